/*
 * Binds the custom_success_toast layout, whose LinearLayout root holds one required TextView.
 * inflate builds the tree and passes it to bind. bind casts the root, looks up tv_toast_msg, and
 * either returns a holder or throws a NullPointerException naming that id.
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

public final class CustomSuccessToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llToastRoot;

  @NonNull
  public final TextView tvToastMsg;

  private CustomSuccessToastBinding(@NonNull LinearLayout rootView,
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
  public static CustomSuccessToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSuccessToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_success_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSuccessToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout llToastRoot = (LinearLayout) rootView;

      id = R.id.tv_toast_msg;
      TextView tvToastMsg = (TextView) rootView.findViewById(id);
      if (tvToastMsg == null) {
        break missingId;
      }

      return new CustomSuccessToastBinding((LinearLayout) rootView, llToastRoot, tvToastMsg);
    }
    // This is reached only through break missingId. id still holds the last id looked up, here
    // always R.id.tv_toast_msg, and getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
