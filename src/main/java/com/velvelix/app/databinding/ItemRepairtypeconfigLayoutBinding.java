/*
 * Binds an item_repairtypeconfig_layout view tree to a single label TextView plus the root layout.
 * inflate creates the tree and passes it to bind. bind needs only R.id.label_tv to be present and
 * throws naming it if absent.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ItemRepairtypeconfigLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The first and third arguments receive the same object from bind, so getRoot and the rootView
   * field return the same layout.
   */
  private ItemRepairtypeconfigLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView labelTv, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.labelTv = labelTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemRepairtypeconfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairtypeconfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_repairtypeconfig_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairtypeconfigLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the only ID this block can report is label_tv.
    missingId: {
      id = R.id.label_tv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      // The root layout doubles as the root_view field.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // No search for R.id.root_view takes place, so this binding succeeds even when the layout
      // has no view with that ID.
      return new ItemRepairtypeconfigLayoutBinding((LinearLayout) rootView, labelTv, rootView_);
    }
    // Produces a message such as "Missing required view with ID: com.velvelix.app:id/label_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
