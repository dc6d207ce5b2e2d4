/*
 * Binds the activity_paymentstatus layout: a RelativeLayout root holding a toolbar, a title
 * LinearLayout, a title TextView and a plain View. inflate creates the tree from that layout and
 * calls bind. bind looks up the four children in turn and either returns a holder built by the
 * private constructor or throws, naming the first child it could not find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityPaymentstatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topView;

  private ActivityPaymentstatusBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull LinearLayout titleLayout, @NonNull TextView titleText,
      @NonNull View topView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentstatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paymentstatus, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentstatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order matters only for the error. With both title_layout and title_text absent, the
    // break happens at title_layout, so the message names that one.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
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
      // No type beyond View is required, so this check only tests that the ID exists in the tree.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // getRoot later returns this same cast reference, so the root must be a RelativeLayout.
      return new ActivityPaymentstatusBinding((RelativeLayout) rootView, appToolbar, titleLayout,
          titleText, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view surfaces here as an exception carrying its resource name, so no binding with
    // null fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
