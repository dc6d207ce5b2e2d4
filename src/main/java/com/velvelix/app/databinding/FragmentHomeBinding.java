/*
 * Gives the fragment_home layout typed fields: a Toolbar, the flContainer FrameLayout, the
 * messageBtn RelativeLayout, the messageUnread TextView, a plain View statusBarView and the tvTips
 * TextView, all below a LinearLayout root. inflate creates the tree, and bind resolves the six IDs
 * in order. bind builds the holder only when all are found and otherwise throws with the first
 * missing name.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the androidx appcompat Toolbar, so the layout must declare that class at this ID
   * rather than the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout messageBtn;

  @NonNull
  public final TextView messageUnread;

  /**
   * Typed as plain View, so bind accepts any widget at status_bar_view and callers get only View
   * methods.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvTips;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull FrameLayout flContainer, @NonNull RelativeLayout messageBtn,
      @NonNull TextView messageUnread, @NonNull View statusBarView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.flContainer = flContainer;
    this.messageBtn = messageBtn;
    this.messageUnread = messageUnread;
    this.statusBarView = statusBarView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here; attachToParent below
    // decides attachment.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Throws with the name of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.message_btn;
      RelativeLayout messageBtn = rootView.findViewById(id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.message_unread;
      TextView messageUnread = rootView.findViewById(id);
      if (messageUnread == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Any view type passes this lookup because the target type is View; only a missing ID breaks
      // out.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView itself is cast, so the layout's outermost element must be a LinearLayout for
      // getRoot to work.
      return new FragmentHomeBinding((LinearLayout) rootView, appToolbar, flContainer, messageBtn,
          messageUnread, statusBarView, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
