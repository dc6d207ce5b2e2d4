/*
 * Binds the activity_noticedetails layout. inflate builds the tree and passes its root to bind,
 * which finds the toolbar, a RoundImageView and three TextViews by id and stops at the first one
 * that is absent. Otherwise it wraps them, with the LinearLayout root, in an instance whose final
 * fields callers read.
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
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.velvelix.app.widget.RoundImageView;

public final class ActivityNoticedetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  private ActivityNoticedetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull RoundImageView img, @NonNull TextView name,
      @NonNull TextView time, @NonNull TextView tips) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.img = img;
    this.name = name;
    this.time = time;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the parent only provides layout params and inflate returns the
    // root itself; attaching is done next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_noticedetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticedetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, a tree that has img but no name fails on the third lookup, so the exception
    // names the name id and the time and tips lookups never run.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws even after all five lookups
      // succeeded.
      return new ActivityNoticedetailsBinding((LinearLayout) rootView, appToolbar, img, name, time,
          tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
