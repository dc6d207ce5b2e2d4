/*
 * Binds the views of the user-info screen layout to typed final fields: a toolbar, a
 * RoundImageView and five text views. inflate builds the tree from R.layout.activity_userinfo and
 * passes it to bind, which must find all seven IDs before the private constructor runs. If any is
 * absent, bind throws instead of returning, so every public field of an existing instance is
 * non-null.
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
import com.velvelix.app.widget.RoundImageView;

public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView attestationBtn;

  @NonNull
  public final TextView cancellationAccountBtn;

  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final TextView nameBtn;

  @NonNull
  public final TextView phoneNumberBtn;

  @NonNull
  public final TextView setPwdBtn;

  private ActivityUserinfoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull TextView attestationBtn, @NonNull TextView cancellationAccountBtn,
      @NonNull RoundImageView headImg, @NonNull TextView nameBtn, @NonNull TextView phoneNumberBtn,
      @NonNull TextView setPwdBtn) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.attestationBtn = attestationBtn;
    this.cancellationAccountBtn = cancellationAccountBtn;
    this.headImg = headImg;
    this.nameBtn = nameBtn;
    this.phoneNumberBtn = phoneNumberBtn;
    this.setPwdBtn = setPwdBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and a detached root that the caller must add to
    // the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that the inflated root itself, not the parent, is
    // returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labeled block: a missing view breaks out to the throw with id set to that view's ID. Lookups
    // stop at the first gap; if head_img is missing, name_btn and the rest are not checked.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.attestation_btn;
      TextView attestationBtn = rootView.findViewById(id);
      if (attestationBtn == null) {
        break missingId;
      }

      id = R.id.cancellation_account_btn;
      TextView cancellationAccountBtn = rootView.findViewById(id);
      if (cancellationAccountBtn == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name_btn;
      TextView nameBtn = rootView.findViewById(id);
      if (nameBtn == null) {
        break missingId;
      }

      id = R.id.phone_number_btn;
      TextView phoneNumberBtn = rootView.findViewById(id);
      if (phoneNumberBtn == null) {
        break missingId;
      }

      id = R.id.set_pwd_btn;
      TextView setPwdBtn = rootView.findViewById(id);
      if (setPwdBtn == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityUserinfoBinding((LinearLayout) rootView, appToolbar, attestationBtn,
          cancellationAccountBtn, headImg, nameBtn, phoneNumberBtn, setPwdBtn);
    }
    // Converts the numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
