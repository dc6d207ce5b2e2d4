/*
 * Binds the custom_net_error_toast layout, whose LinearLayout root is exposed twice, privately for
 * getRoot and publicly as llToastRoot, alongside the one child tv_toast_msg. With only a single
 * lookup, bind checks it directly instead of using a labelled block.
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

public final class CustomNetErrorToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llToastRoot;

  @NonNull
  public final TextView tvToastMsg;

  private CustomNetErrorToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llToastRoot, @NonNull TextView tvToastMsg) {
    this.rootView = rootView;
    this.llToastRoot = llToastRoot;
    this.tvToastMsg = tvToastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNetErrorToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNetErrorToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_net_error_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNetErrorToastBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when tv_toast_msg is present.
    LinearLayout llToastRoot = (LinearLayout) rootView;

    int id = R.id.tv_toast_msg;
    TextView tvToastMsg = rootView.findViewById(id);
    if (tvToastMsg == null) {
      // Builds a message of the form "Missing required view with ID: " followed by the
      // package:id/tv_toast_msg resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomNetErrorToastBinding((LinearLayout) rootView, llToastRoot, tvToastMsg);
  }
}
