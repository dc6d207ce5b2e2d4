/*
 * Connects the views of an EleOpenExchangeStandAloneActivity to its fields and routes clicks on
 * the re-scan text and the commit button to its onViewClicked. All views come from one root view,
 * and a missing or mistyped view throws during construction. The binding holds the target and the
 * two clickable views between construction and unbind. unbind clears the fields, takes the
 * listeners off and ends with the base binding's unbind.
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

public class EleOpenExchangeStandAloneActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private EleOpenExchangeStandAloneActivity target;

  private View tvReScanView;

  private View commitBtnView;

  /**
   * Convenience entry point: the activity's decor view is the root, so any view in the window can
   * be matched by id.
   */
  public EleOpenExchangeStandAloneActivity_ViewBinding(
      EleOpenExchangeStandAloneActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public EleOpenExchangeStandAloneActivity_ViewBinding(
      final EleOpenExchangeStandAloneActivity target, View source) {
    // The base binding runs first, with the same target and root.
    super(target, source);

    this.target = target;

    View view;
    target.mBatteryLevelPb = Utils.findRequiredViewAsType(source, R.id.battery_level_pb, "field 'mBatteryLevelPb'", CircleProgress.class);
    target.tvBatterySpace = Utils.findRequiredViewAsType(source, R.id.tvBatterySpace, "field 'tvBatterySpace'", TextView.class);
    target.tvAbleDrive = Utils.findRequiredViewAsType(source, R.id.tvAbleDrive, "field 'tvAbleDrive'", TextView.class);
    target.mCabinetIv = Utils.findRequiredViewAsType(source, R.id.cabinet_iv, "field 'mCabinetIv'", ImageView.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", LinearLayout.class);
    target.tvScanTips = Utils.findRequiredViewAsType(source, R.id.tv_scan_tips, "field 'tvScanTips'", TextView.class);
    target.imScan = Utils.findRequiredViewAsType(source, R.id.im_scan, "field 'imScan'", ImageView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.liCommon = Utils.findRequiredViewAsType(source, R.id.li_common, "field 'liCommon'", LinearLayout.class);
    target.liBle = Utils.findRequiredViewAsType(source, R.id.li_ble, "field 'liBle'", LinearLayout.class);
    // This view is resolved once as a plain View and then cast to TextView. Keeping the uncast
    // reference lets unbind detach its listener even after the field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_re_scan, "field 'tvReScan' and method 'onViewClicked'");
    target.tvReScan = Utils.castView(view, R.id.tv_re_scan, "field 'tvReScan'", TextView.class);
    tvReScanView = view;
    // Debouncing suppresses rapid repeat clicks before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The commit button gets only a listener and no field on the activity, yet it is still stored
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EleOpenExchangeStandAloneActivity target = this.target;
    // Unbinding twice throws here, since the target reference is dropped right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBatteryLevelPb = null;
    target.tvBatterySpace = null;
    target.tvAbleDrive = null;
    target.mCabinetIv = null;
    target.mBottomView = null;
    target.tvScanTips = null;
    target.imScan = null;
    target.tvScan = null;
    target.liCommon = null;
    target.liBle = null;
    target.tvReScan = null;
    target.tvTitle = null;

    // Listeners are removed after the fields are nulled, using the references kept at
    // construction.
    tvReScanView.setOnClickListener(null);
    tvReScanView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    super.unbind();
  }
}
