/*
 * Binds the layout_wait_rescue layout, exposing its LinearLayout root and the text views
 * cancelRescueBtn and phone. Both inflate overloads finish in bind, which finds the two children
 * by id or throws.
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

public final class LayoutWaitRescueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelRescueBtn;

  @NonNull
  public final TextView phone;

  private LayoutWaitRescueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelRescueBtn, @NonNull TextView phone) {
    this.rootView = rootView;
    this.cancelRescueBtn = cancelRescueBtn;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitRescueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent only for layout params; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_wait_rescue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitRescueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Example: if cancelRescue_btn is found but phone is not, id is R.id.phone at the break, and
      // the exception message ends with that resource's name.
      id = R.id.cancelRescue_btn;
      TextView cancelRescueBtn = rootView.findViewById(id);
      if (cancelRescueBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it needs no id of its own.
      return new LayoutWaitRescueBinding((LinearLayout) rootView, cancelRescueBtn, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
