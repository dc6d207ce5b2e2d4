/*
 * Gives typed access to the views of the activity_aboutus layout. inflate creates the layout and
 * hands its root to bind, which looks up five required views by id and stores them together with
 * the root. The constructor is private and is reached only from bind, so every field is non-null;
 * a missing view aborts with a NullPointerException naming that view's resource. getRoot returns
 * the same root view that was bound.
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

public final class ActivityAboutusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout phoneBtn;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView userPrivacyTv;

  @NonNull
  public final TextView versionNumberTv;

  private ActivityAboutusBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull LinearLayout phoneBtn, @NonNull TextView phoneNumber,
      @NonNull TextView userPrivacyTv, @NonNull TextView versionNumberTv) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.phoneBtn = phoneBtn;
    this.phoneNumber = phoneNumber;
    this.userPrivacyTv = userPrivacyTv;
    this.versionNumberTv = versionNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root with no parent, so no layout parameters come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attaching, so the parent only supplies
    // layout parameters and the view itself is returned. The parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one missing.
    int id;
    // A break leaves id holding the id of the failed lookup, which the code after the block turns
    // into a resource name.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.phone_btn;
      LinearLayout phoneBtn = rootView.findViewById(id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.user_privacy_tv;
      TextView userPrivacyTv = rootView.findViewById(id);
      if (userPrivacyTv == null) {
        break missingId;
      }

      id = R.id.version_number_tv;
      TextView versionNumberTv = rootView.findViewById(id);
      if (versionNumberTv == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityAboutusBinding((LinearLayout) rootView, appToolbar, phoneBtn, phoneNumber,
          userPrivacyTv, versionNumberTv);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
