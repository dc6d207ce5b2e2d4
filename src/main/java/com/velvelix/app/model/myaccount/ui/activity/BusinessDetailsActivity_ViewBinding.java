/*
 * Binds the views of BusinessDetailsActivity. The constructor finds each required view in the
 * source view and stores it in the activity's fields. No click handlers are wired, so unbind only
 * clears those fields before calling the base unbind.
 */
package com.velvelix.app.model.myaccount.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class BusinessDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BusinessDetailsActivity target;

  /**
   * With no source view given, lookups run against the window's decor view, so the content view
   * must be set first.
   */
  public BusinessDetailsActivity_ViewBinding(BusinessDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessDetailsActivity_ViewBinding(BusinessDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, and the quoted text names the
    // field in that error.
    target.mStateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'mStateIv'", ImageView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
    target.mBusinessAmountName = Utils.findRequiredViewAsType(source, R.id.business_amount_name, "field 'mBusinessAmountName'", TextView.class);
    target.mBusinessAmount = Utils.findRequiredViewAsType(source, R.id.business_amount, "field 'mBusinessAmount'", TextView.class);
    target.mServiceAmount = Utils.findRequiredViewAsType(source, R.id.service_amount, "field 'mServiceAmount'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mBankId = Utils.findRequiredViewAsType(source, R.id.bank_id, "field 'mBankId'", TextView.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'mBankName'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'mOrderId'", TextView.class);
    // The two layouts are bound as plain View because the activity only changes their visibility.
    target.mServiceAmountLayout = Utils.findRequiredView(source, R.id.service_amount_layout, "field 'mServiceAmountLayout'");
    target.mWithdrawalLayout = Utils.findRequiredView(source, R.id.withdrawal_layout, "field 'mWithdrawalLayout'");
  }

  @Override
  public void unbind() {
    BusinessDetailsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateIv = null;
    target.mTips = null;
    target.mBusinessAmountName = null;
    target.mBusinessAmount = null;
    target.mServiceAmount = null;
    target.mStateTv = null;
    target.mTime = null;
    target.mBankId = null;
    target.mBankName = null;
    target.mOrderId = null;
    target.mServiceAmountLayout = null;
    target.mWithdrawalLayout = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
