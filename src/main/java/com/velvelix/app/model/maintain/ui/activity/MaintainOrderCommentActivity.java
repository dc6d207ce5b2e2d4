/*
 * Shows a star rating and a remarks field for one repair order, whose id comes from the "orderId"
 * intent extra, and hands the id, score and trimmed remarks to RepairOrderCommentPresenter when
 * the commit button is tapped. The presenter is created and started in initView before any click
 * can reach it. The screen closes itself when the presenter calls success with request code 1.
 */
package com.velvelix.app.model.maintain.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.model.maintain.contract.RepairOrderCommentContract;
import com.velvelix.app.model.maintain.presenter.RepairOrderCommentPresenter;
import com.velvelix.app.util.StringUtils;

public class MaintainOrderCommentActivity extends BaseActivity implements RepairOrderCommentContract.RepairOrderCommentView{

    @BindView(R.id.score_ratingBar)
    RatingBar mScoreRatingBar;
    @BindView(R.id.remarks_et)
    AppCompatEditText mRemarksEt;

    /**
     * Read once in initView; stays null if the launching intent has no "orderId" extra, and is
     * then passed on unchanged to the presenter.
     */
    private String mOrderId; // 维修订单id

    private RepairOrderCommentPresenter mPresenter;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();

        // mToolbar comes from BaseActivity; tapping its navigation icon closes the screen without
        // submitting anything.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mOrderId = getIntent().getStringExtra("orderId");
        mPresenter = new RepairOrderCommentPresenter(this);
        mPresenter.onStart();

        // Round the rating up to whole stars
        mScoreRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // Ceiling of the current rating, e.g. 3.5 becomes 4.0 and 0.5 becomes 1.0; a whole
            // value ceils to itself, so reapplying it leaves the rating unchanged.
            double ceil = Math.ceil(ratingBar.getRating());
            mScoreRatingBar.setRating((float) ceil);
        });

    }

    @OnClick(R.id.commit_btn)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.commit_btn:
                float score = mScoreRatingBar.getRating();
                // Trimming first means remarks made only of spaces become empty and are rejected
                // by the check below.
                String remarks = mRemarksEt.getText().toString().trim();
                if (StringUtils.isEmptys(remarks)) {
                    showError("请简短描述一下您的使用感受");
                    return;
                }
                mPresenter.showOrderEvaluation(mOrderId, score, remarks);
                break;
            default:
                break;
        }
    }

    @Override
    public void success(int requestCode) {
        // Any other request code leaves the screen open.
        if (requestCode == 1) {
            finish();
        }
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_repairordercomment;
    }

}
