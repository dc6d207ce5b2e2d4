/*
 * Attaches a FindBatteryActivity's map, text views and three buttons to its fields and sends every
 * button click to its onViewClicked. The constructor resolves views under one root and keeps each
 * clicked view, so that unbind can remove its listener after nulling the fields. The base binding
 * is unbound last.
 */
package com.velvelix.app.model.battery.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class FindBatteryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FindBatteryActivity target;

  private View reportLossBtnView;

  private View myLocationBtnView;

  private View navigationBtnView;

  public FindBatteryActivity_ViewBinding(FindBatteryActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public FindBatteryActivity_ViewBinding(final FindBatteryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // MapView comes from the AMap SDK. As with the other lookups, a missing or wrongly typed view
    // throws at construction time.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", TextView.class);
    target.mUesn = Utils.findRequiredViewAsType(source, R.id.uesn, "field 'mUesn'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mLossTv = Utils.findRequiredViewAsType(source, R.id.loss_tv, "field 'mLossTv'", TextView.class);
    // The loss-report button is stored on the target as a plain View, so no cast follows this
    // lookup.
    view = Utils.findRequiredView(source, R.id.report_loss_btn, "field 'mReportLossBtn' and method 'onViewClicked'");
    target.mReportLossBtn = view;
    reportLossBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two buttons get no field, only a listener, yet their views are still kept so unbind
    // can detach them.
    view = Utils.findRequiredView(source, R.id.my_location_btn, "method 'onViewClicked'");
    myLocationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_btn, "method 'onViewClicked'");
    navigationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners share one handler, which has to branch on the view it receives.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FindBatteryActivity target = this.target;
    // Calling unbind twice throws here, because the target is nulled before any cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mName = null;
    target.mDistance = null;
    target.mUesn = null;
    target.mAddress = null;
    target.mLossTv = null;
    target.mReportLossBtn = null;

    reportLossBtnView.setOnClickListener(null);
    reportLossBtnView = null;
    myLocationBtnView.setOnClickListener(null);
    myLocationBtnView = null;
    navigationBtnView.setOnClickListener(null);
    navigationBtnView = null;

    super.unbind();
  }
}
