/*
 * Connects MyInvitationActivity to its layout. Eight display views are looked up by id, checked
 * for type and stored into the activity's fields. The three buttons get click listeners that
 * forward to onViewClicked, and those button views are kept only so unbind can detach them. unbind
 * nulls every field it set and removes the listeners, then lets the base class clean up. It may
 * run once, since a second call throws.
 */
package com.velvelix.app.model.me.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;
import com.velvelix.app.widget.RoundImageView;

public class MyInvitationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyInvitationActivity target;

  private View mIncomeDetailedBtn;

  private View mInviteDetailedBtn;

  private View mWithdrawalBtn;

  @UiThread
  public MyInvitationActivity_ViewBinding(MyInvitationActivity target) {
    // With no root view given, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvitationActivity_ViewBinding(final MyInvitationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", RoundImageView.class);
    target.mHeadName = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'mHeadName'", TextView.class);
    target.mYesterdayIncome = Utils.findRequiredViewAsType(source, R.id.yesterdayIncome, "field 'mYesterdayIncome'", TextView.class);
    target.mTodayIncome = Utils.findRequiredViewAsType(source, R.id.todayIncome, "field 'mTodayIncome'", TextView.class);
    target.mIncome = Utils.findRequiredViewAsType(source, R.id.income, "field 'mIncome'", TextView.class);
    target.mYesterdayInvite = Utils.findRequiredViewAsType(source, R.id.yesterdayInvite, "field 'mYesterdayInvite'", TextView.class);
    target.mTodayInvite = Utils.findRequiredViewAsType(source, R.id.todayInvite, "field 'mTodayInvite'", TextView.class);
    target.mInvite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'mInvite'", TextView.class);
    // The buttons need no field in the activity, only a listener; onViewClicked tells them apart
    // by id.
    view = Utils.findRequiredView(source, R.id.income_detailed_btn, "method 'onViewClicked'");
    mIncomeDetailedBtn = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts one detail
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_detailed_btn, "method 'onViewClicked'");
    mInviteDetailedBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_btn, "method 'onViewClicked'");
    mWithdrawalBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInvitationActivity target = this.target;
    // target doubles as the bound flag: it becomes null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field order matches the lookups above, so each field set in the constructor is cleared here.
    target.mHeadImg = null;
    target.mHeadName = null;
    target.mYesterdayIncome = null;
    target.mTodayIncome = null;
    target.mIncome = null;
    target.mYesterdayInvite = null;
    target.mTodayInvite = null;
    target.mInvite = null;

    // Removing the listeners drops their reference to the activity, whose views may outlive the
    // binding.
    mIncomeDetailedBtn.setOnClickListener(null);
    mIncomeDetailedBtn = null;
    mInviteDetailedBtn.setOnClickListener(null);
    mInviteDetailedBtn = null;
    mWithdrawalBtn.setOnClickListener(null);
    mWithdrawalBtn = null;

    super.unbind();
  }
}
