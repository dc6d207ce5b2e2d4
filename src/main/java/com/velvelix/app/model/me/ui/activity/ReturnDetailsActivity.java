/*
 * Shows the deductions owed for an order being returned and takes payment of their total. onResume
 * requests the refund details for the "orderId" extra, and setReturnDetails fills in the amounts
 * and the deposit and decides whether the pay bar is shown. The confirm button opens a PayDialog,
 * and the chosen channel either goes through the presenter to the Alipay app (2) or launches a
 * WeChat mini program (3). The pay flag marks that a payment was handed to another app, so the
 * next details response opens ReturnResultActivity, with success or failure depending on whether a
 * pay date is now set.
 */
package com.velvelix.app.model.me.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.PayDialog;
import com.velvelix.app.core.App;
import com.velvelix.app.databinding.ActivityReturnDetailBinding;
import com.velvelix.app.entity.CivilConfirmEndBean;
import com.velvelix.app.entity.RefundDetailBean;
import com.velvelix.app.entity.TlWxBean;
import com.velvelix.app.entity.WxPayPathBean;
import com.velvelix.app.model.me.contract.ReturnDetailsContract;
import com.velvelix.app.model.me.presenter.ReturnDetailsPresenter;
import com.velvelix.app.util.AppUtils;
import com.velvelix.app.util.StringUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.HashMap;

public class ReturnDetailsActivity extends BaseActivity implements ReturnDetailsContract.ReturnDetailsView, View.OnClickListener {

    private ReturnDetailsPresenter mPresenter;
    private ActivityReturnDetailBinding mBinding;
    private String orderId;
    private BasePopupView mPopupView;
    private RefundDetailBean data;
    /**
     * Payment channel last chosen in the dialog, starting at 2; 2 and 3 are the only values getPay
     * acts on.
     */
    private int selectPaymentType = 2;
    /**
     * Set once a payment has been handed to an external app, then consumed and reset by the next
     * setReturnDetails.
     */
    private boolean pay = false;
    /**
     * Mini program id received in setWxPayPath and used as req.userName in getPay.
     */
    private String mWeChartId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new ReturnDetailsPresenter(this);
        mPresenter.onStart();
        // Requested once here so the mini program id can arrive before the user picks channel 3.
        mPresenter.getPayPath();
        // mBinding must already exist at this point; it is created in getChildContentView.
        mBinding.tvConfirm.setOnClickListener(this);
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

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
    protected View getChildContentView() {
        mBinding = ActivityReturnDetailBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setReturnDetails(RefundDetailBean bean) {
        // Kept for getPay, which reads the amount to charge from it.
        data = bean;
        setMoney(mBinding.tvYqMoney, bean.getOverdueDeduct());
        setMoney(mBinding.tvDdMoney, bean.getDispatchFee());
        setMoney(mBinding.tvDcPcMoney, bean.getBatteryLoseCompensation());
        setMoney(mBinding.tvCarPcMoney, bean.getCarLoseCompensation());
        setMoney(mBinding.tvAllKMoney, bean.getCivilRefundDeductSum());
        setMoney(mBinding.tvPayAllMoney, bean.getCivilRefundDeductSum());
        setMoney(mBinding.tvAllMoney, bean.getCivilRefundDeductSum());

        double overdue = 0;
        // The overdue amount is parsed only when the total is also present; otherwise it stays 0.
        if (!StringUtils.isEmptys(bean.getOverdueDeduct()) && !StringUtils.isEmptys(bean.getCivilRefundDeductSum())) {
            overdue = Double.parseDouble(bean.getOverdueDeduct());
        }

        double pay = 0;
        if (!StringUtils.isEmptys(bean.getCivilRefundDeductSum())) {
            pay = Double.parseDouble(bean.getCivilRefundDeductSum());
        }

        double targetDeposit = 0;
        if (!StringUtils.isEmptys(bean.getDeposit())) {
            targetDeposit = Double.parseDouble(bean.getDeposit());
        }

        // The remaining deposit is deposit minus (total + overdue). For example, deposit 500,
        // total 120 and overdue 30 give 350, while an empty deposit with the same deductions gives
        // -150.0.
        BigDecimal targetMoney = BigDecimal.valueOf(targetDeposit)
                .subtract(BigDecimal.valueOf(pay).add(BigDecimal.valueOf(overdue)));

        // tvMoney is written only when the result is negative; otherwise it keeps whatever text it
        // already has.
        if (targetMoney.signum() < 0) {
            setMoney(mBinding.tvMoney, targetMoney.toPlainString());
        }

        // An ifFreeDeposit of "1" replaces both deposit figures with the free-deposit label.
        if ("1".equals(data.getIfFreeDeposit())) {
            mBinding.tvDeposit.setText("免押");
            mBinding.tvYjMoney.setText("免押");
        } else {
            setMoney(mBinding.tvDeposit, data.getDeposit());
            setMoney(mBinding.tvYjMoney, bean.getDeposit());
        }


        // A non-empty pay date means the deductions are paid, so the pay bar is hidden; if this
        // response follows a payment attempt, the success screen opens once.
        if (!StringUtils.isEmptys(bean.getCivilRefundDeductPayDate())) {
            mBinding.liBottom.setVisibility(View.GONE);
            if (this.pay) {
                this.pay = false;
                startActivity(new Intent(mActivity, ReturnResultActivity.class)
                        .putExtra("type", "1"));
            }
        } else {
            // Still unpaid: the pay bar stays, and a pending attempt is reported as failed with
            // type "0".
            mBinding.liBottom.setVisibility(View.VISIBLE);
            if (this.pay) {
                this.pay = false;
                startActivity(new Intent(mActivity, ReturnResultActivity.class)
                        .putExtra("type", "0"));
            }
        }
    }

    /**
     * Formats an amount with a smaller ¥ sign, an enlarged integer part and a smaller fractional
     * part, and shows "--" for empty input. For example, "12.50" becomes "¥12.50", with scale 0.8
     * on [0,1), 1.5 on [1,3) and 0.8 on [3,6).
     */
    private void setMoney(TextView tv, String targetMoney) {
        if (StringUtils.isEmptys(targetMoney)) {
            tv.setText("--");
            return;
        }
        SpannableString stringSpan = new SpannableString("¥" + targetMoney);
        // 没有小数点时整个金额都按整数部分处理
        int dotIndex = targetMoney.indexOf(".");
        if (dotIndex < 0) {
            dotIndex = targetMoney.length();
        }
        stringSpan.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//缩小“¥”
        stringSpan.setSpan(new RelativeSizeSpan(1.5f), 1, dotIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//放大整数部分
        // For "5", dotIndex + 1 equals the span length 2, so no fractional span is added.
        if (dotIndex + 1 < stringSpan.length()) {
            stringSpan.setSpan(new RelativeSizeSpan(0.8f), dotIndex + 1, stringSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//缩小小数部分
        }
        tv.setText(stringSpan);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, which is also how the outcome of a payment made in another app
        // is picked up when the user comes back.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        mPresenter.getReturnDetails(params);
    }

    @Override
    public void setCivilConfirmEnd(CivilConfirmEndBean bean) {
        // A payString of "SUCCESS" opens the success screen directly with no external payment; any
        // other value is treated as the payment code for the app.
        if (bean.getPayString().equals("SUCCESS")) {
            startActivity(new Intent(mActivity, ReturnResultActivity.class)
                    .putExtra("type", "1"));
        } else {
            // Only channel 2 is handled here, matching getPay, which calls getCivilConfirmEnd only
            // for channel 2.
            if (2 == selectPaymentType) {
                try {
                    // startActivity throws when no app handles this scheme, which lands in the
                    // catch; pay is set only after the launch succeeds.
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + bean.getPayString())));

                    pay = true;
                } catch (Exception e) {
                    SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", 0);
                }
            }
        }
    }

