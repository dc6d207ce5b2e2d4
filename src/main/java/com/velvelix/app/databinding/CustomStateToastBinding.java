/*
 * Holds typed references to the views of the custom_state_toast layout, which are a LinearLayout
 * root and two TextViews. Either inflate overload turns the layout into a view tree and hands it
 * to bind. bind looks up each required child by id and builds the holder through the private
 * constructor, so every instance comes from bind. A missing child ends bind with a
 * NullPointerException that names the id.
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

public final class CustomStateToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llToastRoot is the root view itself, so this field and getRoot() return the same LinearLayout
   * object.
   */
  @NonNull
  public final LinearLayout llToastRoot;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvToastMsg;

  private CustomStateToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llToastRoot, @NonNull TextView tvState, @NonNull TextView tvToastMsg) {
    this.rootView = rootView;
    this.llToastRoot = llToastRoot;
    this.tvState = tvState;
    this.tvToastMsg = tvToastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStateToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStateToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // left to the next step. Calling with attachToParent true and a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_state_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStateToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout llToastRoot = (LinearLayout) rootView;

      // id is set before each lookup so the exception below names the first missing view, e.g.
      // "com.velvelix.app:id/tv_state".
      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_toast_msg;
      TextView tvToastMsg = (TextView) rootView.findViewById(id);
      if (tvToastMsg == null) {
        break missingId;
      }

      return new CustomStateToastBinding((LinearLayout) rootView, llToastRoot, tvState, tvToastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
