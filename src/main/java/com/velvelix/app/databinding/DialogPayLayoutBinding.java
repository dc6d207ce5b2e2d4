/*
 * Wraps a view tree inflated from the dialog_pay_layout layout: a LinearLayout root holding the
 * WXClick and ZFBClick LinearLayouts, the WXSelectorImageView and ZFBSelectorImageView images, a
 * cancel image and a commitBtn text view. The inflate overloads create the root, and bind resolves
 * the six ids in order. bind either returns a binding with all fields non-null or throws with the
 * name of the first missing id.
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

public final class DialogPayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep their ids' capitals but drop underscores, so WX_click becomes WXClick and
   * WX_SelectorImageView becomes WXSelectorImageView.
   */
  @NonNull
  public final LinearLayout WXClick;

  @NonNull
  public final ImageView WXSelectorImageView;

  @NonNull
  public final LinearLayout ZFBClick;

  @NonNull
  public final ImageView ZFBSelectorImageView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView commitBtn;

  private DialogPayLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout WXClick,
      @NonNull ImageView WXSelectorImageView, @NonNull LinearLayout ZFBClick,
      @NonNull ImageView ZFBSelectorImageView, @NonNull ImageView cancel,
      @NonNull TextView commitBtn) {
    this.rootView = rootView;
    this.WXClick = WXClick;
    this.WXSelectorImageView = WXSelectorImageView;
    this.ZFBClick = ZFBClick;
    this.ZFBSelectorImageView = ZFBSelectorImageView;
    this.cancel = cancel;
    this.commitBtn = commitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout width and height attributes are not turned into
    // LayoutParams, so whichever container adds the root later decides its parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.WX_click;
      LinearLayout WXClick = rootView.findViewById(id);
      if (WXClick == null) {
        break missingId;
      }

      id = R.id.WX_SelectorImageView;
      ImageView WXSelectorImageView = rootView.findViewById(id);
      if (WXSelectorImageView == null) {
        break missingId;
      }

      id = R.id.ZFB_click;
      LinearLayout ZFBClick = rootView.findViewById(id);
      if (ZFBClick == null) {
        break missingId;
      }

      id = R.id.ZFB_SelectorImageView;
      ImageView ZFBSelectorImageView = rootView.findViewById(id);
      if (ZFBSelectorImageView == null) {
        break missingId;
      }

      // R.id.cancel is an ImageView here but a TextView in the message-center bindings. The
      // declared type decides the cast, and a mismatch throws ClassCastException.
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // Uses the same R.id.commit_btn as the dialog_listselecttype binding, where it is also a
      // TextView; the lookup is limited to this root, so views from the two layouts never mix.
      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      return new DialogPayLayoutBinding((LinearLayout) rootView, WXClick, WXSelectorImageView,
          ZFBClick, ZFBSelectorImageView, cancel, commitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
