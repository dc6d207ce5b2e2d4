/*
 * Gives typed access to the 33 named views of the activity_simp_confirmvehicleorder layout plus
 * its outermost RelativeLayout. inflate creates the layout and hands the root to bind. bind
 * resolves every id in a fixed order, stops at the first one not found and reports it by resource
 * name in a NullPointerException. Only when all lookups succeed does bind call the private
 * constructor, so every field of a holder points at a view from that one tree. The holder keeps no
 * other state, and getRoot returns the outer layout, which is not the public rootView field.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivitySimpConfirmvehicleorderBinding implements ViewBinding {
  /**
   * Outermost view, handed to bind and returned by getRoot; not the same object as the public
   * rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView allPrice;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clMenuTitle;

  @NonNull
  public final ConstraintLayout clMy;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final TextView packagePrice;

  @NonNull
  public final TextView paymentPrice;

  /**
   * A NestedScrollView found by R.id.root_view inside the layout, not the layout root; use getRoot
   * for the top-level view.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView selectDeposit;

  @NonNull
  public final LinearLayout selectDepositBtn;

  @NonNull
  public final ImageView selectDepositIv;

  @NonNull
  public final LinearLayout selectWxFreeDepositBtn;

  @NonNull
  public final ImageView selectWxFreeDepositIv;

  @NonNull
  public final LinearLayout selectZfbFreeDepositBtn;

  @NonNull
  public final ImageView selectZfbFreeDepositIv;

  @NonNull
  public final TextView specName;

  @NonNull
  public final ImageView specPhoto;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Held as a plain View, like vLine, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCheckMenuName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDy;

  @NonNull
  public final TextView tvMenuTs;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTs;

  @NonNull
  public final View vLine;

  /**
   * Arguments are stored as given, and their order must match the call in bind. Many neighbouring
   * parameters share a type such as TextView, so swapping two would still compile but bind fields
   * to the wrong views.
   */
  private ActivitySimpConfirmvehicleorderBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView allPrice, @NonNull Toolbar appToolbar, @NonNull LinearLayout bottomLayout,
      @NonNull ConstraintLayout clDetails, @NonNull ConstraintLayout clMenuTitle,
      @NonNull ConstraintLayout clMy, @NonNull TextView commitBtn, @NonNull TextView couponTv,
      @NonNull TextView deposit, @NonNull LinearLayout depositLayout,
      @NonNull TextView packagePrice, @NonNull TextView paymentPrice,
      @NonNull NestedScrollView rootView, @NonNull TextView selectDeposit,
      @NonNull LinearLayout selectDepositBtn, @NonNull ImageView selectDepositIv,
      @NonNull LinearLayout selectWxFreeDepositBtn, @NonNull ImageView selectWxFreeDepositIv,
      @NonNull LinearLayout selectZfbFreeDepositBtn, @NonNull ImageView selectZfbFreeDepositIv,
      @NonNull TextView specName, @NonNull ImageView specPhoto, @NonNull TextView storeName,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleText, @NonNull View topView,
      @NonNull TextView tvCheckMenuName, @NonNull TextView tvDay, @NonNull TextView tvDy,
      @NonNull TextView tvMenuTs, @NonNull TextView tvMoney, @NonNull TextView tvTs,
      @NonNull View vLine) {
    this.rootLayout = rootLayout;
    this.allPrice = allPrice;
    this.appToolbar = appToolbar;
    this.bottomLayout = bottomLayout;
    this.clDetails = clDetails;
    this.clMenuTitle = clMenuTitle;
    this.clMy = clMy;
    this.commitBtn = commitBtn;
    this.couponTv = couponTv;
    this.deposit = deposit;
    this.depositLayout = depositLayout;
    this.packagePrice = packagePrice;
    this.paymentPrice = paymentPrice;
    this.rootView = rootView;
    this.selectDeposit = selectDeposit;
    this.selectDepositBtn = selectDepositBtn;
    this.selectDepositIv = selectDepositIv;
    this.selectWxFreeDepositBtn = selectWxFreeDepositBtn;
    this.selectWxFreeDepositIv = selectWxFreeDepositIv;
    this.selectZfbFreeDepositBtn = selectZfbFreeDepositBtn;
    this.selectZfbFreeDepositIv = selectZfbFreeDepositIv;
    this.specName = specName;
    this.specPhoto = specPhoto;
    this.storeName = storeName;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.topView = topView;
    this.tvCheckMenuName = tvCheckMenuName;
    this.tvDay = tvDay;
    this.tvDy = tvDy;
    this.tvMenuTs = tvMenuTs;
    this.tvMoney = tvMoney;
    this.tvTs = tvTs;
    this.vLine = vLine;
  }

  /**
   * Returns the RelativeLayout passed to bind, not the NestedScrollView in rootView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySimpConfirmvehicleorderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root element's layout params against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpConfirmvehicleorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so the returned view is the layout root that bind
    // expects. The parent still shapes its layout params, and addView below performs the attach.
    View root = inflater.inflate(R.layout.activity_simp_confirmvehicleorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a missing id throws after the view
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySimpConfirmvehicleorderBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value survives the break and identifies which
    // lookup failed.
    int id;
    missingId: {
      // Every lookup follows the same pattern: set id, search the tree from the root, and break on
      // null. The first failure wins. If the first twelve ids resolve but root_view does not, id
      // is left at R.id.root_view and the later twenty lookups never run.
      id = R.id.allPrice;
      TextView allPrice = rootView.findViewById(id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_details;
      ConstraintLayout clDetails = rootView.findViewById(id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.cl_menu_title;
      ConstraintLayout clMenuTitle = rootView.findViewById(id);
      if (clMenuTitle == null) {
        break missingId;
      }

      id = R.id.cl_my;
      ConstraintLayout clMy = rootView.findViewById(id);
      if (clMy == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.deposit;
      TextView deposit = rootView.findViewById(id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.deposit_layout;
      LinearLayout depositLayout = rootView.findViewById(id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.packagePrice;
      TextView packagePrice = rootView.findViewById(id);
      if (packagePrice == null) {
        break missingId;
      }

      id = R.id.paymentPrice;
      TextView paymentPrice = rootView.findViewById(id);
      if (paymentPrice == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView2 because the parameter already holds the name rootView. This local becomes
      // the rootView field, while the parameter becomes rootLayout.
      NestedScrollView rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.selectDeposit;
      TextView selectDeposit = rootView.findViewById(id);
      if (selectDeposit == null) {
        break missingId;
      }

      id = R.id.select_deposit_btn;
      LinearLayout selectDepositBtn = rootView.findViewById(id);
      if (selectDepositBtn == null) {
        break missingId;
      }

      id = R.id.select_deposit_iv;
      ImageView selectDepositIv = rootView.findViewById(id);
      if (selectDepositIv == null) {
        break missingId;
      }

      // Each of the Wx and Zfb pairs binds a LinearLayout and an ImageView, and both members are
      // checked separately, so either one can be the reported missing id.
      id = R.id.select_wx_free_deposit_btn;
      LinearLayout selectWxFreeDepositBtn = rootView.findViewById(id);
      if (selectWxFreeDepositBtn == null) {
        break missingId;
      }

      id = R.id.select_wx_free_deposit_iv;
      ImageView selectWxFreeDepositIv = rootView.findViewById(id);
      if (selectWxFreeDepositIv == null) {
        break missingId;
      }

      id = R.id.select_zfb_free_deposit_btn;
      LinearLayout selectZfbFreeDepositBtn = rootView.findViewById(id);
      if (selectZfbFreeDepositBtn == null) {
        break missingId;
      }

      id = R.id.select_zfb_free_deposit_iv;
      ImageView selectZfbFreeDepositIv = rootView.findViewById(id);
      if (selectZfbFreeDepositIv == null) {
        break missingId;
      }

      // Each lookup result is cast to its local variable's type. A view found under this id that
      // is not a TextView raises ClassCastException here, not the missing-view error.
      id = R.id.specName;
      TextView specName = rootView.findViewById(id);
      if (specName == null) {
        break missingId;
      }

      id = R.id.specPhoto;
      ImageView specPhoto = rootView.findViewById(id);
      if (specPhoto == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // As a plain View, any view type carrying this id passes the check.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_check_menu_name;
      TextView tvCheckMenuName = rootView.findViewById(id);
      if (tvCheckMenuName == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_dy;
      TextView tvDy = rootView.findViewById(id);
      if (tvDy == null) {
        break missingId;
      }

      id = R.id.tv_menu_ts;
      TextView tvMenuTs = rootView.findViewById(id);
      if (tvMenuTs == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_ts;
      TextView tvTs = rootView.findViewById(id);
      if (tvTs == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. The cast requires the layout's outermost
      // element to be a RelativeLayout; otherwise ClassCastException is thrown.
      return new ActivitySimpConfirmvehicleorderBinding((RelativeLayout) rootView, allPrice,
          appToolbar, bottomLayout, clDetails, clMenuTitle, clMy, commitBtn, couponTv, deposit,
          depositLayout, packagePrice, paymentPrice, rootView2, selectDeposit, selectDepositBtn,
          selectDepositIv, selectWxFreeDepositBtn, selectWxFreeDepositIv, selectZfbFreeDepositBtn,
          selectZfbFreeDepositIv, specName, specPhoto, storeName, titleLayout, titleText, topView,
          tvCheckMenuName, tvDay, tvDy, tvMenuTs, tvMoney, tvTs, vLine);
    }
    // Turns the numeric id left by the break into its package:type/entry name, so the message ends
    // in, for example, id/tv_money when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
