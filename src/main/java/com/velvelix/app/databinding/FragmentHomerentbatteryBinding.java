/*
 * Wraps the view tree of R.layout.fragment_homerentbattery, whose root must be a LinearLayout, and
 * exposes forty of its descendants as typed final fields so callers need no findViewById calls of
 * their own. Both inflate overloads end in bind, which looks up every required id in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. The binding
 * keeps no state beyond these view references, and it reads the tree only while bind runs.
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
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.velvelix.app.R;
import com.velvelix.app.widget.rangeseekbar.VerticalRangeSeekBar;

/**
 * The references point into the tree that was passed to bind, so a newly inflated tree needs a new
 * binding instead of reusing this one.
 */
public final class FragmentHomerentbatteryBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activitiesImg;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView available48Count;

  @NonNull
  public final LinearLayout dialogScanCodeBtn;

  @NonNull
  public final LinearLayout liCar;

  @NonNull
  public final LinearLayout liMarkers;

  @NonNull
  public final LinearLayout liMarkersBottom;

  /**
   * The binding only locates this map widget and calls nothing on it, so any setup the widget
   * needs falls to the code that owns the binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout messageBtn;

  @NonNull
  public final TextView messageUnread;

  @NonNull
  public final RelativeLayout myBatteryLayout;

  @NonNull
  public final TextView myBatteryNumber;

  @NonNull
  public final ImageView myLocationBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout navigationBtn;

  @NonNull
  public final TextView renewTipsBtn;

  @NonNull
  public final LinearLayout renewTipsLayout;

  @NonNull
  public final TextView renewTipsText;

  @NonNull
  public final LinearLayout repairTipsBtn;

  @NonNull
  public final LinearLayout rescueTipsBtn;

  @NonNull
  public final ImageView returnBatteryIv;

  @NonNull
  public final TextView returnBatteryTv;

  @NonNull
  public final LinearLayout scanCar;

  @NonNull
  public final LinearLayout scanCodeBtn;

  @NonNull
  public final TextView scanCodeTv;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView surplusDays;

  @NonNull
  public final RelativeLayout surplusDaysLayout;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvCarSn;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvScanCar;

  /**
   * The view with this id must be a VerticalRangeSeekBar or a subclass of it; otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final VerticalRangeSeekBar verticalRangeSeekBar;

  /**
   * Private, so instances come only from bind, and every argument has already been found and
   * checked for null before this runs.
   */
  private FragmentHomerentbatteryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activitiesImg, @NonNull TextView address, @NonNull TextView all,
      @NonNull TextView available48Count, @NonNull LinearLayout dialogScanCodeBtn,
      @NonNull LinearLayout liCar, @NonNull LinearLayout liMarkers,
      @NonNull LinearLayout liMarkersBottom, @NonNull MapView map,
      @NonNull RelativeLayout messageBtn, @NonNull TextView messageUnread,
      @NonNull RelativeLayout myBatteryLayout, @NonNull TextView myBatteryNumber,
      @NonNull ImageView myLocationBtn, @NonNull TextView name, @NonNull LinearLayout navigationBtn,
      @NonNull TextView renewTipsBtn, @NonNull LinearLayout renewTipsLayout,
      @NonNull TextView renewTipsText, @NonNull LinearLayout repairTipsBtn,
      @NonNull LinearLayout rescueTipsBtn, @NonNull ImageView returnBatteryIv,
      @NonNull TextView returnBatteryTv, @NonNull LinearLayout scanCar,
      @NonNull LinearLayout scanCodeBtn, @NonNull TextView scanCodeTv, @NonNull TextView service,
      @NonNull TextView surplusDays, @NonNull RelativeLayout surplusDaysLayout,
      @NonNull TextView tvBattery, @NonNull TextView tvCarSn, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvMoney,
      @NonNull TextView tvNum, @NonNull TextView tvNumber, @NonNull TextView tvReturn,
      @NonNull TextView tvScanCar, @NonNull VerticalRangeSeekBar verticalRangeSeekBar) {
    this.rootView = rootView;
    this.activitiesImg = activitiesImg;
    this.address = address;
    this.all = all;
    this.available48Count = available48Count;
    this.dialogScanCodeBtn = dialogScanCodeBtn;
    this.liCar = liCar;
    this.liMarkers = liMarkers;
    this.liMarkersBottom = liMarkersBottom;
    this.map = map;
    this.messageBtn = messageBtn;
    this.messageUnread = messageUnread;
    this.myBatteryLayout = myBatteryLayout;
    this.myBatteryNumber = myBatteryNumber;
    this.myLocationBtn = myLocationBtn;
    this.name = name;
    this.navigationBtn = navigationBtn;
    this.renewTipsBtn = renewTipsBtn;
    this.renewTipsLayout = renewTipsLayout;
    this.renewTipsText = renewTipsText;
    this.repairTipsBtn = repairTipsBtn;
    this.rescueTipsBtn = rescueTipsBtn;
    this.returnBatteryIv = returnBatteryIv;
    this.returnBatteryTv = returnBatteryTv;
    this.scanCar = scanCar;
    this.scanCodeBtn = scanCodeBtn;
    this.scanCodeTv = scanCodeTv;
    this.service = service;
    this.surplusDays = surplusDays;
    this.surplusDaysLayout = surplusDaysLayout;
    this.tvBattery = tvBattery;
    this.tvCarSn = tvCarSn;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
    this.tvReturn = tvReturn;
    this.tvScanCar = tvScanCar;
    this.verticalRangeSeekBar = verticalRangeSeekBar;
  }

  /**
   * Returns the same LinearLayout that bind received; when inflate did not attach it, the caller
   * places this view in its own hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent from which to build layout parameters, so the
   * root's own layout_ attributes go unused and the caller must attach the view later.
   */
  @NonNull
  public static FragmentHomerentbatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the attach step calls parent.addView
   * directly.
   */
  @NonNull
  public static FragmentHomerentbatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. Passing the parent still lets the inflater build layout
    // parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_homerentbattery, parent, false);
    // For example, inflating into a FrameLayout with attachToParent true adds the LinearLayout to
    // that FrameLayout, and the LinearLayout, not the FrameLayout, is what gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens first, so if bind then throws, the root stays added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, including one that was not inflated here. The
   * root must itself be a LinearLayout, and each view found must match its field's type.
   */
  @NonNull
  public static FragmentHomerentbatteryBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks to the single throw after this block. The only normal exit is the
    // return at its end, so reaching the code after the block always means an id was missing.
    missingId: {
      id = R.id.activities_img;
      // findViewById checks rootView itself and then its descendants. If an id occurs more than
      // once, the first match found is bound and the rest are ignored.
      ImageView activitiesImg = rootView.findViewById(id);
      if (activitiesImg == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.all;
      TextView all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.available48Count;
      TextView available48Count = rootView.findViewById(id);
      if (available48Count == null) {
        break missingId;
      }

      id = R.id.dialog_scan_code_btn;
      LinearLayout dialogScanCodeBtn = rootView.findViewById(id);
      if (dialogScanCodeBtn == null) {
        break missingId;
      }

      id = R.id.li_car;
      LinearLayout liCar = rootView.findViewById(id);
      if (liCar == null) {
        break missingId;
      }

      id = R.id.li_markers;
      LinearLayout liMarkers = rootView.findViewById(id);
      if (liMarkers == null) {
        break missingId;
      }

      id = R.id.li_markers_bottom;
      LinearLayout liMarkersBottom = rootView.findViewById(id);
      if (liMarkersBottom == null) {
        break missingId;
      }

      id = R.id.map;
      // Checking stops at the first null, so only one missing id is reported. If both address and
      // map were absent, the message would name address, because address is checked earlier.
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.message_btn;
      RelativeLayout messageBtn = rootView.findViewById(id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.message_unread;
      TextView messageUnread = rootView.findViewById(id);
      if (messageUnread == null) {
        break missingId;
      }

      id = R.id.my_battery_layout;
      RelativeLayout myBatteryLayout = rootView.findViewById(id);
      if (myBatteryLayout == null) {
        break missingId;
      }

      id = R.id.my_battery_number;
      TextView myBatteryNumber = rootView.findViewById(id);
      if (myBatteryNumber == null) {
        break missingId;
      }

      id = R.id.my_location_btn;
      ImageView myLocationBtn = rootView.findViewById(id);
      if (myLocationBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigation_btn;
      LinearLayout navigationBtn = rootView.findViewById(id);
      if (navigationBtn == null) {
        break missingId;
      }

      id = R.id.renew_tips_btn;
      TextView renewTipsBtn = rootView.findViewById(id);
      if (renewTipsBtn == null) {
        break missingId;
      }

      id = R.id.renew_tips_layout;
      LinearLayout renewTipsLayout = rootView.findViewById(id);
      if (renewTipsLayout == null) {
        break missingId;
      }

      id = R.id.renew_tips_text;
      TextView renewTipsText = rootView.findViewById(id);
      if (renewTipsText == null) {
        break missingId;
      }

      id = R.id.repair_tips_btn;
      LinearLayout repairTipsBtn = rootView.findViewById(id);
      if (repairTipsBtn == null) {
        break missingId;
      }

      id = R.id.rescue_tips_btn;
      LinearLayout rescueTipsBtn = rootView.findViewById(id);
      if (rescueTipsBtn == null) {
        break missingId;
      }

      id = R.id.return_battery_iv;
      ImageView returnBatteryIv = rootView.findViewById(id);
      if (returnBatteryIv == null) {
        break missingId;
      }

      id = R.id.return_battery_tv;
      TextView returnBatteryTv = rootView.findViewById(id);
      if (returnBatteryTv == null) {
        break missingId;
      }

      id = R.id.scan_car;
      LinearLayout scanCar = rootView.findViewById(id);
      if (scanCar == null) {
        break missingId;
      }

      id = R.id.scan_code_btn;
      LinearLayout scanCodeBtn = rootView.findViewById(id);
      if (scanCodeBtn == null) {
        break missingId;
      }

      id = R.id.scan_code_tv;
      TextView scanCodeTv = rootView.findViewById(id);
      if (scanCodeTv == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.surplus_days;
      TextView surplusDays = rootView.findViewById(id);
      if (surplusDays == null) {
        break missingId;
      }

      id = R.id.surplus_days_layout;
      RelativeLayout surplusDaysLayout = rootView.findViewById(id);
      if (surplusDaysLayout == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = rootView.findViewById(id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_car_sn;
      TextView tvCarSn = rootView.findViewById(id);
      if (tvCarSn == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_scan_car;
      TextView tvScanCar = rootView.findViewById(id);
      if (tvScanCar == null) {
        break missingId;
      }

      id = R.id.verticalRangeSeekBar;
      VerticalRangeSeekBar verticalRangeSeekBar = rootView.findViewById(id);
      if (verticalRangeSeekBar == null) {
        break missingId;
      }

      // The cast is not checked beforehand, so a root of another type throws ClassCastException
      // here, after all forty lookups succeeded. Arguments must follow the constructor's order
      // exactly, because many share the TextView type and a swapped pair would still compile.
      return new FragmentHomerentbatteryBinding((LinearLayout) rootView, activitiesImg, address,
          all, available48Count, dialogScanCodeBtn, liCar, liMarkers, liMarkersBottom, map,
          messageBtn, messageUnread, myBatteryLayout, myBatteryNumber, myLocationBtn, name,
          navigationBtn, renewTipsBtn, renewTipsLayout, renewTipsText, repairTipsBtn, rescueTipsBtn,
          returnBatteryIv, returnBatteryTv, scanCar, scanCodeBtn, scanCodeTv, service, surplusDays,
          surplusDaysLayout, tvBattery, tvCarSn, tvDay, tvHour, tvMinute, tvMoney, tvNum, tvNumber,
          tvReturn, tvScanCar, verticalRangeSeekBar);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry name, for example one ending in id/address when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the method's @NonNull promise, so callers never receive a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
