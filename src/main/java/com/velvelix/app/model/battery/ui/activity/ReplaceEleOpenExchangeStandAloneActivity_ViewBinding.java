/*
 * Binds the views of a ReplaceEleOpenExchangeStandAloneActivity screen, among them a
 * CircleProgress battery gauge and the scan and BLE layout groups. Clicks on the re-scan text and
 * the commit button go to the activity's onViewClicked. The two-argument constructor resolves
 * every view under the given root, and the one-argument form uses the window's decor view as that
 * root. unbind may be called once: it nulls the activity's view fields, removes both listeners,
 * and then defers to the base unbind.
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

public class ReplaceEleOpenExchangeStandAloneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReplaceEleOpenExchangeStandAloneActivity target;

  /**
   * These references exist so unbind can clear the listeners. The commit button is not stored on
   * the activity, so it is reachable only through this field.
   */
  private View boundReScanView;
  private View boundCommitBtnView;

  public ReplaceEleOpenExchangeStandAloneActivity_ViewBinding(
      ReplaceEleOpenExchangeStandAloneActivity target) {
    // The activity must already have its content view, since a missing id makes the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ReplaceEleOpenExchangeStandAloneActivity_ViewBinding(
      final ReplaceEleOpenExchangeStandAloneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    // The lookup checks the view's class, so a layout view of another type at this id fails here
    // with the field name in the message.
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
    // This view is looked up once and then used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_re_scan, "field 'tvReScan' and method 'onViewClicked'");
    target.tvReScan = Utils.castView(view, R.id.tv_re_scan, "field 'tvReScan'", TextView.class);
    boundReScanView = view;
    // Both listeners call the same onViewClicked, debounced so that a rapid second click is
    // ignored while the first is handled. The activity tells the two clicks apart by the passed
    // view.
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
    ReplaceEleOpenExchangeStandAloneActivity target = this.target;
    // The null check rejects a second unbind, and target is nulled before the field clearing so
    // that rule holds.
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

    // Removing the listeners drops the references they hold to the activity.
    boundReScanView.setOnClickListener(null);
    boundReScanView = null;
    boundCommitBtnView.setOnClickListener(null);
    boundCommitBtnView = null;

    // The parent binding is cleaned up only after this class's fields.
    super.unbind();
  }
}
