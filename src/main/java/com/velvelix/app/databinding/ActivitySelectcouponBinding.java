/*
 * Wraps the activity_selectcoupon layout and exposes six required children, including a
 * SmartRefreshLayout and a RecyclerView, as non-null fields. inflate inflates the layout and calls
 * bind. bind looks up each id in turn and builds the instance when all six exist; otherwise it
 * throws a NullPointerException with the missing view's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectcouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectAmount;

  @NonNull
  public final TextView selectName;

  /**
   * Typed as the SmartRefreshLayout class from the com.scwang library, so the view under
   * smartrefreshlayout must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  private ActivitySelectcouponBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull TextView commitBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectAmount,
      @NonNull TextView selectName, @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.commitBtn = commitBtn;
    this.recyclerView = recyclerView;
    this.selectAmount = selectAmount;
    this.selectName = selectName;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectcouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards null and false, so nothing is attached and getRoot() returns a view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectcouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selectcoupon, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attachToParent is true, so a null parent is accepted as
      // long as attaching is not requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectcouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for which id is reported. If commit_btn and select_name are both absent,
    // the exception names commit_btn, the second lookup.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_amount;
      TextView selectAmount = rootView.findViewById(id);
      if (selectAmount == null) {
        break missingId;
      }

      id = R.id.select_name;
      TextView selectName = rootView.findViewById(id);
      if (selectName == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = rootView.findViewById(id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      // This constructor call is the only successful exit, so the cast to LinearLayout and the
      // object creation happen only after all six lookups pass.
      return new ActivitySelectcouponBinding((LinearLayout) rootView, appToolbar, commitBtn,
          recyclerView, selectAmount, selectName, smartrefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
