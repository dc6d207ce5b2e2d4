/*
 * Binds the activity_mybank layout: a LinearLayout root holding a toolbar, a RecyclerView and a
 * SmartRefreshLayout from the smartrefresh library. inflate creates the tree and passes it to
 * bind. bind looks up the three children in order and constructs the object only when every one is
 * found.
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

public final class ActivityMybankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the library's SmartRefreshLayout. The element with id smartrefreshlayout must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * Only bind calls this, and only after all three lookups succeed, so none of the stored views is
   * null.
   */
  private ActivityMybankBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartrefreshlayout) {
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
  public static ActivityMybankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMybankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies layout params only. Attaching is a separate step that
    // requires the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_mybank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMybankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first absent id in this order ends the block. For example, a missing recyclerView is
      // reported even if smartrefreshlayout is missing too.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException before any object
      // is built.
      return new ActivityMybankBinding((LinearLayout) rootView, appToolbar, recyclerView,
          smartrefreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.velvelix.app:id/smartrefreshlayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
