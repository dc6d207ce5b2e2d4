/*
 * Binds the layout_getbattery_rescue layout to typed fields: a CountDownView, the LinearLayout
 * lldh and the text views tvAddress, tvBatteryNum, tvNUm and tvTime. Either inflate overload
 * inflates without attaching, optionally adds the root to the parent, then hands it to bind. bind
 * checks the six children in declaration order and stops at the first one that is missing, so a
 * layout lacking several ids reports only the earliest of them.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.velvelix.app.widget.CountDownView;

public final class LayoutGetbatteryRescueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownView countdownview;

  @NonNull
  public final LinearLayout lldh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBatteryNum;

  @NonNull
  public final TextView tvNUm;

  @NonNull
  public final TextView tvTime;

  private LayoutGetbatteryRescueBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownView countdownview, @NonNull LinearLayout lldh,
      @NonNull TextView tvAddress, @NonNull TextView tvBatteryNum, @NonNull TextView tvNUm,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.countdownview = countdownview;
    this.lldh = lldh;
    this.tvAddress = tvAddress;
    this.tvBatteryNum = tvBatteryNum;
    this.tvNUm = tvNUm;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetbatteryRescueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetbatteryRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent rather than the inflated root;
    // passing false and calling addView afterwards keeps root as the layout that bind needs.
    View root = inflater.inflate(R.layout.layout_getbattery_rescue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetbatteryRescueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Example: if tvBatteryNum is absent, id is left at R.id.tvBatteryNum when the break runs
      // and the thrown message names that id; the lookups for tvNUm and tvTime are never tried.
      id = R.id.countdownview;
      CountDownView countdownview = rootView.findViewById(id);
      if (countdownview == null) {
        break missingId;
      }

      id = R.id.lldh;
      LinearLayout lldh = rootView.findViewById(id);
      if (lldh == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBatteryNum;
      TextView tvBatteryNum = rootView.findViewById(id);
      if (tvBatteryNum == null) {
        break missingId;
      }

      id = R.id.tvNUm;
      TextView tvNUm = rootView.findViewById(id);
      if (tvNUm == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every child was found by this point, so each constructor argument is non-null, matching
      // the @NonNull fields.
      return new LayoutGetbatteryRescueBinding((LinearLayout) rootView, countdownview, lldh,
          tvAddress, tvBatteryNum, tvNUm, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
