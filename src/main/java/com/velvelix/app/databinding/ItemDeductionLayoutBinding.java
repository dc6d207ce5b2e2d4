/*
 * Binds the item_deduction_layout layout, whose root is a LinearLayout holding two required text
 * views. inflate creates the tree and delegates to bind, which checks both children in turn and
 * throws with the missing one's resource name, or else builds the instance.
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

public final class ItemDeductionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView status;

  private ItemDeductionLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView payTime,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.payTime = payTime;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeductionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation; attaching is done here, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemDeductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deduction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeductionLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the exception below.
    int id;
    // If payTime is absent the break happens first and status is never looked up, so the message
    // names only the first missing view.
    missingId: {
      id = R.id.payTime;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the given root is not a LinearLayout.
      return new ItemDeductionLayoutBinding((LinearLayout) rootView, payTime, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
