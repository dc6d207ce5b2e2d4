/*
 * Wires WithdrawalZfbActivity to its layout. The constructor finds each required view in source
 * and assigns it to the activity's bound fields. It also attaches debouncing click listeners to
 * code_btn, withdraw_all_btn and commit_btn, all of which call onViewClicked. The three clickable
 * views are kept so unbind can detach their listeners; unbind also nulls the activity's fields and
 * then lets the base binding clean up.
 */
package com.velvelix.app.model.myaccount.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class WithdrawalZfbActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WithdrawalZfbActivity target;

  /**
   * Held only so unbind can remove this button's click listener.
   */
  private View codeBtnView;

  private View withdrawAllBtnView;

  private View commitBtnView;

  public WithdrawalZfbActivity_ViewBinding(WithdrawalZfbActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalZfbActivity_ViewBinding(final WithdrawalZfbActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mUnlockBalance = Utils.findRequiredViewAsType(source, R.id.unlockBalance, "field 'mUnlockBalance'", TextView.class);
    target.mAmountEt = Utils.findRequiredViewAsType(source, R.id.amount_et, "field 'mAmountEt'", AppCompatEditText.class);
    target.mAlipayEt = Utils.findRequiredViewAsType(source, R.id.alipay_et, "field 'mAlipayEt'", AppCompatEditText.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", AppCompatEditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'mCodeEt'", AppCompatEditText.class);
    // code_btn is both a field and a click target, so it is fetched once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.code_btn, "field 'mCodeBtn' and method 'onViewClicked'");
    target.mCodeBtn = Utils.castView(view, R.id.code_btn, "field 'mCodeBtn'", TextView.class);
    codeBtnView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMinimum = Utils.findRequiredViewAsType(source, R.id.tv_minimum, "field 'tvMinimum'", TextView.class);
    // withdraw_all_btn and commit_btn have no fields in the activity; they are looked up only to
    // attach listeners.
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
    WithdrawalZfbActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUnlockBalance = null;
    target.mAmountEt = null;
    target.mAlipayEt = null;
    target.mNameEt = null;
    target.mPhone = null;
    target.mCodeEt = null;
    target.mCodeBtn = null;
    target.tvMinimum = null;

    // Removing the listeners stops clicks after unbinding from reaching an activity whose fields
    // are now null.
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    withdrawAllBtnView.setOnClickListener(null);
    withdrawAllBtnView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    // The base binding's cleanup runs last, after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
