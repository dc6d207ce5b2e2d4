/*
 * Binds the change-password layout's toolbar, commit view and two EditText fields to non-null
 * fields of a LinearLayout-rooted binding. inflate creates R.layout.activity_changepwd detached
 * and passes the root to bind. bind checks the four IDs in order and throws for the first one that
 * is absent.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityChangepwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordOld;

  /**
   * Called only from bind, after all four views have been found.
   */
  private ActivityChangepwdBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull TextView commitBtn, @NonNull EditText password, @NonNull EditText passwordOld) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.commitBtn = commitBtn;
    this.password = password;
    this.passwordOld = passwordOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays detached during inflation so that bind receives the layout root rather than the
    // parent; attaching follows only if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_changepwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepwdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      // The lookup uses the passwordOld ID exactly as declared in R.id.
      id = R.id.passwordOld;
      EditText passwordOld = rootView.findViewById(id);
      if (passwordOld == null) {
        break missingId;
      }

      // Reached only with all four views present. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityChangepwdBinding((LinearLayout) rootView, appToolbar, commitBtn, password,
          passwordOld);
    }
    // Reports the ID held at the break. If password is absent, the message names password, and
    // passwordOld is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
