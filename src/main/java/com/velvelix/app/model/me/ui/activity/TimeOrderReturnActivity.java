/*
 * Shows the settlement screen for returning a time-rented car and lets the user pay the amount
 * still owed. It loads the order details and a refund-deduction breakdown through the presenter,
 * which calls back into the set* methods to fill the views with styled currency text. Payment
 * takes one of two routes: channel 2 asks the presenter for a pay string and opens an Alipay URI,
 * and channel 3 launches a WeChat mini program with a JSON payload. The pay flag links a launched
 * payment to the next onResume refresh, where setReturnDetails opens ReturnResultActivity once.
 */
package com.velvelix.app.model.me.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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
import com.velvelix.app.databinding.ActivityTimeOrderReturnBinding;
import com.velvelix.app.entity.CarRentOrderInfo;
import com.velvelix.app.entity.CivilConfirmEndBean;
import com.velvelix.app.entity.RefundDetailBean;
import com.velvelix.app.entity.TlWxBean;
import com.velvelix.app.entity.WxPayPathBean;
import com.velvelix.app.model.me.contract.TimeOrderReturnContract;
import com.velvelix.app.model.me.presenter.TimeOrderReturnPresenter;
import com.velvelix.app.util.AppUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.TimeUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class TimeOrderReturnActivity extends BaseActivity implements TimeOrderReturnContract.TimeOrderReturnView, View.OnClickListener {

    private BasePopupView mPopupView;

    private ActivityTimeOrderReturnBinding mBinding;
    private TimeOrderReturnPresenter mPresenter;
    private String orderId;
    /**
     * Last breakdown received in setReturnDetails; getPay reads its deduction sum, so it must be
     * set before a payment starts.
     */
    private RefundDetailBean data;
    /**
     * WeChat original ID received in setWxPayPath and used as the mini program user name.
     */
    private String mWeChartId;
    /**
     * Payment channel id: getPay handles 2 as Alipay and 3 as WeChat. It defaults to 2 and is
     * replaced by the choice made in the dialog.
     */
    private int selectPaymentType = 2;
    /**
     * Set when an external payment app is launched; setReturnDetails reads it to open the result
     * screen once, then clears it.
     */
    private boolean pay = false;

    @Override
    protected int getChildContentViewId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new TimeOrderReturnPresenter(this);
        mPresenter.onStart();
        // Fetches the WeChat ID early so it is ready before any WeChat payment.
        mPresenter.getPayPath();
        mBinding.tvConfirm.setOnClickListener(this);
        // Read before the request below, which sends the id under the key "carOrderId".
        orderId = getIntent().getStringExtra("orderId");
        HashMap<String, String> params = new HashMap<>();
        params.put("carOrderId", orderId);
        mPresenter.getOrderDetails(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true).init();
        mToolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected View getChildContentView() {
        mBinding = ActivityTimeOrderReturnBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setReturnDetails(RefundDetailBean bean) {
        data = bean;
        mBinding.startMin.setText("起步价（含" + bean.getStartPriceLimit() + "小时）");
        mBinding.tvStartMoney.setText(data.getStartPrice());
        mBinding.tvTimeMin.setText("时长费（超出" + bean.getStartPriceLimit() + "小时）");
        mBinding.tvTimeMoney.setText(data.getDurationFee());
        mBinding.tvBigMoney.setText(data.getTopPriceLimit());

        setMoney(mBinding.tvRent, bean.getRentAmount());
        setMoney(mBinding.tvDispatch, bean.getDispatchFee());
        setMoney(mBinding.tvBatteryLose, bean.getBatteryLoseCompensation());
        setMoney(mBinding.tvCabinetLose, bean.getCarLoseCompensation());
        setMoney(mBinding.tvAllMoney, bean.getCivilRefundDeductSum());

        // Overdue deduction counts only when the deduction sum is present. Worked example: deposit
        // 100, sum 30, overdue 80 gives c = 100 - (30 + 80) = -10, shown as "¥-10.0"; c = 50 shows
        // "¥0".
        double a = StringUtils.isEmptys(bean.getOverdueDeduct()) || StringUtils.isEmptys(bean.getCivilRefundDeductSum()) ? 0 : Double.parseDouble(bean.getOverdueDeduct());
        double b = StringUtils.isEmptys(bean.getCivilRefundDeductSum()) ? 0 : Double.parseDouble(bean.getCivilRefundDeductSum());
        double c = (StringUtils.isEmptys(bean.getDeposit()) ? 0 : Double.parseDouble(bean.getDeposit())) - (b + a);
        if (c < 0) {
            setMoney(mBinding.tvMoney, "" + c);
        } else {
            setMoney(mBinding.tvMoney, "0");
        }
        // An empty pay date means the deduction is unpaid, so the bottom bar stays visible for
        // payment. A pending payment attempt then opens the result screen with type "0"; if a pay
        // date exists, it uses "1".
        if (StringUtils.isEmptys(bean.getCivilRefundDeductPayDate())) {
            mBinding.liBottom.setVisibility(View.VISIBLE);
            if (pay) {
                startActivity(new Intent(mActivity, ReturnResultActivity.class).putExtra("type", "0"));
                pay = false;
            }
        } else {
            mBinding.liBottom.setVisibility(View.GONE);
            if (pay) {
                startActivity(new Intent(mActivity, ReturnResultActivity.class).putExtra("type", "1"));
                pay = false;
            }
        }

    }

    /**
     * Prefixes "¥" and sizes the parts separately. For "12.50" the text is "¥12.50", dotIndex is
     * 2, "¥" gets 0.8, "12" (indices 1 to 3) gets 1.5, and ".50" gets 0.8. Empty input shows "--".
     */
    private void setMoney(TextView textView, String text) {
        if (StringUtils.isEmptys(text)) {
            textView.setText("--");
            return;
        }
        SpannableString spannableString = new SpannableString("¥" + text);
        // Amounts without a decimal point are enlarged as a whole
        int dotIndex = text.indexOf('.');
        if (dotIndex < 0) {
            // With no dot, the whole number gets the large span and the last span is empty. For
            // "15", dotIndex 2 gives spans 1–3 and 3–3.
            dotIndex = text.length();
        }
        spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.5f), 1, dotIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.8f), dotIndex + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refetched on every resume, so returning from Alipay or WeChat runs the pay check in
        // setReturnDetails. This request uses the key "orderId", not "carOrderId".
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        mPresenter.getReturnDetails(params);

    }

    @Override
    public void setCivilConfirmEnd(CivilConfirmEndBean bean) {
        // "SUCCESS" opens the result screen at once with type "1". Any other value is used as the
        // code in the Alipay URI, and that branch runs only for channel 2.
        if (bean.getPayString().equals("SUCCESS")) {
            startActivity(new Intent(mActivity, ReturnResultActivity.class).putExtra("type", "1"));
        } else {
            if (2 == selectPaymentType) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + bean.getPayString()));
                    startActivity(intent);
                    pay = true;
                } catch (Exception e) {
                    SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", Toast.LENGTH_SHORT);
                }

            }

        }
    }

    @Override
    public void setWxPayPath(WxPayPathBean bean) {
        mWeChartId = bean.getGhId();
    }

    @Override
    public void setOrderDetails(CarRentOrderInfo bean) {
        mBinding.tvStartTime.setText(bean.getStartTime());
        mBinding.tvEndTime.setText(bean.getEndTime());
        // The lease duration must be numeric text, since Long.parseLong runs on it whenever it is
        // not empty.
        mBinding.tvTime.setText(StringUtils.isEmptys(bean.getLeaseDuration()) ? "--" : TimeUtils.timeFormat(Long.parseLong(bean.getLeaseDuration()), "0"));

        // Writes the same view as setReturnDetails, so whichever callback arrives last decides the
        // rent shown.
        setMoney(mBinding.tvRent, bean.getCivilTimerRentAmount());

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // Closes any earlier dialog so that only one payment dialog is open.
            if (mPopupView != null) {
                mPopupView.dismiss();
            }
            PayDialog dialog = new PayDialog(mActivity, selectPaymentType);
            // Outside touches and the back key do not close this popup; onDismiss clears the field
            // so the next click starts fresh.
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
                    .asCustom(dialog);
            mPopupView.show();

            // The lambda parameter shadows the field, so the this. assignment stores the chosen
            // channel before getPay reads it.
            dialog.setListener((dialogView, selectPaymentType) -> {
                this.selectPaymentType = selectPaymentType;
                getPay();
            });

        }

    }

    private void getPay() {
        // Cleared first so a flag left over from an earlier attempt cannot open the result screen.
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
        // Built for both channels, but only the WeChat branch puts it in the mini program path.
        String json = new Gson().toJson(tlWxBean);
        switch (selectPaymentType) {
            case 2:
                // 支付宝支付
                HashMap<String, Object> pays = new HashMap<>();
                pays.put("carOrderId", orderId);
                // Always 2 here, because this branch runs only for that channel.
                pays.put("payChannelId", selectPaymentType);
                mPresenter.getCivilConfirmEnd(pays);
                break;
            case 3:
                // 微信支付
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // Each check below shows a toast and returns before pay is set, so a blocked
                // attempt never reaches the result screen.
                if (!api.isWXAppInstalled()) {
                    SmartToast.showWarningToast(mActivity, "无法支付 , 请安装微信", Toast.LENGTH_SHORT);
                    return;
                }
                //判断微信版本是否支持微信支付
                if (api.getWXAppSupportAPI() < 570425345) {
                    SmartToast.showWarningToast(mActivity, "无法支付 , 请更新微信到最新版本", Toast.LENGTH_SHORT);
                    return;
                } else {
                    if (!api.openWXApp()) {
                        SmartToast.showWarningToast(mActivity, "无法支付 , 无法打开微信客户端", Toast.LENGTH_SHORT);
                        return;
                    }
                }
                //原始ID
                req.userName = mWeChartId;
                // The JSON is appended to the path as it is, with no encoding.
                req.path = "pages/login/mYOrderPay?payJson=" + json;
                //版本类型(调试/正式)
                req.miniprogramType = App.miniprogramType;
                // Set before the request is sent, so the refresh after returning to this screen
                // reports the outcome.
                pay = true;
                api.sendReq(req);
                break;
        }

    }
}
