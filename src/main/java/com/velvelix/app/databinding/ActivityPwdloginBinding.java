/*
 * Binds the activity_pwdlogin layout, a LinearLayout tree of eleven named views that includes two
 * ClearEditText fields from the app's widget package. inflate inflates the layout and passes its
 * root to bind. bind checks every ID in order and throws on the first absent one; when all are
 * found, the private constructor stores them in final fields. The holder keeps only references, so
 * reading text or state goes through the views themselves.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.velvelix.app.widget.ClearEditText;

public final class ActivityPwdloginBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FrameLayout ivSelectBtn;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ImageView onFinish;

  @NonNull
  public final ClearEditText phoneEt;

  @NonNull
  public final ClearEditText pwdEt;

  @NonNull
  public final TextView qrCodeLoginBtn;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final TextView userPrivacyTv;

  @NonNull
  public final ImageView viewPwdBtn;

  @NonNull
  public final LinearLayout viewPwdLayout;

  private ActivityPwdloginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull FrameLayout ivSelectBtn, @NonNull TextView loginBtn, @NonNull ImageView onFinish,
      @NonNull ClearEditText phoneEt, @NonNull ClearEditText pwdEt,
      @NonNull TextView qrCodeLoginBtn, @NonNull TextView registerBtn,
      @NonNull TextView userPrivacyTv, @NonNull ImageView viewPwdBtn,
      @NonNull LinearLayout viewPwdLayout) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivSelectBtn = ivSelectBtn;
    this.loginBtn = loginBtn;
    this.onFinish = onFinish;
    this.phoneEt = phoneEt;
    this.pwdEt = pwdEt;
    this.qrCodeLoginBtn = qrCodeLoginBtn;
    this.registerBtn = registerBtn;
    this.userPrivacyTv = userPrivacyTv;
    this.viewPwdBtn = viewPwdBtn;
    this.viewPwdLayout = viewPwdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; the parent, when given, only supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_pwdlogin, parent, false);
    if (attachToParent) {
      // Setting attachToParent with a null parent ends in NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdloginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. ivSelect is tried before ivSelect_btn, so if both are
    // missing the error names ivSelect.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivSelect_btn;
      FrameLayout ivSelectBtn = rootView.findViewById(id);
      if (ivSelectBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.onFinish;
      ImageView onFinish = rootView.findViewById(id);
      if (onFinish == null) {
        break missingId;
      }

      id = R.id.phone_et;
      // The result is assigned as ClearEditText, so a view of another class under phone_et throws
      // ClassCastException instead of taking the missing-ID path.
      ClearEditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      // Same type requirement as phone_et: pwd_et must be a ClearEditText in the layout.
      ClearEditText pwdEt = rootView.findViewById(id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.qr_code_login_btn;
      TextView qrCodeLoginBtn = rootView.findViewById(id);
      if (qrCodeLoginBtn == null) {
        break missingId;
      }

      id = R.id.register_btn;
      TextView registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.user_privacy_tv;
      TextView userPrivacyTv = rootView.findViewById(id);
      if (userPrivacyTv == null) {
        break missingId;
      }

      id = R.id.view_pwd_btn;
      ImageView viewPwdBtn = rootView.findViewById(id);
      if (viewPwdBtn == null) {
        break missingId;
      }

      // Last of the eleven checks. If only view_pwd_layout is absent, ten lookups succeed before
      // this one breaks out.
      id = R.id.view_pwd_layout;
      LinearLayout viewPwdLayout = rootView.findViewById(id);
      if (viewPwdLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, and the arguments follow the constructor's
      // parameter order.
      return new ActivityPwdloginBinding((LinearLayout) rootView, ivSelect, ivSelectBtn, loginBtn,
          onFinish, phoneEt, pwdEt, qrCodeLoginBtn, registerBtn, userPrivacyTv, viewPwdBtn,
          viewPwdLayout);
    }
    // getResourceName gives package, type and entry, for example
    // com.velvelix.app:id/login_btn when loginBtn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned in this case, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
