/*
 * Shows the installment periods of one order and lets the user pay a single period through another
 * channel. The order id and deposit come from intent extras. Every resume asks the presenter for
 * the periods again, and getMayilianPeriodDetails fills the list that the adapter was built with.
 * A row's active-pay control opens a channel dialog. Channels 2 and 4 request a pay string, which
 * getPayByOther turns into an Alipay link or a QR popup. Channel 3 launches a WeChat mini program,
 * using the config that getConfigByCode parsed.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.core.App;
import com.velvelix.app.entity.MayilianPeriodDetails;
import com.velvelix.app.entity.PayByOtherBean;
import com.velvelix.app.entity.TlWxBean;
import com.velvelix.app.entity.UserWxMiniappConfigBean;
import com.velvelix.app.model.vehicle.contract.WithholdingContractContract;
import com.velvelix.app.model.vehicle.presenter.WithholdingContractPresenter;
import com.velvelix.app.model.vehicle.ui.adapter.WithholdingContractAdapter;
import com.velvelix.app.model.vehicle.ui.dialog.PayByOtherDialog;
import com.velvelix.app.model.vehicle.ui.dialog.QrCodeImgDialog;
import com.velvelix.app.util.AppUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：代扣合同
 */
public class WithholdingContractActivity extends BaseActivity implements WithholdingContractContract.WithholdingContractView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Backing rows given to the adapter. getMayilianPeriodDetails clears and refills this same
     * list rather than assigning a new one, and row clicks index into it by adapter position.
     */
    private List<MayilianPeriodDetails> mListBeans = new ArrayList<>();
    /**
     * Read from the "deposit" extra, 0 when the extra is absent, and handed to the adapter only
     * once, at construction.
     */
    private double mDeposit;
    private String mOrderId;
    private WithholdingContractAdapter mAdapter;
    private WithholdingContractPresenter mPresenter;
    /**
     * The popup now on screen, or null. Each popup's onDismiss resets it, and a new popup first
     * dismisses the old one, so the field holds at most one popup.
     */
    private BasePopupView mPopupView;
    /**
     * Last channel picked in the dialog, starting at 2. getPayByOther reads it to decide how to
     * present the pay string, so the dialog listener stores it before the request is sent.
     */
    private int mPayChannelId = 2;
    /**
     * Stays null until getConfigByCode parses it, and channel 3 refuses to pay while it is null.
     */
    private UserWxMiniappConfigBean mUserWxMiniappConfigBean;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener((View v) -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the periods on every resume, so the list is requested again after returning from
        // a payment app. This relies on mPresenter having been created in initView.
        mPresenter.showMayilianPeriodDetails(mOrderId);
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_withholdingcontract;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mDeposit = getIntent().getDoubleExtra("deposit", 0);
        mOrderId = getIntent().getStringExtra("orderId");
        mPresenter = new WithholdingContractPresenter(this);
        mPresenter.onStart();
        // Fetches the mini program config up front, so that channel 3 usually finds it ready.
        mPresenter.showConfigByCode();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new WithholdingContractAdapter(R.layout.item_withholdingcontract_layout, mListBeans, mDeposit);
        mAdapter.setOnListener((int position, View view, MayilianPeriodDetails item) -> {
            switch (view.getId()) {
                case R.id.status_btn:
                    // Flips the tapped row's selection flag and redraws every row.
                    mListBeans.get(position).setSelect(!item.isSelect());
                    mAdapter.notifyDataSetChanged();
                    break;
                case R.id.ifShowActivePay:
                    // Closes any earlier popup before building the channel dialog, so mPopupView
                    // always refers to the one on screen.
                    if (mPopupView != null) {
                        mPopupView.dismiss();
                    }
                    // The dialog receives the last chosen channel, mPayChannelId.
                    PayByOtherDialog payByOtherDialog = new PayByOtherDialog(mActivity, mPayChannelId);
                    mPopupView = new XPopup.Builder(mActivity)
                            .atView(new View(mActivity))
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss() {
                                    super.onDismiss();
                                    mPopupView = null;
                                }
                            })
                            .asCustom(payByOtherDialog);
                    mPopupView.show();
                    // Each pick stores the channel first, because getPayByOther later reads
                    // mPayChannelId to choose between the Alipay link and the QR popup.
                    payByOtherDialog.setOnDialogListener((View v, int payChannelId) -> {
                        mPayChannelId = payChannelId;
                        switch (payChannelId) {
                            //支付宝
                            case 2:
                            case 4:
                                // Both channels request a pay string for this row's period, and
                                // the answer arrives in getPayByOther.
                                mPresenter.showPayByOther(item.getPeriodsId(), mPayChannelId);
                                break;
                            //微信小程序支付
                            case 3:
                                // Without the config there is no mini program id or path, so the
                                // config fetch is started again and the user is asked to retry.
                                if (mUserWxMiniappConfigBean == null) {
                                    mPresenter.showConfigByCode();
                                    SmartToast.showWarningToast(mActivity, "支付配置加载中 , 请稍后重试", 0);
                                    return;
                                }
                                IWXAPI wxAPI = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                // Each failed check shows a toast and returns before anything
                                // is sent.
                                if (!wxAPI.isWXAppInstalled()) {
                                    SmartToast.showWarningToast(mActivity, "无法支付 , 请安装微信", 0);
                                    return;
                                } else if (wxAPI.getWXAppSupportAPI() < 570425345) {
                                    //微信版本低于支付所需的最低版本
                                    SmartToast.showWarningToast(mActivity, "无法支付 , 请更新微信到最新版本", 0);
                                    return;
                                } else {
                                    // Opening WeChat is tried last; the request is built and sent
                                    // only after it succeeds.
                                    if (!wxAPI.openWXApp()) {
                                        SmartToast.showWarningToast(mActivity, "无法支付 , 无法打开微信客户端", 0);
                                        return;
                                    }
                                }
                                // The payload the mini program receives holds the app version, app
                                // name, user token, platform, channel key and this period's money
                                // and id.
                                TlWxBean wxBean = new TlWxBean();
                                wxBean.version = AppUtils.getAppInfo(mActivity).getVersionName();
                                wxBean.AppName = "QHNUser";
                                wxBean.Authorization = mToken;
                                wxBean.platform = "android";
                                wxBean.userChannelKey = App.CHANNEL_NAME;
                                wxBean.payMoney = item.getPayMoney();
                                wxBean.periodsId = item.getPeriodsId();
                                Gson gson = new Gson();
                                // This JSON is put after "?payJson=" on the configured jump path,
                                // so a path "p" becomes "p?payJson={...}". The config's gh id
                                // names the mini program.
                                String json = gson.toJson(wxBean);
                                //原始ID,跳转到具体页面的path
                                req.userName = mUserWxMiniappConfigBean.getGhId();
                                //打开后下一页面的路径参数
                                req.path = mUserWxMiniappConfigBean.getMayilianActivePayJumpPath() + "?payJson=" + json;
                                req.miniprogramType = App.miniprogramType;
                                // The request is handed to WeChat, and no result is read here.
                                wxAPI.sendReq(req);
                                break;
                        }
                    });
                    break;

            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The adapter shows this image with a "no records" label while the list has no items.
        View empty = View.inflate(mActivity, R.layout.empty_view, null);
        ((ImageView) empty.findViewById(R.id.img)).setImageResource(R.drawable.ic_myaccount_null);
        ((TextView) empty.findViewById(R.id.tv)).setText("暂无记录");
        mAdapter.setEmptyView(empty);
    }

    @Override
    public void success(int tag) {
        // Only tag 1 redraws the list; any other tag does nothing here.
        if (tag == 1) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getMayilianPeriodDetails(List<MayilianPeriodDetails> value) {
        // Replaces the rows without notifying the adapter. They appear on screen at the next
        // notifyDataSetChanged, such as the one in success with tag 1.
        mListBeans.clear();
        mListBeans.addAll(value);
    }

    @Override
    public void getPayByOther(PayByOtherBean value) {
        // Channel 2 opens the pay string in Alipay through its alipayqr URL scheme. Any other
        // channel that reaches this point shows the string in a QR code popup.
        if (mPayChannelId == 2) {
            // If no app handles the URL, startActivity throws ActivityNotFoundException and the
            // user is told to install Alipay.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + value.getPayString())));
            } catch (Exception e) {
                SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", 0);
                return;
            }
        } else {
            if (mPopupView != null) {
                mPopupView.dismiss();
            }
            QrCodeImgDialog payByOtherDialog = new QrCodeImgDialog(mActivity, value.getPayString());
            // Outside touches and the back key are turned off, so neither closes the QR popup.
            // onDismiss still clears mPopupView.
            mPopupView = new XPopup.Builder(mActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .atView(new View(mActivity))
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            mPopupView = null;
                        }
                    })
                    .asCustom(payByOtherDialog);
            mPopupView.show();
        }
    }

    @Override
    public void getConfigByCode(String value) {
        Gson gson = new Gson();
        // Parses the config JSON. Channel 3 reads the gh id and jump path from the result.
        mUserWxMiniappConfigBean = gson.fromJson(value, UserWxMiniappConfigBean.class);
    }
}
