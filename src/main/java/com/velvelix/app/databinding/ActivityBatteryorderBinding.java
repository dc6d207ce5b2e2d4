/*
 * Binds the battery-order layout: a LinearLayout root, a Toolbar, a LinearLayout with id
 * orderspaydetails_btn and thirteen TextViews, held in public final fields. inflate creates the
 * tree from the layout resource, optionally attaches it to a parent, and then calls bind; bind can
 * also be used on a tree built elsewhere. bind looks up each id in turn and stops at the first one
 * missing, naming it in a NullPointerException, so a returned instance is fully populated.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityBatteryorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView orderId;

  /**
   * Declared as a LinearLayout, not a TextView; the lookup in bind assigns findViewById's result
   * to this type, so a view of another class under this id fails with ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  public final LinearLayout orderspaydetailsBtn;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packagePrice;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView ueSn;

  /**
   * Only bind calls this, with every reference already checked for null; the argument order must
   * match the order bind passes them in.
   */
  private ActivityBatteryorderBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull TextView commitBtn, @NonNull TextView createTime, @NonNull TextView deposit,
      @NonNull TextView endTime, @NonNull TextView orderId,
      @NonNull LinearLayout orderspaydetailsBtn, @NonNull TextView packageName,
      @NonNull TextView packagePrice, @NonNull TextView payAmount, @NonNull TextView payment,
      @NonNull TextView phoneNumber, @NonNull TextView rightBtn, @NonNull TextView startTime,
      @NonNull TextView ueSn) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.commitBtn = commitBtn;
    this.createTime = createTime;
    this.deposit = deposit;
    this.endTime = endTime;
    this.orderId = orderId;
    this.orderspaydetailsBtn = orderspaydetailsBtn;
    this.packageName = packageName;
    this.packagePrice = packagePrice;
    this.payAmount = payAmount;
    this.payment = payment;
    this.phoneNumber = phoneNumber;
    this.rightBtn = rightBtn;
    this.startTime = startTime;
    this.ueSn = ueSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent, when present, is used only to
    // generate layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_batteryorder, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryorderBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the single exit for a failed lookup; because id is set before each
    // findViewById, after a break it names the first view that was absent in this order.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(R.id.commit_btn);
      if (commitBtn == null) {
        break missingId;
      }

      // Ids such as createTime, endTime and orderId use camelCase while others use underscores;
      // each constant must match the layout's id exactly, or the lookup returns null and bind
      // throws.
      id = R.id.createTime;
      TextView createTime = rootView.findViewById(R.id.createTime);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.deposit;
      TextView deposit = rootView.findViewById(R.id.deposit);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(R.id.endTime);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = rootView.findViewById(R.id.orderId);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderspaydetails_btn;
      LinearLayout orderspaydetailsBtn = rootView.findViewById(R.id.orderspaydetails_btn);
      if (orderspaydetailsBtn == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = rootView.findViewById(R.id.packageName);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.packagePrice;
      TextView packagePrice = rootView.findViewById(R.id.packagePrice);
      if (packagePrice == null) {
        break missingId;
      }

      id = R.id.payAmount;
      TextView payAmount = rootView.findViewById(R.id.payAmount);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = rootView.findViewById(R.id.payment);
      if (payment == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = rootView.findViewById(R.id.phoneNumber);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = rootView.findViewById(R.id.right_btn);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(R.id.startTime);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.ueSn;
      TextView ueSn = rootView.findViewById(R.id.ueSn);
      if (ueSn == null) {
        break missingId;
      }

      // Casting the bound view to LinearLayout means a root of any other type throws
      // ClassCastException at this point.
      return new ActivityBatteryorderBinding((LinearLayout) rootView, appToolbar, commitBtn,
          createTime, deposit, endTime, orderId, orderspaydetailsBtn, packageName, packagePrice,
          payAmount, payment, phoneNumber, rightBtn, startTime, ueSn);
    }
    // The local String may share the label's name because Java keeps labels and variables in
    // separate namespaces; the label is out of scope here anyway.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException carrying the resource name, e.g. "Missing
    // required view with ID: " followed by the name of ueSn if only that view were absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
