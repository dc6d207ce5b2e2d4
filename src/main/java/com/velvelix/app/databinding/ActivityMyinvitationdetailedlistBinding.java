/*
 * Gives typed access to the views of the activity_myinvitationdetailedlist layout. inflate builds
 * the tree and hands its root to bind, which looks up the toolbar, the SlidingTabLayout and the
 * ApstsViewPager by id and fails fast when any of them is absent. On success it returns an object
 * whose final fields callers read directly, and because bind casts the root to LinearLayout, the
 * tree's root must be one.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvelix.app.R;
import com.velvelix.app.widget.ApstsViewPager;

public final class ActivityMyinvitationdetailedlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final ApstsViewPager viewpager;

  private ActivityMyinvitationdetailedlistBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull SlidingTabLayout tablayout,
      @NonNull ApstsViewPager viewpager) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyinvitationdetailedlistBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyinvitationdetailedlistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing attachToRoot false lets the inflater build the root's layout
    // params from the parent without adding it, so bind receives the inflated root rather than the
    // parent that attaching would return.
    View root = inflater.inflate(R.layout.activity_myinvitationdetailedlist, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyinvitationdetailedlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SlidingTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ApstsViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMyinvitationdetailedlistBinding((LinearLayout) rootView, appToolbar,
          tablayout, viewpager);
    }
    // Reached only through a break; for example, a tree lacking the view pager leaves id at the
    // viewpager id, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
