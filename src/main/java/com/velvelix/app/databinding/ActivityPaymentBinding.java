/*
 * Holds typed references to the activity_payment layout, whose root is a RelativeLayout. inflate
 * inflates that layout, optionally adds it to a parent, and hands the root to bind. bind fetches
 * seven child views by ID, including the ImageViews wxSelect and zfbSelect and a plain View
 * topView, and builds the holder only if all of them are present. Code holding the binding can
 * then read the public fields without null checks.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView wxSelect;

  @NonNull
  public final ImageView zfbSelect;

  private ActivityPaymentBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar appToolbar,
      @NonNull TextView commitBtn, @NonNull LinearLayout titleLayout, @NonNull TextView titleText,
      @NonNull View topView, @NonNull ImageView wxSelect, @NonNull ImageView zfbSelect) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.commitBtn = commitBtn;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.topView = topView;
    this.wxSelect = wxSelect;
    this.zfbSelect = zfbSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; adding the root to it is a
    // separate step below.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven checks run in field order, with id updated before each one. If commit_btn is
    // absent, the toolbar lookup succeeds, the second check breaks out, and id still equals
    // R.id.commit_btn.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Declared as View, so a view of any type carrying top_view satisfies this lookup.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.wx_select;
      ImageView wxSelect = rootView.findViewById(id);
      if (wxSelect == null) {
        break missingId;
      }

      id = R.id.zfb_select;
      ImageView zfbSelect = rootView.findViewById(id);
      if (zfbSelect == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated root is a RelativeLayout.
      return new ActivityPaymentBinding((RelativeLayout) rootView, appToolbar, commitBtn,
          titleLayout, titleText, topView, wxSelect, zfbSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break; the exception names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
