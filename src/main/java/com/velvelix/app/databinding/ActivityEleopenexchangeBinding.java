/*
 * Inflates the open-exchange layout and binds fifteen required views under a LinearLayout root: a
 * Toolbar, a CircleProgress, three LinearLayout containers, two ImageViews and eight TextViews.
 * Both inflate overloads end in bind, which finds each id in declaration order and throws on the
 * first absent one, naming it. A returned binding therefore has every field non-null. getRoot
 * hands back the same root view that bind was given.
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

public final class ActivityEleopenexchangeBinding implements ViewBinding {
  /**
   * Kept for getRoot; assigned once in the constructor from the view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  /**
   * CircleProgress is the app's own widget from its circleprogress package; bind only checks that
   * it exists and never sets its progress.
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

  /**
   * liBle and liCommon are two separate LinearLayout containers; bind requires both, whichever one
   * the screen shows.
   */
  @NonNull
  public final LinearLayout liBle;

  @NonNull
  public final LinearLayout liCommon;

  @NonNull
  public final TextView titleText;

  /**
   * tvAbleDrive and tvBatterySpace are bound from camelCase ids of the same names, unlike the
   * snake_case ids of their neighbours, so renaming either id in the layout means changing its
   * lookup below.
   */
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

  private ActivityEleopenexchangeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityEleopenexchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEleopenexchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here, not by the inflater, so bind always gets the layout root;
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_eleopenexchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEleopenexchangeBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Fifteen checks run in field order; if both cabinet_iv and tv_title are absent, the message
    // names cabinet_iv because it is looked up first.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.battery_level_pb;
      // The generic findViewById takes CircleProgress from the variable type; a view of another
      // class under this id throws ClassCastException rather than the missing-view error.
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

      // Runs only after all fifteen lookups succeed; the cast needs a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ActivityEleopenexchangeBinding((LinearLayout) rootView, appToolbar, batteryLevelPb,
          bottomView, cabinetIv, commitBtn, imScan, liBle, liCommon, titleText, tvAbleDrive,
          tvBatterySpace, tvReScan, tvScan, tvScanTips, tvTitle);
    }
    // id still holds the lookup that failed; getResourceName gives its package:type/entry name,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