    @Override
    protected int getChildContentViewId() {
        return 0;
    }

    @Override
    public void setWxPayPath(WxPayPathBean data) {
        mWeChartId = data.getGhId();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Dismissing any previous dialog first keeps only one on screen.
                if (mPopupView != null) {
                    mPopupView.dismiss();
                }
                PayDialog mPayDialog = new PayDialog(mActivity, selectPaymentType);
                // Outside taps and the back key cannot close the dialog, and the dismiss callback
                // clears mPopupView so the next click builds a fresh one.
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
                        .asCustom(mPayDialog);
                mPopupView.show();
                // The chosen index is stored, so the next PayDialog is created with it, and is
                // then acted on at once by getPay.
                mPayDialog.setListener((view, index) -> {
                    selectPaymentType = index;

                    getPay();
                });

                break;
            default:
                break;
        }
    }

    private void getPay() {
        // Cleared first so that a flag left over from an earlier attempt cannot open a result
        // screen for this one.
        pay = false;
        TlWxBean tlWxBean = new TlWxBean();
        tlWxBean.Authorization = mToken;
        tlWxBean.platform = "android";
        tlWxBean.version = AppUtils.getAppInfo(mActivity).getVersionName();
        tlWxBean.AppName = "QHNUser";
        tlWxBean.firm = "UUhDWA==";
        tlWxBean.amount = data.getCivilRefundDeductSum();
        tlWxBean.userChannelKey = App.CHANNEL_NAME;
        tlWxBean.payVersion = "UnionPay";
        tlWxBean.carOrderId = orderId;
        Gson gson = new Gson();
        // The JSON is built for every channel but is only sent by the channel-3 branch, inside the
        // mini program path.
        String params = gson.toJson(tlWxBean);
        // Channel 2 continues in setCivilConfirmEnd once the presenter replies; any index other
        // than 2 or 3 does nothing.
        if (selectPaymentType == 2) {
            HashMap<String, Object> params1 = new HashMap<>();
            params1.put("carOrderId", orderId);
            params1.put("payChannelId", selectPaymentType);
            mPresenter.getCivilConfirmEnd(params1);
        } else if (selectPaymentType == 3) {
            IWXAPI msgApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // 判断是否安装微信,
            if (!msgApi.isWXAppInstalled()) {
                SmartToast.showWarningToast(mActivity, "无法支付 , 请安装微信", 0);
                return;
            }
            // 判断微信版本是否支持打开小程序
            int wxSdkVersion = msgApi.getWXAppSupportAPI();
            // Each failed check shows a toast and returns with pay still false, so no result
            // screen follows.
            if (wxSdkVersion < 570425345) {
                SmartToast.showWarningToast(mActivity, "无法支付 , 请更新微信到最新版本", 0);
                return;
            } else {
                // 打开微信客户端
                if (!msgApi.openWXApp()) {
                    SmartToast.showWarningToast(mActivity, "无法支付 , 无法打开微信客户端", 0);
                    return;
                }
            }
            req.userName = mWeChartId;
            req.path = "pages/login/mYOrderPay?payJson=" + params;
            req.miniprogramType = App.miniprogramType;
            // Set before sendReq so that the details response on the next onResume reports the
            // outcome.
            pay = true;
            msgApi.sendReq(req);
        }
    }
}
