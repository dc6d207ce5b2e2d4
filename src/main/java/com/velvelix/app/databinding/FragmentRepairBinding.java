/*
 * Binds the fragment_repair layout, whose root is a LinearLayout, to seven typed child views.
 * Either inflate overload feeds the inflated root to bind. bind finds each child by ID and, once
 * all seven are present, builds the object with the private constructor. The first absent ID
 * aborts with a NullPointerException naming it. The binding cannot change after construction,
 * because every field is final.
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

public final class FragmentRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView currentLocationTv;

  @NonNull
  public final LinearLayout locationBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightBtn;

  /**
   * Typed as the SmartRefreshLayout library class. The layout must use that class or a subclass
   * under smartrefreshlayout, or the cast in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * A plain View found without a cast, so any view class is accepted for status_bar_view.
   */
  @NonNull
  public final View statusBarView;

  private FragmentRepairBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull TextView currentLocationTv, @NonNull LinearLayout locationBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView rightBtn,
      @NonNull SmartRefreshLayout smartrefreshlayout, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.currentLocationTv = currentLocationTv;
    this.locationBtn = locationBtn;
    this.recyclerView = recyclerView;
    this.rightBtn = rightBtn;
    this.smartrefreshlayout = smartrefreshlayout;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and attaching afterwards keeps the inflated view, not parent, as the
    // root given to bind. parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_repair, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break anywhere exits to the throw, with id left at the failed lookup. For example, if
    // location_btn is missing, app_toolbar and current_location_tv have already passed and
    // recyclerView is never searched.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = (Toolbar) rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.current_location_tv;
      TextView currentLocationTv = (TextView) rootView.findViewById(id);
      if (currentLocationTv == null) {
        break missingId;
      }

      id = R.id.location_btn;
      LinearLayout locationBtn = (LinearLayout) rootView.findViewById(id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = (TextView) rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A view with a different root passes every
      // lookup but then fails with ClassCastException.
      return new FragmentRepairBinding((LinearLayout) rootView, appToolbar, currentLocationTv,
          locationBtn, recyclerView, rightBtn, smartrefreshlayout, statusBarView);
    }
    // The numeric ID is resolved to its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
