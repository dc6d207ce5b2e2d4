/*
 * Binds R.layout.activity_maintain_order_comment to typed fields under a RelativeLayout root: a
 * Toolbar, a RatingBar, an AppCompatEditText, two TextViews, a LinearLayout and a plain View.
 * Creation always passes through bind, either called directly on an existing tree or reached after
 * one of the inflate methods builds one. bind constructs an instance only once all seven IDs
 * resolve. getRoot returns that root for the caller to place or attach.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvelix.app.R;

public final class ActivityMaintainOrderCommentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final AppCompatEditText remarksEt;

  @NonNull
  public final RatingBar scoreRatingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final View topView;

  private ActivityMaintainOrderCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar appToolbar, @NonNull TextView commitBtn,
      @NonNull AppCompatEditText remarksEt, @NonNull RatingBar scoreRatingBar,
      @NonNull TextView titleText, @NonNull LinearLayout topLayout, @NonNull View topView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.commitBtn = commitBtn;
    this.remarksEt = remarksEt;
    this.scoreRatingBar = scoreRatingBar;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's own layout_ attributes get no container to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied by hand after inflation, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maintain_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainOrderCommentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A null result breaks out with id still set, so the error
    // names the first missing view, for example score_ratingBar if only the rating bar is absent.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = (Toolbar) rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = (TextView) rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.remarks_et;
      AppCompatEditText remarksEt = (AppCompatEditText) rootView.findViewById(id);
      if (remarksEt == null) {
        break missingId;
      }

      id = R.id.score_ratingBar;
      RatingBar scoreRatingBar = (RatingBar) rootView.findViewById(id);
      if (scoreRatingBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // This lookup needs no cast because the field is a plain View.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // All seven views were found. The root must still be a RelativeLayout for this cast to
      // succeed.
      return new ActivityMaintainOrderCommentBinding((RelativeLayout) rootView, appToolbar,
          commitBtn, remarksEt, scoreRatingBar, titleText, topLayout, topView);
    }
    // Reports the missing view by resource name instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
