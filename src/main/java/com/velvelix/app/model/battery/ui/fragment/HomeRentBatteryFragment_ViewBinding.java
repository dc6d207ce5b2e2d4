/*
 * Binds a HomeRentBatteryFragment's views from an inflated layout using Butter Knife. The
 * constructor looks up each required id in the source view and stores the result in a fragment
 * field. It also hooks fourteen clickable views to the fragment's single onViewClicked handler.
 * Each clickable view is also kept in a private field, so unbind can null the fragment's fields
 * and detach every listener. The constructor always runs first, and unbind may run only once per
 * binding.
 */
package com.velvelix.app.model.battery.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velvelix.app.R;
import com.velvelix.app.widget.rangeseekbar.VerticalRangeSeekBar;

public class HomeRentBatteryFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind; a null value marks the bindings as cleared,
   * which is what makes a second unbind throw.
   */
  private HomeRentBatteryFragment target;

  /**
   * Each field from here down keeps a view that received a click listener, so unbind can remove
   * that listener later; views bound only into fragment fields without a click handler need no
   * entry here.
   */
  private View renewTipsLayoutView;
  private View renewTipsBtnView;
  private View rescueTipsBtnView;
  private View repairTipsBtnView;
  private View myBatteryLayoutView;
  private View allView;
  private View myLocationBtnView;
  private View tvBatteryView;
  private View messageBtnView;
  private View serviceView;
  private View dialogScanCodeBtnView;
  private View navigationBtnView;
  private View tvReturnView;
  private View scanCarView;

  /**
   * Lookups run in declaration order and stop at the first required id missing from source, with
   * Butter Knife throwing IllegalStateException whose message includes the quoted description;
   * fields assigned before that point stay set. The source view must therefore contain every id
   * used below.
   */
  public HomeRentBatteryFragment_ViewBinding(final HomeRentBatteryFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so one lookup result can be stored in the fragment field,
    // saved in the private field and given a listener in turn.
    View view;
    target.mMessageUnread = Utils.findRequiredViewAsType(source, R.id.message_unread, "field 'mMessageUnread'", TextView.class);
    target.mActivitiesImg = Utils.findRequiredViewAsType(source, R.id.activities_img, "field 'mActivitiesImg'", ImageView.class);
    target.mSurplusDays = Utils.findRequiredViewAsType(source, R.id.surplus_days, "field 'mSurplusDays'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    // When the fragment field is a plain View, the findRequiredView result is stored directly;
    // when it needs a narrower type, castView checks it first, as at renew_tips_btn below.
    view = Utils.findRequiredView(source, R.id.renew_tips_layout, "field 'mRenewTipsLayout' and method 'onViewClicked'");
    target.mRenewTipsLayout = view;
    renewTipsLayoutView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks after one it has handled
    // until a re-enable posted to the main thread runs, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same onViewClicked and passes the
        // clicked view, which is the only thing the handler gets to tell the fourteen sources
        // apart.
        target.onViewClicked(v);
      }
    });
    target.mRenewTipsText = Utils.findRequiredViewAsType(source, R.id.renew_tips_text, "field 'mRenewTipsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.renew_tips_btn, "field 'mRenewTipsBtn' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view found at renew_tips_btn is not a TextView,
    // using the quoted field name in the message.
    target.mRenewTipsBtn = Utils.castView(view, R.id.renew_tips_btn, "field 'mRenewTipsBtn'", TextView.class);
    renewTipsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rescue_tips_btn, "field 'mRescueTipsTtn' and method 'onViewClicked'");
    target.mRescueTipsTtn = view;
    rescueTipsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_tips_btn, "field 'mRepairTipsBtn' and method 'onViewClicked'");
    target.mRepairTipsBtn = view;
    repairTipsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_battery_layout, "field 'mMyBatteryLayout' and method 'onViewClicked'");
    target.mMyBatteryLayout = view;
    myBatteryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mVerticalRangeSeekBar = Utils.findRequiredViewAsType(source, R.id.verticalRangeSeekBar, "field 'mVerticalRangeSeekBar'", VerticalRangeSeekBar.class);
    target.mMyBatteryNumber = Utils.findRequiredViewAsType(source, R.id.my_battery_number, "field 'mMyBatteryNumber'", TextView.class);
    target.mScanCodeTv = Utils.findRequiredViewAsType(source, R.id.scan_code_tv, "field 'mScanCodeTv'", TextView.class);
    target.tvScanCar = Utils.findRequiredViewAsType(source, R.id.tv_scan_car, "field 'tvScanCar'", TextView.class);
    // scan_code_btn is bound as a plain View with no listener, so unbind only nulls its fragment
    // field and keeps no private field for it.
    target.mScanCodeBtn = Utils.findRequiredView(source, R.id.scan_code_btn, "field 'mScanCodeBtn'");
    view = Utils.findRequiredView(source, R.id.all, "field 'mAll' and method 'onViewClicked'");
    // The quoted description only feeds the error message when the lookup or cast fails, so it
    // does not have to match the field name it is assigned to.
    target.all = Utils.castView(view, R.id.all, "field 'mAll'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_location_btn, "field 'myLocationBtn' and method 'onViewClicked'");
    target.myLocationBtn = Utils.castView(view, R.id.my_location_btn, "field 'myLocationBtn'", ImageView.class);
    myLocationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.liMarkersBottom = Utils.findRequiredViewAsType(source, R.id.li_markers_bottom, "field 'liMarkersBottom'", LinearLayout.class);
    target.liMarkers = Utils.findRequiredViewAsType(source, R.id.li_markers, "field 'liMarkers'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.available48Count = Utils.findRequiredViewAsType(source, R.id.available48Count, "field 'available48Count'", TextView.class);
    target.returnBatteryIv = Utils.findRequiredViewAsType(source, R.id.return_battery_iv, "field 'returnBatteryIv'", ImageView.class);
    target.returnBatteryTv = Utils.findRequiredViewAsType(source, R.id.return_battery_tv, "field 'returnBatteryTv'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCarSn = Utils.findRequiredViewAsType(source, R.id.tv_car_sn, "field 'tvCarSn'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_battery, "field 'tvBattery' and method 'onViewClicked'");
    target.tvBattery = Utils.castView(view, R.id.tv_battery, "field 'tvBattery'", TextView.class);
    tvBatteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.liCar = Utils.findRequiredViewAsType(source, R.id.li_car, "field 'liCar'", LinearLayout.class);
    // From message_btn through scan_car, the views are used only for their clicks: they get no
    // fragment field, only a private field that unbind uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.message_btn, "method 'onViewClicked'");
    messageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_scan_code_btn, "method 'onViewClicked'");
    dialogScanCodeBtnView = view;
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
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_car, "method 'onViewClicked'");
    scanCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call because target is already null. It first clears
   * the fragment's view fields, then detaches listeners through the private fields, which do not
   * depend on the fragment fields.
   */
  @Override
  public void unbind() {
    HomeRentBatteryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the work below means that a call failing partway through still
    // counts as unbound and cannot be repeated.
    this.target = null;

    // After this block, the fragment holds no references to the old views, and any fragment code
    // that reads these fields after unbind sees null.
    target.mMessageUnread = null;
    target.mActivitiesImg = null;
    target.mSurplusDays = null;
    target.mMapView = null;
    target.mRenewTipsLayout = null;
    target.mRenewTipsText = null;
    target.mRenewTipsBtn = null;
    target.mRescueTipsTtn = null;
    target.mRepairTipsBtn = null;
    target.mMyBatteryLayout = null;
    target.mVerticalRangeSeekBar = null;
    target.mMyBatteryNumber = null;
    target.mScanCodeTv = null;
    target.tvScanCar = null;
    target.mScanCodeBtn = null;
    target.all = null;
    target.myLocationBtn = null;
    target.liMarkersBottom = null;
    target.liMarkers = null;
    target.name = null;
    target.address = null;
    target.available48Count = null;
    target.returnBatteryIv = null;
    target.returnBatteryTv = null;
    target.tvNum = null;
    target.tvNumber = null;
    target.tvCarSn = null;
    target.tvMoney = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvBattery = null;
    target.liCar = null;

    // Each anonymous listener captured the fragment, so removing it stops views that outlive the
    // binding from keeping the fragment reachable; each private field is nulled right after.
    renewTipsLayoutView.setOnClickListener(null);
    renewTipsLayoutView = null;
    renewTipsBtnView.setOnClickListener(null);
    renewTipsBtnView = null;
    rescueTipsBtnView.setOnClickListener(null);
    rescueTipsBtnView = null;
    repairTipsBtnView.setOnClickListener(null);
    repairTipsBtnView = null;
    myBatteryLayoutView.setOnClickListener(null);
    myBatteryLayoutView = null;
    allView.setOnClickListener(null);
    allView = null;
    myLocationBtnView.setOnClickListener(null);
    myLocationBtnView = null;
    tvBatteryView.setOnClickListener(null);
    tvBatteryView = null;
    messageBtnView.setOnClickListener(null);
    messageBtnView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    dialogScanCodeBtnView.setOnClickListener(null);
    dialogScanCodeBtnView = null;
    navigationBtnView.setOnClickListener(null);
    navigationBtnView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    scanCarView.setOnClickListener(null);
    scanCarView = null;
  }
}
