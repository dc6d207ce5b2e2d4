/*
 * Binds the withdrawal screen's layout: it holds the amount input, the available-money and
 * commission labels, the bank picker and the commit and withdraw-all controls under a LinearLayout
 * root. inflate inflates the layout and passes its root to bind, and bind can also take an already
 * inflated view. bind looks up ids in a fixed order and throws a NullPointerException naming the
 * first one missing. Only when all are found does it cast the root and build the instance, whose
 * references are final.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is an AppCompatEditText, so getText() returns an Editable that may be empty. Any
   * conversion of the amount to a number is left to the screen's code.
   */
  @NonNull
  public final AppCompatEditText amountEt;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView availableMoneyTv;

  @NonNull
  public final TextView commissionTv;

  /**
   * Both commitBtn and withdrawAllBtn are plain TextViews, so they take click listeners like any
   * view.
   */
  @NonNull
  public final TextView commitBtn;

  /**
   * The bank picker's clickable area is this LinearLayout, while its label and icon are the
   * separate selectBankTv and selectBankIv.
   */
  @NonNull
  public final LinearLayout selectBankBtn;

  @NonNull
  public final ImageView selectBankIv;

  @NonNull
  public final TextView selectBankTv;

  @NonNull
  public final TextView withdrawAllBtn;

  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText amountEt, @NonNull Toolbar appToolbar,
      @NonNull TextView availableMoneyTv, @NonNull TextView commissionTv,
      @NonNull TextView commitBtn, @NonNull LinearLayout selectBankBtn,
      @NonNull ImageView selectBankIv, @NonNull TextView selectBankTv,
      @NonNull TextView withdrawAllBtn) {
    this.rootView = rootView;
    this.amountEt = amountEt;
    this.appToolbar = appToolbar;
    this.availableMoneyTv = availableMoneyTv;
    this.commissionTv = commissionTv;
    this.commitBtn = commitBtn;
    this.selectBankBtn = selectBankBtn;
    this.selectBankIv = selectBankIv;
    this.selectBankTv = selectBankTv;
    this.withdrawAllBtn = withdrawAllBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it. The
   * inflater always gets attachToRoot false, so the returned root is the layout's own root.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // amount_et is looked up first. For example, if the layout lacked both amount_et and
      // commit_btn, only amount_et would appear in the message.
      id = R.id.amount_et;
      AppCompatEditText amountEt = rootView.findViewById(id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.available_money_tv;
      TextView availableMoneyTv = rootView.findViewById(id);
      if (availableMoneyTv == null) {
        break missingId;
      }

      id = R.id.commission_tv;
      TextView commissionTv = rootView.findViewById(id);
      if (commissionTv == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.select_bank_btn;
      LinearLayout selectBankBtn = rootView.findViewById(id);
      if (selectBankBtn == null) {
        break missingId;
      }

      id = R.id.select_bank_iv;
      ImageView selectBankIv = rootView.findViewById(id);
      if (selectBankIv == null) {
        break missingId;
      }

      id = R.id.select_bank_tv;
      TextView selectBankTv = rootView.findViewById(id);
      if (selectBankTv == null) {
        break missingId;
      }

      id = R.id.withdraw_all_btn;
      TextView withdrawAllBtn = rootView.findViewById(id);
      if (withdrawAllBtn == null) {
        break missingId;
      }

      // This is reached only when every lookup returned a view. The argument order must match the
      // constructor's parameter list, since several arguments share the type TextView.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, amountEt, appToolbar,
          availableMoneyTv, commissionTv, commitBtn, selectBankBtn, selectBankIv, selectBankTv,
          withdrawAllBtn);
    }
    // The message carries a name such as "com.velvelix.app:id/amount_et" rather than the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
