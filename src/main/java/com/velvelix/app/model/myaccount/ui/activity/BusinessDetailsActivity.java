/*
 * Shows the details of one account history record, identified by a "historyId" intent extra.
 * initView starts BusinessDetailsPresenter and asks it for the record. The presenter calls back
 * getHistoryAccountDetail with a HistoryAccountDetailBean. That method fills the common fields,
 * then chooses labels, amount sign, layout visibility and a settlement status icon and tip from
 * the transaction type and the settlement flag.
 */
package com.velvelix.app.model.myaccount.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.entity.HistoryAccountDetailBean;
import com.velvelix.app.model.myaccount.contact.BusinessDetailsContract;
import com.velvelix.app.model.myaccount.presenter.BusinessDetailsPresenter;
import com.velvelix.app.util.StringUtils;

/**
 * 业务详情页
 */
public class BusinessDetailsActivity extends BaseActivity implements BusinessDetailsContract.BusinessDetailsView {

    @BindView(R.id.state_iv)
    ImageView mStateIv;
    @BindView(R.id.tips)
    TextView mTips;
    @BindView(R.id.business_amount_name)
    TextView mBusinessAmountName;
    @BindView(R.id.business_amount)
    TextView mBusinessAmount;
    @BindView(R.id.service_amount)
    TextView mServiceAmount;
    @BindView(R.id.state_tv)
    TextView mStateTv;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.bank_id)
    TextView mBankId;
    @BindView(R.id.bank_name)
    TextView mBankName;
    @BindView(R.id.order_id)
    TextView mOrderId;

    @BindView(R.id.service_amount_layout)
    View mServiceAmountLayout;
    @BindView(R.id.withdrawal_layout)
    View mWithdrawalLayout;
    private BusinessDetailsPresenter mPresenter;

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
    protected int getChildContentViewId() {
        return R.layout.activity_businessdetails;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and that value is passed on to the
        // presenter unchanged.
        String historyId = getIntent().getStringExtra("historyId");
        mPresenter = new BusinessDetailsPresenter(this);
        // onStart runs before the detail request, matching the order used in AddBankActivity.
        mPresenter.onStart();
        mPresenter.showHistoryAccountDetail(historyId);


    }

    /**
     * 历史详情
     *
     * @param historyAccountDetailBean
     */
    @Override
    public void getHistoryAccountDetail(HistoryAccountDetailBean historyAccountDetailBean) {
        // Concatenating with "" turns each value into text; a null reference would be shown as the
        // word null.
        mServiceAmount.setText(historyAccountDetailBean.getFee() + "");
        mTime.setText(historyAccountDetailBean.getCreateTime() + "");
        // The card field always starts with a fixed mask of four starred groups, followed by
        // whatever getWithdrawCardNo returns.
        mBankId.setText("**** **** **** **** " + historyAccountDetailBean.getWithdrawCardNo());
        mBankName.setText(historyAccountDetailBean.getWithdrawChannel() + "");
        mOrderId.setText(historyAccountDetailBean.getId() + "");
        // Switching on a null transaction type throws NullPointerException. A type that matches no
        // case leaves the amount label, amount, state text, icon and tip as the layout defines
        // them.
        switch (historyAccountDetailBean.getTrxType()) {
            case "WITHDRAW":
//                提现
                mServiceAmountLayout.setVisibility(View.VISIBLE);
                // The other handled types hide both layouts; a type that matches no case leaves them
                // as laid out.
                mWithdrawalLayout.setVisibility(View.VISIBLE);
                mBusinessAmountName.setText("出账金额");
                mStateTv.setText("提现");
                // parseDouble throws on a null or non-numeric amount. A positive value gets a plus
                // sign, so "12.5" shows "+12.5", while "0" and "-3" are shown as given.
                if (Double.parseDouble(historyAccountDetailBean.getAmount()) > 0) {
                    mBusinessAmount.setText("+" + historyAccountDetailBean.getAmount());
                }else {
                    mBusinessAmount.setText(historyAccountDetailBean.getAmount() );
                }
                // An empty settlement flag counts as completed. Otherwise NO shows a waiting icon
                // and the expected settlement time, CLOSED shows a failure, and YES shows
                // credited; any other flag leaves the icon and tip unchanged. This block is
                // repeated in all three branches, so a change must be made in each.
                if (StringUtils.isEmptys(historyAccountDetailBean.getIsCompleteSett())) {
                    mStateIv.setImageResource((R.drawable.ic_success_status));
                    mTips.setText("已完成");
                    mTips.setTextColor(getResources().getColor(R.color.color_333333));
                } else
                    switch (historyAccountDetailBean.getIsCompleteSett()) {

                        case "NO":
                            mStateIv.setImageResource((R.drawable.ic_wait_status));
                            // The expected time is inserted as text between two fixed phrases, so
                            // it is shown exactly as the bean returns it.
                            mTips.setText("预计在" + historyAccountDetailBean.getExpectSettTime() + "日到账");
                            mTips.setTextColor(getResources().getColor(R.color.color_F67D44));
                            break;
                        case "CLOSED":
                            mStateIv.setImageResource((R.drawable.ic_error_status));
                            mTips.setText("交易失败已关闭");
                            mTips.setTextColor(getResources().getColor(R.color.color_333333));
                            break;
                        case "YES":
                            mStateIv.setImageResource((R.drawable.ic_success_status));
                            mTips.setText("已到账");
                            mTips.setTextColor(getResources().getColor(R.color.color_333333));
                            break;
                    }
                break;
            // Both types fall into one branch. The amount here is prefixed with a plus sign
            // without being parsed, so no numeric check runs on it.
            case "ORDER_DISTRIBUTE":
            case "REFUND":
                mServiceAmountLayout.setVisibility(View.GONE);
                mWithdrawalLayout.setVisibility(View.GONE);
                mBusinessAmountName.setText("入账金额");
                mStateTv.setText("收入");
                mBusinessAmount.setText("+" + historyAccountDetailBean.getAmount());
                if (StringUtils.isEmptys(historyAccountDetailBean.getIsCompleteSett())) {
                    mStateIv.setImageResource((R.drawable.ic_success_status));
                    mTips.setText("已完成");
                    mTips.setTextColor(getResources().getColor(R.color.color_333333));
                } else
                    switch (historyAccountDetailBean.getIsCompleteSett()) {

                        case "NO":
                            mStateIv.setImageResource((R.drawable.ic_wait_status));
                            mTips.setText("预计在" + historyAccountDetailBean.getExpectSettTime() + "日到账");
                            mTips.setTextColor(getResources().getColor(R.color.color_F67D44));
                            break;
                        case "CLOSED":
                            mStateIv.setImageResource((R.drawable.ic_error_status));
                            mTips.setText("交易失败已关闭");
                            mTips.setTextColor(getResources().getColor(R.color.color_333333));
                            break;
                        case "YES":
                            mStateIv.setImageResource((R.drawable.ic_success_status));
                            mTips.setText("已到账");
                            mTips.setTextColor(getResources().getColor(R.color.color_333333));
                            break;
                    }
                break;
            // Uses the same sign rule as WITHDRAW: the amount is parsed and only a positive value
            // gets the plus sign.
            case "INCREASE_BALANCE":
                mServiceAmountLayout.setVisibility(View.GONE);
                mWithdrawalLayout.setVisibility(View.GONE);
                mBusinessAmountName.setText("入账金额");
                mStateTv.setText("收入");
                if (Double.parseDouble(historyAccountDetailBean.getAmount()) > 0) {
                    mBusinessAmount.setText("+" + historyAccountDetailBean.getAmount());
                }else {
                    mBusinessAmount.setText(historyAccountDetailBean.getAmount() );
                }
                if (StringUtils.isEmptys(historyAccountDetailBean.getIsCompleteSett())) {
                    mStateIv.setImageResource((R.drawable.ic_success_status));
                    mTips.setText("已完成");
                    mTips.setTextColor(getResources().getColor(R.color.color_333333));
                } else
                    switch (historyAccountDetailBean.getIsCompleteSett()) {

                        case "NO":
                            mStateIv.setImageResource((R.drawable.ic_wait_status));
                            mTips.setText("预计在" + historyAccountDetailBean.getExpectSettTime() + "日到账");
                            mTips.setTextColor(getResources().getColor(R.color.color_F67D44));
                            break;
                        case "CLOSED":
                            mStateIv.setImageResource((R.drawable.ic_error_status));
                            mTips.setText("交易失败已关闭");
                            mTips.setTextColor(getResources().getColor(R.color.color_333333));
                            break;
                        case "YES":
                            mStateIv.setImageResource((R.drawable.ic_success_status));
                            mTips.setText("已到账");
                            mTips.setTextColor(getResources().getColor(R.color.color_333333));
                            break;
                    }
                break;
        }


    }
}
