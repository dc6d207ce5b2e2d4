/*
 * Gives typed access to the views of the activity_settings layout. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by id, then either builds the holder
 * or throws an exception naming the first id it could not find. The constructor is private and is
 * called only from bind after every lookup has succeeded, so each final field of a holder refers
 * to a view that was present.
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

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the exact view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutUsBtn;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout cacheBtn;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final LinearLayout privacyPolicyBtn;

  @NonNull
  public final LinearLayout userInfoBtn;

  @NonNull
  public final LinearLayout versionNumberBtn;

  @NonNull
  public final TextView versionNumberTv;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutUsBtn,
      @NonNull Toolbar appToolbar, @NonNull LinearLayout cacheBtn, @NonNull TextView cacheTv,
      @NonNull TextView logoutBtn, @NonNull LinearLayout privacyPolicyBtn,
      @NonNull LinearLayout userInfoBtn, @NonNull LinearLayout versionNumberBtn,
      @NonNull TextView versionNumberTv) {
    this.rootView = rootView;
    this.aboutUsBtn = aboutUsBtn;
    this.appToolbar = appToolbar;
    this.cacheBtn = cacheBtn;
    this.cacheTv = cacheTv;
    this.logoutBtn = logoutBtn;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.userInfoBtn = userInfoBtn;
    this.versionNumberBtn = versionNumberBtn;
    this.versionNumberTv = versionNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root that bind needs
    // rather than the parent. The parent still supplies layout params, and the view is attached by
    // hand just below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If about_us_btn resolves but
      // app_toolbar does not, id stays R.id.app_toolbar and the remaining seven ids are never
      // checked.
      id = R.id.about_us_btn;
      LinearLayout aboutUsBtn = rootView.findViewById(id);
      if (aboutUsBtn == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.cache_btn;
      LinearLayout cacheBtn = rootView.findViewById(id);
      if (cacheBtn == null) {
        break missingId;
      }

      id = R.id.cache_tv;
      TextView cacheTv = rootView.findViewById(id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      TextView logoutBtn = rootView.findViewById(id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.privacy_policy_btn;
      LinearLayout privacyPolicyBtn = rootView.findViewById(id);
      if (privacyPolicyBtn == null) {
        break missingId;
      }

      id = R.id.user_info_btn;
      LinearLayout userInfoBtn = rootView.findViewById(id);
      if (userInfoBtn == null) {
        break missingId;
      }

      id = R.id.version_number_btn;
      LinearLayout versionNumberBtn = rootView.findViewById(id);
      if (versionNumberBtn == null) {
        break missingId;
      }

      id = R.id.version_number_tv;
      TextView versionNumberTv = rootView.findViewById(id);
      if (versionNumberTv == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new ActivitySettingsBinding((LinearLayout) rootView, aboutUsBtn, appToolbar, cacheBtn,
          cacheTv, logoutBtn, privacyPolicyBtn, userInfoBtn, versionNumberBtn, versionNumberTv);
    }
    // getResourceName returns the package:type/entry form, so the message ends in, for example,
    // id/app_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
