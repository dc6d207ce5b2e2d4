/*
 * Wraps the views of one inflated layout so callers reach each child view through a typed final
 * field instead of repeated lookups. Callers either create the layout through one of the two
 * inflate methods, which both end in bind, or call bind on a view tree they already hold. bind
 * walks a fixed list of ids and stops at the first id with no matching view, throwing a
 * NullPointerException that names it. If every id is found, bind passes all the views to the
 * private constructor, so each instance has every field set to a non-null view from the same root.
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

/**
 * Implements ViewBinding by returning, from getRoot, the LinearLayout that bind received; apart
 * from the view references set once at construction, it holds no state.
 */
public final class ActivityTimeRentalOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts its argument to LinearLayout, so a
   * root of any other class fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is set only by a successful bind, so it can be read at any time
   * after construction without a null check.
   */
  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout liBottom;

  @NonNull
  public final LinearLayout liDepositEndTime;

  @NonNull
  public final LinearLayout liGz;

  @NonNull
  public final LinearLayout liPayHint;

  @NonNull
  public final LinearLayout liRefundEnd;

  @NonNull
  public final LinearLayout liRefundTime;

  @NonNull
  public final LinearLayout liRent;

  @NonNull
  public final LinearLayout liReturn;

  @NonNull
  public final LinearLayout liReturnDetails;

  @NonNull
  public final LinearLayout liSite;

  @NonNull
  public final LinearLayout liState;

  /**
   * The start_min id is also bound by ActivityTimeRentalOrderSubmitBinding; each binding looks it
   * up only within the root passed to its own bind.
   */
  @NonNull
  public final TextView startMin;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvBatteryLose;

  @NonNull
  public final TextView tvBigMoney;

  @NonNull
  public final TextView tvCabinetLose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositEndTime;

  @NonNull
  public final TextView tvDispatch;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvOutAddress;

  @NonNull
  public final TextView tvOutSite;

  @NonNull
  public final TextView tvPayCode;

  @NonNull
  public final TextView tvPayMode;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPut;

  @NonNull
  public final TextView tvPutAddress;

  @NonNull
  public final TextView tvPutSite;

  @NonNull
  public final TextView tvRentMoney;

  @NonNull
  public final TextView tvRentStartTime;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvStartMoney;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMin;

  @NonNull
  public final TextView tvTimeMoney;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup; the other
   * fields require a LinearLayout, TextView or Toolbar.
   */
  @NonNull
  public final View vBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * several neighbouring parameters share a type, so the argument order in bind's final call must
   * match this list, because a swap would still compile.
   */
  private ActivityTimeRentalOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull LinearLayout liBottom,
      @NonNull LinearLayout liDepositEndTime, @NonNull LinearLayout liGz,
      @NonNull LinearLayout liPayHint, @NonNull LinearLayout liRefundEnd,
      @NonNull LinearLayout liRefundTime, @NonNull LinearLayout liRent,
      @NonNull LinearLayout liReturn, @NonNull LinearLayout liReturnDetails,
      @NonNull LinearLayout liSite, @NonNull LinearLayout liState, @NonNull TextView startMin,
      @NonNull TextView tvAllMoney, @NonNull TextView tvBatteryLose, @NonNull TextView tvBigMoney,
      @NonNull TextView tvCabinetLose, @NonNull TextView tvConfirm, @NonNull TextView tvDeposit,
      @NonNull TextView tvDepositEndTime, @NonNull TextView tvDispatch, @NonNull TextView tvEndTime,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyHint, @NonNull TextView tvOrderCode,
      @NonNull TextView tvOut, @NonNull TextView tvOutAddress, @NonNull TextView tvOutSite,
      @NonNull TextView tvPayCode, @NonNull TextView tvPayMode, @NonNull TextView tvPayStatus,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvPut,
      @NonNull TextView tvPutAddress, @NonNull TextView tvPutSite, @NonNull TextView tvRentMoney,
      @NonNull TextView tvRentStartTime, @NonNull TextView tvReturn, @NonNull TextView tvStartMoney,
      @NonNull TextView tvStartTime, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeMin, @NonNull TextView tvTimeMoney, @NonNull View vBg) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.liBottom = liBottom;
    this.liDepositEndTime = liDepositEndTime;
    this.liGz = liGz;
    this.liPayHint = liPayHint;
    this.liRefundEnd = liRefundEnd;
    this.liRefundTime = liRefundTime;
    this.liRent = liRent;
    this.liReturn = liReturn;
    this.liReturnDetails = liReturnDetails;
    this.liSite = liSite;
    this.liState = liState;
    this.startMin = startMin;
    this.tvAllMoney = tvAllMoney;
    this.tvBatteryLose = tvBatteryLose;
    this.tvBigMoney = tvBigMoney;
    this.tvCabinetLose = tvCabinetLose;
    this.tvConfirm = tvConfirm;
    this.tvDeposit = tvDeposit;
    this.tvDepositEndTime = tvDepositEndTime;
    this.tvDispatch = tvDispatch;
    this.tvEndTime = tvEndTime;
    this.tvMoney = tvMoney;
    this.tvMoneyHint = tvMoneyHint;
    this.tvOrderCode = tvOrderCode;
    this.tvOut = tvOut;
    this.tvOutAddress = tvOutAddress;
    this.tvOutSite = tvOutSite;
    this.tvPayCode = tvPayCode;
    this.tvPayMode = tvPayMode;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPut = tvPut;
    this.tvPutAddress = tvPutAddress;
    this.tvPutSite = tvPutSite;
    this.tvRentMoney = tvRentMoney;
    this.tvRentStartTime = tvRentStartTime;
    this.tvReturn = tvReturn;
    this.tvStartMoney = tvStartMoney;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeMin = tvTimeMin;
    this.tvTimeMoney = tvTimeMoney;
    this.vBg = vBg;
  }

  /**
   * Returns the same LinearLayout on every call; it is the top of the tree that holds every public
   * field's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against a container and the
   * root is not attached; the caller must place getRoot in a hierarchy itself.
   */
  @NonNull
  public static ActivityTimeRentalOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout parameters for the root even when attachToParent is false;
   * attachToParent true needs a non-null parent, because parent.addView is then called directly.
   */
  @NonNull
  public static ActivityTimeRentalOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root itself; with true it would
    // return parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_time_rental_order_details, parent, false);
    // The root is attached before bind runs, so if bind throws, the root is still left inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate, as long as the root is a
   * LinearLayout that holds a view of a compatible class for each of the 46 ids below.
   */
  @NonNull
  public static ActivityTimeRentalOrderDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block gives every failed lookup a single exit past the final return to the one
    // throw site; id is set before each lookup, so after a break it still holds the id that
    // failed.
    missingId: {
      id = R.id.app_toolbar;
      // The result is assigned to a Toolbar, so a view with this id but of another class raises
      // ClassCastException here rather than taking the null branch; the same holds for each typed
      // lookup below.
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      // Only absence is checked, and the checks run in a fixed order, so when several views are
      // missing only the first one reached is reported.
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.li_bottom;
      LinearLayout liBottom = rootView.findViewById(R.id.li_bottom);
      if (liBottom == null) {
        break missingId;
      }

      id = R.id.li_deposit_end_time;
      LinearLayout liDepositEndTime = rootView.findViewById(R.id.li_deposit_end_time);
      if (liDepositEndTime == null) {
        break missingId;
      }

      // Example: if app_toolbar, li_bottom and li_deposit_end_time are found but li_gz is absent,
      // id is left as R.id.li_gz, the break skips the remaining lookups, and the exception names
      // li_gz.
      id = R.id.li_gz;
      LinearLayout liGz = rootView.findViewById(R.id.li_gz);
      if (liGz == null) {
        break missingId;
      }

      id = R.id.li_pay_hint;
      LinearLayout liPayHint = rootView.findViewById(R.id.li_pay_hint);
      if (liPayHint == null) {
        break missingId;
      }

      id = R.id.li_refund_end;
      LinearLayout liRefundEnd = rootView.findViewById(R.id.li_refund_end);
      if (liRefundEnd == null) {
        break missingId;
      }

      id = R.id.li_refund_time;
      LinearLayout liRefundTime = rootView.findViewById(R.id.li_refund_time);
      if (liRefundTime == null) {
        break missingId;
      }

      id = R.id.li_rent;
      LinearLayout liRent = rootView.findViewById(R.id.li_rent);
      if (liRent == null) {
        break missingId;
      }

      id = R.id.li_return;
      LinearLayout liReturn = rootView.findViewById(R.id.li_return);
      if (liReturn == null) {
        break missingId;
      }

      id = R.id.li_return_details;
      LinearLayout liReturnDetails = rootView.findViewById(R.id.li_return_details);
      if (liReturnDetails == null) {
        break missingId;
      }

      id = R.id.li_site;
      LinearLayout liSite = rootView.findViewById(R.id.li_site);
      if (liSite == null) {
        break missingId;
      }

      id = R.id.li_state;
      LinearLayout liState = rootView.findViewById(R.id.li_state);
      if (liState == null) {
        break missingId;
      }

      id = R.id.start_min;
      TextView startMin = rootView.findViewById(R.id.start_min);
      if (startMin == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(R.id.tv_all_money);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_battery_lose;
      TextView tvBatteryLose = rootView.findViewById(R.id.tv_battery_lose);
      if (tvBatteryLose == null) {
        break missingId;
      }

      id = R.id.tv_big_money;
      TextView tvBigMoney = rootView.findViewById(R.id.tv_big_money);
      if (tvBigMoney == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_lose;
      TextView tvCabinetLose = rootView.findViewById(R.id.tv_cabinet_lose);
      if (tvCabinetLose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(R.id.tv_deposit);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_deposit_end_time;
      TextView tvDepositEndTime = rootView.findViewById(R.id.tv_deposit_end_time);
      if (tvDepositEndTime == null) {
        break missingId;
      }

      id = R.id.tv_dispatch;
      TextView tvDispatch = rootView.findViewById(R.id.tv_dispatch);
      if (tvDispatch == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_hint;
      TextView tvMoneyHint = rootView.findViewById(R.id.tv_money_hint);
      if (tvMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = rootView.findViewById(R.id.tv_order_code);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = rootView.findViewById(R.id.tv_out);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_out_address;
      TextView tvOutAddress = rootView.findViewById(R.id.tv_out_address);
      if (tvOutAddress == null) {
        break missingId;
      }

      id = R.id.tv_out_site;
      TextView tvOutSite = rootView.findViewById(R.id.tv_out_site);
      if (tvOutSite == null) {
        break missingId;
      }

      id = R.id.tv_pay_code;
      TextView tvPayCode = rootView.findViewById(R.id.tv_pay_code);
      if (tvPayCode == null) {
        break missingId;
      }

      id = R.id.tv_pay_mode;
      TextView tvPayMode = rootView.findViewById(R.id.tv_pay_mode);
      if (tvPayMode == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = rootView.findViewById(R.id.tv_pay_status);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(R.id.tv_pay_time);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(R.id.tv_pay_type);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_put;
      TextView tvPut = rootView.findViewById(R.id.tv_put);
      if (tvPut == null) {
        break missingId;
      }

      id = R.id.tv_put_address;
      TextView tvPutAddress = rootView.findViewById(R.id.tv_put_address);
      if (tvPutAddress == null) {
        break missingId;
      }

      id = R.id.tv_put_site;
      TextView tvPutSite = rootView.findViewById(R.id.tv_put_site);
      if (tvPutSite == null) {
        break missingId;
      }

      id = R.id.tv_rent_money;
      TextView tvRentMoney = rootView.findViewById(R.id.tv_rent_money);
      if (tvRentMoney == null) {
        break missingId;
      }

      id = R.id.tv_rent_start_time;
      TextView tvRentStartTime = rootView.findViewById(R.id.tv_rent_start_time);
      if (tvRentStartTime == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(R.id.tv_return);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_start_money;
      TextView tvStartMoney = rootView.findViewById(R.id.tv_start_money);
      if (tvStartMoney == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_min;
      TextView tvTimeMin = rootView.findViewById(R.id.tv_time_min);
      if (tvTimeMin == null) {
        break missingId;
      }

      id = R.id.tv_time_money;
      TextView tvTimeMoney = rootView.findViewById(R.id.tv_time_money);
      if (tvTimeMoney == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // Because vBg is typed as View, this lookup can fail only through absence, never through the
      // view's class.
      View vBg = rootView.findViewById(R.id.v_bg);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all 46 lookups succeed; the cast of rootView runs here, so a root that
      // is not a LinearLayout fails only after every child has been found.
      return new ActivityTimeRentalOrderDetailsBinding((LinearLayout) rootView, appToolbar,
          liBottom, liDepositEndTime, liGz, liPayHint, liRefundEnd, liRefundTime, liRent, liReturn,
          liReturnDetails, liSite, liState, startMin, tvAllMoney, tvBatteryLose, tvBigMoney,
          tvCabinetLose, tvConfirm, tvDeposit, tvDepositEndTime, tvDispatch, tvEndTime, tvMoney,
          tvMoneyHint, tvOrderCode, tvOut, tvOutAddress, tvOutSite, tvPayCode, tvPayMode,
          tvPayStatus, tvPayTime, tvPayType, tvPut, tvPutAddress, tvPutSite, tvRentMoney,
          tvRentStartTime, tvReturn, tvStartMoney, tvStartTime, tvStatus, tvTime, tvTimeMin,
          tvTimeMoney, vBg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so in the li_gz
    // case above the name ends in id/li_gz.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; the
    // message prefix is fixed and only the resource name changes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
