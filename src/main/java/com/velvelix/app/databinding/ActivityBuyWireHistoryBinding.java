/*
 * Binds the activity_buy_wire_history layout's toolbar, RecyclerView and SmartRefreshLayout to
 * non-null fields under a LinearLayout root. Both inflate overloads inflate the layout and hand
 * the root to bind, which looks up the three views in order. It builds the binding only when all
 * three were found; otherwise it throws NullPointerException naming the first missing id.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBuyWireHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  private ActivityBuyWireHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.recyclerView = recyclerView;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyWireHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyWireHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent for layout parameters but false for attaching. The addView
    // below attaches instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buy_wire_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyWireHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      // The lookup's class is the field's class, so a view with this id that is not a RecyclerView
      // fails with ClassCastException here rather than with the missing-view exception.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = rootView.findViewById(R.id.smartrefreshlayout);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass.
      return new ActivityBuyWireHistoryBinding((LinearLayout) rootView, appToolbar, recyclerView,
          smartrefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
