/*
 * Binds the layout_mybank_footerview layout, holding its LinearLayout root and the LinearLayout
 * bankFooterBtn found inside it. inflate creates the view tree and bind does the one id lookup, so
 * callers that already have the view can call bind directly.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class LayoutMybankFooterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankFooterBtn;

  private LayoutMybankFooterviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bankFooterBtn) {
    this.rootView = rootView;
    this.bankFooterBtn = bankFooterBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMybankFooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMybankFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mybank_footerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMybankFooterviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById also checks the root itself, so this succeeds if the root carries
      // bank_footer_btn, in which case both fields refer to one view.
      id = R.id.bank_footer_btn;
      LinearLayout bankFooterBtn = rootView.findViewById(id);
      if (bankFooterBtn == null) {
        break missingId;
      }

      // The cast comes after the lookup: a root of another type throws ClassCastException rather
      // than the missing-view NullPointerException.
      return new LayoutMybankFooterviewBinding((LinearLayout) rootView, bankFooterBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
