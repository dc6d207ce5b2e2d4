/*
 * Binds dialog_batterymessage, holding its LinearLayout root, three TextViews (commit_btn, text
 * and title) and a LinearLayout top_bg. bind resolves them in that order from whichever tree it is
 * given, normally the one built by inflate. The holder's fields then stay fixed to those views.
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

public final class DialogBatterymessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topBg;

  private DialogBatterymessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitBtn, @NonNull TextView text, @NonNull TextView title,
      @NonNull LinearLayout topBg) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.text = text;
    this.title = title;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatterymessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatterymessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_batterymessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatterymessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If both text and title are absent, the block breaks at text
      // and the message names com.velvelix.app:id/text.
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

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bg;
      // top_bg must be a LinearLayout. A view of another class with this id throws
      // ClassCastException at the cast, before the null check is reached.
      LinearLayout topBg = (LinearLayout) rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      return new DialogBatterymessageBinding((LinearLayout) rootView, commitBtn, text, title,
          topBg);
    }
    // Only the first missing id is reported, because the ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
