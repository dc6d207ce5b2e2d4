/*
 * Binds dialog_imgcode, whose root is a RelativeLayout, to a holder with the TextViews cancel,
 * code_btn and confirm, an AppCompatEditText code_et and an ImageView code_img. inflate passes the
 * created tree to bind. bind resolves the five ids in field order and throws a
 * NullPointerException naming the first one absent. getRoot here returns a RelativeLayout.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class DialogImgcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cancel is a TextView here, while DialogBeoverduetipsBinding and DialogGetbatterytipsBinding
   * bind an id of the same name as an ImageView. Each class casts only within its own layout.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final AppCompatEditText codeEt;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final TextView confirm;

  private DialogImgcodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView codeBtn, @NonNull AppCompatEditText codeEt, @NonNull ImageView codeImg,
      @NonNull TextView confirm) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.codeBtn = codeBtn;
    this.codeEt = codeEt;
    this.codeImg = codeImg;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_imgcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.code_btn;
      TextView codeBtn = (TextView) rootView.findViewById(id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.code_et;
      // The cast needs an AppCompatEditText or a subclass, so any other EditText with this id
      // throws ClassCastException.
      AppCompatEditText codeEt = (AppCompatEditText) rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_img;
      ImageView codeImg = (ImageView) rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // All five lookups must succeed before this line. For example, a tree missing both code_img
      // and confirm reports only com.velvelix.app:id/code_img, because confirm is never looked up.
      return new DialogImgcodeBinding((RelativeLayout) rootView, cancel, codeBtn, codeEt, codeImg,
          confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
