/*
 * Binds the activity_myvehicle layout, whose root is a RelativeLayout, to thirty-two typed fields,
 * among them an AMap MapView, a RangeSeekBar, a RoundLayout and a plain View. inflate builds the
 * tree and hands the root to bind. bind finds each view by id in constructor order, gives up at
 * the first one that is absent, and otherwise builds the instance that callers keep and read from.
 * The binding keeps only the references and never calls into the views, so setting up or driving
 * any of them, including the map, is left to the caller.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.velvelix.app.R;
import com.velvelix.app.widget.RoundLayout;
import com.velvelix.app.widget.rangeseekbar.RangeSeekBar;

public final class ActivityMyvehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field name matches its id with underscores dropped and the following letter capitalised,
   * so Battery_RangeSeekBar keeps its leading capital as BatteryRangeSeekBar, while
   * batteryUeSn_img becomes batteryUeSnImg.
   */
  @NonNull
  public final RangeSeekBar BatteryRangeSeekBar;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout batteryLayout;

  @NonNull
  public final TextView batteryNumber;

  @NonNull
  public final TextView batteryUeSn;

  @NonNull
  public final ImageView batteryUeSnImg;

  @NonNull
  public final LinearLayout batteryUeSnLayout;

  @NonNull
  public final TextView carUeSn;

  @NonNull
  public final LinearLayout closeLockBtn;

  @NonNull
  public final TextView currentAddress;

  @NonNull
  public final RoundLayout currentLayout;

  @NonNull
  public final TextView days;

  @NonNull
  public final ImageView electricity;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endurance;

  @NonNull
  public final TextView enduranceTitleTv;

  @NonNull
  public final TextView finishCarBtn;

  @NonNull
  public final LinearLayout liCivilianCar;

  @NonNull
  public final LinearLayout liDay;

  @NonNull
  public final LinearLayout liOldCar;

  /**
   * Only a reference; nothing here forwards activity lifecycle calls such as onCreate or onDestroy
   * to the MapView, so any that it needs must come from the code that owns the binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final LinearLayout openLockBtn;

  @NonNull
  public final TextView renewCarBtn;

  @NonNull
  public final LinearLayout seekVehicleBtn;

  @NonNull
  public final TextView surplusDaysName;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView topBg;

  /**
   * Typed as plain View, so the lookup for top_view accepts a view of any class with that id.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvChangeCar;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvXz;

  /**
   * Private; bind is its only caller and passes the thirty-two views in exactly this parameter
   * order after each has passed its null check. Reordering one side without the other would put
   * views of the same type into the wrong fields, or fail to compile when the types differ.
   */
  private ActivityMyvehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull RangeSeekBar BatteryRangeSeekBar, @NonNull Toolbar appToolbar,
      @NonNull LinearLayout batteryLayout, @NonNull TextView batteryNumber,
      @NonNull TextView batteryUeSn, @NonNull ImageView batteryUeSnImg,
      @NonNull LinearLayout batteryUeSnLayout, @NonNull TextView carUeSn,
      @NonNull LinearLayout closeLockBtn, @NonNull TextView currentAddress,
      @NonNull RoundLayout currentLayout, @NonNull TextView days, @NonNull ImageView electricity,
      @NonNull TextView endTime, @NonNull TextView endurance, @NonNull TextView enduranceTitleTv,
      @NonNull TextView finishCarBtn, @NonNull LinearLayout liCivilianCar,
      @NonNull LinearLayout liDay, @NonNull LinearLayout liOldCar, @NonNull MapView map,
      @NonNull TextView mileage, @NonNull LinearLayout openLockBtn, @NonNull TextView renewCarBtn,
      @NonNull LinearLayout seekVehicleBtn, @NonNull TextView surplusDaysName,
      @NonNull LinearLayout titleLayout, @NonNull ImageView topBg, @NonNull View topView,
      @NonNull TextView tvChangeCar, @NonNull TextView tvReturn, @NonNull TextView tvXz) {
    this.rootView = rootView;
    this.BatteryRangeSeekBar = BatteryRangeSeekBar;
    this.appToolbar = appToolbar;
    this.batteryLayout = batteryLayout;
    this.batteryNumber = batteryNumber;
    this.batteryUeSn = batteryUeSn;
    this.batteryUeSnImg = batteryUeSnImg;
    this.batteryUeSnLayout = batteryUeSnLayout;
    this.carUeSn = carUeSn;
    this.closeLockBtn = closeLockBtn;
    this.currentAddress = currentAddress;
    this.currentLayout = currentLayout;
    this.days = days;
    this.electricity = electricity;
    this.endTime = endTime;
    this.endurance = endurance;
    this.enduranceTitleTv = enduranceTitleTv;
    this.finishCarBtn = finishCarBtn;
    this.liCivilianCar = liCivilianCar;
    this.liDay = liDay;
    this.liOldCar = liOldCar;
    this.map = map;
    this.mileage = mileage;
    this.openLockBtn = openLockBtn;
    this.renewCarBtn = renewCarBtn;
    this.seekVehicleBtn = seekVehicleBtn;
    this.surplusDaysName = surplusDaysName;
    this.titleLayout = titleLayout;
    this.topBg = topBg;
    this.topView = topView;
    this.tvChangeCar = tvChangeCar;
    this.tvReturn = tvReturn;
    this.tvXz = tvXz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast, which is either the root inflate produced or the
    // view the caller passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityMyvehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to build params from, and
    // the view stays detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyvehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root params from that parent
    // while keeping the returned view as the root itself, which bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_myvehicle, parent, false);
    // Callers passing true must also pass a non-null parent; addView then makes root the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyvehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in constructor order, so when several views are absent only the earliest is
    // reported; for example, a tree missing both map and tv_xz fails on map, the twenty-first
    // lookup, and tv_xz is never searched.
    missingId: {
      id = R.id.Battery_RangeSeekBar;
      // findViewById takes its type from this declaration, so a view with this id of another class
      // throws ClassCastException here instead of being treated as missing.
      RangeSeekBar BatteryRangeSeekBar = rootView.findViewById(id);
      if (BatteryRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.battery_layout;
      LinearLayout batteryLayout = rootView.findViewById(id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.battery_number;
      TextView batteryNumber = rootView.findViewById(id);
      if (batteryNumber == null) {
        break missingId;
      }

      id = R.id.batteryUeSn;
      TextView batteryUeSn = rootView.findViewById(id);
      if (batteryUeSn == null) {
        break missingId;
      }

      id = R.id.batteryUeSn_img;
      ImageView batteryUeSnImg = rootView.findViewById(id);
      if (batteryUeSnImg == null) {
        break missingId;
      }

      id = R.id.batteryUeSn_layout;
      LinearLayout batteryUeSnLayout = rootView.findViewById(id);
      if (batteryUeSnLayout == null) {
        break missingId;
      }

      id = R.id.carUeSn;
      TextView carUeSn = rootView.findViewById(id);
      if (carUeSn == null) {
        break missingId;
      }

      id = R.id.close_lock_btn;
      LinearLayout closeLockBtn = rootView.findViewById(id);
      if (closeLockBtn == null) {
        break missingId;
      }

      id = R.id.currentAddress;
      TextView currentAddress = rootView.findViewById(id);
      if (currentAddress == null) {
        break missingId;
      }

      id = R.id.currentLayout;
      // The same inferred cast applies to custom widgets such as this RoundLayout: the id must
      // name a RoundLayout or a subclass of it.
      RoundLayout currentLayout = rootView.findViewById(id);
      if (currentLayout == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.electricity;
      ImageView electricity = rootView.findViewById(id);
      if (electricity == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.endurance;
      TextView endurance = rootView.findViewById(id);
      if (endurance == null) {
        break missingId;
      }

      id = R.id.endurance_title_tv;
      TextView enduranceTitleTv = rootView.findViewById(id);
      if (enduranceTitleTv == null) {
        break missingId;
      }

      id = R.id.finish_car_btn;
      TextView finishCarBtn = rootView.findViewById(id);
      if (finishCarBtn == null) {
        break missingId;
      }

      id = R.id.li_civilian_car;
      LinearLayout liCivilianCar = rootView.findViewById(id);
      if (liCivilianCar == null) {
        break missingId;
      }

      id = R.id.li_day;
      LinearLayout liDay = rootView.findViewById(id);
      if (liDay == null) {
        break missingId;
      }

      id = R.id.li_old_car;
      LinearLayout liOldCar = rootView.findViewById(id);
      if (liOldCar == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mileage;
      TextView mileage = rootView.findViewById(id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.open_lock_btn;
      LinearLayout openLockBtn = rootView.findViewById(id);
      if (openLockBtn == null) {
        break missingId;
      }

      id = R.id.renew_car_btn;
      TextView renewCarBtn = rootView.findViewById(id);
      if (renewCarBtn == null) {
        break missingId;
      }

      id = R.id.seek_vehicle_btn;
      LinearLayout seekVehicleBtn = rootView.findViewById(id);
      if (seekVehicleBtn == null) {
        break missingId;
      }

      id = R.id.surplusDays_name;
      TextView surplusDaysName = rootView.findViewById(id);
      if (surplusDaysName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_change_car;
      TextView tvChangeCar = rootView.findViewById(id);
      if (tvChangeCar == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every argument the constructor needs is known to
      // be non-null.
      id = R.id.tv_xz;
      TextView tvXz = rootView.findViewById(id);
      if (tvXz == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a RelativeLayout; otherwise
      // ClassCastException is thrown even though every child was found.
      return new ActivityMyvehicleBinding((RelativeLayout) rootView, BatteryRangeSeekBar,
          appToolbar, batteryLayout, batteryNumber, batteryUeSn, batteryUeSnImg, batteryUeSnLayout,
          carUeSn, closeLockBtn, currentAddress, currentLayout, days, electricity, endTime,
          endurance, enduranceTitleTv, finishCarBtn, liCivilianCar, liDay, liOldCar, map, mileage,
          openLockBtn, renewCarBtn, seekVehicleBtn, surplusDaysName, titleLayout, topBg, topView,
          tvChangeCar, tvReturn, tvXz);
    }
    // Reached only by a break; getResourceName turns the id left behind into its full name, so the
    // message says which view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
