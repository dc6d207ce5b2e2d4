/*
 * Binds the item_transaction_layout views: a LinearLayout root, an inner LinearLayout with ID
 * root_view, a look-over LinearLayout with its own text view, and name, time and tips text views.
 * Inflation always passes through bind. bind resolves the six child IDs in order and either builds
 * the holder or throws NullPointerException naming the first ID that is absent.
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

public final class ItemTransactionLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot. The public rootView field is the root_view
   * child, so code that wants the item's outermost view must use getRoot.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout lookOverLayout;

  @NonNull
  public final TextView lookOverTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  /**
   * The first and fifth parameters are both LinearLayouts at different depths. Passing them in the
   * other order compiles but makes getRoot return the inner view.
   */
  private ItemTransactionLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout lookOverLayout, @NonNull TextView lookOverTv, @NonNull TextView name,
      @NonNull LinearLayout rootView, @NonNull TextView time, @NonNull TextView tips) {
    this.rootView_ = rootView_;
    this.lookOverLayout = lookOverLayout;
    this.lookOverTv = lookOverTv;
    this.name = name;
    this.rootView = rootView;
    this.time = time;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.look_over_layout;
      LinearLayout lookOverLayout = rootView.findViewById(id);
      if (lookOverLayout == null) {
        break missingId;
      }

      id = R.id.look_over_tv;
      TextView lookOverTv = rootView.findViewById(id);
      if (lookOverTv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The local rootView_ holds the root_view child, the opposite of the field with the same
      // name. It is passed fifth to the constructor, where it lands in the public rootView field.
      id = R.id.root_view;
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      return new ItemTransactionLayoutBinding((LinearLayout) rootView, lookOverLayout, lookOverTv,
          name, rootView_, time, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
