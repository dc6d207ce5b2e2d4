/*
 * Inflates the code-login layout and binds its six required child views, a PhoneCode input among
 * them, into final fields that are set once. Both inflate overloads end in bind, which looks each
 * id up under the root and throws on the first one absent, so a binding that is returned never
 * holds a null view. getRoot hands back the same root view that bind was given.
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
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;
import com.velvelix.app.widget.PhoneCode;

public final class ActivityCodeloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeBtn;

  @NonNull
  public final PhoneCode codeEt;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView onFinish;

  @NonNull
  public final TextView phoneTips;

  private ActivityCodeloginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout codeBtn,
      @NonNull PhoneCode codeEt, @NonNull TextView codeTv, @NonNull ImageView imageView,
      @NonNull ImageView onFinish, @NonNull TextView phoneTips) {
    this.rootView = rootView;
    this.codeBtn = codeBtn;
    this.codeEt = codeEt;
    this.codeTv = codeTv;
    this.imageView = imageView;
    this.onFinish = onFinish;
    this.phoneTips = phoneTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeloginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has nothing to build layout params from, and the root
    // carries none until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded: the inflater always gets false and parent only supplies
    // layout params, so bind receives the layout's own root, not the parent. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_codelogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeloginBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.code_btn;
      // findViewById searches rootView and all its descendants and returns the first match, so a
      // duplicate id deeper in the tree can shadow the intended view.
      LinearLayout codeBtn = rootView.findViewById(id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.code_et;
      PhoneCode codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.onFinish;
      ImageView onFinish = rootView.findViewById(id);
      if (onFinish == null) {
        break missingId;
      }

      id = R.id.phone_tips;
      TextView phoneTips = rootView.findViewById(id);
      if (phoneTips == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityCodeloginBinding((LinearLayout) rootView, codeBtn, codeEt, codeTv,
          imageView, onFinish, phoneTips);
    }
    // id still holds the failed lookup; if code_et is absent, getResourceName gives its full name
    // in package:type/entry form, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
