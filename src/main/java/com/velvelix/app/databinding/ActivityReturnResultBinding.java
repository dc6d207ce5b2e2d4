/*
 * Binds the activity_return_result layout, rooted at a LinearLayout, to fields for a toolbar,
 * three TextViews and two views kept as plain View. Inflation goes through bind, which finds the
 * six children in order and fails on the first one missing.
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

public final class ActivityReturnResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Declared as a plain View rather than a TextView, so callers can only use View methods such as
   * visibility without a cast.
   */
  @NonNull
  public final View tvFail;

  @NonNull
  public final TextView tvResult;

  /**
   * Like tvFail, this is typed as View, so the layout element behind it may be any View subclass.
   */
  @NonNull
  public final View tvSuccess;

  @NonNull
  public final TextView tvTips;

  private ActivityReturnResultBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull TextView tvConfirm, @NonNull View tvFail,
      @NonNull TextView tvResult, @NonNull View tvSuccess, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.tvConfirm = tvConfirm;
    this.tvFail = tvFail;
    this.tvResult = tvResult;
    this.tvSuccess = tvSuccess;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. An attach is done by addView only when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_return_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnResultBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the missing child. For instance, if
    // tv_result is absent, the message names tv_result even though tv_fail came before it and was
    // found.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      View tvFail = rootView.findViewById(R.id.tv_fail);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(R.id.tv_result);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_success;
      View tvSuccess = rootView.findViewById(R.id.tv_success);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires a LinearLayout root.
      return new ActivityReturnResultBinding((LinearLayout) rootView, appToolbar, tvConfirm, tvFail,
          tvResult, tvSuccess, tvTips);
    }
    // Converts the failed id into its package:id/name resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
