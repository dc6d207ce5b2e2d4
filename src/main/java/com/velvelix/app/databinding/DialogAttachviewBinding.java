/*
 * Binds dialog_attachview, which has an outer LinearLayout, an inner LinearLayout with id
 * root_view, and three TextViews. inflate passes the built tree to bind. bind looks up the four
 * children in the order root_view, tv_1, tv_2, tv_3 and stops at the first one absent, throwing a
 * NullPointerException that names it.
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

public final class DialogAttachviewBinding implements ViewBinding {
  /**
   * This is the outer view returned by getRoot, not the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * This is the child whose id is root_view, found by lookup. It differs from the view getRoot
   * returns unless the outer view itself carries that id, because findViewById also checks the
   * view it is called on.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private DialogAttachviewBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.root = root;
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogAttachviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttachviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_attachview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttachviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root_view;
      // Java does not let a local reuse the parameter name rootView, so this one is named
      // rootView_2.
      LinearLayout rootView_2 = (LinearLayout) rootView.findViewById(id);
      if (rootView_2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      return new DialogAttachviewBinding((LinearLayout) rootView, rootView_2, tv1, tv2, tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
