/*
 * Binds MyAccountActivity's views from a root view. Five views are found by id and written into
 * the activity's fields, and clicks on six more are all sent to the activity's one onViewClicked
 * handler, which tells them apart by the clicked view. The binding keeps its own references to the
 * six clickable views so unbind can remove their listeners later. Every lookup is required, so the
 * layout must already be inflated and hold each id. unbind may run only once; it clears this
 * class's bindings and then the base class's.
 */
package com.velvelix.app.model.myaccount.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class MyAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * unbind sets this to null, and a null here means the bindings are already cleared.
   */
  private MyAccountActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same holds for the five view fields
   * below.
   */
  private View testView;

  private View viewMoneyLayoutView;

  private View commitBtnView;

  private View myBankView;

  private View businessDetailsBtnView;

  private View allBusinessDetailsBtnView;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // With no root given, the window's decor view is searched, so every id in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewMoneyIv = Utils.findRequiredViewAsType(source, R.id.view_money_iv, "field 'viewMoneyIv'", ImageView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
    target.mFrozenMoneyIv = Utils.findRequiredViewAsType(source, R.id.frozen_money_iv, "field 'mFrozenMoneyIv'", TextView.class);
    target.mAllMoneyIv = Utils.findRequiredViewAsType(source, R.id.all_money_iv, "field 'mAllMoneyIv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // One local is reused for each clickable view; its value is saved in a field before the next
    // lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.test, "method 'onViewClicked'");
    testView = view;
    // Debouncing drops rapid repeated clicks, so one double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_money_layout, "method 'onViewClicked'");
    viewMoneyLayoutView = view;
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
    view = Utils.findRequiredView(source, R.id.my_bank, "method 'onViewClicked'");
    myBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_details_btn, "method 'onViewClicked'");
    businessDetailsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_business_details_btn, "method 'onViewClicked'");
    allBusinessDetailsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // A second unbind fails here instead of reaching the view fields below, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMoneyIv = null;
    target.mMoneyTv = null;
    target.mFrozenMoneyIv = null;
    target.mAllMoneyIv = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable through the view.
    testView.setOnClickListener(null);
    testView = null;
    viewMoneyLayoutView.setOnClickListener(null);
    viewMoneyLayoutView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    myBankView.setOnClickListener(null);
    myBankView = null;
    businessDetailsBtnView.setOnClickListener(null);
    businessDetailsBtnView = null;
    allBusinessDetailsBtnView.setOnClickListener(null);
    allBusinessDetailsBtnView = null;

    // Called last, so the base class's fields are cleared only after this class's own.
    super.unbind();
  }
}
