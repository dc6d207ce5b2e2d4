/*
 * Binds the change-car layout's toolbar, tip container, four text views and a plain tip view to
 * non-null fields. inflate builds R.layout.activity_change_car detached and hands its root to
 * bind. bind checks the seven IDs in order and throws on the first one that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityChangeCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final ConstraintLayout caChangeTips;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vTips;

  /**
   * Only bind calls this constructor, and it passes views it has already confirmed non-null.
   */
  private ActivityChangeCarBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull ConstraintLayout caChangeTips, @NonNull TextView tvOpen, @NonNull TextView tvResult,
      @NonNull TextView tvReturn, @NonNull TextView tvTips, @NonNull View vTips) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.caChangeTips = caChangeTips;
    this.tvOpen = tvOpen;
    this.tvResult = tvResult;
    this.tvReturn = tvReturn;
    this.tvTips = tvTips;
    this.vTips = vTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's own root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.activity_change_car, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.ca_change_tips;
      ConstraintLayout caChangeTips = rootView.findViewById(id);
      if (caChangeTips == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_tips;
      // Typed as a plain View, so any widget carrying the v_tips ID is accepted; only its absence
      // stops binding.
      View vTips = rootView.findViewById(id);
      if (vTips == null) {
        break missingId;
      }

      // Runs only after all seven views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityChangeCarBinding((LinearLayout) rootView, appToolbar, caChangeTips, tvOpen,
          tvResult, tvReturn, tvTips, vTips);
    }
    // Turns the last attempted ID into its resource name for the message. For example, a missing
    // tv_open after the toolbar and ca_change_tips were found reports tv_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
