/*
 * Binds the activity_inputcode layout to four typed child views under a LinearLayout root.
 * Inflation goes through the same path as the other bindings: inflate calls bind. bind stops at
 * the first id it cannot find and throws instead of building the object, so a returned binding
 * always has every field set.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityInputcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final AppCompatEditText codevehicleEt;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final ImageView flashlight;

  /**
   * All fields are final and are assigned once here. The binding holds references to the views and
   * never re-queries the tree.
   */
  private ActivityInputcodeBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull AppCompatEditText codevehicleEt, @NonNull TextView commitBtn,
      @NonNull ImageView flashlight) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.codevehicleEt = codevehicleEt;
    this.commitBtn = commitBtn;
    this.flashlight = flashlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed without attaching, so the root takes its layout params from the parent
    // while inflate still returns the root itself.
    View root = inflater.inflate(R.layout.activity_inputcode, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputcodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.codevehicle_et;
      // findViewById casts to the declared type. A view with this id that is not an
      // AppCompatEditText therefore fails with a ClassCastException, not the missing-view
      // exception.
      AppCompatEditText codevehicleEt = rootView.findViewById(id);
      if (codevehicleEt == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.flashlight;
      ImageView flashlight = rootView.findViewById(id);
      if (flashlight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with another root class fails here.
      return new ActivityInputcodeBinding((LinearLayout) rootView, appToolbar, codevehicleEt,
          commitBtn, flashlight);
    }
    // id holds the last lookup attempted, which is the one that returned null. Its full resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
