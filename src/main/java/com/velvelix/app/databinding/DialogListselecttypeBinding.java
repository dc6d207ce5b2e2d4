/*
 * Wraps a view tree inflated from the dialog_listselecttype layout, so callers reach its close
 * image, title and commit text views and its RecyclerView through typed final fields instead of
 * repeated lookups. Both inflate overloads build the tree and hand it to bind. bind looks up all
 * four required ids and only then calls the private constructor, so every instance holds four
 * non-null views; the first missing id ends in an exception instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class DialogListselecttypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView recyclerview;

  private DialogListselecttypeBinding(@NonNull LinearLayout rootView, @NonNull TextView commitBtn,
      @NonNull ImageView dialogClose, @NonNull TextView dialogTitle,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListselecttypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListselecttypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with attach true it would return the parent
    // rather than the new root, and bind needs the root. A non-null parent still lends its layout
    // parameters to the root.
    View root = inflater.inflate(R.layout.dialog_listselecttype, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListselecttypeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for instance when
      // bind is handed the root of another layout.
      return new DialogListselecttypeBinding((LinearLayout) rootView, commitBtn, dialogClose,
          dialogTitle, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
