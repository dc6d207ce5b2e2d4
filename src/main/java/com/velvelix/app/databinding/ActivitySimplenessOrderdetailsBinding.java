/*
 * Inflates the activity_simpleness_orderdetails layout, or takes an already inflated root, and
 * resolves each child view by its ID into public final fields. Both inflate overloads end in bind,
 * which looks the views up one after another and calls the private constructor only when every
 * lookup succeeds. If any view is absent, bind stops at the first missing one and throws a
 * NullPointerException naming that ID. The root itself is kept privately and returned by getRoot,
 * while the children are reached through the public fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivitySimplenessOrderdetailsBinding implements ViewBinding {
  /**
   * The outer LinearLayout passed to bind. It is distinct from the public rootView field, which is
   * the nested scroll view found by ID.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Marked nullable, yet bind throws rather than pass null here, so an instance built by bind
   * holds a view in this field and in every other nullable field.
   */
  @Nullable
  public final Toolbar appToolbar;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final LinearLayout deductionDetailsBtn;

  @Nullable
  public final TextView orderNum;

  @Nullable
  public final TextView payType;

  /**
   * The NestedScrollView with ID root_view, not the binding's root; getRoot returns rootLayout
   * instead.
   */
  @NonNull
  public final NestedScrollView rootView;

  @Nullable
  public final TextView specName;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTime;

  @NonNull
  public final TextView statusTpis;

  @NonNull
  public final TextView statusTv;

  @Nullable
  public final TextView tv;

  @Nullable
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCancelOrder;

  @Nullable
  public final TextView tvCancelRelet;

  @Nullable
  public final TextView tvMenuName;

  @Nullable
  public final TextView tvMenuPrice;

  @Nullable
  public final TextView tvMenuPriceTs;

  @Nullable
  public final TextView tvPay;

  @Nullable
  public final TextView tvPayRelet;

  @Nullable
  public final TextView tvPhone;

  @Nullable
  public final TextView tvRelet;

  @Nullable
  public final TextView tvRentType;

  @Nullable
  public final TextView tvTime;

  @Nullable
  public final TextView tvYhPrice;

  @Nullable
  public final TextView tvYjPrice;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores them.
   */
  private ActivitySimplenessOrderdetailsBinding(@NonNull LinearLayout rootLayout,
      @Nullable Toolbar appToolbar, @NonNull ConstraintLayout clDetails,
      @NonNull TextView commitBtn, @NonNull LinearLayout deductionDetailsBtn,
      @Nullable TextView orderNum, @Nullable TextView payType, @NonNull NestedScrollView rootView,
      @Nullable TextView specName, @NonNull LinearLayout statusLayout,
      @NonNull TextView statusTime, @NonNull TextView statusTpis, @NonNull TextView statusTv,
      @Nullable TextView tv, @Nullable TextView tvAllPrice, @NonNull TextView tvCancelOrder,
      @Nullable TextView tvCancelRelet, @Nullable TextView tvMenuName,
      @Nullable TextView tvMenuPrice, @Nullable TextView tvMenuPriceTs, @Nullable TextView tvPay,
      @Nullable TextView tvPayRelet, @Nullable TextView tvPhone, @Nullable TextView tvRelet,
      @Nullable TextView tvRentType, @Nullable TextView tvTime, @Nullable TextView tvYhPrice,
      @Nullable TextView tvYjPrice, @NonNull LinearLayout userLayout, @NonNull TextView userName,
      @NonNull View vLine, @NonNull View vLine1) {
    this.rootLayout = rootLayout;
    this.appToolbar = appToolbar;
    this.clDetails = clDetails;
    this.commitBtn = commitBtn;
    this.deductionDetailsBtn = deductionDetailsBtn;
    this.orderNum = orderNum;
    this.payType = payType;
    this.rootView = rootView;
    this.specName = specName;
    this.statusLayout = statusLayout;
    this.statusTime = statusTime;
    this.statusTpis = statusTpis;
    this.statusTv = statusTv;
    this.tv = tv;
    this.tvAllPrice = tvAllPrice;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCancelRelet = tvCancelRelet;
    this.tvMenuName = tvMenuName;
    this.tvMenuPrice = tvMenuPrice;
    this.tvMenuPriceTs = tvMenuPriceTs;
    this.tvPay = tvPay;
    this.tvPayRelet = tvPayRelet;
    this.tvPhone = tvPhone;
    this.tvRelet = tvRelet;
    this.tvRentType = tvRentType;
    this.tvTime = tvTime;
    this.tvYhPrice = tvYhPrice;
    this.tvYjPrice = tvYjPrice;
    this.userLayout = userLayout;
    this.userName = userName;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  /**
   * Returns the same LinearLayout object bind received, without any new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater has no parent to build layout
   * params from for the root.
   */
  @NonNull
  public static ActivitySimplenessOrderdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimplenessOrderdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflater only uses parent to generate layout params and
    // returns the inflated root rather than the parent. Attaching, when asked, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_simpleness_orderdetails, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here,
      // before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimplenessOrderdetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Every null check breaks out of this labeled block, skipping the return and landing on the
    // throw below; only a full run of successful lookups reaches the constructor call.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both tv_pay
      // and user_layout were absent, id would be R.id.tv_pay when the break fires, and only tv_pay
      // would be reported.
      id = R.id.app_toolbar;
      // findViewById searches rootView itself and all its descendants, so the bound views may sit
      // at any depth in the tree.
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.cl_details;
      ConstraintLayout clDetails = rootView.findViewById(R.id.cl_details);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(R.id.commit_btn);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.deduction_details_btn;
      LinearLayout deductionDetailsBtn = rootView.findViewById(R.id.deduction_details_btn);
      if (deductionDetailsBtn == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = rootView.findViewById(R.id.order_num);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(R.id.pay_type);
      if (payType == null) {
        break missingId;
      }

      // Stored in a local named rootScrollView because rootView is already the parameter holding
      // the whole inflated tree; the constructor receives both.
      id = R.id.root_view;
      NestedScrollView rootScrollView = rootView.findViewById(R.id.root_view);
      if (rootScrollView == null) {
        break missingId;
      }

      id = R.id.specName;
      TextView specName = rootView.findViewById(R.id.specName);
      if (specName == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_time;
      TextView statusTime = rootView.findViewById(R.id.status_time);
      if (statusTime == null) {
        break missingId;
      }

      id = R.id.status_tpis;
      TextView statusTpis = rootView.findViewById(R.id.status_tpis);
      if (statusTpis == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(R.id.tv_all_price);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(R.id.tv_cancel_order);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_cancel_relet;
      TextView tvCancelRelet = rootView.findViewById(R.id.tv_cancel_relet);
      if (tvCancelRelet == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(R.id.tv_menu_name);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tv_menu_price;
      TextView tvMenuPrice = rootView.findViewById(R.id.tv_menu_price);
      if (tvMenuPrice == null) {
        break missingId;
      }

      id = R.id.tv_menu_price_ts;
      TextView tvMenuPriceTs = rootView.findViewById(R.id.tv_menu_price_ts);
      if (tvMenuPriceTs == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_relet;
      TextView tvPayRelet = rootView.findViewById(R.id.tv_pay_relet);
      if (tvPayRelet == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_relet;
      TextView tvRelet = rootView.findViewById(R.id.tv_relet);
      if (tvRelet == null) {
        break missingId;
      }

      id = R.id.tv_rent_type;
      TextView tvRentType = rootView.findViewById(R.id.tv_rent_type);
      if (tvRentType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yh_price;
      TextView tvYhPrice = rootView.findViewById(R.id.tv_yh_price);
      if (tvYhPrice == null) {
        break missingId;
      }

      id = R.id.tv_yj_price;
      TextView tvYjPrice = rootView.findViewById(R.id.tv_yj_price);
      if (tvYjPrice == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = rootView.findViewById(R.id.user_layout);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(R.id.userName);
      if (userName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(R.id.v_line1);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a root of any other type throws
      // ClassCastException here even after all lookups succeeded.
      return new ActivitySimplenessOrderdetailsBinding((LinearLayout) rootView, appToolbar,
          clDetails, commitBtn, deductionDetailsBtn, orderNum, payType, rootScrollView, specName,
          statusLayout, statusTime, statusTpis, statusTv, tv, tvAllPrice, tvCancelOrder,
          tvCancelRelet, tvMenuName, tvMenuPrice, tvMenuPriceTs, tvPay, tvPayRelet, tvPhone,
          tvRelet, tvRentType, tvTime, tvYhPrice, tvYjPrice, userLayout, userName, vLine, vLine1);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a layout missing any of these views
    // fails at bind time instead of on later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
