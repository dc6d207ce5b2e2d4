/*
 * Wraps the view tree of R.layout.fragment_incomedetails, a LinearLayout root, and exposes ten
 * required descendants, among them a RecyclerView and a SmartRefreshLayout, as final fields. Both
 * inflate overloads end in bind, which looks up each id in a fixed order and either returns a
 * filled binding or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The fields refer to views inside the tree given to bind, so each new tree needs its own binding.
 */
public final class FragmentIncomedetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cumulativeBtn;

  @NonNull
  public final TextView lastMonthBtn;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectTypeIv;

  @NonNull
  public final LinearLayout selectTypeLayout;

  @NonNull
  public final TextView selectTypeTv;

  /**
   * bind only checks that this view exists and has this type; no refresh or load listener is
   * attached here.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView thisMonthBtn;

  private FragmentIncomedetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cumulativeBtn, @NonNull TextView lastMonthBtn, @NonNull TextView money,
      @NonNull TextView number, @NonNull RecyclerView recyclerView, @NonNull ImageView selectTypeIv,
      @NonNull LinearLayout selectTypeLayout, @NonNull TextView selectTypeTv,
      @NonNull SmartRefreshLayout smartrefreshlayout, @NonNull TextView thisMonthBtn) {
    this.rootView = rootView;
    this.cumulativeBtn = cumulativeBtn;
    this.lastMonthBtn = lastMonthBtn;
    this.money = money;
    this.number = number;
    this.recyclerView = recyclerView;
    this.selectTypeIv = selectTypeIv;
    this.selectTypeLayout = selectTypeLayout;
    this.selectTypeTv = selectTypeTv;
    this.smartrefreshlayout = smartrefreshlayout;
    this.thisMonthBtn = thisMonthBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are built for the root, and the caller must add the
    // view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the layout's own root the return value even when a
    // parent is given, and the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_incomedetails, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The view is added before bind
      // runs, so a missing-view exception leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomedetailsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The first null lookup ends the search. If recyclerView were absent, the five ids after it
    // would go unchecked, and the message would name recyclerView.
    missingId: {
      id = R.id.cumulative_btn;
      TextView cumulativeBtn = rootView.findViewById(id);
      if (cumulativeBtn == null) {
        break missingId;
      }

      id = R.id.last_month_btn;
      TextView lastMonthBtn = rootView.findViewById(id);
      if (lastMonthBtn == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_type_iv;
      ImageView selectTypeIv = rootView.findViewById(id);
      if (selectTypeIv == null) {
        break missingId;
      }

      id = R.id.select_type_layout;
      LinearLayout selectTypeLayout = rootView.findViewById(id);
      if (selectTypeLayout == null) {
        break missingId;
      }

      id = R.id.select_type_tv;
      TextView selectTypeTv = rootView.findViewById(id);
      if (selectTypeTv == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = rootView.findViewById(id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.this_month_btn;
      TextView thisMonthBtn = rootView.findViewById(id);
      if (thisMonthBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. The arguments must match the
      // constructor's order, because several share the TextView type.
      return new FragmentIncomedetailsBinding((LinearLayout) rootView, cumulativeBtn, lastMonthBtn,
          money, number, recyclerView, selectTypeIv, selectTypeLayout, selectTypeTv,
          smartrefreshlayout, thisMonthBtn);
    }
    // Turns the id of the failed lookup into a full package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
