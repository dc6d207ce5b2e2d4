/*
 * Gives typed access to the children of item_vehiclescreendetails_layout: four TextViews, a
 * RoundImageView named photo, and an inner LinearLayout found by root_view. inflate builds the
 * tree and delegates to bind. bind checks each id in constructor order and builds the holder only
 * when every lookup succeeds, otherwise throwing with the first missing id's resource name.
 * getRoot returns the outer view, which is kept separate from the public rootView child.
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
import com.velvelix.app.widget.RoundImageView;

public final class ItemVehiclescreendetailsLayoutBinding implements ViewBinding {
  /**
   * Outer view handed to bind and returned by getRoot; not the same field as the public rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Typed as TextView even though named like a button; click handling must be attached by the
   * caller.
   */
  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView lowestPrice;

  /**
   * Declared as the app's RoundImageView, so the view with id photo in this layout must be that
   * widget or a subclass of it.
   */
  @NonNull
  public final RoundImageView photo;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView specName;

  @NonNull
  public final TextView surplusNum;

  private ItemVehiclescreendetailsLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView commitBtn, @NonNull TextView lowestPrice, @NonNull RoundImageView photo,
      @NonNull LinearLayout rootView, @NonNull TextView specName, @NonNull TextView surplusNum) {
    this.rootView_ = rootView_;
    this.commitBtn = commitBtn;
    this.lowestPrice = lowestPrice;
    this.photo = photo;
    this.rootView = rootView;
    this.specName = specName;
    this.surplusNum = surplusNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemVehiclescreendetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehiclescreendetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after detached inflation, so parent must be non-null
    // whenever it is true.
    View root = inflater.inflate(R.layout.item_vehiclescreendetails_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehiclescreendetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first null lookup, leaving id set to that view's id for the
    // error path.
    missingId: {
      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.lowestPrice;
      TextView lowestPrice = rootView.findViewById(id);
      if (lowestPrice == null) {
        break missingId;
      }

      id = R.id.photo;
      // If the view with id photo is not a RoundImageView, this assignment throws
      // ClassCastException instead of reaching the null check.
      RoundImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout innerRootView = rootView.findViewById(id);
      if (innerRootView == null) {
        break missingId;
      }

      id = R.id.specName;
      TextView specName = rootView.findViewById(id);
      if (specName == null) {
        break missingId;
      }

      id = R.id.surplusNum;
      TextView surplusNum = rootView.findViewById(id);
      if (surplusNum == null) {
        break missingId;
      }

      // The outer view is cast to LinearLayout; a different root type throws ClassCastException.
      return new ItemVehiclescreendetailsLayoutBinding((LinearLayout) rootView, commitBtn,
          lowestPrice, photo, innerRootView, specName, surplusNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
