/*
 * Gives typed, non-null references to the six views with IDs in the activity_repairorderlist
 * layout, including a SmartRefreshLayout and a RecyclerView. The inflate overloads build the tree
 * and pass its root to bind. bind looks up each view in order and throws naming the first missing
 * ID; if none is missing, it passes all six to the private constructor. getRoot returns the outer
 * RelativeLayout.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRepairorderlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This class comes from the com.scwang SmartRefresh library. The lookup's cast requires the view
   * with this ID to be that class or a subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final View topView;

  private ActivityRepairorderlistBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartrefreshlayout, @NonNull TextView titleText,
      @NonNull LinearLayout topLayout, @NonNull View topView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.recyclerView = recyclerView;
    this.smartrefreshlayout = smartrefreshlayout;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairorderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout root rather than the parent. The
    // view is added to parent afterwards only when asked, and that case requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_repairorderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairorderlistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any break exits with id holding the lookup that failed. For example, if R.id.recyclerView is
    // missing, only the app_toolbar lookup has succeeded, and smartrefreshlayout onward are never
    // searched.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = rootView.findViewById(id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout.
      return new ActivityRepairorderlistBinding((RelativeLayout) rootView, appToolbar, recyclerView,
          smartrefreshlayout, titleText, topLayout, topView);
    }
    // Turns the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
