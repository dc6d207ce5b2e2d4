/*
 * Wraps a view tree inflated from the dialog_message_center_hint layout: a LinearLayout root with
 * Confirm, cancel, text and title text views and the yesCancel LinearLayout. It holds the same
 * views as the message-center binding without btn and noCancel, and follows the same path. inflate
 * builds the tree, then bind resolves five ids and either constructs the instance or throws.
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

import com.velvelix.app.R;

public final class DialogMessageCenterHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Confirm;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout yesCancel;

  private DialogMessageCenterHintBinding(@NonNull LinearLayout rootView, @NonNull TextView Confirm,
      @NonNull TextView cancel, @NonNull TextView text, @NonNull TextView title,
      @NonNull LinearLayout yesCancel) {
    this.rootView = rootView;
    this.Confirm = Confirm;
    this.cancel = cancel;
    this.text = text;
    this.title = title;
    this.yesCancel = yesCancel;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageCenterHintBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the caller is responsible
    // for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageCenterHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message_center_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageCenterHintBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // A break leaves this labelled block with id naming the first unresolved view. Reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.Confirm;
      TextView Confirm = rootView.findViewById(id);
      if (Confirm == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_cancel;
      LinearLayout yesCancel = rootView.findViewById(id);
      if (yesCancel == null) {
        break missingId;
      }

      return new DialogMessageCenterHintBinding((LinearLayout) rootView, Confirm, cancel, text,
          title, yesCancel);
    }
    // For a missing title, id is R.id.title, and the exception text ends with that resource's full
    // name, such as ...:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
