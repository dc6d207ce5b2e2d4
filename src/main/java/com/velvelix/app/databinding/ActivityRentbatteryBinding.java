/*
 * Holds typed references to the views of the activity_rentbattery layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or hands an already inflated root straight to bind. bind
 * looks up twenty-nine child views by resource ID in a fixed order and passes them, with the root,
 * to the private constructor. If any lookup returns null, bind throws instead of building a
 * partial binding. Every field is final, so one binding stays tied to one inflated view tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityRentbatteryBinding implements ViewBinding {
  /**
   * The root of the tree. It is private and reached only through getRoot, while the child views
   * are exposed as public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup in bind, and none is null
   * on a binding that bind returned.
   */
  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout arrearsLayout;

  @NonNull
  public final TextView arrearsPriceTv;

  @NonNull
  public final View arrearsView;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clMenuTitle;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final TextView depositTv;

  @NonNull
  public final TextView packagePriceTv;

  @NonNull
  public final LinearLayout selectCouponBtn;

  @NonNull
  public final TextView selectCouponTv;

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
  public final TextView title;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView tvCheckMenuName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMenuTs;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final View vLine;

  @NonNull
  public final ImageView wxSelect;

  @NonNull
  public final ImageView zfbSelect;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself does no checks and only stores the references.
   */
  private ActivityRentbatteryBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull LinearLayout arrearsLayout, @NonNull TextView arrearsPriceTv, @NonNull View arrearsView,
      @NonNull ConstraintLayout clDetails, @NonNull ConstraintLayout clMenuTitle,
      @NonNull TextView commitBtn, @NonNull LinearLayout depositLayout, @NonNull TextView depositTv,
      @NonNull TextView packagePriceTv, @NonNull LinearLayout selectCouponBtn,
      @NonNull TextView selectCouponTv, @NonNull TextView selectDeposit,
      @NonNull LinearLayout selectDepositBtn, @NonNull ImageView selectDepositIv,
      @NonNull LinearLayout selectWxFreeDepositBtn, @NonNull ImageView selectWxFreeDepositIv,
      @NonNull LinearLayout selectZfbFreeDepositBtn, @NonNull ImageView selectZfbFreeDepositIv,
      @NonNull TextView title, @NonNull TextView totalPriceTv, @NonNull TextView tvCheckMenuName,
      @NonNull TextView tvCount, @NonNull TextView tvDay, @NonNull TextView tvMenuTs,
      @NonNull TextView tvMoney, @NonNull View vLine, @NonNull ImageView wxSelect,
      @NonNull ImageView zfbSelect) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.arrearsLayout = arrearsLayout;
    this.arrearsPriceTv = arrearsPriceTv;
    this.arrearsView = arrearsView;
    this.clDetails = clDetails;
    this.clMenuTitle = clMenuTitle;
    this.commitBtn = commitBtn;
    this.depositLayout = depositLayout;
    this.depositTv = depositTv;
    this.packagePriceTv = packagePriceTv;
    this.selectCouponBtn = selectCouponBtn;
    this.selectCouponTv = selectCouponTv;
    this.selectDeposit = selectDeposit;
    this.selectDepositBtn = selectDepositBtn;
    this.selectDepositIv = selectDepositIv;
    this.selectWxFreeDepositBtn = selectWxFreeDepositBtn;
    this.selectWxFreeDepositIv = selectWxFreeDepositIv;
    this.selectZfbFreeDepositBtn = selectZfbFreeDepositBtn;
    this.selectZfbFreeDepositIv = selectZfbFreeDepositIv;
    this.title = title;
    this.totalPriceTv = totalPriceTv;
    this.tvCheckMenuName = tvCheckMenuName;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvMenuTs = tvMenuTs;
    this.tvMoney = tvMoney;
    this.vLine = vLine;
    this.wxSelect = wxSelect;
    this.zfbSelect = zfbSelect;
  }

  /**
   * Satisfies ViewBinding by returning the same root view that bind received, already cast to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With no parent, the root's layout_
   * attributes have nothing to build LayoutParams from, so they are not applied.
   */
  @NonNull
  public static ActivityRentbatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. When attachToParent is true,
   * parent must be non-null, or the addView call throws NullPointerException.
   */
  @NonNull
  public static ActivityRentbatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent is still passed so the
    // root gets matching LayoutParams, and attaching separately makes the returned view the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_rentbattery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child under rootView and builds the binding, or throws
   * NullPointerException naming the first view that is absent. rootView must be the top view of
   * this layout and a LinearLayout, or the cast at the end fails with ClassCastException.
   */
  @NonNull
  public static ActivityRentbatteryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because it is assigned before each findViewById, its
    // value after a break is exactly the ID that was not found.
    int id;
    // Labeled block used as a forward jump. Any break skips the constructor call and lands on the
    // error path below, so the method can only return after passing every check.
    missingId: {
      id = R.id.app_toolbar;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type on assignment, so a view with this ID but a different class throws
      // ClassCastException here instead of yielding null.
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.arrears_layout;
      LinearLayout arrearsLayout = rootView.findViewById(id);
      if (arrearsLayout == null) {
        break missingId;
      }

      id = R.id.arrears_price_tv;
      TextView arrearsPriceTv = rootView.findViewById(id);
      if (arrearsPriceTv == null) {
        break missingId;
      }

      // Held as a plain View, so any view class carrying this ID is accepted; only its absence
      // fails the check.
      id = R.id.arrears_view;
      View arrearsView = rootView.findViewById(id);
      if (arrearsView == null) {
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

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.deposit_layout;
      LinearLayout depositLayout = rootView.findViewById(id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.deposit_tv;
      TextView depositTv = rootView.findViewById(id);
      if (depositTv == null) {
        break missingId;
      }

      id = R.id.packagePrice_tv;
      TextView packagePriceTv = rootView.findViewById(id);
      if (packagePriceTv == null) {
        break missingId;
      }

      id = R.id.select_coupon_btn;
      LinearLayout selectCouponBtn = rootView.findViewById(id);
      if (selectCouponBtn == null) {
        break missingId;
      }

      id = R.id.select_coupon_tv;
      TextView selectCouponTv = rootView.findViewById(id);
      if (selectCouponTv == null) {
        break missingId;
      }

      id = R.id.select_deposit;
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalPrice_tv;
      TextView totalPriceTv = rootView.findViewById(id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_check_menu_name;
      TextView tvCheckMenuName = rootView.findViewById(id);
      if (tvCheckMenuName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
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

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.wx_select;
      ImageView wxSelect = rootView.findViewById(id);
      if (wxSelect == null) {
        break missingId;
      }

      id = R.id.zfb_select;
      ImageView zfbSelect = rootView.findViewById(id);
      if (zfbSelect == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The root is cast to LinearLayout
      // because getRoot promises that type.
      return new ActivityRentbatteryBinding((LinearLayout) rootView, appToolbar, arrearsLayout,
          arrearsPriceTv, arrearsView, clDetails, clMenuTitle, commitBtn, depositLayout, depositTv,
          packagePriceTv, selectCouponBtn, selectCouponTv, selectDeposit, selectDepositBtn,
          selectDepositIv, selectWxFreeDepositBtn, selectWxFreeDepositIv, selectZfbFreeDepositBtn,
          selectZfbFreeDepositIv, title, totalPriceTv, tvCheckMenuName, tvCount, tvDay, tvMenuTs,
          tvMoney, vLine, wxSelect, zfbSelect);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if
    // arrears_layout were absent, the message would end in ":id/arrears_layout". If the ID has no
    // resource at all, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
