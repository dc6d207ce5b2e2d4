/*
 * Binds WithdrawalActivity's five views by id into its fields and sends clicks on the bank-picker,
 * withdraw-all and commit buttons to its onViewClicked, which switches on the view's id. It keeps
 * the three clickable views so unbind can remove their listeners. unbind then clears the
 * activity's fields and lets the base class clear its own. Each lookup is required, so a layout
 * missing any of these ids fails at bind time, and a second unbind throws.
 */
package com.velvelix.app.model.myaccount.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class WithdrawalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WithdrawalActivity target;

  private View selectBankBtnView;

  private View withdrawAllBtnView;

  private View commitBtnView;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // With no root given, the ids are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSelectBankIv = Utils.findRequiredViewAsType(source, R.id.select_bank_iv, "field 'mSelectBankIv'", ImageView.class);
    target.mSelectBankTv = Utils.findRequiredViewAsType(source, R.id.select_bank_tv, "field 'mSelectBankTv'", TextView.class);
    target.mAmountEt = Utils.findRequiredViewAsType(source, R.id.amount_et, "field 'mAmountEt'", EditText.class);
    target.mAvailableMoneyTv = Utils.findRequiredViewAsType(source, R.id.available_money_tv, "field 'mAvailableMoneyTv'", TextView.class);
    target.mCommissionTv = Utils.findRequiredViewAsType(source, R.id.commission_tv, "field 'mCommissionTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.select_bank_btn, "method 'onViewClicked'");
    selectBankBtnView = view;
    // Debounced so a quick double tap does not run the handler twice, which matters most for the
    // commit button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_all_btn, "method 'onViewClicked'");
    withdrawAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectBankIv = null;
    target.mSelectBankTv = null;
    target.mAmountEt = null;
    target.mAvailableMoneyTv = null;
    target.mCommissionTv = null;

    // Listeners are removed before the fields are set to null, because these fields are the only
    // way this class can reach the views.
    selectBankBtnView.setOnClickListener(null);
    selectBankBtnView = null;
    withdrawAllBtnView.setOnClickListener(null);
    withdrawAllBtnView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    super.unbind();
  }
}
