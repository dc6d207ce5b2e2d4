/*
 * Inflates the coupon-list layout and binds twelve required children into final fields: a Toolbar,
 * a RecyclerView, a SmartRefreshLayout and three matching groups of a FrameLayout, ImageView and
 * TextView. The two inflate overloads both delegate to bind, which finds each id under the root in
 * declaration order. bind stops at the first absent view and throws with that view's resource
 * name, so a returned binding never holds a null field. The root must be a LinearLayout, and
 * getRoot returns it.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCouponlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  /**
   * expiredBtn, expiredIv and expiredTv form one FrameLayout/ImageView/TextView group; notUsed and
   * used follow the same shape, and bind requires all nine.
   */
  @NonNull
  public final FrameLayout expiredBtn;

  @NonNull
  public final ImageView expiredIv;

  @NonNull
  public final TextView expiredTv;

  @NonNull
  public final FrameLayout notUsedBtn;

  @NonNull
  public final ImageView notUsedIv;

  @NonNull
  public final TextView notUsedTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Comes from the scwang smartrefresh library; bind only checks that it exists under the root and
   * never configures it.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final FrameLayout usedBtn;

  @NonNull
  public final ImageView usedIv;

  @NonNull
  public final TextView usedTv;

  private ActivityCouponlistBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull FrameLayout expiredBtn, @NonNull ImageView expiredIv, @NonNull TextView expiredTv,
      @NonNull FrameLayout notUsedBtn, @NonNull ImageView notUsedIv, @NonNull TextView notUsedTv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartrefreshlayout,
      @NonNull FrameLayout usedBtn, @NonNull ImageView usedIv, @NonNull TextView usedTv) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.expiredBtn = expiredBtn;
    this.expiredIv = expiredIv;
    this.expiredTv = expiredTv;
    this.notUsedBtn = notUsedBtn;
    this.notUsedIv = notUsedIv;
    this.notUsedTv = notUsedTv;
    this.recyclerView = recyclerView;
    this.smartrefreshlayout = smartrefreshlayout;
    this.usedBtn = usedBtn;
    this.usedIv = usedIv;
    this.usedTv = usedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the inflater gets false, parent only supplies layout
    // params, and the root is added by hand when asked. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_couponlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponlistBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // The twelve checks run in the order below, so the reported id is the earliest absent one in
    // that order: if not_used_iv and used_tv are both gone, the message names not_used_iv.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.expired_btn;
      FrameLayout expiredBtn = rootView.findViewById(id);
      if (expiredBtn == null) {
        break missingId;
      }

      id = R.id.expired_iv;
      ImageView expiredIv = rootView.findViewById(id);
      if (expiredIv == null) {
        break missingId;
      }

      id = R.id.expired_tv;
      TextView expiredTv = rootView.findViewById(id);
      if (expiredTv == null) {
        break missingId;
      }

      id = R.id.not_used_btn;
      FrameLayout notUsedBtn = rootView.findViewById(id);
      if (notUsedBtn == null) {
        break missingId;
      }

      id = R.id.not_used_iv;
      ImageView notUsedIv = rootView.findViewById(id);
      if (notUsedIv == null) {
        break missingId;
      }

      id = R.id.not_used_tv;
      TextView notUsedTv = rootView.findViewById(id);
      if (notUsedTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      // The generic findViewById infers SmartRefreshLayout from the variable; a view of another
      // class under this id fails with ClassCastException, not the missing-view message.
      SmartRefreshLayout smartrefreshlayout = rootView.findViewById(id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.used_btn;
      FrameLayout usedBtn = rootView.findViewById(id);
      if (usedBtn == null) {
        break missingId;
      }

      id = R.id.used_iv;
      ImageView usedIv = rootView.findViewById(id);
      if (usedIv == null) {
        break missingId;
      }

      id = R.id.used_tv;
      TextView usedTv = rootView.findViewById(id);
      if (usedTv == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block; the cast needs a LinearLayout root and
      // throws ClassCastException for any other root type.
      return new ActivityCouponlistBinding((LinearLayout) rootView, appToolbar, expiredBtn,
          expiredIv, expiredTv, notUsedBtn, notUsedIv, notUsedTv, recyclerView, smartrefreshlayout,
          usedBtn, usedIv, usedTv);
    }
    // id still holds the lookup that failed, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
