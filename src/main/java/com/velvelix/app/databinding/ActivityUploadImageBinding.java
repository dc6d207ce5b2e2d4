/*
 * Binds the views of the upload-image screen layout to typed final fields, so callers reach the
 * toolbar, four constraint containers, four sortable photo grids, four count text views and tvSave
 * without doing their own lookups. Callers use one of the two inflate methods or bind directly;
 * inflate builds the view tree from R.layout.activity_upload_image and hands it to bind. bind
 * looks up every required ID in a fixed order and calls the private constructor only once all
 * fourteen are found. On the first failed lookup it throws, so an existing instance never holds a
 * null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.velvelix.app.R;

public final class ActivityUploadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayoutBottom;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayoutLeft;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayoutRight;

  @NonNull
  public final TextView tvNumBottom;

  @NonNull
  public final TextView tvNumLeft;

  @NonNull
  public final TextView tvNumRight;

  @NonNull
  public final TextView tvNumTop;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ActivityUploadImageBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clTop,
      @NonNull BGASortableNinePhotoLayout photoLayout,
      @NonNull BGASortableNinePhotoLayout photoLayoutBottom,
      @NonNull BGASortableNinePhotoLayout photoLayoutLeft,
      @NonNull BGASortableNinePhotoLayout photoLayoutRight, @NonNull TextView tvNumBottom,
      @NonNull TextView tvNumLeft, @NonNull TextView tvNumRight, @NonNull TextView tvNumTop,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.clBottom = clBottom;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.clTop = clTop;
    this.photoLayout = photoLayout;
    this.photoLayoutBottom = photoLayoutBottom;
    this.photoLayoutLeft = photoLayoutLeft;
    this.photoLayoutRight = photoLayoutRight;
    this.tvNumBottom = tvNumBottom;
    this.tvNumLeft = tvNumLeft;
    this.tvNumRight = tvNumRight;
    this.tvNumTop = tvNumTop;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back detached, so
    // the caller must place binding.getRoot() in the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root's layout params are built from it, but attaching is always
    // false here. LayoutInflater returns the parent rather than the new view when it attaches, and
    // bind must receive the new view.
    View root = inflater.inflate(R.layout.activity_upload_image, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the ID
    // that was not found. Only the first missing view in this order is reported; if both cl_left
    // and tv_save are absent, the message names cl_left and tv_save is never looked up.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = rootView.findViewById(id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = rootView.findViewById(id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      BGASortableNinePhotoLayout photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.photoLayout_bottom;
      BGASortableNinePhotoLayout photoLayoutBottom = rootView.findViewById(id);
      if (photoLayoutBottom == null) {
        break missingId;
      }

      id = R.id.photoLayout_left;
      BGASortableNinePhotoLayout photoLayoutLeft = rootView.findViewById(id);
      if (photoLayoutLeft == null) {
        break missingId;
      }

      id = R.id.photoLayout_right;
      BGASortableNinePhotoLayout photoLayoutRight = rootView.findViewById(id);
      if (photoLayoutRight == null) {
        break missingId;
      }

      id = R.id.tv_num_bottom;
      TextView tvNumBottom = rootView.findViewById(id);
      if (tvNumBottom == null) {
        break missingId;
      }

      id = R.id.tv_num_left;
      TextView tvNumLeft = rootView.findViewById(id);
      if (tvNumLeft == null) {
        break missingId;
      }

      id = R.id.tv_num_right;
      TextView tvNumRight = rootView.findViewById(id);
      if (tvNumRight == null) {
        break missingId;
      }

      id = R.id.tv_num_top;
      TextView tvNumTop = rootView.findViewById(id);
      if (tvNumTop == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the layout's root to
      // be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityUploadImageBinding((LinearLayout) rootView, appToolbar, clBottom, clLeft,
          clRight, clTop, photoLayout, photoLayoutBottom, photoLayoutLeft, photoLayoutRight,
          tvNumBottom, tvNumLeft, tvNumRight, tvNumTop, tvSave);
    }
    // getResourceName turns the integer ID into its full name in package:type/entry form, so the
    // message shows which entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
