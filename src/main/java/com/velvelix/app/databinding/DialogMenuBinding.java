/*
 * Wraps a view tree inflated from the dialog_menu layout. Its ConstraintLayout root holds the
 * RecyclerView rcMenu, the liBottom LinearLayout, title, time and confirm text views, and the
 * vCancel image. Both inflate overloads produce the root and delegate to bind. bind checks the six
 * ids in order and builds the instance only when all resolve; otherwise it throws, so the fields
 * are never null.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class DialogMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout liBottom;

  @NonNull
  public final RecyclerView rcMenu;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vCancel;

  /**
   * Private, so bind is the only way to get an instance, and each field is therefore a view found
   * under the same root.
   */
  private DialogMenuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout liBottom,
      @NonNull RecyclerView rcMenu, @NonNull TextView tvConfirm, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull ImageView vCancel) {
    this.rootView = rootView;
    this.liBottom = liBottom;
    this.rcMenu = rcMenu;
    this.tvConfirm = tvConfirm;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vCancel = vCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root parent's LayoutParams while still
    // returning the root itself.
    View root = inflater.inflate(R.layout.dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // findViewById also checks the root's own id, so an id placed on the ConstraintLayout itself
      // would be returned here.
      id = R.id.li_bottom;
      LinearLayout liBottom = rootView.findViewById(id);
      if (liBottom == null) {
        break missingId;
      }

      id = R.id.rc_menu;
      RecyclerView rcMenu = rootView.findViewById(id);
      if (rcMenu == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_cancel;
      ImageView vCancel = rootView.findViewById(id);
      if (vCancel == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException even though
      // every child was found.
      return new DialogMenuBinding((ConstraintLayout) rootView, liBottom, rcMenu, tvConfirm, tvTime,
          tvTitle, vCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
