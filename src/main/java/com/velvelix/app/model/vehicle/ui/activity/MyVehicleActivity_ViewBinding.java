/*
 * Binds MyVehicleActivity's views to its fields on top of the base activity binding and sends
 * clicks on ten views to the activity's onViewClicked. The views fall into three groups: fields
 * only, fields that also take clicks, and click-only views such as tv_return, tv_xz and
 * finish_car_btn. Each clickable view is also kept in a private field here so that unbind can take
 * its listener off. The constructor must run before unbind, and unbind may run only once.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;
import com.velvelix.app.widget.rangeseekbar.RangeSeekBar;

public class MyVehicleActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared at the start of unbind; a null here makes a second unbind throw.
   */
  private MyVehicleActivity target;

  /**
   * Each of these ten holds a clickable view until unbind removes its listener; only the
   * click-only ones are not also held by the activity.
   */
  private View currentLayoutView;
  private View batteryUeSnView;
  private View seekVehicleBtnView;
  private View closeLockBtnView;
  private View openLockBtnView;
  private View tvReturnView;
  private View renewCarBtnView;
  private View tvXzView;
  private View tvChangeCarView;
  private View finishCarBtnView;

  @UiThread
  public MyVehicleActivity_ViewBinding(MyVehicleActivity target) {
    // Without an explicit source, the activity window's decor view is searched, which covers every
    // view the activity has set as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVehicleActivity_ViewBinding(final MyVehicleActivity target, View source) {
    // The base binding runs first with the same source, and then this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException if the id is absent or the view is not of the
    // requested class. A layout change that drops one of these ids therefore fails when the screen
    // opens, not later.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mTopBg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'mTopBg'", ImageView.class);
    target.mEnduranceTitleTv = Utils.findRequiredViewAsType(source, R.id.endurance_title_tv, "field 'mEnduranceTitleTv'", TextView.class);
    target.mEndurance = Utils.findRequiredViewAsType(source, R.id.endurance, "field 'mEndurance'", TextView.class);
    target.mBatteryRangeSeekBar = Utils.findRequiredViewAsType(source, R.id.Battery_RangeSeekBar, "field 'mBatteryRangeSeekBar'", RangeSeekBar.class);
    target.mBatteryNumber = Utils.findRequiredViewAsType(source, R.id.battery_number, "field 'mBatteryNumber'", TextView.class);
    target.mBatteryUeSnImg = Utils.findRequiredViewAsType(source, R.id.batteryUeSn_img, "field 'mBatteryUeSnImg'", ImageView.class);
    // batteryUeSn is both a field and a click target: it is looked up once, castView checks that
    // it is a TextView, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.batteryUeSn, "field 'batteryUeSn' and method 'onViewClicked'");
    target.batteryUeSn = Utils.castView(view, R.id.batteryUeSn, "field 'batteryUeSn'", TextView.class);
    batteryUeSnView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so a double tap on a
    // button such as lock or unlock does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three fields are plain Views, so they need no cast.
    target.mBatteryUeSnLayout = Utils.findRequiredView(source, R.id.batteryUeSn_layout, "field 'mBatteryUeSnLayout'");
    target.mBatteryLayout = Utils.findRequiredView(source, R.id.battery_layout, "field 'mBatteryLayout'");
    target.mElectricity = Utils.findRequiredView(source, R.id.electricity, "field 'mElectricity'");
    target.mDays = Utils.findRequiredViewAsType(source, R.id.days, "field 'mDays'", TextView.class);
    target.mSurplusDaysName = Utils.findRequiredViewAsType(source, R.id.surplusDays_name, "field 'mSurplusDaysName'", TextView.class);
    target.mMileage = Utils.findRequiredViewAsType(source, R.id.mileage, "field 'mMileage'", TextView.class);
    target.carUeSn = Utils.findRequiredViewAsType(source, R.id.carUeSn, "field 'carUeSn'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.mCurrentAddress = Utils.findRequiredViewAsType(source, R.id.currentAddress, "field 'mCurrentAddress'", TextView.class);
    // mCurrentLayout, mSeekVehicleBtn, mCloseLockBtn and mOpenLockBtn are typed as View, so the
    // found view is stored as it is, without castView.
    view = Utils.findRequiredView(source, R.id.currentLayout, "field 'mCurrentLayout' and method 'onViewClicked'");
    target.mCurrentLayout = view;
    currentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seek_vehicle_btn, "field 'mSeekVehicleBtn' and method 'onViewClicked'");
    target.mSeekVehicleBtn = view;
    seekVehicleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_lock_btn, "field 'mCloseLockBtn' and method 'onViewClicked'");
    target.mCloseLockBtn = view;
    closeLockBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_lock_btn, "field 'mOpenLockBtn' and method 'onViewClicked'");
    target.mOpenLockBtn = view;
    openLockBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_car, "field 'tvChangeCar' and method 'onViewClicked'");
    target.tvChangeCar = Utils.castView(view, R.id.tv_change_car, "field 'tvChangeCar'", TextView.class);
    tvChangeCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liDay = Utils.findRequiredViewAsType(source, R.id.li_day, "field 'liDay'", LinearLayout.class);
    // renew_car_btn follows the same pattern as batteryUeSn and tv_change_car: a TextView field
    // that also takes the click.
    view = Utils.findRequiredView(source, R.id.renew_car_btn, "field 'renewCarBtn' and method 'onViewClicked'");
    target.renewCarBtn = Utils.castView(view, R.id.renew_car_btn, "field 'renewCarBtn'", TextView.class);
    renewCarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liOldCar = Utils.findRequiredViewAsType(source, R.id.li_old_car, "field 'liOldCar'", LinearLayout.class);
    target.liCivilianCar = Utils.findRequiredViewAsType(source, R.id.li_civilian_car, "field 'liCivilianCar'", LinearLayout.class);
    // tv_return, tv_xz and finish_car_btn have no field on the activity; their views live only in
    // the private fields here.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xz, "method 'onViewClicked'");
    tvXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_car_btn, "method 'onViewClicked'");
    finishCarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyVehicleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means code running after unbind sees null instead of views from a window
    // that has been torn down.
    target.mMapView = null;
    target.mTopBg = null;
    target.mEnduranceTitleTv = null;
    target.mEndurance = null;
    target.mBatteryRangeSeekBar = null;
    target.mBatteryNumber = null;
    target.mBatteryUeSnImg = null;
    target.batteryUeSn = null;
    target.mBatteryUeSnLayout = null;
    target.mBatteryLayout = null;
    target.mElectricity = null;
    target.mDays = null;
    target.mSurplusDaysName = null;
    target.mMileage = null;
    target.carUeSn = null;
    target.endTime = null;
    target.mCurrentAddress = null;
    target.mCurrentLayout = null;
    target.mSeekVehicleBtn = null;
    target.mCloseLockBtn = null;
    target.mOpenLockBtn = null;
    target.tvChangeCar = null;
    target.liDay = null;
    target.renewCarBtn = null;
    target.liOldCar = null;
    target.liCivilianCar = null;

    // Taking each listener off breaks the view's reference to the listener, which holds the
    // activity.
    currentLayoutView.setOnClickListener(null);
    currentLayoutView = null;
    batteryUeSnView.setOnClickListener(null);
    batteryUeSnView = null;
    seekVehicleBtnView.setOnClickListener(null);
    seekVehicleBtnView = null;
    closeLockBtnView.setOnClickListener(null);
    closeLockBtnView = null;
    openLockBtnView.setOnClickListener(null);
    openLockBtnView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    renewCarBtnView.setOnClickListener(null);
    renewCarBtnView = null;
    tvXzView.setOnClickListener(null);
    tvXzView = null;
    tvChangeCarView.setOnClickListener(null);
    tvChangeCarView = null;
    finishCarBtnView.setOnClickListener(null);
    finishCarBtnView = null;

    // The base binding is unbound last, after this class has released everything it set.
    super.unbind();
  }
}
