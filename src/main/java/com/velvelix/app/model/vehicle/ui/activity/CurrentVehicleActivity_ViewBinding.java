/*
 * Binds CurrentVehicleActivity's six annotated view fields by looking up their ids under a root
 * view, and wires the navigation button to onViewClicked through a debouncing click listener.
 * unbind clears these fields and the listener, and it can succeed only once per binding.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class CurrentVehicleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CurrentVehicleActivity target;

  /**
   * Keeps the navigation view so unbind can detach its click listener.
   */
  private View view7f0903a3;

  public CurrentVehicleActivity_ViewBinding(CurrentVehicleActivity target) {
    // With no root given, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public CurrentVehicleActivity_ViewBinding(final CurrentVehicleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mSpecName = Utils.findRequiredViewAsType(source, R.id.specName, "field 'mSpecName'", TextView.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", TextView.class);
    target.mUpdateTime = Utils.findRequiredViewAsType(source, R.id.updateTime, "field 'mUpdateTime'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    view7f0903a3 = Utils.findRequiredView(source, R.id.navigation, "method 'onViewClicked'");
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks before forwarding to
    // doClick.
    view7f0903a3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CurrentVehicleActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mImg = null;
    target.mSpecName = null;
    target.mDistance = null;
    target.mUpdateTime = null;
    target.mAddress = null;

    view7f0903a3.setOnClickListener(null);
    view7f0903a3 = null;

    // The base binding's fields are released last, after this class's own fields.
    super.unbind();
  }
}
