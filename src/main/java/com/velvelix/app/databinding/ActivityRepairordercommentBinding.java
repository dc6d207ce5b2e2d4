/*
 * Binds the views of the activity_repairordercomment layout, whose root is a RelativeLayout, to
 * seven typed fields. The inflate methods create the view tree and pass it to bind. bind looks up
 * each child by ID in a fixed order and either constructs the binding or throws, naming the first
 * view it could not find.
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

public final class ActivityRepairordercommentBinding implements ViewBinding {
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

  private ActivityRepairordercommentBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityRepairordercommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same flow as the single-argument form but with a parent, which supplies LayoutParams for the
   * root even when not attaching. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityRepairordercommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repairordercomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout that holds all seven IDs. A lookup whose view exists
   * but has another class fails with ClassCastException at its assignment, not through the null
   * check.
   */
  @NonNull
  public static ActivityRepairordercommentBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.remarks_et;
      AppCompatEditText remarksEt = rootView.findViewById(id);
      if (remarksEt == null) {
        break missingId;
      }

      id = R.id.score_ratingBar;
      RatingBar scoreRatingBar = rootView.findViewById(id);
      if (scoreRatingBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views; the cast matches the
      // RelativeLayout type that getRoot returns.
      return new ActivityRepairordercommentBinding((RelativeLayout) rootView, appToolbar, commitBtn,
          remarksEt, scoreRatingBar, titleText, topLayout, topView);
    }
    // id still holds the ID of the failed lookup because each step assigns it first, so the
    // exception reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
