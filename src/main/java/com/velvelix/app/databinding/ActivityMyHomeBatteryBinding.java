/*
 * Binds the activity_my_home_battery layout: a LinearLayout root with a toolbar, the app's
 * CircleProgress widget and six TextViews. inflate builds the tree from the layout and forwards it
 * to bind. bind resolves all eight children by id in a fixed order, and the private constructor
 * runs only when all of them are found. As a result, every public field of an instance is non-null
 * and belongs to the tree returned by getRoot.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.velvelix.app.widget.circleprogress.CircleProgress;

public final class ActivityMyHomeBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  /**
   * Declared with the app's own CircleProgress type. The layout element with id battery_level_pb
   * must be that class or a subclass, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleProgress batteryLevelPb;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoltage;

  /**
   * Stores the views exactly as bind found them. Nothing here checks for null, because bind
   * rejects a missing view before calling this.
   */
  private ActivityMyHomeBatteryBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull CircleProgress batteryLevelPb,
      @NonNull TextView rightBtn, @NonNull TextView tvCurrent, @NonNull TextView tvSn,
      @NonNull TextView tvSpeed, @NonNull TextView tvTime, @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.batteryLevelPb = batteryLevelPb;
    this.rightBtn = rightBtn;
    this.tvCurrent = tvCurrent;
    this.tvSn = tvSn;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHomeBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for placing getRoot()
    // in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHomeBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here. A true attachToParent needs a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_my_home_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHomeBatteryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing id stops the rest. For example, with
      // tv_sn and tv_time both absent, only tv_sn is named in the exception.
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.battery_level_pb;
      CircleProgress batteryLevelPb = rootView.findViewById(id);
      if (batteryLevelPb == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = rootView.findViewById(id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = rootView.findViewById(id);
      if (tvVoltage == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityMyHomeBatteryBinding((LinearLayout) rootView, appToolbar,
          batteryLevelPb, rightBtn, tvCurrent, tvSn, tvSpeed, tvTime, tvVoltage);
    }
    // getResourceName turns the int id back into its full name, such as
    // com.velvelix.app:id/tv_voltage when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
