/*
 * Binds the item_histrysearch_layout layout, whose LinearLayout root contains one required text
 * view. inflate creates the tree and calls bind, which looks up that child, throws with its
 * resource name if absent, and otherwise builds the instance. The root is stored in two fields
 * that refer to the same object.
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

public final class ItemHistrysearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView labelTv;

  /**
   * Holds the root itself, the same object as root and the value getRoot returns; no separate
   * child is looked up for it.
   */
  @NonNull
  public final LinearLayout rootView;

  private ItemHistrysearchLayoutBinding(@NonNull LinearLayout root, @NonNull TextView labelTv,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.labelTv = labelTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHistrysearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only; attaching happens below and needs a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static ItemHistrysearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_histrysearch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistrysearchLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.label_tv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      // No lookup here: the root passed in is cast and reused, so a root that is not a
      // LinearLayout fails with ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ItemHistrysearchLayoutBinding((LinearLayout) rootView, labelTv, rootView_);
    }
    // Only a missing label_tv can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
