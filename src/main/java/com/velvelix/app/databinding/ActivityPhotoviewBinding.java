/*
 * Binds the activity_photoview layout, whose RelativeLayout root holds a HackyViewPager and a
 * TextView. inflate builds the tree and calls bind. bind finds both children, throwing with the
 * resource name of the first one absent, and passes them to the private constructor.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.HackyViewPager;
import com.velvelix.app.R;

public final class ActivityPhotoviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name ViewPager starts with a capital letter, matching the ID R.id.ViewPager.
   */
  @NonNull
  public final HackyViewPager ViewPager;

  @NonNull
  public final TextView hint;

  private ActivityPhotoviewBinding(@NonNull RelativeLayout rootView,
      @NonNull HackyViewPager ViewPager, @NonNull TextView hint) {
    this.rootView = rootView;
    this.ViewPager = ViewPager;
    this.hint = hint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photoview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ViewPager is missing, the check breaks out at once and hint is never searched for.
    missingId: {
      id = R.id.ViewPager;
      HackyViewPager ViewPager = rootView.findViewById(id);
      if (ViewPager == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      // Only reached with both children found; the root must be a RelativeLayout or the cast
      // throws.
      return new ActivityPhotoviewBinding((RelativeLayout) rootView, ViewPager, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
