/*
 * Collects a star rating and a required text remark for the order given by the "orderId" extra,
 * and sends them through the presenter. The rating bar listener snaps any partial value up to a
 * whole star. The submit handler checks that the remark is not empty before calling
 * showOrderEvaluation. When success reports type 1, the screen closes.
 */
package com.velvelix.app.model.repair.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.model.repair.contract.RepairOrderCommentContract;
import com.velvelix.app.model.repair.presenter.RepairOrderCommentPresenter;
import com.velvelix.app.util.StringUtils;

public class RepairOrderCommentActivity extends BaseActivity implements RepairOrderCommentContract.RepairOrderCommentView {
    @BindView(R.id.score_ratingBar)
    RatingBar mScoreRatingBar;
    @BindView(R.id.remarks_et)
    AppCompatEditText mRemarksEt;

    private RepairOrderCommentPresenter mPresenter;
    /**
     * Read once from the launching intent; it may be null if the extra is missing.
     */
    private String mOrderId;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mOrderId = getIntent().getStringExtra("orderId");
        mPresenter = new RepairOrderCommentPresenter(this);
        mPresenter.onStart();
        // Rounds every change up to a whole star. For example, 2.5 becomes ceil(2.5) = 3.0, and a
        // value that is already whole, such as 3.0, stays 3.0.
        mScoreRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            double ceil = Math.ceil(ratingBar.getRating());
            mScoreRatingBar.setRating((float) ceil);
        });
    }

    @OnClick({R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                // Read at submit time, so the value is the whole-star rating left by the listener
                // above.
                float rating = mScoreRatingBar.getRating();
                String mRemarksEtText = mRemarksEt.getText().toString().trim();
                // The remark is trimmed before this check, so input made only of spaces counts as
                // empty. The rating itself is not checked here.
                if (StringUtils.isEmptys(mRemarksEtText)) {
                    showError("请简短描述一下您的使用感受");
                    return;
                }
                mPresenter.showOrderEvaluation(mOrderId, rating, mRemarksEtText);
                break;
        }

    }


    @Override
    public void success(int type) {
        // Only type 1 closes the screen; any other type leaves it open.
        if (type == 1) {
            finish();
        }
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_repairordercomment;
    }
}
