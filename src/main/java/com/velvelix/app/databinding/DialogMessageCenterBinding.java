/*
 * Wraps a view tree inflated from the dialog_message_center layout. It has a RelativeLayout root
 * and seven required children: five text views (Confirm, btn, cancel, text and title) and two
 * LinearLayouts, noCancel and yesCancel. inflate creates the tree and calls bind. bind resolves
 * the ids in declaration order and either constructs the binding or throws with the name of the
 * first absent id.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class DialogMessageCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Confirm;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout noCancel;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout yesCancel;

  private DialogMessageCenterBinding(@NonNull RelativeLayout rootView, @NonNull TextView Confirm,
      @NonNull TextView btn, @NonNull TextView cancel, @NonNull LinearLayout noCancel,
      @NonNull TextView text, @NonNull TextView title, @NonNull LinearLayout yesCancel) {
    this.rootView = rootView;
    this.Confirm = Confirm;
    this.btn = btn;
    this.cancel = cancel;
    this.noCancel = noCancel;
    this.text = text;
    this.title = title;
    this.yesCancel = yesCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the new root. Attaching it through addView
    // afterwards keeps bind working on the root rather than on parent.
    View root = inflater.inflate(R.layout.dialog_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageCenterBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Seven lookups run in a fixed order. For example, with text and yes_cancel both absent, id is
    // left at R.id.text when the break fires, and the message reports text.
    missingId: {
      id = R.id.Confirm;
      TextView Confirm = rootView.findViewById(id);
      if (Confirm == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cancel;
      // cancel is typed TextView here, while the same R.id.cancel is an ImageView in the
      // dialog_pay_layout binding, so each layout's binding decides its own cast.
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.no_cancel;
      LinearLayout noCancel = rootView.findViewById(id);
      if (noCancel == null) {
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

      // The root cast to RelativeLayout throws ClassCastException when bind gets a view whose top
      // element is of another type.
      return new DialogMessageCenterBinding((RelativeLayout) rootView, Confirm, btn, cancel,
          noCancel, text, title, yesCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
