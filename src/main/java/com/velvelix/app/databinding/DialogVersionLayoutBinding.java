/*
 * Exposes the views of the dialog_version_layout resource as final fields. These are TextViews for
 * cancel, the version name, package size, release note and the version button, a nested
 * LinearLayout llDialog, and a NumberProgressBar from the appupdate library. inflate turns the
 * layout into a tree and passes its root to bind, which resolves seven IDs in a fixed order and
 * fails fast on the first absent one. The binding holds no other state and does not change the
 * views.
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

import com.azhon.appupdate.dialog.NumberProgressBar;
import com.velvelix.app.R;

public final class DialogVersionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout llDialog;

  /**
   * Typed as the library's NumberProgressBar, so the layout must place that class at this ID;
   * findViewById's generic result is cast to it on assignment.
   */
  @NonNull
  public final NumberProgressBar numberProgressbar;

  @NonNull
  public final TextView packageSizeTv;

  @NonNull
  public final TextView releaseNoteTv;

  @NonNull
  public final TextView versionBtn;

  @NonNull
  public final TextView versionNameTv;

  private DialogVersionLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout llDialog, @NonNull NumberProgressBar numberProgressbar,
      @NonNull TextView packageSizeTv, @NonNull TextView releaseNoteTv, @NonNull TextView versionBtn,
      @NonNull TextView versionNameTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.llDialog = llDialog;
    this.numberProgressbar = numberProgressbar;
    this.packageSizeTv = packageSizeTv;
    this.releaseNoteTv = releaseNoteTv;
    this.versionBtn = versionBtn;
    this.versionNameTv = versionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false keeps the root's layout_ attributes as
    // LayoutParams from that parent, while the check below decides whether to attach.
    View root = inflater.inflate(R.layout.dialog_version_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionLayoutBinding bind(@NonNull View rootView) {
    // Throws with the name of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.llDialog;
      LinearLayout llDialog = rootView.findViewById(id);
      if (llDialog == null) {
        break missingId;
      }

      // A view with this ID that is not a NumberProgressBar throws ClassCastException here instead
      // of breaking to the missing-view path.
      id = R.id.number_progressbar;
      NumberProgressBar numberProgressbar = rootView.findViewById(id);
      if (numberProgressbar == null) {
        break missingId;
      }

      id = R.id.packageSize_tv;
      TextView packageSizeTv = rootView.findViewById(id);
      if (packageSizeTv == null) {
        break missingId;
      }

      id = R.id.releaseNote_tv;
      TextView releaseNoteTv = rootView.findViewById(id);
      if (releaseNoteTv == null) {
        break missingId;
      }

      id = R.id.version_btn;
      TextView versionBtn = rootView.findViewById(id);
      if (versionBtn == null) {
        break missingId;
      }

      id = R.id.versionName_tv;
      TextView versionNameTv = rootView.findViewById(id);
      if (versionNameTv == null) {
        break missingId;
      }

      return new DialogVersionLayoutBinding((LinearLayout) rootView, cancel, llDialog,
          numberProgressbar, packageSizeTv, releaseNoteTv, versionBtn, versionNameTv);
    }
    // Only reached through a break, so id is one of the seven IDs above and getResourceName can
    // resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
