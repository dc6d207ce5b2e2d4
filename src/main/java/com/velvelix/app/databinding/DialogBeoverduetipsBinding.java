/*
 * Binds dialog_beoverduetips, a LinearLayout root holding an ImageView cancel, a TextView
 * commit_btn and a TextView text. inflate builds the tree from the layout, and bind checks the
 * three ids in that order. bind returns a holder only when all three are present; otherwise it
 * throws a NullPointerException for the first one missing.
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

public final class DialogBeoverduetipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as ImageView, so the layout's cancel view must be an ImageView or a subclass.
   * The same id name is a TextView in DialogImgcodeBinding.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView text;

  private DialogBeoverduetipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView commitBtn, @NonNull TextView text) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commitBtn = commitBtn;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeoverduetipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws a NullPointerException at addView, after
   * the layout has already been inflated.
   */
  @NonNull
  public static DialogBeoverduetipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_beoverduetips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeoverduetipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = (ImageView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = (TextView) rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed, and the root cast here can still
      // throw ClassCastException.
      return new DialogBeoverduetipsBinding((LinearLayout) rootView, cancel, commitBtn, text);
    }
    // getResourceName turns the stored id into "package:type/entry", e.g.
    // "com.velvelix.app:id/commit_btn" when commit_btn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
