/*
 * Attaches MyHomeBatteryActivity's six display views to its fields and routes clicks on right_btn
 * to onViewClicked. unbind undoes this once: it clears the fields and the listener, then the base
 * binding releases its own.
 */
package com.velvelix.app.model.battery.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;
import com.velvelix.app.widget.circleprogress.CircleProgress;

public class MyHomeBatteryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyHomeBatteryActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for this view.
   */
  private View rightBtnView;

  public MyHomeBatteryActivity_ViewBinding(MyHomeBatteryActivity target) {
    // Searches from the window's decor view, so every id must exist in the current content.
    this(target, target.getWindow().getDecorView());
  }

  public MyHomeBatteryActivity_ViewBinding(final MyHomeBatteryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a wrong view class makes the lookup throw, naming the field from the quoted
    // text.
    target.mBatteryLevelPb = Utils.findRequiredViewAsType(source, R.id.battery_level_pb, "field 'mBatteryLevelPb'", CircleProgress.class);
    target.tvVoltage = Utils.findRequiredViewAsType(source, R.id.tv_voltage, "field 'tvVoltage'", TextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "method 'onViewClicked'");
    rightBtnView = view;
    // The debouncing listener drops a tap that arrives while the previous one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyHomeBatteryActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBatteryLevelPb = null;
    target.tvVoltage = null;
    target.tvCurrent = null;
    target.tvSpeed = null;
    target.tvSn = null;
    target.tvTime = null;

    rightBtnView.setOnClickListener(null);
    rightBtnView = null;

    super.unbind();
  }
}
