/*
 * Typed handle for the activity_authen layout, built by bind from a root view that either the
 * caller supplies or inflate produces. bind checks seven ids in a fixed order and constructs the
 * binding only if all of them exist; otherwise it throws NullPointerException naming the first one
 * absent. Field names follow the ids with underscores removed and the next character capitalised,
 * so id_1_btn maps to id1Btn and ivSelect_btn to ivSelectBtn.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityAuthenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final ImageView id1Btn;

  @NonNull
  public final ImageView id2Btn;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FrameLayout ivSelectBtn;

  @NonNull
  public final TextView userPrivacyTv;

  private ActivityAuthenBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull TextView commitBtn, @NonNull ImageView id1Btn, @NonNull ImageView id2Btn,
      @NonNull ImageView ivSelect, @NonNull FrameLayout ivSelectBtn,
      @NonNull TextView userPrivacyTv) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.commitBtn = commitBtn;
    this.id1Btn = id1Btn;
    this.id2Btn = id2Btn;
    this.ivSelect = ivSelect;
    this.ivSelectBtn = ivSelectBtn;
    this.userPrivacyTv = userPrivacyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent set the root's layout parameters without
    // attaching it yet; the attach, if requested, comes next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_authen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one missing.
    int id;
    // The order matters only for the error: if both id_1_btn and id_2_btn were missing, the
    // message would name id_1_btn, because it is checked first.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.id_1_btn;
      ImageView id1Btn = rootView.findViewById(id);
      if (id1Btn == null) {
        break missingId;
      }

      id = R.id.id_2_btn;
      ImageView id2Btn = rootView.findViewById(id);
      if (id2Btn == null) {
        break missingId;
      }

      // ivSelect and ivSelect_btn are separate ids. The first must be an ImageView and the second
      // a FrameLayout, and a type mismatch throws ClassCastException on assignment.
      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivSelect_btn;
      FrameLayout ivSelectBtn = rootView.findViewById(id);
      if (ivSelectBtn == null) {
        break missingId;
      }

      id = R.id.user_privacy_tv;
      TextView userPrivacyTv = rootView.findViewById(id);
      if (userPrivacyTv == null) {
        break missingId;
      }

      // Each call creates a new binding object whose fields point at the views found in this root.
      return new ActivityAuthenBinding((LinearLayout) rootView, appToolbar, commitBtn, id1Btn,
          id2Btn, ivSelect, ivSelectBtn, userPrivacyTv);
    }
    // getResourceName itself throws Resources.NotFoundException if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
