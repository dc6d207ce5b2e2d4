/*
 * Connects the views of a MyBatteryActivity layout to that activity's fields and routes clicks on
 * six views to its single onViewClicked method. The constructor looks up each view under the given
 * root and stores most of them in the activity. It also keeps a private reference to every
 * clickable view. unbind later walks the same set, clearing the activity's fields and detaching
 * each listener before handing off to the base binding, and it may run only once.
 */
package com.velvelix.app.model.battery.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;
import com.velvelix.app.widget.circleprogress.CircleProgress;

public class MyBatteryActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled first in unbind, so it also works as the flag that rejects a
   * second unbind.
   */
  private MyBatteryActivity target;

  /**
   * Each of the six click-view references below exists so unbind can detach the listener;
   * cancel_leave and fand_battery_btn have no matching activity field and are reachable only here.
   */
  private View emergencyRescueBtnView;

  private View leaveBtnView;

  private View rightBtnView;

  private View commitBtnView;

  private View cancelLeaveView;

  private View fandBatteryBtnView;

  public MyBatteryActivity_ViewBinding(MyBatteryActivity target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public MyBatteryActivity_ViewBinding(final MyBatteryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw, with the quoted text naming
    // the field in the message.
    target.mBatteryLevelPb = Utils.findRequiredViewAsType(source, R.id.battery_level_pb, "field 'mBatteryLevelPb'", CircleProgress.class);
    target.mPostponeLayout = Utils.findRequiredView(source, R.id.postpone_layout, "field 'mPostponeLayout'");
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDays, "field 'tvDays'", TextView.class);
    target.tvAbleDrive = Utils.findRequiredViewAsType(source, R.id.tvAbleDrive, "field 'tvAbleDrive'", TextView.class);
    target.tvBatterySpace = Utils.findRequiredViewAsType(source, R.id.tvBatterySpace, "field 'tvBatterySpace'", TextView.class);
    target.tvBatteryNum = Utils.findRequiredViewAsType(source, R.id.tvBatteryNum, "field 'tvBatteryNum'", TextView.class);
    target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tvCreatTime, "field 'tvCreatTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.mLeaveDay = Utils.findRequiredViewAsType(source, R.id.leave_day, "field 'mLeaveDay'", TextView.class);
    // Found once as a plain View, then cast for the field, so the same object gets both the field
    // assignment and the listener.
    view = Utils.findRequiredView(source, R.id.emergency_rescue_btn, "field 'emergencyRescueBtn' and method 'onViewClicked'");
    target.emergencyRescueBtn = Utils.castView(view, R.id.emergency_rescue_btn, "field 'emergencyRescueBtn'", LinearLayout.class);
    emergencyRescueBtnView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled; all six listeners pass the clicked view to the same method, which must tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liHint = Utils.findRequiredViewAsType(source, R.id.li_hint, "field 'liHint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.leave_btn, "field 'leaveBtn' and method 'onViewClicked'");
    target.leaveBtn = Utils.castView(view, R.id.leave_btn, "field 'leaveBtn'", LinearLayout.class);
    leaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener is bound here; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.cancel_leave, "method 'onViewClicked'");
    cancelLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fand_battery_btn, "method 'onViewClicked'");
    fandBatteryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBatteryActivity target = this.target;
    // Reading and clearing target up front means a second call finds null and throws instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBatteryLevelPb = null;
    target.mPostponeLayout = null;
    target.tvDays = null;
    target.tvAbleDrive = null;
    target.tvBatterySpace = null;
    target.tvBatteryNum = null;
    target.tvCreatTime = null;
    target.tvEndTime = null;
    target.mLeaveDay = null;
    target.emergencyRescueBtn = null;
    target.liHint = null;
    target.leaveBtn = null;
    target.rightBtn = null;
    target.commitBtn = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep it reachable.
    emergencyRescueBtnView.setOnClickListener(null);
    emergencyRescueBtnView = null;
    leaveBtnView.setOnClickListener(null);
    leaveBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    cancelLeaveView.setOnClickListener(null);
    cancelLeaveView = null;
    fandBatteryBtnView.setOnClickListener(null);
    fandBatteryBtnView = null;

    // Runs last, so the base binding releases its own fields after this subclass's.
    super.unbind();
  }
}
