/*
 * Binds the activity_loadh5 layout to a WebView, a toolbar and a title TextView inside a
 * LinearLayout root. inflate produces the root and hands it to bind. bind looks up the three ids
 * and returns a binding only when all three exist; otherwise it throws with the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityLoadh5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised name of its LoadingWebView id.
   */
  @NonNull
  public final WebView LoadingWebView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor only stores the references. Its single caller, bind, has already checked all
   * three of them.
   */
  private ActivityLoadh5Binding(@NonNull LinearLayout rootView, @NonNull WebView LoadingWebView,
      @NonNull Toolbar appToolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.LoadingWebView = LoadingWebView;
    this.appToolbar = appToolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadh5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadh5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so that inflate returns the layout root while
    // still taking layout params from the parent.
    View root = inflater.inflate(R.layout.activity_loadh5, parent, false);
    // If this flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadh5Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The checks start with LoadingWebView, so a layout missing both the WebView and the toolbar
    // reports only LoadingWebView.
    missingId: {
      id = R.id.LoadingWebView;
      WebView LoadingWebView = rootView.findViewById(id);
      if (LoadingWebView == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityLoadh5Binding((LinearLayout) rootView, LoadingWebView, appToolbar,
          titleText);
    }
    // id is the lookup that returned null. Its full resource name is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
