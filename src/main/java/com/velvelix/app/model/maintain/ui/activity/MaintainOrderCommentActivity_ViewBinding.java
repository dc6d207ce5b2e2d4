/*
 * Finds the rating bar and remarks field in a root view and stores them in
 * MaintainOrderCommentActivity's fields, and sends clicks on the commit button to onViewClicked;
 * unbind undoes both and may run only once.
 */
package com.velvelix.app.model.maintain.ui.activity;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity_ViewBinding;

public class MaintainOrderCommentActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MaintainOrderCommentActivity target;

    /**
     * Kept only so unbind can remove the listener from the commit button.
     */
    private View view2131296617;

    public MaintainOrderCommentActivity_ViewBinding(MaintainOrderCommentActivity target) {
        // Without an explicit root, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MaintainOrderCommentActivity_ViewBinding(MaintainOrderCommentActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws at once if the layout lacks this id or the view found is not of the given type.
        target.mScoreRatingBar = Utils.findRequiredViewAsType(source, R.id.score_ratingBar, "field 'mScoreRatingBar'", RatingBar.class);
        target.mRemarksEt = Utils.findRequiredViewAsType(source, R.id.remarks_et, "field 'mRemarksEt'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
        view2131296617 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MaintainOrderCommentActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScoreRatingBar = null;
        target.mRemarksEt = null;

        view2131296617.setOnClickListener(null);
        this.view2131296617 = null;
        super.unbind();
    }
}
