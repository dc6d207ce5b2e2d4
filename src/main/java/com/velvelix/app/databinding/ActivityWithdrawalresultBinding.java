/*
 * Binds the activity_withdrawalresult layout, a LinearLayout root with three required children:
 * amount, app_toolbar and bank_tv. inflate creates the view tree and hands it to bind. bind finds
 * each child by id and returns a binding that holds them as final fields, or throws on the first
 * one that is missing.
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

public final class ActivityWithdrawalresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView bankTv;

  private ActivityWithdrawalresultBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull Toolbar appToolbar, @NonNull TextView bankTv) {
    this.rootView = rootView;
    this.amount = amount;
    this.appToolbar = appToolbar;
    this.bankTv = bankTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps one code path for
    // both cases. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_withdrawalresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalresultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.bank_tv;
      TextView bankTv = rootView.findViewById(id);
      if (bankTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's top element is a LinearLayout; it
      // runs only after all three children were found.
      return new ActivityWithdrawalresultBinding((LinearLayout) rootView, amount, appToolbar,
          bankTv);
    }
    // Reports the id of the first missing child, checked in the order amount, app_toolbar,
    // bank_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
