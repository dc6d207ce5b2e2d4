/*
 * Connects ScreenResultDetailsActivity's annotated fields and click handler to its views. The
 * constructor looks up each view by id under the source root, which defaults to the window's decor
 * view. It assigns each view to the activity field and gives the navigation view a debouncing
 * listener that forwards to onViewClicked. unbind nulls every field, detaches that listener and
 * then hands over to the base binding. It can run only once.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;
import com.velvelix.app.widget.convenientbanner.ConvenientBanner;

public class ScreenResultDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScreenResultDetailsActivity target;

  /**
   * Keeps the navigation view separately so unbind can remove its listener after the activity
   * field is nulled.
   */
  private View view7f0903a3;

  @UiThread
  public ScreenResultDetailsActivity_ViewBinding(ScreenResultDetailsActivity target) {
    // With no root given, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenResultDetailsActivity_ViewBinding(final ScreenResultDetailsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id, or a view of a different type, fails here with a message naming the field.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.Banner, "field 'mBanner'", ConvenientBanner.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navigation, "field 'mNavigation' and method 'onViewClicked'");
    target.mNavigation = view;
    view7f0903a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", TextView.class);
    target.mEbikeRecyclerView = Utils.findRequiredViewAsType(source, R.id.ebike_recyclerView, "field 'mEbikeRecyclerView'", RecyclerView.class);
    target.mVehicleLayout = Utils.findRequiredView(source, R.id.vehicle_layout, "field 'mVehicleLayout'");
    target.mVehicleRecyclerView = Utils.findRequiredViewAsType(source, R.id.vehicle_recyclerView, "field 'mVehicleRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScreenResultDetailsActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mName = null;
    target.mNavigation = null;
    target.mAddress = null;
    target.mDistance = null;
    target.mEbikeRecyclerView = null;
    target.mVehicleLayout = null;
    target.mVehicleRecyclerView = null;

    // Detaching the listener stops clicks from reaching an activity whose fields are already null.
    view7f0903a3.setOnClickListener(null);
    view7f0903a3 = null;

    super.unbind();
  }
}
