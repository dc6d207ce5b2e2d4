/*
 * Binds dialog_hint to a holder of its LinearLayout root, two TextViews and a WebView wb_content.
 * inflate creates the views, which also constructs the WebView. bind checks tv_cancel,
 * tv_hint_title and wb_content in that order before building the holder.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHintTitle;

  /**
   * This is held as a WebView, and the binding loads nothing into it.
   */
  @NonNull
  public final WebView wbContent;

  private DialogHintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvHintTitle, @NonNull WebView wbContent) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvHintTitle = tvHintTitle;
    this.wbContent = wbContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = (TextView) rootView.findViewById(id);
      if (tvHintTitle == null) {
        break missingId;
      }

      // This is checked last, so if the WebView is missing, both TextViews have already been found
      // and the message names com.velvelix.app:id/wb_content.
      id = R.id.wb_content;
      WebView wbContent = (WebView) rootView.findViewById(id);
      if (wbContent == null) {
        break missingId;
      }

      // The root cast comes last. A layout whose root is not a LinearLayout passes every lookup
      // and then throws ClassCastException here.
      return new DialogHintBinding((LinearLayout) rootView, tvCancel, tvHintTitle, wbContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
