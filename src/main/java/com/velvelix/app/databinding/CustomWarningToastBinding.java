/*
 * Binds the custom_warning_toast layout to a holder with its LinearLayout root and one message
 * TextView. Both inflate overloads end in bind. bind can also be used on a view tree inflated
 * elsewhere, as long as that tree's root is a LinearLayout.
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

public final class CustomWarningToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the private rootView field, because bind passes the one root view
   * for both.
   */
  @NonNull
  public final LinearLayout llToastRoot;

  @NonNull
  public final TextView tvToastMsg;

  private CustomWarningToastBinding(@NonNull LinearLayout rootView,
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
  public static CustomWarningToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from. The root's
    // layout_* attributes therefore yield no params until the caller attaches the view with its
    // own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWarningToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_warning_toast, parent, false);
    // Attaching here rather than inside inflate keeps that call returning the layout's root
    // instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWarningToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout llToastRoot = (LinearLayout) rootView;

      // Only tv_toast_msg is required. If it is missing, a NullPointerException names
      // "com.velvelix.app:id/tv_toast_msg". A view of another type with that id throws
      // ClassCastException instead.
      id = R.id.tv_toast_msg;
      TextView tvToastMsg = (TextView) rootView.findViewById(id);
      if (tvToastMsg == null) {
        break missingId;
      }

      return new CustomWarningToastBinding((LinearLayout) rootView, llToastRoot, tvToastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
