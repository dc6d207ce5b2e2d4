/*
 * Binds the rent-battery screen's views to fields of a RentBatteryActivity and routes clicks on
 * eight views to that activity's single onViewClicked handler, using ButterKnife helpers. The
 * two-argument constructor finds each view by resource id under a root view and casts it to the
 * field's declared type. It also keeps each clickable view in a private field. The one-argument
 * form uses the activity window's decor view as that root. unbind may run only once after
 * construction: it nulls every view field on the activity, detaches each click listener, and then
 * hands off to the base binding.
 */
package com.velvelix.app.model.battery.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class RentBatteryActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind call is
   * detected.
   */
  private RentBatteryActivity target;

  /**
   * Clickable views are held here so unbind can remove their listeners. The deposit, coupon and
   * commit buttons have no activity field, so these references are the binding's only way back to
   * them.
   */
  private View boundCheckMenuNameView;
  private View boundWxSelectView;
  private View boundZfbSelectView;
  private View boundSelectWxFreeDepositBtnView;
  private View boundSelectZfbFreeDepositBtnView;
  private View boundSelectDepositBtnView;
  private View boundSelectCouponBtnView;
  private View boundCommitBtnView;

  public RentBatteryActivity_ViewBinding(RentBatteryActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout lies
    // beneath it. The content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public RentBatteryActivity_ViewBinding(final RentBatteryActivity target, View source) {
    // The base binding is set up first, before this class binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // missing under source or the view is not of the given class. A layout change that drops or
    // retypes one of these views therefore fails here and not later as a null dereference.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // This field is typed as plain View, so no cast is checked for it.
    target.mDepositLayout = Utils.findRequiredView(source, R.id.deposit_layout, "field 'mDepositLayout'");
    target.mSelectWXFreeDepositIv = Utils.findRequiredViewAsType(source, R.id.select_wx_free_deposit_iv, "field 'mSelectWXFreeDepositIv'", ImageView.class);
    target.mSelectZFBFreeDepositIv = Utils.findRequiredViewAsType(source, R.id.select_zfb_free_deposit_iv, "field 'mSelectZFBFreeDepositIv'", ImageView.class);
    target.mSelectDepositIv = Utils.findRequiredViewAsType(source, R.id.select_deposit_iv, "field 'mSelectDepositIv'", ImageView.class);
    target.mSelectDeposit = Utils.findRequiredViewAsType(source, R.id.select_deposit, "field 'mSelectDeposit'", TextView.class);
    target.mPackagePriceTv = Utils.findRequiredViewAsType(source, R.id.packagePrice_tv, "field 'mPackagePriceTv'", TextView.class);
    target.mDepositTv = Utils.findRequiredViewAsType(source, R.id.deposit_tv, "field 'mDepositTv'", TextView.class);
    target.mArrearsLayout = Utils.findRequiredView(source, R.id.arrears_layout, "field 'mArrearsLayout'");
    target.mArrearsPriceTv = Utils.findRequiredViewAsType(source, R.id.arrears_price_tv, "field 'mArrearsPriceTv'", TextView.class);
    target.mArrearsView = Utils.findRequiredView(source, R.id.arrears_view, "field 'mArrearsView'");
    target.mSelectCouponTv = Utils.findRequiredViewAsType(source, R.id.select_coupon_tv, "field 'mSelectCouponTv'", TextView.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.totalPrice_tv, "field 'mTotalPriceTv'", TextView.class);
    // A view that is both a field and a click target is fetched once untyped, then cast for the
    // field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_check_menu_name, "field 'tvCheckMenuName' and method 'onViewClicked'");
    target.tvCheckMenuName = Utils.castView(view, R.id.tv_check_menu_name, "field 'tvCheckMenuName'", TextView.class);
    boundCheckMenuNameView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap calls onViewClicked once. All eight views share this handler, so it
    // must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvMenuTs = Utils.findRequiredViewAsType(source, R.id.tv_menu_ts, "field 'tvMenuTs'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wx_select, "field 'mWxSelect' and method 'onViewClicked'");
    target.mWxSelect = Utils.castView(view, R.id.wx_select, "field 'mWxSelect'", ImageView.class);
    boundWxSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_select, "field 'mZfbSelect' and method 'onViewClicked'");
    target.mZfbSelect = Utils.castView(view, R.id.zfb_select, "field 'mZfbSelect'", ImageView.class);
    boundZfbSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_wx_free_deposit_btn, "field 'selectWxFreeDepositBtn' and method 'onViewClicked'");
    target.selectWxFreeDepositBtn = Utils.castView(view, R.id.select_wx_free_deposit_btn, "field 'selectWxFreeDepositBtn'", LinearLayout.class);
    boundSelectWxFreeDepositBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_zfb_free_deposit_btn, "field 'selectZfbFreeDepositBtn' and method 'onViewClicked'");
    target.selectZfbFreeDepositBtn = Utils.castView(view, R.id.select_zfb_free_deposit_btn, "field 'selectZfbFreeDepositBtn'", LinearLayout.class);
    boundSelectZfbFreeDepositBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is only a click target: the activity has no field for it, and the binding keeps
    // the sole reference.
    view = Utils.findRequiredView(source, R.id.select_deposit_btn, "method 'onViewClicked'");
    boundSelectDepositBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_coupon_btn, "method 'onViewClicked'");
    boundSelectCouponBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    boundCommitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else. A second
    // unbind then fails the null check and throws.
    RentBatteryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view references stops the activity from keeping the view tree reachable after
    // unbinding.
    target.mTitle = null;
    target.mDepositLayout = null;
    target.mSelectWXFreeDepositIv = null;
    target.mSelectZFBFreeDepositIv = null;
    target.mSelectDepositIv = null;
    target.mSelectDeposit = null;
    target.mPackagePriceTv = null;
    target.mDepositTv = null;
    target.mArrearsLayout = null;
    target.mArrearsPriceTv = null;
    target.mArrearsView = null;
    target.mSelectCouponTv = null;
    target.mTotalPriceTv = null;
    target.tvCheckMenuName = null;
    target.tvDay = null;
    target.tvMenuTs = null;
    target.vLine = null;
    target.tvMoney = null;
    target.mWxSelect = null;
    target.mZfbSelect = null;
    target.selectWxFreeDepositBtn = null;
    target.selectZfbFreeDepositBtn = null;

    // Each anonymous listener captures the activity, so removing it breaks the path from the view
    // back to the activity.
    boundCheckMenuNameView.setOnClickListener(null);
    boundCheckMenuNameView = null;
    boundWxSelectView.setOnClickListener(null);
    boundWxSelectView = null;
    boundZfbSelectView.setOnClickListener(null);
    boundZfbSelectView = null;
    boundSelectWxFreeDepositBtnView.setOnClickListener(null);
    boundSelectWxFreeDepositBtnView = null;
    boundSelectZfbFreeDepositBtnView.setOnClickListener(null);
    boundSelectZfbFreeDepositBtnView = null;
    boundSelectDepositBtnView.setOnClickListener(null);
    boundSelectDepositBtnView = null;
    boundSelectCouponBtnView.setOnClickListener(null);
    boundSelectCouponBtnView = null;
    boundCommitBtnView.setOnClickListener(null);
    boundCommitBtnView = null;

    // The base unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
