/*
 * Connects WithdrawalResultActivity to its layout. The constructor finds the amount and bank-name
 * text views in the source view and stores them in the activity's fields, and unbind clears them
 * again. The one-argument constructor uses the window's decor view as the source.
 */
package com.velvelix.app.model.myaccount.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class WithdrawalResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WithdrawalResultActivity target;

  public WithdrawalResultActivity_ViewBinding(WithdrawalResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalResultActivity_ViewBinding(WithdrawalResultActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // TextView, so a layout mismatch fails at bind time.
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mAmount'", TextView.class);
    target.mBankTv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'mBankTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalResultActivity target = this.target;
    // Clearing target makes a second unbind fail fast instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmount = null;
    target.mBankTv = null;

    super.unbind();
  }
}
