/*
 * Binds an item_repairorder_layout view tree to fourteen typed view fields: eleven TextViews and
 * three nested LinearLayouts. inflate inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind checks the fourteen IDs one after another in the same order as the
 * constructor arguments. It returns a fully filled binding or throws on the first absent ID, so
 * callers never see a partly bound instance.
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

public final class ItemRepairorderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final TextView faultName;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final LinearLayout orderAmountLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTips;

  /**
   * The root comes first, then the views in alphabetical field order; bind's call must list the
   * arguments in the same order, since most share the TextView type and a swap would still
   * compile.
   */
  private ItemRepairorderLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout bottomLayout, @NonNull TextView cancelBtn, @NonNull TextView commitBtn,
      @NonNull TextView customer, @NonNull TextView customerPhone, @NonNull TextView faultName,
      @NonNull TextView orderAmount, @NonNull LinearLayout orderAmountLayout,
      @NonNull LinearLayout rootView, @NonNull TextView status, @NonNull TextView storeAddress,
      @NonNull TextView storeName, @NonNull TextView time, @NonNull TextView timeTips) {
    this.rootView_ = rootView_;
    this.bottomLayout = bottomLayout;
    this.cancelBtn = cancelBtn;
    this.commitBtn = commitBtn;
    this.customer = customer;
    this.customerPhone = customerPhone;
    this.faultName = faultName;
    this.orderAmount = orderAmount;
    this.orderAmountLayout = orderAmountLayout;
    this.rootView = rootView;
    this.status = status;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.time = time;
    this.timeTips = timeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemRepairorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only shapes layout params; attachment happens
    // below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_repairorder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairorderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so a break leaves the failing ID in place for the
    // message; IDs checked after it are never searched.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.customerPhone;
      TextView customerPhone = rootView.findViewById(id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.faultName;
      TextView faultName = rootView.findViewById(id);
      if (faultName == null) {
        break missingId;
      }

      id = R.id.orderAmount;
      TextView orderAmount = rootView.findViewById(id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderAmount_layout;
      LinearLayout orderAmountLayout = rootView.findViewById(id);
      if (orderAmountLayout == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so a root that itself carries
      // root_view would make rootView and getRoot return the same object.
      id = R.id.root_view;
      LinearLayout rootViewLayout = rootView.findViewById(id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      TextView storeAddress = rootView.findViewById(id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_tips;
      TextView timeTips = rootView.findViewById(id);
      if (timeTips == null) {
        break missingId;
      }

      // Fourteen views follow the root here, in the order the constructor expects; the cast needs
      // the root to be a LinearLayout.
      return new ItemRepairorderLayoutBinding((LinearLayout) rootView, bottomLayout, cancelBtn,
          commitBtn, customer, customerPhone, faultName, orderAmount, orderAmountLayout,
          rootViewLayout, status, storeAddress, storeName, time, timeTips);
    }
    // Turns the failing ID into its resource name, for example com.velvelix.app:id/time_tips, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
