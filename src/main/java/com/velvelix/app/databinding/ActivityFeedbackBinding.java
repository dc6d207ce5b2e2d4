/*
 * Binds the activity_feedback layout, rooted at a LinearLayout, to six typed views: a toolbar, two
 * AppCompatEditText inputs, two TextViews and a BGASortableNinePhotoLayout. inflate creates the
 * tree and delegates to bind. bind verifies that every ID exists before building the immutable
 * binding, and otherwise throws NullPointerException naming the first missing ID.
 */
package com.velvelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.velvelix.app.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar appToolbar;

  public final TextView commitBtn;

  public final TextView etNum;

  public final AppCompatEditText feedbackEt;

  public final AppCompatEditText phoneEt;

  public final BGASortableNinePhotoLayout photoLayout;

  /**
   * Arguments follow the order of the field declarations, and bind passes them by position.
   * Reordering one side without the other silently swaps same-typed views, such as commitBtn and
   * etNum or feedbackEt and phoneEt, with no compile error.
   */
  private ActivityFeedbackBinding(LinearLayout rootView, Toolbar appToolbar, TextView commitBtn,
      TextView etNum, AppCompatEditText feedbackEt, AppCompatEditText phoneEt,
      BGASortableNinePhotoLayout photoLayout) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.commitBtn = commitBtn;
    this.etNum = etNum;
    this.feedbackEt = feedbackEt;
    this.phoneEt = phoneEt;
    this.photoLayout = photoLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly.
   */
  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeedbackBinding bind(View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = rootView.findViewById(R.id.app_toolbar);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = rootView.findViewById(R.id.commit_btn);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.etNum;
      TextView etNum = rootView.findViewById(R.id.etNum);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.feedback_et;
      AppCompatEditText feedbackEt = rootView.findViewById(R.id.feedback_et);
      if (feedbackEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      AppCompatEditText phoneEt = rootView.findViewById(R.id.phone_et);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      BGASortableNinePhotoLayout photoLayout = rootView.findViewById(R.id.photoLayout);
      if (photoLayout == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, appToolbar, commitBtn, etNum,
          feedbackEt, phoneEt, photoLayout);
    }
    // id still holds the last value assigned before the break, which is the missing view. For
    // example, if feedback_et is absent, the app_toolbar, commit_btn and etNum checks pass and the
    // message names feedback_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
