/*
 * Binds the item_upload_image layout, a ConstraintLayout root holding an image view, a delete
 * image view and a time text view. Either inflate method builds the tree and passes it to bind.
 * bind succeeds only when all three IDs resolve and the root is a ConstraintLayout.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ItemUploadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final ImageView imImage;

  @NonNull
  public final TextView tvTime;

  private ItemUploadImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imDelete,
      @NonNull ImageView imImage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imDelete = imDelete;
    this.imImage = imImage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment. The root is returned detached,
    // with no layout params from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadImageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing. With none present,
      // im_delete is named.
      id = R.id.im_delete;
      ImageView imDelete = rootView.findViewById(id);
      if (imDelete == null) {
        break missingId;
      }

      id = R.id.im_image;
      ImageView imImage = rootView.findViewById(id);
      if (imImage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemUploadImageBinding((ConstraintLayout) rootView, imDelete, imImage, tvTime);
    }
    // Example: if im_delete and im_image resolve but tv_time does not, id was last set to
    // R.id.tv_time, so the message ends with id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
