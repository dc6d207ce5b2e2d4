/*
 * Binds the activity_withholdingcontract layout, whose LinearLayout root must contain a toolbar, a
 * RecyclerView and a title TextView. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by id and stops at the first missing one, reporting its
 * resource name; otherwise it returns an instance with every field non-null.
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

public final class ActivityWithholdingcontractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  /**
   * Only the view is exposed; the binding sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private ActivityWithholdingcontractBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithholdingcontractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithholdingcontractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated view itself, not the
    // parent. When attaching is asked for, addView does it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_withholdingcontract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithholdingcontractBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, reporting its id.
    int id;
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

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // A ClassCastException at this cast means the layout root is not a LinearLayout.
      return new ActivityWithholdingcontractBinding((LinearLayout) rootView, appToolbar,
          recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
