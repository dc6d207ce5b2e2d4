/*
 * Wraps the views of the activity_withdrawal_zfb layout in one object that has a typed, non-null
 * field for each view. Callers either inflate the layout through one of the inflate methods, which
 * then call bind, or pass an already inflated root straight to bind. bind looks up each child by
 * id in a fixed order and fails on the first one it cannot find, so an instance exists only when
 * every field could be filled. Both rootView_ and rootView end up pointing at the same
 * RelativeLayout, the layout's root.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

/**
 * Holds only final references, each set once by the private constructor, so a binding cannot be
 * pointed at another view tree; get a new one through bind or inflate instead.
 */
public final class ActivityWithdrawalZfbBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatEditText alipayEt;

  @NonNull
  public final AppCompatEditText amountEt;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final AppCompatEditText codeEt;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final AppCompatEditText nameEt;

  @NonNull
  public final TextView phone;

  /**
   * Public handle on the root layout itself, filled from the cast root in bind rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvMinimum;

  @NonNull
  public final TextView unlockBalance;

  @NonNull
  public final TextView withdrawAllBtn;

  private ActivityWithdrawalZfbBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatEditText alipayEt, @NonNull AppCompatEditText amountEt,
      @NonNull Toolbar appToolbar, @NonNull TextView codeBtn, @NonNull AppCompatEditText codeEt,
      @NonNull TextView commitBtn, @NonNull AppCompatEditText nameEt, @NonNull TextView phone,
      @NonNull RelativeLayout rootView, @NonNull TextView titleText, @NonNull ImageView topIv,
      @NonNull View topView, @NonNull TextView tvMinimum, @NonNull TextView unlockBalance,
      @NonNull TextView withdrawAllBtn) {
    this.rootView_ = rootView_;
    this.alipayEt = alipayEt;
    this.amountEt = amountEt;
    this.appToolbar = appToolbar;
    this.codeBtn = codeBtn;
    this.codeEt = codeEt;
    this.commitBtn = commitBtn;
    this.nameEt = nameEt;
    this.phone = phone;
    this.rootView = rootView;
    this.titleText = titleText;
    this.topIv = topIv;
    this.topView = topView;
    this.tvMinimum = tvMinimum;
    this.unlockBalance = unlockBalance;
    this.withdrawAllBtn = withdrawAllBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWithdrawalZfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a non-null parent only supplies
   * layout parameters, and attaching happens afterwards through addView. When attachToParent is
   * true the parent must be non-null, otherwise addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityWithdrawalZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdrawal_zfb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on the root of an already inflated activity_withdrawal_zfb layout; findViewById searches
   * that root and all its descendants. Assigning each result to a typed local casts it, so a view
   * of another class under a matching id throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static ActivityWithdrawalZfbBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.alipay_et;
      AppCompatEditText alipayEt = rootView.findViewById(id);
      if (alipayEt == null) {
        break missingId;
      }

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

      id = R.id.code_btn;
      TextView codeBtn = rootView.findViewById(id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.code_et;
      AppCompatEditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.name_et;
      AppCompatEditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The root is reused rather than looked up, and this cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_minimum;
      TextView tvMinimum = rootView.findViewById(id);
      if (tvMinimum == null) {
        break missingId;
      }

      id = R.id.unlockBalance;
      TextView unlockBalance = rootView.findViewById(id);
      if (unlockBalance == null) {
        break missingId;
      }

      id = R.id.withdraw_all_btn;
      TextView withdrawAllBtn = rootView.findViewById(id);
      if (withdrawAllBtn == null) {
        break missingId;
      }

      return new ActivityWithdrawalZfbBinding((RelativeLayout) rootView, alipayEt, amountEt,
          appToolbar, codeBtn, codeEt, commitBtn, nameEt, phone, rootView_, titleText, topIv,
          topView, tvMinimum, unlockBalance, withdrawAllBtn);
    }
    // id still holds the last id tried, which is the missing one. If both code_btn and phone were
    // absent, the lookups stop at code_btn and only its name is reported. getResourceName returns
    // the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
