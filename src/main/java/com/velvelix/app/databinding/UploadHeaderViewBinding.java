/*
 * Binds the upload_header_view layout, which exposes no child views: the binding only holds its
 * ConstraintLayout root. inflate builds and optionally attaches the view tree, and bind wraps the
 * root.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class UploadHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UploadHeaderViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadHeaderViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only missing-view error bind raises, and its
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new UploadHeaderViewBinding((ConstraintLayout) rootView);
  }
}
