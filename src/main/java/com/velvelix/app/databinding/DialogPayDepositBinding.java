/*
 * Wraps a view tree inflated from the dialog_pay_deposit layout: a LinearLayout root with two
 * LinearLayouts, liWx and liZfb, and two text views, payDeposit and tvCancel. inflate produces the
 * root and passes it to bind. bind resolves the four ids in order and returns a binding only when
 * all of them are present.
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

public final class DialogPayDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liWx;

  @NonNull
  public final LinearLayout liZfb;

  @NonNull
  public final TextView payDeposit;

  @NonNull
  public final TextView tvCancel;

  private DialogPayDepositBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liWx,
      @NonNull LinearLayout liZfb, @NonNull TextView payDeposit, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.liWx = liWx;
    this.liZfb = liZfb;
    this.payDeposit = payDeposit;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the new root, while a non-null parent still supplies
    // layout parameters that match its type.
    View root = inflater.inflate(R.layout.dialog_pay_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayDepositBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // If li_wx is present but li_zfb is not, the break fires with id equal to R.id.li_zfb, and the
    // later ids are never looked up.
    missingId: {
      id = R.id.li_wx;
      LinearLayout liWx = rootView.findViewById(id);
      if (liWx == null) {
        break missingId;
      }

      id = R.id.li_zfb;
      LinearLayout liZfb = rootView.findViewById(id);
      if (liZfb == null) {
        break missingId;
      }

      id = R.id.pay_deposit;
      TextView payDeposit = rootView.findViewById(id);
      if (payDeposit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException before the constructor runs.
      return new DialogPayDepositBinding((LinearLayout) rootView, liWx, liZfb, payDeposit,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
