/*
 * Binds the activity_fandbattery layout to eleven typed view fields, including a MapView and
 * several TextViews, ImageViews and LinearLayout containers. inflate builds the tree from the
 * layout resource and passes its root to bind. bind resolves each ID with findViewById under that
 * root and constructs the binding only when all eleven are present. Instances are immutable and
 * hold no state beyond these view references.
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

public final class ActivityFandbatteryBinding implements ViewBinding {
  /**
   * The LinearLayout root. All fields are final, so a binding stays tied to one inflated tree, and
   * a new tree needs a new bind call.
   */
  private final LinearLayout rootView;

  public final TextView address;

  public final Toolbar appToolbar;

  public final TextView distance;

  public final ImageView img;

  public final TextView lossTv;

  /**
   * findViewById returns its result through a generic cast. A view with ID map of another class
   * therefore throws ClassCastException at the assignment in bind.
   */
  public final MapView map;

  public final ImageView myLocationBtn;

  public final TextView name;

  public final LinearLayout navigationBtn;

  public final LinearLayout reportLossBtn;

  public final TextView uesn;

  private ActivityFandbatteryBinding(LinearLayout rootView, TextView address, Toolbar appToolbar,
      TextView distance, ImageView img, TextView lossTv, MapView map, ImageView myLocationBtn,
      TextView name, LinearLayout navigationBtn, LinearLayout reportLossBtn, TextView uesn) {
    this.rootView = rootView;
    this.address = address;
    this.appToolbar = appToolbar;
    this.distance = distance;
    this.img = img;
    this.lossTv = lossTv;
    this.map = map;
    this.myLocationBtn = myLocationBtn;
    this.name = name;
    this.navigationBtn = navigationBtn;
    this.reportLossBtn = reportLossBtn;
    this.uesn = uesn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFandbatteryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for the inflated root even when it is attached, so callers get that root's
   * views rather than the parent's.
   */
  public static ActivityFandbatteryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fandbattery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFandbatteryBinding bind(View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants and returns the first match. If an
      // ID appears twice inside the layout, this binds whichever view it reaches first.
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

      id = R.id.distance;
      TextView distance = rootView.findViewById(R.id.distance);
      if (distance == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.loss_tv;
      TextView lossTv = rootView.findViewById(R.id.loss_tv);
      if (lossTv == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      id = R.id.my_location_btn;
      ImageView myLocationBtn = rootView.findViewById(R.id.my_location_btn);
      if (myLocationBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigation_btn;
      LinearLayout navigationBtn = rootView.findViewById(R.id.navigation_btn);
      if (navigationBtn == null) {
        break missingId;
      }

      id = R.id.report_loss_btn;
      LinearLayout reportLossBtn = rootView.findViewById(R.id.report_loss_btn);
      if (reportLossBtn == null) {
        break missingId;
      }

      id = R.id.uesn;
      TextView uesn = rootView.findViewById(R.id.uesn);
      if (uesn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root's cast to LinearLayout is checked
      // only here.
      return new ActivityFandbatteryBinding((LinearLayout) rootView, address, appToolbar, distance,
          img, lossTv, map, myLocationBtn, name, navigationBtn, reportLossBtn, uesn);
    }
    // getResourceName gives the package-qualified name, so the message points at the layout entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
