/*
 * Binds the activity_emergencyrescueresult layout, whose root must be a LinearLayout, to eleven
 * typed view fields. Callers either use inflate, which builds the tree and delegates to bind, or
 * call bind directly on a root that is already inflated. bind checks each required ID in
 * declaration order and fails on the first missing one, so a returned binding never holds a null
 * field.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityEmergencyrescueresultBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is not one of the looked-up views, and bind casts its
   * argument to LinearLayout only after every lookup succeeds.
   */
  private final LinearLayout rootView;

  public final Toolbar appToolbar;

  public final LinearLayout llView;

  public final RelativeLayout rlReturn;

  public final RelativeLayout rlTake;

  public final TextView titleText;

  public final TextView tvHome;

  public final TextView tvOverTime;

  public final TextView tvResuceState;

  public final TextView tvReturn;

  public final TextView tvTake;

  public final TextView tvTimeConsuming;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ActivityEmergencyrescueresultBinding(LinearLayout rootView, Toolbar appToolbar,
      LinearLayout llView, RelativeLayout rlReturn, RelativeLayout rlTake, TextView titleText,
      TextView tvHome, TextView tvOverTime, TextView tvResuceState, TextView tvReturn,
      TextView tvTake, TextView tvTimeConsuming) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.llView = llView;
    this.rlReturn = rlReturn;
    this.rlTake = rlTake;
    this.titleText = titleText;
    this.tvHome = tvHome;
    this.tvOverTime = tvOverTime;
    this.tvResuceState = tvResuceState;
    this.tvReturn = tvReturn;
    this.tvTake = tvTake;
    this.tvTimeConsuming = tvTimeConsuming;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent. No parent layout params are applied and nothing
   * is attached.
   */
  public static ActivityEmergencyrescueresultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEmergencyrescueresultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added manually below. That way bind still
    // receives the layout root; the inflater would return the parent instead if it did the
    // attaching.
    View root = inflater.inflate(R.layout.activity_emergencyrescueresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEmergencyrescueresultBinding bind(View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names
      // whichever comes first, here app_toolbar before llView, and so on.
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = rootView.findViewById(R.id.llView);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rlReturn;
      RelativeLayout rlReturn = rootView.findViewById(R.id.rlReturn);
      if (rlReturn == null) {
        break missingId;
      }

      id = R.id.rlTake;
      RelativeLayout rlTake = rootView.findViewById(R.id.rlTake);
      if (rlTake == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = rootView.findViewById(R.id.tvHome);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvOverTime;
      TextView tvOverTime = rootView.findViewById(R.id.tvOverTime);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tvResuceState;
      TextView tvResuceState = rootView.findViewById(R.id.tvResuceState);
      if (tvResuceState == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = rootView.findViewById(R.id.tvReturn);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvTake;
      TextView tvTake = rootView.findViewById(R.id.tvTake);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tvTimeConsuming;
      TextView tvTimeConsuming = rootView.findViewById(R.id.tvTimeConsuming);
      if (tvTimeConsuming == null) {
        break missingId;
      }

      // The cast is the last step. A root of another type with all IDs present fails here with
      // ClassCastException rather than the missing-view error.
      return new ActivityEmergencyrescueresultBinding((LinearLayout) rootView, appToolbar, llView,
          rlReturn, rlTake, titleText, tvHome, tvOverTime, tvResuceState, tvReturn, tvTake,
          tvTimeConsuming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
