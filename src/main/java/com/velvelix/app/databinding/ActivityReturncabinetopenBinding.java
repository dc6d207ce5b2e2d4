/*
 * Binds the activity_returncabinetopen layout to fields for a toolbar, two images, two
 * LinearLayouts, a RelativeLayout and six TextViews. Inflating calls bind, and bind resolves each
 * id against the root's subtree in the order written. It builds the binding only if every lookup
 * returns a view, and otherwise throws with the resource name of the first one missing. getRoot
 * returns the LinearLayout root for use as the content view.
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

import com.velvelix.app.R;

public final class ActivityReturncabinetopenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final ImageView cabinetIv;

  @NonNull
  public final ImageView imScan;

  @NonNull
  public final LinearLayout liBle;

  @NonNull
  public final LinearLayout liCommon;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvReScan;

  @NonNull
  public final TextView tvReturnRemind;

  @NonNull
  public final TextView tvReturnState;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvScanTips;

  private ActivityReturncabinetopenBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull ImageView cabinetIv, @NonNull ImageView imScan,
      @NonNull LinearLayout liBle, @NonNull LinearLayout liCommon, @NonNull RelativeLayout rlBack,
      @NonNull TextView titleText, @NonNull TextView tvReScan, @NonNull TextView tvReturnRemind,
      @NonNull TextView tvReturnState, @NonNull TextView tvScan, @NonNull TextView tvScanTips) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.cabinetIv = cabinetIv;
    this.imScan = imScan;
    this.liBle = liBle;
    this.liCommon = liCommon;
    this.rlBack = rlBack;
    this.titleText = titleText;
    this.tvReScan = tvReScan;
    this.tvReturnRemind = tvReturnRemind;
    this.tvReturnState = tvReturnState;
    this.tvScan = tvScan;
    this.tvScanTips = tvScanTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturncabinetopenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps default layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturncabinetopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does that only when asked. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_returncabinetopen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturncabinetopenBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each findViewById is what lets the code after this labeled block report
    // which view is missing. A break skips straight past the constructor call.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.cabinet_iv;
      ImageView cabinetIv = rootView.findViewById(R.id.cabinet_iv);
      if (cabinetIv == null) {
        break missingId;
      }

      id = R.id.im_scan;
      ImageView imScan = rootView.findViewById(R.id.im_scan);
      if (imScan == null) {
        break missingId;
      }

      id = R.id.li_ble;
      LinearLayout liBle = rootView.findViewById(R.id.li_ble);
      if (liBle == null) {
        break missingId;
      }

      id = R.id.li_common;
      LinearLayout liCommon = rootView.findViewById(R.id.li_common);
      if (liCommon == null) {
        break missingId;
      }

      // This layout mixes ids in camel case, such as rlBack and tvReturnRemind, with snake-case
      // ones. Each R.id reference must match the id in the layout exactly as written, or that
      // lookup returns null.
      id = R.id.rlBack;
      RelativeLayout rlBack = rootView.findViewById(R.id.rlBack);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_re_scan;
      TextView tvReScan = rootView.findViewById(R.id.tv_re_scan);
      if (tvReScan == null) {
        break missingId;
      }

      id = R.id.tvReturnRemind;
      TextView tvReturnRemind = rootView.findViewById(R.id.tvReturnRemind);
      if (tvReturnRemind == null) {
        break missingId;
      }

      id = R.id.tvReturnState;
      TextView tvReturnState = rootView.findViewById(R.id.tvReturnState);
      if (tvReturnState == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(R.id.tv_scan);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_scan_tips;
      TextView tvScanTips = rootView.findViewById(R.id.tv_scan_tips);
      if (tvScanTips == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another root type throws ClassCastException here.
      return new ActivityReturncabinetopenBinding((LinearLayout) rootView, appToolbar, cabinetIv,
          imScan, liBle, liCommon, rlBack, titleText, tvReScan, tvReturnRemind, tvReturnState,
          tvScan, tvScanTips);
    }
    // If cabinet_iv were missing, id would hold R.id.cabinet_iv and the message would end with its
    // package:id/cabinet_iv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
