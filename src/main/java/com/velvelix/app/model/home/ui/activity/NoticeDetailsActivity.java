/*
 * Shows one notice. It reads the notice id from the launching intent, asks NoticeDetailsPresenter
 * to load that notice, and fills the image, title, time and content views when the presenter calls
 * back getMessagesInfo. The presenter is started before the load request is issued.
 */
package com.velvelix.app.model.home.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.entity.MessagesInfoBean;
import com.velvelix.app.model.home.contract.NoticeDetailsContact;
import com.velvelix.app.model.home.presenter.NoticeDetailsPresenter;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.widget.RoundImageView;

public class NoticeDetailsActivity extends BaseActivity implements NoticeDetailsContact.NoticeDetailsView {

    @BindView(R.id.img)
    RoundImageView mImg;
    @BindView(R.id.tips)
    TextView mTips;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.time)
    TextView mTime;
    private int mId;
    private NoticeDetailsPresenter mPresenter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_noticedetails;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing "id" extra yields 0, and that value is still sent to the presenter.
        mId = getIntent().getIntExtra("id", 0);
        mPresenter = new NoticeDetailsPresenter(this);
        mPresenter.onStart();
        mPresenter.showMessagesInfo(mId);
    }

    @Override
    public void getMessagesInfo(MessagesInfoBean bean) {
        // The image view is hidden when the image address is empty. The address is passed to
        // GlideUtil in either case.
        mImg.setVisibility(StringUtils.isEmptys(bean.getImage()) ? View.GONE : View.VISIBLE);
        GlideUtil.setImageUrl(bean.getImage(), mImg);
        // An empty title falls back to a fixed app label string.
        mName.setText(StringUtils.isEmptys(bean.getTitles()) ? "示例应用用户端" : bean.getTitles());
        // Concatenating with an empty string turns the value into text whatever its type.
        mTime.setText(bean.getCreateTime() + "");
        mTips.setText(bean.getContent() + "");
    }
}
