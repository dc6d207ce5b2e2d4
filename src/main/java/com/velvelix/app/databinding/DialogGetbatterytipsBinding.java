/*
 * Binds dialog_getbatterytips, holding a LinearLayout root, an ImageView cancel and a TextView
 * commit_btn. bind is the single place where the holder is built. The inflate overloads only
 * produce the view tree and optionally add it to a parent first.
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

public final class DialogGetbatterytipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView commitBtn;

  private DialogGetbatterytipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView commitBtn) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commitBtn = commitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetbatterytipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetbatterytipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_getbatterytips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetbatterytipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      // findViewById searches the root and all its descendants, so cancel may sit at any depth in
      // the layout.
      ImageView cancel = (ImageView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = (TextView) rootView.findViewById(id);
      // If cancel was found but commit_btn is not, id now holds R.id.commit_btn, and that is the
      // name reported.
      if (commitBtn == null) {
        break missingId;
      }

      // Every field is final, so a holder keeps these exact views for its lifetime.
      return new DialogGetbatterytipsBinding((LinearLayout) rootView, cancel, commitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
