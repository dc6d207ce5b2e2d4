/*
 * Connects BatteryOrderInfoActivity's fields and clicks to its layout, and disconnects them again.
 * The constructor looks up each required view by id under the source view, which defaults to the
 * window's decor view. It assigns each view to the activity's field and routes the three buttons'
 * clicks through debouncing listeners into onViewClicked. unbind may run once; it nulls those
 * fields and removes the listeners.
 */
package com.velvelix.app.model.me.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class BatteryOrderInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind; a null here means the bindings have
   * already been released.
   */
  private BatteryOrderInfoActivity target;

  /**
   * Button views are kept so unbind can detach their listeners. orderspaydetails_btn has no
   * activity field and is reachable only through orderspaydetailsBtnView.
   */
  private View rightBtnView;

  private View commitBtnView;

  private View orderspaydetailsBtnView;

  public BatteryOrderInfoActivity_ViewBinding(BatteryOrderInfoActivity target) {
    // Uses the window's decor view as the root, so every bound id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public BatteryOrderInfoActivity_ViewBinding(final BatteryOrderInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'mRightBtn' and method 'onViewClicked'");
    target.mRightBtn = view;
    rightBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after a
    // click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text fields are also checked against TextView, and a view of another type fails the same way
    // as a missing one.
    target.mPackageName = Utils.findRequiredViewAsType(source, R.id.packageName, "field 'mPackageName'", TextView.class);
    target.mPayAmount = Utils.findRequiredViewAsType(source, R.id.payAmount, "field 'mPayAmount'", TextView.class);
    target.mDeposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'mDeposit'", TextView.class);
    target.mPackagePrice = Utils.findRequiredViewAsType(source, R.id.packagePrice, "field 'mPackagePrice'", TextView.class);
    target.mPayment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'mPayment'", TextView.class);
    target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'mCreateTime'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'mOrderId'", TextView.class);
    target.mUeSn = Utils.findRequiredViewAsType(source, R.id.ueSn, "field 'mUeSn'", TextView.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'mPhoneNumber'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'mEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn' and method 'onViewClicked'");
    target.mCommitBtn = view;
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderspaydetails_btn, "method 'onViewClicked'");
    orderspaydetailsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BatteryOrderInfoActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightBtn = null;
    target.mPackageName = null;
    target.mPayAmount = null;
    target.mDeposit = null;
    target.mPackagePrice = null;
    target.mPayment = null;
    target.mCreateTime = null;
    target.mOrderId = null;
    target.mUeSn = null;
    target.mPhoneNumber = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mCommitBtn = null;

    // Removing the listeners stops the views from reaching the activity's onViewClicked after
    // release.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    orderspaydetailsBtnView.setOnClickListener(null);
    orderspaydetailsBtnView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
