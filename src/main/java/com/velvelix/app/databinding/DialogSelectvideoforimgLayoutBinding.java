/*
 * Binds the dialog_selectvideoforimg_layout resource to typed fields: the cancel, dialogImg and
 * dialogVideo TextViews plus the LinearLayout root. Both inflate overloads end in bind, so every
 * instance comes from the same three lookups. bind can also be called on a view tree inflated
 * elsewhere.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class DialogSelectvideoforimgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dialogImg;

  @NonNull
  public final TextView dialogVideo;

  private DialogSelectvideoforimgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView dialogImg, @NonNull TextView dialogVideo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogImg = dialogImg;
    this.dialogVideo = dialogVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectvideoforimgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so whoever
    // adds the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectvideoforimgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selectvideoforimg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so the IDs may sit at any depth; lookups
   * run in field order and stop at the first null.
   */
  @NonNull
  public static DialogSelectvideoforimgLayoutBinding bind(@NonNull View rootView) {
    // Throws with the name of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      TextView dialogImg = rootView.findViewById(id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialog_video;
      TextView dialogVideo = rootView.findViewById(id);
      if (dialogVideo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view error.
      return new DialogSelectvideoforimgLayoutBinding((LinearLayout) rootView, cancel, dialogImg,
          dialogVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
