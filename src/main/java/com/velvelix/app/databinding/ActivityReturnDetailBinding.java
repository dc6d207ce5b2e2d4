/*
 * Binds the activity_return_detail layout to final fields for a toolbar, a bottom LinearLayout and
 * twelve TextViews. Either inflate path ends in bind, which looks up each child by id in a fixed
 * order and then builds the binding in one constructor call. Callers read or set the views through
 * the public fields, and getRoot hands back the LinearLayout to use as the content view.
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

public final class ActivityReturnDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout liBottom;

  @NonNull
  public final TextView tvAllKMoney;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCarPcMoney;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDcPcMoney;

  @NonNull
  public final TextView tvDdMoney;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayAllMoney;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYjMoney;

  @NonNull
  public final TextView tvYqMoney;

  private ActivityReturnDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull LinearLayout liBottom, @NonNull TextView tvAllKMoney,
      @NonNull TextView tvAllMoney, @NonNull TextView tvCarPcMoney, @NonNull TextView tvConfirm,
      @NonNull TextView tvDcPcMoney, @NonNull TextView tvDdMoney, @NonNull TextView tvDeposit,
      @NonNull TextView tvMoney, @NonNull TextView tvPayAllMoney, @NonNull TextView tvType,
      @NonNull TextView tvYjMoney, @NonNull TextView tvYqMoney) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.liBottom = liBottom;
    this.tvAllKMoney = tvAllKMoney;
    this.tvAllMoney = tvAllMoney;
    this.tvCarPcMoney = tvCarPcMoney;
    this.tvConfirm = tvConfirm;
    this.tvDcPcMoney = tvDcPcMoney;
    this.tvDdMoney = tvDdMoney;
    this.tvDeposit = tvDeposit;
    this.tvMoney = tvMoney;
    this.tvPayAllMoney = tvPayAllMoney;
    this.tvType = tvType;
    this.tvYjMoney = tvYjMoney;
    this.tvYqMoney = tvYqMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view. That way, the attachToParent flag
    // alone decides it, and a true flag needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_return_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before calling findViewById, so breaking out leaves id on the
    // missing view. Lookups run top to bottom and stop at the first miss, so a layout lacking both
    // tv_deposit and tv_type reports only tv_deposit.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.li_bottom;
      LinearLayout liBottom = rootView.findViewById(R.id.li_bottom);
      if (liBottom == null) {
        break missingId;
      }

      id = R.id.tv_all_k_money;
      TextView tvAllKMoney = rootView.findViewById(R.id.tv_all_k_money);
      if (tvAllKMoney == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(R.id.tv_all_money);
      if (tvAllMoney == null) {
        break missingId;
      }

      // For example, if the toolbar, li_bottom and both total fields are found but this lookup
      // returns null, id is still R.id.tv_car_pc_money when the break runs. The exception then
      // ends with that view's resource name.
      id = R.id.tv_car_pc_money;
      TextView tvCarPcMoney = rootView.findViewById(R.id.tv_car_pc_money);
      if (tvCarPcMoney == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dc_pc_money;
      TextView tvDcPcMoney = rootView.findViewById(R.id.tv_dc_pc_money);
      if (tvDcPcMoney == null) {
        break missingId;
      }

      id = R.id.tv_dd_money;
      TextView tvDdMoney = rootView.findViewById(R.id.tv_dd_money);
      if (tvDdMoney == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(R.id.tv_deposit);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_all_money;
      TextView tvPayAllMoney = rootView.findViewById(R.id.tv_pay_all_money);
      if (tvPayAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_yj_money;
      TextView tvYjMoney = rootView.findViewById(R.id.tv_yj_money);
      if (tvYjMoney == null) {
        break missingId;
      }

      id = R.id.tv_yq_money;
      TextView tvYqMoney = rootView.findViewById(R.id.tv_yq_money);
      if (tvYqMoney == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed. A different root
      // element throws ClassCastException instead of the missing-view error.
      return new ActivityReturnDetailBinding((LinearLayout) rootView, appToolbar, liBottom,
          tvAllKMoney, tvAllMoney, tvCarPcMoney, tvConfirm, tvDcPcMoney, tvDdMoney, tvDeposit,
          tvMoney, tvPayAllMoney, tvType, tvYjMoney, tvYqMoney);
    }
    // getResourceName gives the package:type/name form of the id, which makes the message
    // readable. It is only reached after a break, so id always holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
