/*
 * Binds the battery-exchange screen's views to a ReplaceEleOpenExchangeActivity, including a
 * CircleProgress for the battery level. Clicks on the re-scan text and the commit button go to the
 * activity's onViewClicked. Lookups happen in the two-argument constructor against a root view,
 * which the one-argument form takes from the window's decor view. unbind is allowed once: it
 * clears the activity's fields and both listeners, then calls the base unbind.
 */
package com.velvelix.app.model.battery.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;
import com.velvelix.app.widget.circleprogress.CircleProgress;

public class ReplaceEleOpenExchangeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReplaceEleOpenExchangeActivity target;

  /**
   * These views are held so unbind can detach their listeners. The commit button has no activity
   * field, so this is its only reference.
   */
  private View boundReScanView;
  private View boundCommitBtnView;

  public ReplaceEleOpenExchangeActivity_ViewBinding(ReplaceEleOpenExchangeActivity target) {
    // The activity's content layout must be in place, because every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  public ReplaceEleOpenExchangeActivity_ViewBinding(final ReplaceEleOpenExchangeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    // Construction fails with an exception naming mBatteryLevelPb if the view at this id is not a
    // CircleProgress.
    target.mBatteryLevelPb = Utils.findRequiredViewAsType(source, R.id.battery_level_pb, "field 'mBatteryLevelPb'", CircleProgress.class);
    target.tvBatterySpace = Utils.findRequiredViewAsType(source, R.id.tvBatterySpace, "field 'tvBatterySpace'", TextView.class);
    target.tvAbleDrive = Utils.findRequiredViewAsType(source, R.id.tvAbleDrive, "field 'tvAbleDrive'", TextView.class);
    target.mCabinetIv = Utils.findRequiredViewAsType(source, R.id.cabinet_iv, "field 'mCabinetIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", LinearLayout.class);
    target.tvScanTips = Utils.findRequiredViewAsType(source, R.id.tv_scan_tips, "field 'tvScanTips'", TextView.class);
    target.imScan = Utils.findRequiredViewAsType(source, R.id.im_scan, "field 'imScan'", ImageView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.liCommon = Utils.findRequiredViewAsType(source, R.id.li_common, "field 'liCommon'", LinearLayout.class);
    target.liBle = Utils.findRequiredViewAsType(source, R.id.li_ble, "field 'liBle'", LinearLayout.class);
    // The same instance serves both as the tvReScan field and as the click target.
    view = Utils.findRequiredView(source, R.id.tv_re_scan, "field 'tvReScan' and method 'onViewClicked'");
    target.tvReScan = Utils.castView(view, R.id.tv_re_scan, "field 'tvReScan'", TextView.class);
    boundReScanView = view;
    // The debounced listener forwards to the shared onViewClicked. That handler must branch on the
    // clicked view, since two views use it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    boundCommitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplaceEleOpenExchangeActivity target = this.target;
    // A null target means unbind already ran. The field is cleared right after this check, so any
    // later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mBatteryLevelPb = null;
    target.tvBatterySpace = null;
    target.tvAbleDrive = null;
    target.mCabinetIv = null;
    target.tvTitle = null;
    target.mBottomView = null;
    target.tvScanTips = null;
    target.imScan = null;
    target.tvScan = null;
    target.liCommon = null;
    target.liBle = null;
    target.tvReScan = null;

    // The listeners capture the activity, so they are removed to drop those references.
    boundReScanView.setOnClickListener(null);
    boundReScanView = null;
    boundCommitBtnView.setOnClickListener(null);
    boundCommitBtnView = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
