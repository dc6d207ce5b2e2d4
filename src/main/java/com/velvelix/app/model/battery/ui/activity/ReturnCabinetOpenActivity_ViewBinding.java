/*
 * Binds the return-cabinet screen's views to a ReturnCabinetOpenActivity and sends clicks on the
 * back area and the re-scan text to its onViewClicked. The two-argument constructor resolves every
 * view under a root view, which the one-argument form takes from the window's decor view. A
 * missing id fails construction. unbind may run once: it nulls the activity's fields, detaches
 * both listeners, and finally calls the base unbind.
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

public class ReturnCabinetOpenActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReturnCabinetOpenActivity target;

  /**
   * Both clickable views are kept here so unbind can remove their listeners.
   */
  private View boundRlBackView;
  private View boundReScanView;

  public ReturnCabinetOpenActivity_ViewBinding(ReturnCabinetOpenActivity target) {
    // The lookups run against the decor view, so the layout must be set on the activity first.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnCabinetOpenActivity_ViewBinding(final ReturnCabinetOpenActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mTvReturnState = Utils.findRequiredViewAsType(source, R.id.tvReturnState, "field 'mTvReturnState'", TextView.class);
    target.mTvReturnRemind = Utils.findRequiredViewAsType(source, R.id.tvReturnRemind, "field 'mTvReturnRemind'", TextView.class);
    target.mCabinetIv = Utils.findRequiredViewAsType(source, R.id.cabinet_iv, "field 'mCabinetIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'mRlBack' and method 'onViewClicked'");
    // mRlBack is typed as plain View, so the found view is assigned without a cast.
    target.mRlBack = view;
    boundRlBackView = view;
    // A debounced listener forwards to the shared onViewClicked. The handler must branch on the
    // view it receives, since the back area and re-scan text both use it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScanTips = Utils.findRequiredViewAsType(source, R.id.tv_scan_tips, "field 'tvScanTips'", TextView.class);
    target.imScan = Utils.findRequiredViewAsType(source, R.id.im_scan, "field 'imScan'", ImageView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.liCommon = Utils.findRequiredViewAsType(source, R.id.li_common, "field 'liCommon'", LinearLayout.class);
    target.liBle = Utils.findRequiredViewAsType(source, R.id.li_ble, "field 'liBle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_re_scan, "field 'tvReScan' and method 'onViewClicked'");
    target.tvReScan = Utils.castView(view, R.id.tv_re_scan, "field 'tvReScan'", TextView.class);
    boundReScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnCabinetOpenActivity target = this.target;
    // unbind may be called once. Target is nulled right after this check, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mTvReturnState = null;
    target.mTvReturnRemind = null;
    target.mCabinetIv = null;
    target.mRlBack = null;
    target.tvScanTips = null;
    target.imScan = null;
    target.tvScan = null;
    target.liCommon = null;
    target.liBle = null;
    target.tvReScan = null;

    // Removing the listeners drops their captured references to the activity.
    boundRlBackView.setOnClickListener(null);
    boundRlBackView = null;
    boundReScanView.setOnClickListener(null);
    boundReScanView = null;

    // The base binding is released only after this class's fields.
    super.unbind();
  }
}
