/*
 * Wraps the battery-update screen's layout in an object that holds a typed reference to its
 * LinearLayout root and to ten child views found by id. An instance comes either from inflate,
 * which builds the view tree from the layout resource and passes it to bind, or from bind called
 * directly on a tree that already exists. bind checks each required id in a fixed order and throws
 * with the resource name of the first one it cannot find, so a returned instance never holds a
 * null view.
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

public final class ActivityBatteryUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout liScan;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvHint;

  /**
   * Typed as plain View, so the layout may use any widget class under this id without the lookup
   * failing on a cast; the same holds for the four v-prefixed fields below.
   */
  @NonNull
  public final View tvReturn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCabinet;

  @NonNull
  public final View vFlow;

  @NonNull
  public final View vScan;

  @NonNull
  public final View vSucceed;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityBatteryUpdateBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull LinearLayout liScan, @NonNull TextView tvBottom, @NonNull TextView tvHint,
      @NonNull View tvReturn, @NonNull TextView tvTitle, @NonNull View vCabinet,
      @NonNull View vFlow, @NonNull View vScan, @NonNull View vSucceed) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.liScan = liScan;
    this.tvBottom = tvBottom;
    this.tvHint = tvHint;
    this.tvReturn = tvReturn;
    this.tvTitle = tvTitle;
    this.vCabinet = vCabinet;
    this.vFlow = vFlow;
    this.vScan = vScan;
    this.vSucceed = vSucceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout parameters
    // for the root, and attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_battery_update, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding that view's resource id,
    // which the code after the block turns into the error text; a full pass returns from inside
    // the block and never reaches the throw.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.li_scan;
      LinearLayout liScan = rootView.findViewById(R.id.li_scan);
      if (liScan == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(R.id.tv_bottom);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_return;
      View tvReturn = rootView.findViewById(R.id.tv_return);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_cabinet;
      View vCabinet = rootView.findViewById(R.id.v_cabinet);
      if (vCabinet == null) {
        break missingId;
      }

      id = R.id.v_flow;
      View vFlow = rootView.findViewById(R.id.v_flow);
      if (vFlow == null) {
        break missingId;
      }

      id = R.id.v_scan;
      View vScan = rootView.findViewById(R.id.v_scan);
      if (vScan == null) {
        break missingId;
      }

      id = R.id.v_succeed;
      View vSucceed = rootView.findViewById(R.id.v_succeed);
      if (vSucceed == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new ActivityBatteryUpdateBinding((LinearLayout) rootView, appToolbar, liScan,
          tvBottom, tvHint, tvReturn, tvTitle, vCabinet, vFlow, vScan, vSucceed);
    }
    // getResourceName returns the full package:type/entry name, so if v_flow were the first absent
    // view, the message would end in "id/v_flow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
