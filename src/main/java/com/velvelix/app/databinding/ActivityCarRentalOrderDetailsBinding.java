/*
 * Binds the car rental order details layout to typed, non-null fields so callers can read each
 * view directly without looking it up. An instance comes from inflate, which builds
 * R.layout.activity_car_rental_order_details and passes its root to bind, or from calling bind on
 * a root the caller already holds. bind looks up all twenty-eight child IDs in a fixed order. It
 * constructs the object only when every one of them is present, and otherwise it throws an
 * exception that names the first absent ID.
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

public final class ActivityCarRentalOrderDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the root it receives to LinearLayout, and getRoot
   * returns this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and is set once by the private constructor. bind passes only views
   * it has already null-checked, so no field of a constructed instance is null.
   */
  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout liBottom;

  @NonNull
  public final LinearLayout liPay;

  @NonNull
  public final LinearLayout liState;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTime2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvOutAddress;

  @NonNull
  public final TextView tvOutSite;

  @NonNull
  public final TextView tvPayDetail;

  @NonNull
  public final TextView tvPayMendy;

  @NonNull
  public final TextView tvPayOrder;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPut;

  @NonNull
  public final TextView tvPutAddress;

  @NonNull
  public final TextView tvPutSite;

  @NonNull
  public final TextView tvRelets;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReturnDetail;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only place that creates instances; each argument is stored as given.
   */
  private ActivityCarRentalOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull LinearLayout liBottom, @NonNull LinearLayout liPay,
      @NonNull LinearLayout liState, @NonNull TextView tvAllNum, @NonNull TextView tvConfirm,
      @NonNull TextView tvDay, @NonNull TextView tvEndTime, @NonNull TextView tvEndTime2,
      @NonNull TextView tvMoney, @NonNull TextView tvNum, @NonNull TextView tvOrderCode,
      @NonNull TextView tvOut, @NonNull TextView tvOutAddress, @NonNull TextView tvOutSite,
      @NonNull TextView tvPayDetail, @NonNull TextView tvPayMendy, @NonNull TextView tvPayOrder,
      @NonNull TextView tvPayType, @NonNull TextView tvPut, @NonNull TextView tvPutAddress,
      @NonNull TextView tvPutSite, @NonNull TextView tvRelets, @NonNull TextView tvRent,
      @NonNull TextView tvReturn, @NonNull TextView tvReturnDetail, @NonNull TextView tvStartTime,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.liBottom = liBottom;
    this.liPay = liPay;
    this.liState = liState;
    this.tvAllNum = tvAllNum;
    this.tvConfirm = tvConfirm;
    this.tvDay = tvDay;
    this.tvEndTime = tvEndTime;
    this.tvEndTime2 = tvEndTime2;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvOrderCode = tvOrderCode;
    this.tvOut = tvOut;
    this.tvOutAddress = tvOutAddress;
    this.tvOutSite = tvOutSite;
    this.tvPayDetail = tvPayDetail;
    this.tvPayMendy = tvPayMendy;
    this.tvPayOrder = tvPayOrder;
    this.tvPayType = tvPayType;
    this.tvPut = tvPut;
    this.tvPutAddress = tvPutAddress;
    this.tvPutSite = tvPutSite;
    this.tvRelets = tvRelets;
    this.tvRent = tvRent;
    this.tvReturn = tvReturn;
    this.tvReturnDetail = tvReturnDetail;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarRentalOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached anywhere and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarRentalOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind would then
    // search and cast the wrong view. A non-null parent still supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.activity_car_rental_order_details, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent throws a
    // NullPointerException here, before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so a missing child still throws even after the root has been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCarRentalOrderDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed. The block's normal exit is the return, so the code after the block runs only
    // on a break.
    missingId: {
      id = R.id.app_toolbar;
      // findViewById searches rootView and its descendants. Its generic result is cast to Toolbar
      // at this assignment, so a view with this ID but another type throws ClassCastException
      // instead of reaching the null check.
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.li_bottom;
      LinearLayout liBottom = rootView.findViewById(id);
      if (liBottom == null) {
        break missingId;
      }

      // Example: if app_toolbar and li_bottom are found but li_pay is not, id is R.id.li_pay when
      // the break runs. The later lookups are skipped, and the exception names li_pay even if
      // later views are also absent.
      id = R.id.li_pay;
      LinearLayout liPay = rootView.findViewById(id);
      if (liPay == null) {
        break missingId;
      }

      id = R.id.li_state;
      LinearLayout liState = rootView.findViewById(id);
      if (liState == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      TextView tvAllNum = rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time2;
      TextView tvEndTime2 = rootView.findViewById(id);
      if (tvEndTime2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_out_address;
      TextView tvOutAddress = rootView.findViewById(id);
      if (tvOutAddress == null) {
        break missingId;
      }

      id = R.id.tv_out_site;
      TextView tvOutSite = rootView.findViewById(id);
      if (tvOutSite == null) {
        break missingId;
      }

      id = R.id.tv_pay_detail;
      TextView tvPayDetail = rootView.findViewById(id);
      if (tvPayDetail == null) {
        break missingId;
      }

      id = R.id.tv_pay_mendy;
      TextView tvPayMendy = rootView.findViewById(id);
      if (tvPayMendy == null) {
        break missingId;
      }

      id = R.id.tv_pay_order;
      TextView tvPayOrder = rootView.findViewById(id);
      if (tvPayOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_put;
      TextView tvPut = rootView.findViewById(id);
      if (tvPut == null) {
        break missingId;
      }

      id = R.id.tv_put_address;
      TextView tvPutAddress = rootView.findViewById(id);
      if (tvPutAddress == null) {
        break missingId;
      }

      id = R.id.tv_put_site;
      TextView tvPutSite = rootView.findViewById(id);
      if (tvPutSite == null) {
        break missingId;
      }

      id = R.id.tv_relets;
      TextView tvRelets = rootView.findViewById(id);
      if (tvRelets == null) {
        break missingId;
      }

      id = R.id.tv_rent;
      TextView tvRent = rootView.findViewById(id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_return_detail;
      TextView tvReturnDetail = rootView.findViewById(id);
      if (tvReturnDetail == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The cast throws ClassCastException
      // if the root given to bind is not a LinearLayout.
      return new ActivityCarRentalOrderDetailsBinding((LinearLayout) rootView, appToolbar,
          liBottom, liPay, liState, tvAllNum, tvConfirm, tvDay, tvEndTime, tvEndTime2, tvMoney,
          tvNum, tvOrderCode, tvOut, tvOutAddress, tvOutSite, tvPayDetail, tvPayMendy, tvPayOrder,
          tvPayType, tvPut, tvPutAddress, tvPutSite, tvRelets, tvRent, tvReturn, tvReturnDetail,
          tvStartTime, tvStatus);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a name such as id/li_pay rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate overloads, and no
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
