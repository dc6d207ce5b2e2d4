/*
 * Binds the item_sharebottom_layout views: a LinearLayout root containing a share image, a share
 * text and an inner LinearLayout with ID item_root_view. Inflating through either inflate method
 * ends in bind, which checks the three IDs in turn and returns a holder whose public fields are
 * final.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ItemSharebottomLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view passed to bind, not the itemRootView child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout itemRootView;

  @NonNull
  public final TextView tvShare;

  private ItemSharebottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShare,
      @NonNull LinearLayout itemRootView, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.itemRootView = itemRootView;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharebottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharebottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sharebottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharebottomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on. So this lookup succeeds if the root
      // itself has ID item_root_view, and in that case itemRootView and getRoot() are the same
      // object.
      id = R.id.item_root_view;
      LinearLayout itemRootView = rootView.findViewById(id);
      if (itemRootView == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new ItemSharebottomLayoutBinding((LinearLayout) rootView, imgShare, itemRootView,
          tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
