/*
 * Inflates activity_surrender_tenancy, or binds an existing root, and resolves its toolbar, three
 * image views and four text views by ID into public final fields. The inflate overloads delegate
 * to bind, which checks each lookup in order and constructs the instance only when none is null.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ActivitySurrenderTenancyBinding implements ViewBinding {
  /**
   * The root LinearLayout handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nullable by annotation, but bind throws before constructing if the toolbar is absent.
   */
  @Nullable
  public final Toolbar appToolbar;

  @NonNull
  public final ImageView imFlow;

  @NonNull
  public final ImageView imFlowContext;

  @NonNull
  public final ImageView imFlowContext2;

  @NonNull
  public final TextView tvBatteryLose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTips;

  private ActivitySurrenderTenancyBinding(@NonNull LinearLayout rootView,
      @Nullable Toolbar appToolbar, @NonNull ImageView imFlow, @NonNull ImageView imFlowContext,
      @NonNull ImageView imFlowContext2, @NonNull TextView tvBatteryLose,
      @NonNull TextView tvConfirm, @NonNull TextView tvState, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.imFlow = imFlow;
    this.imFlowContext = imFlowContext;
    this.imFlowContext2 = imFlowContext2;
    this.tvBatteryLose = tvBatteryLose;
    this.tvConfirm = tvConfirm;
    this.tvState = tvState;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurrenderTenancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurrenderTenancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params while returning
    // the root itself. The manual addView then attaches it, and throws NullPointerException if
    // attachToParent is true with no parent.
    View root = inflater.inflate(R.layout.activity_surrender_tenancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurrenderTenancyBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the view being sought, so
    // the throw below names it. For example, a layout lacking im_flow_context2 reports that ID
    // even if tv_tips is also absent.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.im_flow;
      ImageView imFlow = rootView.findViewById(R.id.im_flow);
      if (imFlow == null) {
        break missingId;
      }

      id = R.id.im_flow_context;
      ImageView imFlowContext = rootView.findViewById(R.id.im_flow_context);
      if (imFlowContext == null) {
        break missingId;
      }

      id = R.id.im_flow_context2;
      ImageView imFlowContext2 = rootView.findViewById(R.id.im_flow_context2);
      if (imFlowContext2 == null) {
        break missingId;
      }

      id = R.id.tv_battery_lose;
      TextView tvBatteryLose = rootView.findViewById(R.id.tv_battery_lose);
      if (tvBatteryLose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException here.
      return new ActivitySurrenderTenancyBinding((LinearLayout) rootView, appToolbar, imFlow,
          imFlowContext, imFlowContext2, tvBatteryLose, tvConfirm, tvState, tvTips);
    }
    // Only reached via break; converts the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
