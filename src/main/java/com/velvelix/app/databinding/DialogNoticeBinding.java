/*
 * Wraps a view tree inflated from the dialog_notice layout: a ConstraintLayout root holding the
 * imContent image and the vCancel view. bind resolves both ids in order and constructs the binding
 * only when both exist; otherwise it throws with the name of the missing id.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imContent;

  /**
   * Typed as plain View, so any widget carrying the v_cancel id satisfies bind, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View vCancel;

  private DialogNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imContent,
      @NonNull View vCancel) {
    this.rootView = rootView;
    this.imContent = imContent;
    this.vCancel = vCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.im_content;
      ImageView imContent = rootView.findViewById(id);
      if (imContent == null) {
        break missingId;
      }

      id = R.id.v_cancel;
      // Unlike the typed lookups, this assignment cannot fail with ClassCastException, because
      // every view found is a View.
      View vCancel = rootView.findViewById(id);
      if (vCancel == null) {
        break missingId;
      }

      return new DialogNoticeBinding((ConstraintLayout) rootView, imContent, vCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
