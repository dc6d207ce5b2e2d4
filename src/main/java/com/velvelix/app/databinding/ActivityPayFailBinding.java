/*
 * Gives typed access to the activity_pay_fail layout: a toolbar and three text views under a
 * LinearLayout root. The static inflate methods inflate that layout and delegate to bind. bind
 * finds each child by ID and stops with a named error on the first absent one; otherwise it builds
 * the holder through the private constructor. All fields are final and are set once there.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityPayFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvFish;

  private ActivityPayFailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvFail, @NonNull TextView tvFish) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.tvCancel = tvCancel;
    this.tvFail = tvFail;
    this.tvFish = tvFish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_fail, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order toolbar, tv_cancel, tv_fail, tv_fish. id always holds the one being
    // tried, so leaving the block early leaves it on the missing view.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = rootView.findViewById(id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_fish;
      TextView tvFish = rootView.findViewById(id);
      if (tvFish == null) {
        break missingId;
      }

      // All four views exist here. The root is cast to LinearLayout, which fails with
      // ClassCastException for any other root type.
      return new ActivityPayFailBinding((LinearLayout) rootView, appToolbar, tvCancel, tvFail,
          tvFish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name looked up from id, so a layout without one of
    // these views fails at bind time rather than as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
