package com.velvelix.app.model.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.listener.InitListener;
import com.moor.imkf.requesturl.RequestUrl;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.rxbus.RxBus;
import com.velvelix.app.base.rxbus.RxBusSubscriber;
import com.velvelix.app.base.rxbus.RxbusEventBaen;
import com.velvelix.app.base.rxbus.RxbusEventConstant;
import com.velvelix.app.entity.MessagesNumsBean;
import com.velvelix.app.model.home.contract.MyMessageV2Contact;
import com.velvelix.app.model.home.presenter.MyMessageV2Presenter;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.TimeUtils;

/**
 * Message centre showing three categories, each with an unread badge, latest time and preview
 * text. Also opens the notice lists and the customer-service chat.
 */
public class MyMessageV2Activity extends BaseActivity implements MyMessageV2Contact.MyMessageV2View {

    @BindView(R.id.platform_notice_unread_count)
    TextView mPlatformNoticeUnreadCount;
    @BindView(R.id.transaction_notice_unread_count)
    TextView mTransactionNoticeUnreadCount;
    @BindView(R.id.individual_notice_unread_count)
    TextView mIndividualNoticeUnreadCount;
    @BindView(R.id.transaction_notice_time)
    TextView mTransactionNoticeTime;
    @BindView(R.id.transaction_notice_tpis)
    TextView mTransactionNoticeTpis;
    @BindView(R.id.platform_notice_time)
    TextView mPlatformNoticeTime;
    @BindView(R.id.platform_notice_tpis)
    TextView mPlatformNoticeTpis;
    @BindView(R.id.individual_notice_time)
    TextView mIndividualNoticeTime;
    @BindView(R.id.individual_notice_tpis)
    TextView mIndividualNoticeTpis;
    private MyMessageV2Presenter mPresenter;
    private KfStartHelper helper;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.app_toolbar).navigationBarColor(R.color.color_FFF).statusBarDarkFont(false).init();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new MyMessageV2Presenter(this);
        mPresenter.onStart();
        initKfHelper();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are fetched again on every resume, so returning from a notice list shows fresh
        // numbers.
        mPresenter.showMessagesNums();
    }

    @Override
    protected void subscribeEvent() {
        //接收关闭页面和刷新消息的事件
        registerEvent(RxBus.getDefault().toObservable(RxbusEventBaen.class).subscribe(new RxBusSubscriber<RxbusEventBaen>() {
            @Override
            protected void onEvent(RxbusEventBaen data) {
                // An event must match both the code and the message string. Close and refresh use
                // different pairs.
                if (data.getCode() == RxbusEventConstant.MyMessageCloseCode && data.getMessage().equals("MyMessageCloseStr")) {
                    finish();
                } else if (data.getCode() == RxbusEventConstant.RefreshMessageCode && data.getMessage().equals("RefreshMessageStr")) {
                    mPresenter.showMessagesNums();
                }
            }
        }));
    }


    private void initKfHelper() {
        // The helper kept here is used later by the service button.
        helper = KfStartHelper.getInstance();
        //设置SDK的请求地址
        RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
        //SDK初始化部分
        IMChatManager.getInstance().setOnInitListener(new InitListener() {
            //初始化成功
            @Override
            public void oninitSuccess() {
                Log.d("MyAccountActivity", "sdk初始化成功");
            }

            //初始化失败.
            @Override
            public void onInitFailed(int i) {
                Log.d("MyAccountActivity", "sdk初始化失败");
            }

            @Override
            public void oninitStart() {

            }
        });
    }

    @Override
    public void success(int code) {
        // Only code 1 is handled. It hides all three badges at once, matching a clear-all.
        if (code == 1) {
            mPlatformNoticeUnreadCount.setVisibility(View.GONE);
            mTransactionNoticeUnreadCount.setVisibility(View.GONE);
            mIndividualNoticeUnreadCount.setVisibility(View.GONE);
            showSuccess("全部已读");
        }
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_mymessagev2;
    }

    @OnClick({R.id.transaction_notice_btn, R.id.platform_notice_btn, R.id.service_notice_btn, R.id.delete_unread, R.id.individual_notice_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.transaction_notice_btn:
                // Each category passes its own type number (9, 11 or 10) and its own title to the
                // same list screen.
                startActivity(new Intent(mActivity, NoticeListActivity.class).putExtra("type", 9).putExtra("title", "交易通知"));
                break;
            case R.id.platform_notice_btn:
                startActivity(new Intent(mActivity, NoticeListActivity.class).putExtra("type", 11).putExtra("title", "平台公告"));
                break;
            case R.id.individual_notice_btn:
                startActivity(new Intent(mActivity, NoticeListActivity.class).putExtra("type", 10).putExtra("title", "个人消息"));
                break;
            case R.id.service_notice_btn:
                String partnerId = "YOUR_KF_ACCESS_ID";
                // The display name is the real name and phone joined with no separator. The user
                // id is passed as the third argument.
                helper.initSdkChat(partnerId, mRealName + mUserPhone, mUserId);
                helper.setChatActivityLeftText("返回");
                break;
            case R.id.delete_unread:
                mPresenter.showClearMessageRead();
                break;
        }
    }

    @Override
    public void getMessagesNums(MessagesNumsBean data) {
        // Null data leaves every view as it was.
        if (data != null) {
            // The badge is hidden at zero. Counts above 99 show "99+", so 150 shows "99+" and 7
            // shows "7".
            mPlatformNoticeUnreadCount.setVisibility(data.getPlatformNotifyTotal() == 0 ? View.GONE : View.VISIBLE);
            mPlatformNoticeUnreadCount.setText(data.getPlatformNotifyTotal() > 99 ? "99+" : "" + data.getPlatformNotifyTotal());
            // An empty time string shows nothing. Otherwise the string is turned into a timestamp
            // and shown as a distance from now.
            mPlatformNoticeTime.setText(StringUtils.isEmptys(data.getPlatformNotifyTime()) ? "" : TimeUtils.getMyMessageDistanceByNow(TimeUtils.dateToTimestampY_M_D_H_M_S(data.getPlatformNotifyTime())));
            // An empty preview falls back to "暂无消息".
            mPlatformNoticeTpis.setText(StringUtils.isEmptys(data.getPlatformNotifyContent()) ? "暂无消息" : data.getPlatformNotifyContent());
            mTransactionNoticeUnreadCount.setVisibility(data.getTradingNotifyTotal() == 0 ? View.GONE : View.VISIBLE);
            mTransactionNoticeUnreadCount.setText(data.getTradingNotifyTotal() > 99 ? "99+" : "" + data.getTradingNotifyTotal());
            mTransactionNoticeTime.setText(StringUtils.isEmptys(data.getTradingNotifyTime()) ? "" : TimeUtils.getMyMessageDistanceByNow(TimeUtils.dateToTimestampY_M_D_H_M_S(data.getTradingNotifyTime())));
            mTransactionNoticeTpis.setText(StringUtils.isEmptys(data.getTradingNotifyContent()) ? "暂无消息" : data.getTradingNotifyContent());
            mIndividualNoticeUnreadCount.setVisibility(data.getUserInformationTotal() == 0 ? View.GONE : View.VISIBLE);
            mIndividualNoticeUnreadCount.setText(data.getUserInformationTotal() > 99 ? "99+" : "" + data.getUserInformationTotal());
            mIndividualNoticeTime.setText(StringUtils.isEmptys(data.getUserInformationTime()) ? "" : TimeUtils.getMyMessageDistanceByNow(TimeUtils.dateToTimestampY_M_D_H_M_S(data.getUserInformationTime())));
            mIndividualNoticeTpis.setText(StringUtils.isEmptys(data.getUserInformationContent()) ? "暂无消息" : data.getUserInformationContent());
        }
    }
}
