/*
 * Shows the details of one time-based rental order and lets the user pay what is still owed on it.
 * The presenter is created in initView and asked for a payment path, which comes back through
 * setWxPayPath, while onResume requests the order details each time the screen comes back to the
 * front. setOrderDetails then lays out the status-specific sections and computes payMoney, which
 * the pay button hands on to getPay together with the channel picked in PayDialog. Channel 2 goes
 * through the presenter and setCivilConfirmEnd, and channel 3 opens a WeChat mini program. The pay
 * flag links the two halves, since it is raised when an external payment is launched and checked
 * on the next details refresh.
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
import com.velvelix.app.databinding.ActivityTimeRentalOrderDetailsBinding;
import com.velvelix.app.entity.CarRentOrderInfo;
import com.velvelix.app.entity.CivilConfirmEndBean;
import com.velvelix.app.entity.RefundDetailBean;
import com.velvelix.app.entity.TlWxBean;
import com.velvelix.app.entity.WxPayPathBean;
import com.velvelix.app.model.me.contract.TimeRentalOrderDetailsContract;
import com.velvelix.app.model.me.presenter.TimeRentalOrderDetailsPresenter;
import com.velvelix.app.util.AppUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.TimeUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class TimeRentalOrderDetailsActivity extends BaseActivity
        implements TimeRentalOrderDetailsContract.TimeRentalOrderDetailsView, View.OnClickListener {
    private ActivityTimeRentalOrderDetailsBinding mBinding;
    private TimeRentalOrderDetailsPresenter mPresenter;
    private BasePopupView mPopupView;
    private String carOrderId;
    private String mWeChartId;

    /**
     * Payment channel code; it is the dialog's initial selection, is overwritten by the dialog's
     * choice and persists to the next opening, and only 2 and 3 lead to any action in getPay.
     */
    private int selectPaymentType = 2;
    /**
     * Amount owed, computed in setOrderDetails and sent as the amount in the channel 3 payload.
     */
    private double payMoney;

    /**
     * Raised once an external payment app has been launched, so the next setOrderDetails can
     * report a payment that did not complete; lowered after that report or after a successful
     * confirm.
     */
    private boolean pay = false;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter gets this view and calls back into the set* methods below.
        mPresenter = new TimeRentalOrderDetailsPresenter(this);
        mPresenter.onStart();
        // The result arrives in setWxPayPath and supplies the mini program user name that channel
        // 3 needs.
        mPresenter.getPayPath();
        // The order id read here is used by every later request, including the one made in
        // onResume.
        carOrderId = getIntent().getStringExtra("carOrderId");
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.liReturn.setOnClickListener(this);


    }

    @Override
    protected int getChildContentViewId() {
        return 0;
    }

    /**
     * Sends the payment to the selected channel. Channel 2 posts the order id and channel id and
     * waits for setCivilConfirmEnd; channel 3 launches the mini program and raises pay. Any other
     * channel value does nothing.
     */
    private void getPay() {
        // This payload is serialized below but only read by the channel 3 branch.
        TlWxBean tlWxBean = new TlWxBean();
        tlWxBean.Authorization = mToken;
        tlWxBean.platform = "android";
        tlWxBean.version = AppUtils.getAppInfo(mActivity).getVersionName();
        tlWxBean.AppName = "QHNUser";
        tlWxBean.firm = "UUhDWA==";
        // Amount as the decimal text of payMoney.
        tlWxBean.amount = payMoney + "";
        tlWxBean.userChannelKey = App.CHANNEL_NAME;
        tlWxBean.payVersion = "UnionPay";
        tlWxBean.carOrderId = carOrderId;
        Gson gson = new Gson();
        String payJson = gson.toJson(tlWxBean);
        switch (selectPaymentType) {
            case 2:
                // Channel 2 sends just the order id and the channel code; the presenter's reply
                // decides whether an external app is needed.
                HashMap<String, Object> map = new HashMap<>();
                map.put("carOrderId", carOrderId);
                map.put("payChannelId", selectPaymentType);
                mPresenter.getCivilConfirmEnd(map);
                break;
            case 3:
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // Each check returns without raising pay, so a blocked launch is not later
                // reported as a failed payment.
                if (!api.isWXAppInstalled()) {
                    SmartToast.showWarningToast(mActivity, "无法支付 , 请安装微信", Toast.LENGTH_SHORT);
                    return;
                }

                // minimum supported WeChat SDK version
                if (api.getWXAppSupportAPI() < 570425345) {
                    SmartToast.showWarningToast(mActivity, "无法支付 , 请更新微信到最新版本", Toast.LENGTH_SHORT);
                    return;
                } else if (!api.openWXApp()) {
                    SmartToast.showWarningToast(mActivity, "无法支付 , 无法打开微信客户端", Toast.LENGTH_SHORT);
                    return;
                }

                // The user name is the value stored by setWxPayPath.
                req.userName = mWeChartId;
                // The order's JSON payload is passed to the mini program as the payJson query
                // parameter of its page path.
                req.path = "pages/login/mYOrderPay?payJson=" + payJson;
                req.miniprogramType = App.miniprogramType;
                api.sendReq(req);
                // Set after sendReq so that the onResume refresh on return can detect an order
                // still awaiting payment.
                pay = true;
                break;
        }

    }

    @Override
    protected View getChildContentView() {
        // Creates the binding that every other method of this screen writes into.
        mBinding = ActivityTimeRentalOrderDetailsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        // The toolbar's back arrow closes the screen.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void setOrderDetails(CarRentOrderInfo carRentOrderInfo) {
        if (carRentOrderInfo == null) {
            showError("数据异常");
            return;
        }
        // An empty car product id is shown as unpaid. If a payment was launched before this
        // refresh, the error is shown once and the flag cleared.
        if (StringUtils.isEmptys(carRentOrderInfo.getCarProductId())) {
            mBinding.tvPayStatus.setText("待支付");
            if (pay) {
                showError("支付失败");
                pay = false;
            }
        } else {
            mBinding.tvPayStatus.setText("已完成");
        }
        // Cancelled (-1) hides every optional section. Status 1 shows only the return entry, 3
        // shows the detail sections without the bottom pay bar, and 6 and 9 show the pay bar. Any
        // other status leaves visibility as it was.
        if (carRentOrderInfo.getOrderStatus() == -1) {
            mBinding.tvStatus.setText("已取消");
            mBinding.liState.setBackgroundResource(R.drawable.bg_white_8dp);
            mBinding.tvStatus.setTextColor(getColor(R.color.color_666666));
            mBinding.tvOrderCode.setTextColor(getColor(R.color.color_666666));
            mBinding.liBottom.setVisibility(View.GONE);
            mBinding.liPayHint.setVisibility(View.GONE);
            mBinding.liReturn.setVisibility(View.GONE);
            mBinding.liDepositEndTime.setVisibility(View.GONE);
            mBinding.liRefundEnd.setVisibility(View.GONE);
            mBinding.liRefundTime.setVisibility(View.GONE);
            mBinding.liRent.setVisibility(View.GONE);
            mBinding.liReturnDetails.setVisibility(View.GONE);
        } else {
            switch (carRentOrderInfo.getOrderStatus()) {
                case 1:
                    mBinding.tvStatus.setText("租用中");
                    mBinding.liState.setBackgroundResource(R.drawable.bg_g_24b1e6_25ddf5_8);
                    mBinding.tvStatus.setTextColor(getColor(R.color.color_FFF));
                    mBinding.tvOrderCode.setTextColor(getColor(R.color.color_FFF));
                    mBinding.liBottom.setVisibility(View.GONE);
                    mBinding.liPayHint.setVisibility(View.GONE);
                    mBinding.liReturn.setVisibility(View.VISIBLE);
                    mBinding.liDepositEndTime.setVisibility(View.GONE);
                    mBinding.liRefundEnd.setVisibility(View.GONE);
                    mBinding.liRefundTime.setVisibility(View.GONE);
                    mBinding.liRent.setVisibility(View.GONE);
                    mBinding.liReturnDetails.setVisibility(View.GONE);
                    break;
                case 3:
                    mBinding.tvStatus.setText("已完成");
                    mBinding.liState.setBackgroundResource(R.drawable.bg_white_8dp);
                    mBinding.tvStatus.setTextColor(getColor(R.color.color_333333));
                    mBinding.tvOrderCode.setTextColor(getColor(R.color.color_333333));
                    mBinding.liBottom.setVisibility(View.GONE);
                    mBinding.liPayHint.setVisibility(View.VISIBLE);
                    mBinding.liReturn.setVisibility(View.GONE);
                    mBinding.liDepositEndTime.setVisibility(View.VISIBLE);
                    mBinding.liRefundEnd.setVisibility(View.VISIBLE);
                    mBinding.liRefundTime.setVisibility(View.VISIBLE);
                    mBinding.liRent.setVisibility(View.VISIBLE);
                    mBinding.liReturnDetails.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    mBinding.tvStatus.setText("租金待支付");
                    mBinding.liState.setBackgroundResource(R.drawable.bg_g_24b1e6_25ddf5_8);
                    mBinding.tvStatus.setTextColor(getColor(R.color.color_FFF));
                    mBinding.tvOrderCode.setTextColor(getColor(R.color.color_FFF));
                    mBinding.liBottom.setVisibility(View.VISIBLE);
                    mBinding.liPayHint.setVisibility(View.GONE);
                    mBinding.liReturn.setVisibility(View.GONE);
                    mBinding.liDepositEndTime.setVisibility(View.GONE);
                    mBinding.liRefundEnd.setVisibility(View.VISIBLE);
                    mBinding.liRefundTime.setVisibility(View.VISIBLE);
                    mBinding.liRent.setVisibility(View.VISIBLE);
                    mBinding.liReturnDetails.setVisibility(View.VISIBLE);
                    break;

                case 9:
                    mBinding.tvStatus.setText("退租扣款待支付");
                    mBinding.liState.setBackgroundResource(R.drawable.bg_g_24b1e6_25ddf5_8);
                    mBinding.tvStatus.setTextColor(getColor(R.color.color_FFF));
                    mBinding.tvOrderCode.setTextColor(getColor(R.color.color_FFF));
                    mBinding.liBottom.setVisibility(View.VISIBLE);
                    mBinding.liPayHint.setVisibility(View.GONE);
                    mBinding.liReturn.setVisibility(View.GONE);
                    mBinding.liDepositEndTime.setVisibility(View.GONE);
                    mBinding.liRefundEnd.setVisibility(View.VISIBLE);
                    mBinding.liRefundTime.setVisibility(View.VISIBLE);
                    mBinding.liRent.setVisibility(View.VISIBLE);
                    mBinding.liReturnDetails.setVisibility(View.VISIBLE);
                    break;

            }
        }

        setMoney(mBinding.tvRentMoney, carRentOrderInfo.getCivilTimerRentAmount());
        double money = 0;
        // The pending return deduction is added only when it is present and positive; zero or
        // negative values count as 0.
        if (!StringUtils.isEmptys(carRentOrderInfo.getWaitPayRefundDeductAmount()) && Double.parseDouble(carRentOrderInfo.getWaitPayRefundDeductAmount()) > 0) {
            money = Double.parseDouble(carRentOrderInfo.getWaitPayRefundDeductAmount());
        }

        // With a deposit-free start date, the owed amount is the pending amount plus the
        // deduction. For example, 30 + 5 gives 35, with no deposit subtraction and no clamp.
        if (!StringUtils.isEmptys(carRentOrderInfo.getFreeDepostitStartDate())) {
            if (!StringUtils.isEmptys(carRentOrderInfo.getWaitPayAmount())) {
                payMoney = Double.parseDouble(carRentOrderInfo.getWaitPayAmount()) + money;
            } else {
                payMoney = 0 + money;
            }
        } else {
            // Otherwise the paid deposit is offset against the debt and the result is floored at
            // zero. For example, waitPay 30, deduction 5 and deposit 50 give 30 + 5 − 50 = −15,
            // which becomes 0.
            if (!StringUtils.isEmptys(carRentOrderInfo.getWaitPayAmount())) {
                payMoney = Double.parseDouble(carRentOrderInfo.getWaitPayAmount()) + money - carRentOrderInfo.getDeposit();
            } else {
                payMoney = 0 + money - carRentOrderInfo.getDeposit();
            }
            if (payMoney <= 0) {
                payMoney = 0;
            }
        }

        // The owed amount is shown from the double's default text form.
        setMoney(mBinding.tvMoney, payMoney + "");

        mBinding.tvOutSite.setText(StringUtils.isEmptys(carRentOrderInfo.getShopName()) ? "--" : carRentOrderInfo.getShopName());
        mBinding.tvOutAddress.setText(StringUtils.isEmptys(carRentOrderInfo.getShopAddress()) ? "--" : carRentOrderInfo.getShopAddress());
        mBinding.tvPutSite.setText(StringUtils.isEmptys(carRentOrderInfo.getRefundShopName()) ? "--" : carRentOrderInfo.getRefundShopName());
        mBinding.tvPutAddress.setText(StringUtils.isEmptys(carRentOrderInfo.getRefundShopAddress()) ? "--" : carRentOrderInfo.getRefundShopAddress());
        mBinding.tvOrderCode.setText("订单编号：" + carRentOrderInfo.getCarOrderId());
        // Both fee labels embed the same hour limit, the hours covered by the start price and the
        // point after which duration fees apply.
        mBinding.startMin.setText("起步价（含" + carRentOrderInfo.getStartPriceLimit() + "小时）");
        mBinding.tvStartMoney.setText(carRentOrderInfo.getStartPrice());
        mBinding.tvTimeMin.setText("时长费（超出" + carRentOrderInfo.getStartPriceLimit() + "小时）");
        mBinding.tvTimeMoney.setText(carRentOrderInfo.getDurationFee());
        mBinding.tvBigMoney.setText(carRentOrderInfo.getTopPriceLimit());
        mBinding.tvStartTime.setText(carRentOrderInfo.getFreeDepostitStartDate());
        mBinding.tvRentStartTime.setText(carRentOrderInfo.getStartTime());
        mBinding.tvEndTime.setText(carRentOrderInfo.getEndTime());
        // The lease duration is parsed as a long and formatted by TimeUtils; "--" is shown when it
        // is empty.
        mBinding.tvTime.setText(!StringUtils.isEmptys(carRentOrderInfo.getLeaseDuration()) ? TimeUtils.timeFormat(Long.parseLong(carRentOrderInfo.getLeaseDuration()), "0") : "--");


        // Deposit-free orders display a zero deposit and, instead, the service the deposit was
        // waived through: freeType "0" gives the WeChat label and any other value the Alipay
        // label.
        if (!StringUtils.isEmptys(carRentOrderInfo.getFreeDepostitStartDate())) {
            setMoney(mBinding.tvDeposit, "0.00");
            if ("0".equals(carRentOrderInfo.getFreeType())) {
                mBinding.tvPayMode.setText("微信");
            } else {
                mBinding.tvPayMode.setText("支付宝");
            }
        } else {
            setMoney(mBinding.tvDeposit, carRentOrderInfo.getDeposit() + "");
        }


    }

    @Override
    public void setReturnDetails(RefundDetailBean refundDetailBean) {
        setMoney(mBinding.tvDispatch, refundDetailBean.getDispatchFee());
        setMoney(mBinding.tvBatteryLose, refundDetailBean.getBatteryLoseCompensation());
        setMoney(mBinding.tvCabinetLose, refundDetailBean.getCarLoseCompensation());
        setMoney(mBinding.tvAllMoney, refundDetailBean.getCivilRefundDeductSum());
        mBinding.tvPayType.setText(refundDetailBean.getCivilRefundDeductPayment());
        mBinding.tvPayTime.setText(refundDetailBean.getCivilRefundDeductPayDate());
        mBinding.tvPayCode.setText(refundDetailBean.getPenaltyId());
        mBinding.tvDepositEndTime.setText(refundDetailBean.getRefundApplyTime());
        // Here the deposit-free case is read from the ifFreeDeposit flag "1" rather than from a
        // start date; freeType picks the label as in setOrderDetails.
        if ("1".equals(refundDetailBean.getIfFreeDeposit())) {
            setMoney(mBinding.tvDeposit, "0.00");
            if ("0".equals(refundDetailBean.getFreeType())) {
                mBinding.tvPayMode.setText("微信");
            } else {
                mBinding.tvPayMode.setText("支付宝");
            }
        } else {
            setMoney(mBinding.tvDeposit, refundDetailBean.getDeposit());
        }
    }

    @Override
    public void setCivilConfirmEnd(CivilConfirmEndBean data) {
        if (data.getPayString().equals("SUCCESS")) {
            HashMap<String, Object> map2 = new HashMap<>();
            map2.put("carOrderId", carOrderId);
            mPresenter.getOrderDetails(map2);
            pay = false;
        } else {
            if (2 == selectPaymentType) {
                try {
                    // The pay string is passed as the qrcode parameter of an alipayqr URI. If no
                    // app can handle it, startActivity throws, the catch shows an install prompt
                    // and pay stays unchanged.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + data.getPayString()));
                    startActivity(intent);
                    // Raised only after the launch succeeds, so a failed launch never triggers the
                    // "payment failed" message.
                    pay = true;
                } catch (Exception e) {
                    SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", Toast.LENGTH_SHORT);
                }
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the order on every resume, including the return from an external payment app;
        // this is how setOrderDetails finds out whether a launched payment went through.
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("carOrderId", carOrderId);
        mPresenter.getOrderDetails(map1);
    }

    @Override
    public void setWxPayPath(WxPayPathBean wxPayPathBean) {
        mWeChartId = wxPayPathBean.getGhId();
    }

    /**
     * Shows an amount with a yen-sign prefix in three sizes: the sign and the fractional part at
     * 0.8 and the integer part at 1.5. Empty input shows "--".
     */
    private void setMoney(TextView textView, String money) {
        if (StringUtils.isEmptys(money)) {
            textView.setText("--");
            return;
        }
        // amounts without a decimal point are enlarged as a whole
        int dotIndex = money.indexOf(".");
        if (dotIndex < 0) {
            dotIndex = money.length();
        }
        // The prefix shifts every index by one. For "12.50", dotIndex 2 gives the spans [0,1) for
        // the sign, [1,3) for "12" and [3,6) for ".50".
        SpannableString spannableString = new SpannableString("\u00A5" + money);
        spannableString.setSpan(
                new RelativeSizeSpan(0.8f),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // For "12", dotIndex becomes 2, so [1,3) covers the whole number and the last span [3,3)
        // is empty.
        spannableString.setSpan(
                new RelativeSizeSpan(1.5f),
                1,
                dotIndex + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new RelativeSizeSpan(0.8f),
                dotIndex + 1,
                spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        textView.setText(spannableString);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Any open dialog is dismissed first so that at most one payment dialog is held in
                // mPopupView.
                if (mPopupView != null) {
                    mPopupView.dismiss();
                }
                PayDialog payDialog = new PayDialog(mActivity, selectPaymentType);
                // Neither an outside touch nor back dismisses it; the anchor is a new detached
                // View.
                mPopupView = new XPopup.Builder(mActivity)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .atView(new View(mActivity))
                        .setPopupCallback(new SimpleCallback() {

                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                // Clearing the reference on dismiss keeps the null check above
                                // accurate.
                                mPopupView = null;
                            }

                        })
                        .asCustom(payDialog);
                mPopupView.show();
                // The listener is attached after show; the chosen index becomes the stored channel
                // before getPay reads it.
                payDialog.setListener((view, index) -> {
                    selectPaymentType = index;
                    getPay();
                });
                break;
            case R.id.li_return:
                // The return entry only opens the return screen, and passes no order id.
                startActivity(new Intent(mActivity, SurrenderTenancyActivity.class));
                break;
        }
    }
}
