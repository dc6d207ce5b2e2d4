/*
 * Binds LeaveActivity's name, day, time and tip text views from the given root, and routes clicks
 * on the select-day and commit buttons to the activity's onViewClicked. Unbind clears the fields,
 * detaches both listeners and then lets the base binding clear its own.
 */
package com.velvelix.app.model.rescue.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class LeaveActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LeaveActivity target;

  /**
   * The two button views are held only so unbind can remove their listeners, since the activity
   * has no fields for them.
   */
  private View selectDayBtnView;

  private View commitBtnView;

  public LeaveActivity_ViewBinding(LeaveActivity target) {
    // Using the decor view as root lets the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveActivity_ViewBinding(final LeaveActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mSelectDayTv = Utils.findRequiredViewAsType(source, R.id.select_day_tv, "field 'mSelectDayTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_day_btn, "method 'onViewClicked'");
    selectDayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
    // Both buttons share one handler, which tells them apart by view id. The debouncing listener
    // ignores extra taps until the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaveActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mSelectDayTv = null;
    target.mTimeTv = null;
    target.tvTips = null;

    selectDayBtnView.setOnClickListener(null);
    selectDayBtnView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    super.unbind();
  }
}
