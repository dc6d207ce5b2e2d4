/*
 * Gives typed access to the views of the activity_maintain_order_list layout. The inflate
 * overloads inflate that layout and pass its root to bind, which looks up six child ids in order
 * and either builds the object or throws with the resource name of the first one it cannot find.
 * Here getRoot returns the RelativeLayout passed to bind.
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

public final class ActivityMaintainOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Its type comes from the SmartRefreshLayout library, so the layout must declare that class at
   * this id or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final View topView;

  private ActivityMaintainOrderListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityMaintainOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies LayoutParams; attachToParent true requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_maintain_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block's end is reachable only via break, since it finishes with a return; for example, a
    // layout without smartrefreshlayout leaves here with id equal to R.id.smartrefreshlayout after
    // appToolbar and recyclerView were already found.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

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

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(R.id.top_view);
      if (topView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // child lookup has passed.
      return new ActivityMaintainOrderListBinding((RelativeLayout) rootView, appToolbar,
          recyclerView, smartrefreshlayout, titleText, topLayout, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
