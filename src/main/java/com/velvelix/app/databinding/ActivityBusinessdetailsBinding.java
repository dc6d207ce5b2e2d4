/*
 * Binds the business-details layout, exposing its LinearLayout root plus a Toolbar, nine
 * TextViews, an ImageView and two LinearLayout containers as public final fields. inflate produces
 * the view tree from the layout resource and then defers to bind; bind can also take an existing
 * tree. bind resolves every id in a fixed sequence, and on the first lookup that yields null it
 * throws with that id's resource name, so a constructed instance has every field set.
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

public final class ActivityBusinessdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView bankId;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView businessAmount;

  @NonNull
  public final TextView businessAmountName;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView serviceAmount;

  @NonNull
  public final LinearLayout serviceAmountLayout;

  /**
   * Held as an ImageView, so the layout must use ImageView or a subclass under state_iv; a
   * different class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  @NonNull
  public final LinearLayout withdrawalLayout;

  /**
   * Private: callers reach it only through bind, after every argument has passed its null check.
   */
  private ActivityBusinessdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull TextView bankId, @NonNull TextView bankName,
      @NonNull TextView businessAmount, @NonNull TextView businessAmountName,
      @NonNull TextView orderId, @NonNull TextView serviceAmount,
      @NonNull LinearLayout serviceAmountLayout, @NonNull ImageView stateIv,
      @NonNull TextView stateTv, @NonNull TextView time, @NonNull TextView tips,
      @NonNull LinearLayout withdrawalLayout) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.bankId = bankId;
    this.bankName = bankName;
    this.businessAmount = businessAmount;
    this.businessAmountName = businessAmountName;
    this.orderId = orderId;
    this.serviceAmount = serviceAmount;
    this.serviceAmountLayout = serviceAmountLayout;
    this.stateIv = stateIv;
    this.stateTv = stateTv;
    this.time = time;
    this.tips = tips;
    this.withdrawalLayout = withdrawalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the root therefore carries no container layout parameters
    // until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a non-null parent only shapes the root's layout parameters, and
    // attaching is decided by attachToParent below.
    View root = inflater.inflate(R.layout.activity_businessdetails, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since the call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessdetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id set to the failing view; only a
    // complete run reaches the return and skips the exception.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.bank_id;
      TextView bankId = rootView.findViewById(R.id.bank_id);
      if (bankId == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(R.id.bank_name);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.business_amount;
      TextView businessAmount = rootView.findViewById(R.id.business_amount);
      if (businessAmount == null) {
        break missingId;
      }

      id = R.id.business_amount_name;
      TextView businessAmountName = rootView.findViewById(R.id.business_amount_name);
      if (businessAmountName == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = rootView.findViewById(R.id.order_id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.service_amount;
      TextView serviceAmount = rootView.findViewById(R.id.service_amount);
      if (serviceAmount == null) {
        break missingId;
      }

      id = R.id.service_amount_layout;
      LinearLayout serviceAmountLayout = rootView.findViewById(R.id.service_amount_layout);
      if (serviceAmountLayout == null) {
        break missingId;
      }

      id = R.id.state_iv;
      ImageView stateIv = rootView.findViewById(R.id.state_iv);
      if (stateIv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(R.id.state_tv);
      if (stateTv == null) {
        break missingId;
      }

      // Short ids such as time and tips are matched exactly like the others; renaming one in the
      // layout without changing the constant makes this lookup return null and bind throw.
      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }

      id = R.id.withdrawal_layout;
      LinearLayout withdrawalLayout = rootView.findViewById(R.id.withdrawal_layout);
      if (withdrawalLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout, even though all
      // thirteen child views were found.
      return new ActivityBusinessdetailsBinding((LinearLayout) rootView, appToolbar, bankId,
          bankName, businessAmount, businessAmountName, orderId, serviceAmount,
          serviceAmountLayout, stateIv, stateTv, time, tips, withdrawalLayout);
    }
    // Turns the saved numeric id into its full resource name so the message identifies the layout
    // entry, for example one ending in "id/withdrawal_layout" when that container is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
