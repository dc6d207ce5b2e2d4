/*
 * Binds the item_selectaddress_layout views: a LinearLayout root plus two address text views, a
 * distance text view and an inner LinearLayout with ID root_view. inflate creates the view tree
 * and hands it to bind, which resolves each child by ID in a fixed order and returns one holder
 * whose final fields never change.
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

public final class ItemSelectaddressLayoutBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot. The public rootView field is the view found by R.id.root_view,
   * which is a different view unless the root itself carries that ID, since findViewById also
   * matches the view it is called on.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView detailedAddress;

  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleAddress;

  private ItemSelectaddressLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView detailedAddress, @NonNull TextView distance,
      @NonNull LinearLayout rootView, @NonNull TextView titleAddress) {
    this.rootView_ = rootView_;
    this.detailedAddress = detailedAddress;
    this.distance = distance;
    this.rootView = rootView;
    this.titleAddress = titleAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSelectaddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout params from a
    // container and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectaddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selectaddress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectaddressLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.detailed_address;
      TextView detailedAddress = rootView.findViewById(id);
      if (detailedAddress == null) {
        break missingId;
      }

      // If the first lookup succeeds but this one fails, id still holds R.id.distance when the
      // block is left, so the exception message ends in the resource name id/distance.
      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.title_address;
      TextView titleAddress = rootView.findViewById(id);
      if (titleAddress == null) {
        break missingId;
      }

      return new ItemSelectaddressLayoutBinding((LinearLayout) rootView, detailedAddress, distance,
          rootView_, titleAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
