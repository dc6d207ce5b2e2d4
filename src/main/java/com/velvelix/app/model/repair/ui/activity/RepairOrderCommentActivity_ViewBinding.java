/*
 * Binds RepairOrderCommentActivity with ButterKnife. The constructor assigns the rating bar and
 * remark field from the source view and attaches a debouncing click listener to the commit button
 * that calls onViewClicked. unbind clears both fields and detaches that listener; a second call
 * throws.
 */
package com.velvelix.app.model.repair.ui.activity;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class RepairOrderCommentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RepairOrderCommentActivity target;

  /**
   * The commit button has no field in the activity, so this reference is the only one unbind can
   * use to detach its listener.
   */
  private View commitBtnView;

  public RepairOrderCommentActivity_ViewBinding(RepairOrderCommentActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public RepairOrderCommentActivity_ViewBinding(final RepairOrderCommentActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mScoreRatingBar = Utils.findRequiredViewAsType(source, R.id.score_ratingBar, "field 'mScoreRatingBar'", RatingBar.class);
    target.mRemarksEt = Utils.findRequiredViewAsType(source, R.id.remarks_et, "field 'mRemarksEt'", AppCompatEditText.class);
    // The description mentions only the method, because this view is bound only for clicks and not
    // assigned to any field.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairOrderCommentActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScoreRatingBar = null;
    target.mRemarksEt = null;

    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    super.unbind();
  }
}
