/*
 * Binds the activity_find_car layout to fifteen typed views: a Toolbar, a MapView, eight
 * TextViews, two ImageViews and three LinearLayout containers. inflate builds the view tree and
 * hands its root to bind. bind resolves each ID under that root in declaration order, stops at the
 * first one that is absent, and otherwise returns an immutable holder. Nothing here sets listeners
 * or content; callers read the public fields and change the views themselves.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.velvelix.app.R;

public final class ActivityFindCarBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is the view that every lookup in bind searches under.
   */
  private final LinearLayout rootView;

  public final TextView address;

  public final Toolbar appToolbar;

  public final TextView available48Count;

  public final LinearLayout dialogScanCodeBtn;

  public final LinearLayout liMarkers;

  public final MapView map;

  public final ImageView myLocationBtn;

  public final LinearLayout navigationBtn;

  public final ImageView returnBatteryIv;

  public final TextView returnBatteryTv;

  public final TextView tvNum;

  public final TextView tvShare;

  public final TextView tvSite;

  public final TextView tvSiteCar;

  public final TextView tvTime;

  /**
   * Takes sixteen parameters, the root plus fifteen views, which bind passes by position in field
   * order. The argument order must match exactly, because several same-typed TextViews would swap
   * silently.
   */
  private ActivityFindCarBinding(LinearLayout rootView, TextView address, Toolbar appToolbar,
      TextView available48Count, LinearLayout dialogScanCodeBtn, LinearLayout liMarkers,
      MapView map, ImageView myLocationBtn, LinearLayout navigationBtn, ImageView returnBatteryIv,
      TextView returnBatteryTv, TextView tvNum, TextView tvShare, TextView tvSite,
      TextView tvSiteCar, TextView tvTime) {
    this.rootView = rootView;
    this.address = address;
    this.appToolbar = appToolbar;
    this.available48Count = available48Count;
    this.dialogScanCodeBtn = dialogScanCodeBtn;
    this.liMarkers = liMarkers;
    this.map = map;
    this.myLocationBtn = myLocationBtn;
    this.navigationBtn = navigationBtn;
    this.returnBatteryIv = returnBatteryIv;
    this.returnBatteryTv = returnBatteryTv;
    this.tvNum = tvNum;
    this.tvShare = tvShare;
    this.tvSite = tvSite;
    this.tvSiteCar = tvSiteCar;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, the only combination in which a null parent is
   * valid.
   */
  public static ActivityFindCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFindCarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the layout's root here because attachToRoot is false. Attaching it
    // manually afterwards keeps that root as the value passed to bind.
    View root = inflater.inflate(R.layout.activity_find_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFindCarBinding bind(View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      // A view only has to exist. Its visibility and content are not checked, so a hidden view
      // still binds.
      id = R.id.available48Count;
      TextView available48Count = rootView.findViewById(R.id.available48Count);
      if (available48Count == null) {
        break missingId;
      }

      id = R.id.dialog_scan_code_btn;
      LinearLayout dialogScanCodeBtn = rootView.findViewById(R.id.dialog_scan_code_btn);
      if (dialogScanCodeBtn == null) {
        break missingId;
      }

      id = R.id.li_markers;
      LinearLayout liMarkers = rootView.findViewById(R.id.li_markers);
      if (liMarkers == null) {
        break missingId;
      }

      id = R.id.map;
      // As with every lookup, a view with this ID but another class throws ClassCastException at
      // this assignment instead of the missing-view exception.
      MapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      id = R.id.my_location_btn;
      ImageView myLocationBtn = rootView.findViewById(R.id.my_location_btn);
      if (myLocationBtn == null) {
        break missingId;
      }

      id = R.id.navigation_btn;
      LinearLayout navigationBtn = rootView.findViewById(R.id.navigation_btn);
      if (navigationBtn == null) {
        break missingId;
      }

      id = R.id.return_battery_iv;
      ImageView returnBatteryIv = rootView.findViewById(R.id.return_battery_iv);
      if (returnBatteryIv == null) {
        break missingId;
      }

      id = R.id.return_battery_tv;
      TextView returnBatteryTv = rootView.findViewById(R.id.return_battery_tv);
      if (returnBatteryTv == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = rootView.findViewById(R.id.tv_site);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_site_car;
      TextView tvSiteCar = rootView.findViewById(R.id.tv_site_car);
      if (tvSiteCar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups, and every field in the result is
      // non-null.
      return new ActivityFindCarBinding((LinearLayout) rootView, address, appToolbar,
          available48Count, dialogScanCodeBtn, liMarkers, map, myLocationBtn, navigationBtn,
          returnBatteryIv, returnBatteryTv, tvNum, tvShare, tvSite, tvSiteCar, tvTime);
    }
    // Example: if tv_share is absent, id was last set to R.id.tv_share before the break, so the
    // message names it even if tv_site or later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
