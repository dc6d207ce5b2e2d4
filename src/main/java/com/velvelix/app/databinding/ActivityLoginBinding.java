/*
 * Wraps the login layout, R.layout.activity_login, in an object that holds typed, non-null
 * references to its views, so callers do not repeat lookups. Both inflate methods build the view
 * tree and pass it to bind. bind resolves all nine required IDs once and hands the results to the
 * private constructor. getRoot then exposes the outer LinearLayout. Every field is final and set
 * once, so an instance always reflects the tree it was bound to and never queries it again.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.velvelix.app.widget.ClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeBtn;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView codeLoginBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FrameLayout ivSelectBtn;

  @NonNull
  public final ImageView onFinish;

  @NonNull
  public final ClearEditText phoneEt;

  @NonNull
  public final TextView userPrivacyTv;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView codeBtn,
      @NonNull EditText codeEt, @NonNull TextView codeLoginBtn, @NonNull ImageView imageView,
      @NonNull ImageView ivSelect, @NonNull FrameLayout ivSelectBtn, @NonNull ImageView onFinish,
      @NonNull ClearEditText phoneEt, @NonNull TextView userPrivacyTv) {
    this.rootView = rootView;
    this.codeBtn = codeBtn;
    this.codeEt = codeEt;
    this.codeLoginBtn = codeLoginBtn;
    this.imageView = imageView;
    this.ivSelect = ivSelect;
    this.ivSelectBtn = ivSelectBtn;
    this.onFinish = onFinish;
    this.phoneEt = phoneEt;
    this.userPrivacyTv = userPrivacyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in the view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root. Attaching happens by hand below so that both cases return the same root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so leaving the block early leaves id
    // naming the first missing view, and later lookups never run. If a view exists under an ID but
    // has a different class, the cast throws ClassCastException instead of reaching the error
    // below.
    missingId: {
      id = R.id.code_btn;
      ImageView codeBtn = (ImageView) rootView.findViewById(id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = (EditText) rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_login_btn;
      TextView codeLoginBtn = (TextView) rootView.findViewById(id);
      if (codeLoginBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivSelect_btn;
      FrameLayout ivSelectBtn = (FrameLayout) rootView.findViewById(id);
      if (ivSelectBtn == null) {
        break missingId;
      }

      id = R.id.onFinish;
      ImageView onFinish = (ImageView) rootView.findViewById(id);
      if (onFinish == null) {
        break missingId;
      }

      id = R.id.phone_et;
      ClearEditText phoneEt = (ClearEditText) rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.user_privacy_tv;
      TextView userPrivacyTv = (TextView) rootView.findViewById(id);
      if (userPrivacyTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root itself must be a LinearLayout or this
      // cast fails.
      return new ActivityLoginBinding((LinearLayout) rootView, codeBtn, codeEt, codeLoginBtn,
          imageView, ivSelect, ivSelectBtn, onFinish, phoneEt, userPrivacyTv);
    }
    // Converts the numeric ID into its readable resource name. For example, a missing code_et
    // produces a message ending in ":id/code_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
