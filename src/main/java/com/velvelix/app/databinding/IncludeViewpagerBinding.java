/*
 * Binds include_viewpager to a CBLoopViewPager and a LinearLayout without giving the layout a root
 * of its own. inflate adds the layout's views straight into the caller's parent and then binds
 * parent itself. As a result, getRoot returns the caller's container, and every lookup runs inside
 * it.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.velvelix.app.widget.convenientbanner.view.CBLoopViewPager;

public final class IncludeViewpagerBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view bind was given, which inflate sets to
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CBLoopViewPager cbLoopViewPager;

  @NonNull
  public final LinearLayout loPageTurningPoint;

  private IncludeViewpagerBinding(@NonNull View rootView,
      @NonNull CBLoopViewPager cbLoopViewPager, @NonNull LinearLayout loPageTurningPoint) {
    this.rootView = rootView;
    this.cbLoopViewPager = cbLoopViewPager;
    this.loPageTurningPoint = loPageTurningPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this two-argument inflate attaches the layout's views to parent.
    inflater.inflate(R.layout.include_viewpager, parent);
    // bind searches parent, so the two IDs are looked up among all of parent's descendants, not
    // only the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static IncludeViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cbLoopViewPager;
      CBLoopViewPager cbLoopViewPager = (CBLoopViewPager) rootView.findViewById(id);
      if (cbLoopViewPager == null) {
        break missingId;
      }

      id = R.id.loPageTurningPoint;
      LinearLayout loPageTurningPoint = (LinearLayout) rootView.findViewById(id);
      if (loPageTurningPoint == null) {
        break missingId;
      }

      return new IncludeViewpagerBinding(rootView, cbLoopViewPager, loPageTurningPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
