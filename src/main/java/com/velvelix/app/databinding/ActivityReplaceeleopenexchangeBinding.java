/*
 * Gives typed, non-null references to the fifteen views with IDs in the
 * activity_replaceeleopenexchange layout, among them the app's own CircleProgress widget. Both
 * inflate overloads inflate the layout unattached and hand its root to bind. bind checks each ID
 * in turn and throws with the name of the first one missing; only when all are found does it build
 * the instance through the private constructor. Unlike the two bindings above, the root here is a
 * LinearLayout, and getRoot returns that type.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.velvelix.app.widget.circleprogress.CircleProgress;

public final class ActivityReplaceeleopenexchangeBinding implements ViewBinding {
  /**
   * This is the outer LinearLayout root returned by getRoot. It has no ID lookup of its own and
   * comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  /**
   * CircleProgress is the app's widget class from com.velvelix.app.widget.circleprogress. A view
   * with ID battery_level_pb of any other class fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final CircleProgress batteryLevelPb;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView cabinetIv;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final ImageView imScan;

  @NonNull
  public final LinearLayout liBle;

  @NonNull
  public final LinearLayout liCommon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAbleDrive;

  @NonNull
  public final TextView tvBatterySpace;

  @NonNull
  public final TextView tvReScan;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvScanTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances. The argument list in bind must keep this exact order,
   * because most parameters are TextView and a swap would still compile.
   */
  private ActivityReplaceeleopenexchangeBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull CircleProgress batteryLevelPb,
      @NonNull LinearLayout bottomView, @NonNull ImageView cabinetIv, @NonNull TextView commitBtn,
      @NonNull ImageView imScan, @NonNull LinearLayout liBle, @NonNull LinearLayout liCommon,
      @NonNull TextView titleText, @NonNull TextView tvAbleDrive, @NonNull TextView tvBatterySpace,
      @NonNull TextView tvReScan, @NonNull TextView tvScan, @NonNull TextView tvScanTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.batteryLevelPb = batteryLevelPb;
    this.bottomView = bottomView;
    this.cabinetIv = cabinetIv;
    this.commitBtn = commitBtn;
    this.imScan = imScan;
    this.liBle = liBle;
    this.liCommon = liCommon;
    this.titleText = titleText;
    this.tvAbleDrive = tvAbleDrive;
    this.tvBatterySpace = tvBatterySpace;
    this.tvReScan = tvReScan;
    this.tvScan = tvScan;
    this.tvScanTips = tvScanTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceeleopenexchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceeleopenexchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root. Attaching happens next only
    // on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_replaceeleopenexchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceeleopenexchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break leaves id set to the lookup that failed. For example, if li_common is missing, the
    // seven lookups from app_toolbar through li_ble succeed, the message names li_common, and
    // title_text onward are never searched.
    missingId: {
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

      id = R.id.bottom_view;
      LinearLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cabinet_iv;
      ImageView cabinetIv = rootView.findViewById(id);
      if (cabinetIv == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.im_scan;
      ImageView imScan = rootView.findViewById(id);
      if (imScan == null) {
        break missingId;
      }

      id = R.id.li_ble;
      LinearLayout liBle = rootView.findViewById(id);
      if (liBle == null) {
        break missingId;
      }

      id = R.id.li_common;
      LinearLayout liCommon = rootView.findViewById(id);
      if (liCommon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvAbleDrive;
      TextView tvAbleDrive = rootView.findViewById(id);
      if (tvAbleDrive == null) {
        break missingId;
      }

      id = R.id.tvBatterySpace;
      TextView tvBatterySpace = rootView.findViewById(id);
      if (tvBatterySpace == null) {
        break missingId;
      }

      id = R.id.tv_re_scan;
      TextView tvReScan = rootView.findViewById(id);
      if (tvReScan == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_scan_tips;
      TextView tvScanTips = rootView.findViewById(id);
      if (tvScanTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires bind's argument to be a
      // LinearLayout, and it can fail only after every view has been found.
      return new ActivityReplaceeleopenexchangeBinding((LinearLayout) rootView, appToolbar,
          batteryLevelPb, bottomView, cabinetIv, commitBtn, imScan, liBle, liCommon, titleText,
          tvAbleDrive, tvBatterySpace, tvReScan, tvScan, tvScanTips, tvTitle);
    }
    // Turns the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
