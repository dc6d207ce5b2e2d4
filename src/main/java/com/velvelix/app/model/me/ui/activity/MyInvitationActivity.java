/*
 * Shows the user's invitation summary: avatar, a level label, and yesterday, today and total
 * figures for both income and invites. The presenter is created once in initView, but the data is
 * requested in every onResume, so the figures refresh whenever the screen comes back to the
 * foreground. getInviteNewInfo fills the views and remembers the level. The buttons open the
 * detail list on the income or invite tab, passing that level along, or open the account screen.
 */
package com.velvelix.app.model.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.entity.InviteNewInfoBean;
import com.velvelix.app.model.me.contract.MyInvitationContract;
import com.velvelix.app.model.me.presenter.MyInvitationPresenter;
import com.velvelix.app.model.myaccount.ui.activity.MyAccountActivity;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.widget.RoundImageView;

public class MyInvitationActivity extends BaseActivity implements MyInvitationContract.MyInvitationView {
    @BindView(R.id.yesterdayIncome)
    TextView mYesterdayIncome;
    @BindView(R.id.todayIncome)
    TextView mTodayIncome;
    @BindView(R.id.income)
    TextView mIncome;
    @BindView(R.id.yesterdayInvite)
    TextView mYesterdayInvite;
    @BindView(R.id.todayInvite)
    TextView mTodayInvite;
    @BindView(R.id.invite)
    TextView mInvite;
    @BindView(R.id.head_img)
    RoundImageView mHeadImg;
    @BindView(R.id.head_name)
    TextView mHeadName;
    private MyInvitationPresenter mPresenter;
    /**
     * Level from the latest response. It is 0 until the first response arrives, so a detail button
     * pressed before then passes 0.
     */
    private int mInviteLevel;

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
        mPresenter = new MyInvitationPresenter(this);
        mPresenter.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and again after returning from the detail or account screens,
        // fetching the summary each time.
        mPresenter.showInviteNewInfo();
    }

    @Override
    public void getInviteNewInfo(InviteNewInfoBean inviteNewInfoBean) {
        GlideUtil.setImageUrlPlaceholder(inviteNewInfoBean.headimgUrl, mHeadImg, R.drawable.ic_big_picture_default_avatar);
        // Level 1 gets the first label; every other value, 0 included, gets the second.
        mHeadName.setText(inviteNewInfoBean.inviteLevel == 1 ? "普通用户" : "门店用户");
        // Money values go through NumUtil.customFormat00; the counts below are only turned into
        // text.
        mYesterdayIncome.setText(NumUtil.customFormat00(inviteNewInfoBean.yesterdayIncome));//昨日收益
        mTodayIncome.setText(NumUtil.customFormat00(inviteNewInfoBean.todayIncome));//今日收益
        mIncome.setText(NumUtil.customFormat00(inviteNewInfoBean.income));//累计收益
        // Appending "" makes a String, so setText never takes the value as a string resource id.
        mYesterdayInvite.setText(inviteNewInfoBean.yesterdayInvite + "");//昨日邀请
        mTodayInvite.setText(inviteNewInfoBean.todayInvite + "");//今日邀请
        mInvite.setText(inviteNewInfoBean.invite + "");//累计邀请
        mInviteLevel = inviteNewInfoBean.inviteLevel;
    }


    @OnClick({R.id.income_detailed_btn, R.id.invite_detailed_btn, R.id.withdrawal_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.income_detailed_btn://收益明细
                // index picks the starting tab in MyInvitationDetailedListActivity: 0 here, 1 for
                // invites. inviteLevel is handed on to that screen's tab adapter.
                startActivity(new Intent(mActivity, MyInvitationDetailedListActivity.class).putExtra("index", 0).putExtra("inviteLevel", mInviteLevel));
                break;
            case R.id.invite_detailed_btn://邀请明细
                startActivity(new Intent(mActivity, MyInvitationDetailedListActivity.class).putExtra("index", 1).putExtra("inviteLevel", mInviteLevel));
                break;
            case R.id.withdrawal_btn://提现
                // Opens the account screen with no extras.
                startActivity(new Intent(mActivity, MyAccountActivity.class));
                break;
        }
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_myinvitation;
    }
}
