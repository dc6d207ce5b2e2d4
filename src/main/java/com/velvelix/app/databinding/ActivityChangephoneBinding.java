/*
 * Binds the change-phone layout's input fields, code buttons and labels to typed fields of a
 * LinearLayout-rooted binding. inflate builds R.layout.activity_changephone without attaching it,
 * optionally adds it to a parent, then calls bind. bind resolves nine child IDs in order, casting
 * each result to its field's type. It either returns a binding in which every field is set, or
 * throws for the first absent ID.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.velvelix.app.widget.ClearEditText;

public final class ActivityChangephoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView currentPhone;

  @NonNull
  public final ImageView imgCodeBtn;

  @NonNull
  public final EditText imgCodeEt;

  /**
   * Typed as the app's own ClearEditText, so the view in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ClearEditText phoneEt;

  @NonNull
  public final LinearLayout smsCodeBtn;

  @NonNull
  public final EditText smsCodeEt;

  @NonNull
  public final TextView smsCodeTv;

  /**
   * Reachable only through bind, which supplies every argument only after it has been found.
   */
  private ActivityChangephoneBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull TextView commitBtn, @NonNull TextView currentPhone, @NonNull ImageView imgCodeBtn,
      @NonNull EditText imgCodeEt, @NonNull ClearEditText phoneEt,
      @NonNull LinearLayout smsCodeBtn, @NonNull EditText smsCodeEt, @NonNull TextView smsCodeTv) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.commitBtn = commitBtn;
    this.currentPhone = currentPhone;
    this.imgCodeBtn = imgCodeBtn;
    this.imgCodeEt = imgCodeEt;
    this.phoneEt = phoneEt;
    this.smsCodeBtn = smsCodeBtn;
    this.smsCodeEt = smsCodeEt;
    this.smsCodeTv = smsCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToRoot true, LayoutInflater would return the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_changephone, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangephoneBinding bind(@NonNull View rootView) {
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

      id = R.id.current_phone;
      TextView currentPhone = rootView.findViewById(id);
      if (currentPhone == null) {
        break missingId;
      }

      id = R.id.img_code_btn;
      ImageView imgCodeBtn = rootView.findViewById(id);
      if (imgCodeBtn == null) {
        break missingId;
      }

      id = R.id.img_code_et;
      EditText imgCodeEt = rootView.findViewById(id);
      if (imgCodeEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      // The generic findViewById result is cast to ClearEditText at this assignment. A plain
      // EditText with the phone_et ID would throw ClassCastException rather than reach the null
      // check.
      ClearEditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.sms_code_btn;
      // sms_code_btn is bound as a LinearLayout, not a button widget, so the layout must use a
      // LinearLayout (or a subclass) for it.
      LinearLayout smsCodeBtn = rootView.findViewById(id);
      if (smsCodeBtn == null) {
        break missingId;
      }

      id = R.id.sms_code_et;
      EditText smsCodeEt = rootView.findViewById(id);
      if (smsCodeEt == null) {
        break missingId;
      }

      id = R.id.sms_code_tv;
      TextView smsCodeTv = rootView.findViewById(id);
      if (smsCodeTv == null) {
        break missingId;
      }

      // Reached once all nine lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new ActivityChangephoneBinding((LinearLayout) rootView, appToolbar, commitBtn,
          currentPhone, imgCodeBtn, imgCodeEt, phoneEt, smsCodeBtn, smsCodeEt, smsCodeTv);
    }
    // The message carries the full resource name of the first ID that failed, for example
    // id/img_code_et if the toolbar, commit_btn, current_phone and img_code_btn were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
