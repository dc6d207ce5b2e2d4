/*
 * Shows one car rental order looked up by the carOrderId extra: it styles the status banner, fills
 * the detail rows and starts payment for orders that are waiting to be paid. The presenter is
 * built with this activity as its view, and it answers through the callbacks below; onResume asks
 * it for the details, and setOrderDetails stores the answer in mData, orderId and ueSn for the
 * click handlers. Paying runs from the pay row to a pre-pay order id, then a payment-method
 * dialog, then goPay. goPay either asks the presenter for a rent pay order, which
 * getVehicleRentPayOrder opens in Alipay, or launches a WeChat mini program. After a mini-program
 * launch, payFlag and flag make the next onResume query the result by merchantOrderNo, and a
 * success reloads the details.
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

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.base.dialog.PayDialog;
import com.velvelix.app.core.App;
import com.velvelix.app.databinding.ActivityCarRentalOrderDetailsBinding;
import com.velvelix.app.entity.CarRentOrderInfo;
import com.velvelix.app.entity.PayOrderIdBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.RentOrderEntity;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.TlWxBean;
import com.velvelix.app.model.battery.ui.activity.EleOpenExchangeActivity;
import com.velvelix.app.model.me.contract.CarRentalOrderDetailsContract;
import com.velvelix.app.model.me.presenter.CarRentalOrderDetailsPresenter;
import com.velvelix.app.model.vehicle.ui.activity.ConfirmVehicleOrderActivity;
import com.velvelix.app.model.vehicle.ui.activity.DeductionDetailsActivity;
import com.velvelix.app.model.vehicle.ui.activity.WithholdingContractActivity;
import com.velvelix.app.util.AppUtils;
import com.velvelix.app.util.StringUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * 车辆订单详细
 */
public class CarRentalOrderDetailsActivity extends BaseActivity implements CarRentalOrderDetailsContract.CarRentalOrderDetailsView, View.OnClickListener {


    private ActivityCarRentalOrderDetailsBinding mBinding;
    /**
     * Payment channel sent as payChannelId and used to preselect PayDialog. goPay sends 3 to
     * WeChat, and sends 2 straight to the rent pay order when ifMayilian is "1"; the dialog
     * listener replaces the value.
     */
    private int selectPaymentType = 2;
    private CarRentalOrderDetailsPresenter mPresenter;
    /**
     * The popup that is showing now. Each popup's onDismiss callback sets this back to null, and
     * code that opens a new dialog first dismisses any popup still held here.
     */
    private BasePopupView mPopupView;
    /**
     * Key for every detail request, including the reload after a successful payment; it is null if
     * the starting intent had no such extra.
     */
    private String carOrderId;
    /**
     * Last order received by setOrderDetails; it stays null until the first non-null callback,
     * which is why the pay-row click checks it.
     */
    private CarRentOrderInfo mData;
    /**
     * Taken from the loaded order, not from the intent, and passed to ReturnDetailsActivity.
     */
    private String orderId;
    private int bizType;
    private String ueSn;
    /**
     * Filled in goPay by parsing chargeProductOrderId, and read in onResume to query the pay
     * result.
     */
    private long merchantOrderNo;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is created with this activity as its view, then started before any
        // listeners fire.
        mPresenter = new CarRentalOrderDetailsPresenter(this);
        mPresenter.onStart();
        mBinding.tvReturn.setOnClickListener(this);//业务员归还
        mBinding.tvPayDetail.setOnClickListener(this);//退款详情  或者  查看含代扣协议
        mBinding.tvReturnDetail.setOnClickListener(this);//归还明细
        mBinding.tvRelets.setOnClickListener(this);//再租一单
        mBinding.liPay.setOnClickListener(this);//补续付款
        // Read here only; the request that uses it is sent from onResume.
        carOrderId = getIntent().getStringExtra("carOrderId");


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The toolbar is padded under the status bar, and dark status text is chosen to suit the
        // light navigation bar colour set here.
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener(view -> finish());
    }


    @Override
    protected View getChildContentView() {
        // The binding is created here and kept in mBinding; every view access in this class goes
        // through it, so this must run before the callbacks.
        mBinding = ActivityCarRentalOrderDetailsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected int getChildContentViewId() {
        return 0;
    }

    @Override
    public void setOrderDetails(CarRentOrderInfo data) {
        // A null answer only shows an error; the views and mData keep whatever an earlier call put
        // there.
        if (data == null) {
            showError("数据异常");
        } else {
            bizType = data.getBizType();
            mData = data;
            ueSn = mData.getUeSn();
            orderId = mData.getCarOrderId();

            // Status codes, by the labels set below: -1 cancelled, 6 rent waiting for payment, 1
            // renting, 5 overdue, 3 completed, 9 return deduction waiting for payment. The pay row
            // shows only for 6 and 9, the bottom bar only for 5, and any other code leaves the
            // banner as it was.
            switch (mData.getOrderStatus()) {
                case -1:
                    mBinding.tvStatus.setText("已取消");
                    mBinding.liState.setBackgroundResource(R.drawable.bg_white_8dp);
                    mBinding.tvStatus.setTextColor(getColor(R.color.color_666666));
                    mBinding.tvOrderCode.setTextColor(getColor(R.color.color_666666));
                    mBinding.liBottom.setVisibility(View.GONE);
                    mBinding.liPay.setVisibility(View.GONE);
                    mBinding.tvPayDetail.setVisibility(View.GONE);
                    break;
                case 6:
                    mBinding.tvStatus.setText("租金待支付");
                    mBinding.liState.setBackgroundResource(R.drawable.bg_g_24b1e6_25ddf5_8);
                    mBinding.tvStatus.setTextColor(getColor(R.color.color_FFF));
                    mBinding.tvOrderCode.setTextColor(getColor(R.color.color_FFF));
                    mBinding.liBottom.setVisibility(View.GONE);
                    mBinding.liPay.setVisibility(View.VISIBLE);
                    mBinding.tvPayDetail.setVisibility(View.GONE);
                    // For status 6 the amount due is the unpaid rent; status 9 below shows the
                    // unpaid return deduction in the same view instead.
                    setMoney(mBinding.tvPayMendy, mData.getWaitPayAmount());
                    break;
                case 1:
                    mBinding.tvStatus.setText("租用中");
                    mBinding.liState.setBackgroundResource(R.drawable.bg_g_24b1e6_25ddf5_8);
                    mBinding.tvStatus.setTextColor(getColor(R.color.color_FFF));
                    mBinding.tvOrderCode.setTextColor(getColor(R.color.color_FFF));
                    mBinding.liBottom.setVisibility(View.GONE);
                    mBinding.liPay.setVisibility(View.GONE);
                    mBinding.tvPayDetail.setVisibility(View.GONE);
                    break;
                case 5:
                    mBinding.tvStatus.setText("逾期中");
                    mBinding.liState.setBackgroundResource(R.drawable.bg_g_ff5d0b_ff7f2d_8);
                    mBinding.tvStatus.setTextColor(getColor(R.color.color_FFF));
                    mBinding.tvOrderCode.setTextColor(getColor(R.color.color_FFF));
                    mBinding.liBottom.setVisibility(View.VISIBLE);
                    mBinding.liPay.setVisibility(View.GONE);
                    mBinding.tvPayDetail.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mBinding.tvStatus.setText("已完成");
                    mBinding.liState.setBackgroundResource(R.drawable.bg_white_8dp);
                    mBinding.tvStatus.setTextColor(getColor(R.color.color_333333));
                    mBinding.tvOrderCode.setTextColor(getColor(R.color.color_333333));
                    mBinding.liBottom.setVisibility(View.GONE);
                    mBinding.liPay.setVisibility(View.GONE);
                    mBinding.tvPayDetail.setVisibility(View.VISIBLE);

                    break;
                case 9:
                    mBinding.tvStatus.setText("退租扣款待支付");
                    mBinding.liState.setBackgroundResource(R.drawable.bg_g_24b1e6_25ddf5_8);
                    mBinding.tvStatus.setTextColor(getColor(R.color.color_FFF));
                    mBinding.tvOrderCode.setTextColor(getColor(R.color.color_FFF));
                    mBinding.liBottom.setVisibility(View.GONE);
                    mBinding.liPay.setVisibility(View.VISIBLE);
                    mBinding.tvPayDetail.setVisibility(View.VISIBLE);
                    setMoney(mBinding.tvPayMendy, mData.getWaitPayRefundDeductAmount());
                    break;
            }


            // Each row falls back to "--" when its value is empty; the payment row uses "— —"
            // instead.
            mBinding.tvEndTime2.setText(StringUtils.isEmptys(mData.getEndTime()) ? "--" : mData.getEndTime());

            mBinding.tvEndTime.setText(StringUtils.isEmptys(mData.getExpectOutTime()) ? "--" : mData.getExpectOutTime());

            mBinding.tvStartTime.setText(StringUtils.isEmptys(mData.getStartTime()) ? "--" : mData.getStartTime());

            mBinding.tvPayOrder.setText(StringUtils.isEmptys(mData.getCarProductId()) ? "--" : mData.getCarProductId());

            mBinding.tvPayType.setText(StringUtils.isEmptys(mData.getPayment()) ? "— —" : mData.getPayment());

            setMoney(mBinding.tvMoney, mData.getRentAmountSum());

            mBinding.tvAllNum.setText(StringUtils.isEmptys(mData.getTotalExchangeCount()) ? "/--" : "/" + mData.getTotalExchangeCount());

            // Remaining swaps are the total minus the used count, and an empty used count counts
            // as 0. For example, total "10" and used "3" give "/10" and "7". A remainder of 0
            // shows "--"; parseInt throws on any text that is not an integer.
            if (!StringUtils.isEmptys(mData.getTotalExchangeCount())) {
                int allNum = !StringUtils.isEmptys(mData.getUsedExchangeCount()) ? Integer.parseInt(mData.getUsedExchangeCount()) : 0;
                int Num = Integer.parseInt(mData.getTotalExchangeCount()) - allNum;
                mBinding.tvNum.setText(Num == 0 ? "--" : "" + Num);
            } else {
                mBinding.tvNum.setText("--");
            }

            mBinding.tvDay.setText(StringUtils.isEmptys(mData.getPackageLeaseTime()) ? "--" : mData.getPackageLeaseTime());

            mBinding.tvOutSite.setText(StringUtils.isEmptys(mData.getShopName()) ? "--" : mData.getShopName());

            mBinding.tvOutAddress.setText(StringUtils.isEmptys(mData.getShopAddress()) ? "--" : mData.getShopAddress());

            mBinding.tvPutSite.setText(StringUtils.isEmptys(mData.getRefundShopName()) ? "--" : mData.getRefundShopName());

            mBinding.tvPutAddress.setText(StringUtils.isEmptys(mData.getRefundShopAddress()) ? "--" : mData.getRefundShopAddress());

            mBinding.tvOrderCode.setText("订单编号：" + mData.getCarOrderId());


        }
    }

    private String mPayJson;
    private String mWeChartId;
    private String mJumpPath;

    @Override
    public void getVehiclePrePayOrderId(PayOrderIdBean data) {
        // Replaces any open popup with a payment-method dialog that ignores outside taps and the
        // back key. The choice is saved, and then goPay runs with this pre-pay data.
        if (mPopupView != null) mPopupView.dismiss();
        PayDialog mDialog = new PayDialog(mActivity, selectPaymentType);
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
                .asCustom(mDialog);
        mPopupView.show();
        mDialog.setListener((view, SelectPaymentType) -> {
            selectPaymentType = SelectPaymentType;
            goPay(data);
        });
    }


    @Override
    public void getVehicleRentPayOrder(RentOrderEntity data) {
        // "SUCCESS" means there is nothing to open. Any other string is passed as the qrcode
        // parameter of an Alipay URI; if no app handles it, startActivity throws and a warning
        // toast is shown instead.
        if (!data.getPayString().equals("SUCCESS")) {
            try {
                Intent intent = new Intent(
                        Intent.ACTION_VIEW, Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + data.getPayString()));
                startActivity(intent);
            } catch (Exception e) {
                SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", 0);
            }
        }
    }

    private String flag;
    private boolean payFlag=false;

    @Override
    public void getPayResult(QueryRentPayBean data) {
        // The status is compared without regard to case; on success the order is fetched again so
        // the banner shows the new state.
        if (data.getPayStatus().equalsIgnoreCase("SUCCESS")) {
            HashMap<String, String> param = new HashMap<>();
            param.put("carOrderId", carOrderId);
            mPresenter.getOrderDetails(param);
        } else {
            showError("交易失败");
        }
    }

    @Override
    public void getBatteryTake(ScanBatteryBean data, String cabinetSn) {
        // This request code opens a dialog whose text offers Bluetooth. Confirm opens the exchange
        // screen with the cabinet serial and the Bluetooth MAC from the response; cancel just
        // closes the dialog.
        if ("101000007".equals(data.getRequestCode())) {
            MessageCenterDialog mDialog = new MessageCenterDialog(mActivity, "提示",
                    "当前信号较弱，您可使用蓝牙继续操作",
                    true, "关闭", "使用蓝牙换电");
            //设置弹框属性
            mPopupView = new XPopup.Builder(mActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .atView(new View(mActivity))//任意View，传空会使用默认动画
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            mPopupView = null;
                        }
                    })
                    .asCustom(mDialog);
            mPopupView.show();
            //监听弹框点击事件
            mDialog.setListener(view -> {
                switch (view.getId()) {
                    case R.id.cancel:
                        mDialog.dismiss();
                        // Set to null here as well as in onDismiss, so the field is clear at once
                        // after the cancel tap.
                        mPopupView = null;
                        break;
                    case R.id.Confirm:
                        startActivity(new Intent(mActivity, EleOpenExchangeActivity.class)
                                .putExtra("cabinetSn", cabinetSn)
                                .putExtra("mac", data.getBlueMac()));
                        break;
                }
            });

        } else {
            // With a task id the exchange screen takes over and this screen closes; without one,
            // only an error is shown.
            if (!StringUtils.isEmptys(data.getTaskId())) {
                startActivity(new Intent(mActivity, EleOpenExchangeActivity.class)
                        .putExtra("taskId", data.getTaskId()));
                finish();
            } else {
                showError("网络状态不佳，请稍后重试");
            }

        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the details refresh after any screen this one
        // opened.
        HashMap<String, String> param = new HashMap<>();
        param.put("carOrderId", carOrderId);
        mPresenter.getOrderDetails(param);


        // payFlag is set only after a WeChat mini-program request was sent, and it is tested
        // first, so flag is never compared while still null. Clearing it makes the result query
        // run once for each launch.
        if (payFlag && flag.equals("payFlag")) {
            mPresenter.showPayResult(merchantOrderNo);
            payFlag = false;
        }
    }


    private void goPay(PayOrderIdBean data) {
        String emergencyContactorOneName = data.getEmergencyContactorOneName();
        String emergencyContactorOnePhone = data.getEmergencyContactorOnePhone();
        String emergencyOneRelationship = data.getEmergencyOneRelationship();
        String emergencyContactorTwoName = data.getEmergencyContactorTwoName();
        String emergencyContactorTwoPhone = data.getEmergencyContactorTwoPhone();
        String emergencyTwoRelationship = data.getEmergencyTwoRelationship();

        // Parsed before anything else, so a non-numeric order id throws before any payment path
        // starts.
        merchantOrderNo = Long.parseLong(data.getChargeProductOrderId());

        // Payload handed to the mini program as JSON. Concatenating with "" turns a null value
        // into the text "null" here, while the params map below keeps the raw values.
        TlWxBean bean = new TlWxBean();
        bean.version = AppUtils.getAppInfo(mActivity).getVersionName();
        bean.AppName = "QHNUser";
        bean.Authorization = mToken;
        bean.platform = "android";
        bean.userChannelKey = App.CHANNEL_NAME;
        bean.productId = data.getProductId() + "";
        bean.payChannelId = selectPaymentType + "";
        bean.depositAmountStr = data.getDeposit() + "";
        bean.count = "1";
        bean.couponId = data.getCouponId();
        bean.amount = data.getTotalAmount();
        bean.payVersion = "UnionPay";
        bean.packageName = data.getPackageName();
        bean.orderType = "FirstPay";
        bean.firm = "UUhDWA==";
        bean.chargeProductOrderId = data.getChargeProductOrderId();

        bean.rentOrderId = data.getRentOrderId();
        bean.depositFreeOrderNo = data.getFreeOrderNo();
        bean.rentType = "1";
        bean.ifMayilian = data.getIfMayilian() + "";
        bean.emergencyContactorOneName = emergencyContactorOneName + "";
        bean.emergencyContactorOnePhone = emergencyContactorOnePhone + "";
        bean.emergencyOneRelationship = emergencyOneRelationship + "";
        bean.emergencyContactorTwoName = emergencyContactorTwoName + "";
        bean.emergencyContactorTwoPhone = emergencyContactorTwoPhone + "";
        bean.emergencyTwoRelationship = emergencyTwoRelationship + "";

        // Request body for the presenter's rent pay order; empty coupon and free-order values
        // become "" rather than null.
        HashMap<String, String> params = new HashMap<>();
        params.put("productId", data.getProductId());
        params.put("payChannelId", selectPaymentType + "");
        params.put("count", "1");
        params.put("couponId", StringUtils.isEmptys(data.getCouponId()) ? "" : data.getCouponId());
        params.put("chargeProductOrderId", data.getChargeProductOrderId());
        params.put("rentOrderId", data.getRentOrderId() + "");
        params.put("freeOrderNo", StringUtils.isEmptys(data.getFreeOrderNo()) ? "" : data.getFreeOrderNo());
        params.put("ifMayilian", data.getIfMayilian());
        params.put("emergencyContactorOneName", emergencyContactorOneName);
        params.put("emergencyContactorOnePhone", emergencyContactorOnePhone);
        params.put("emergencyOneRelationship", emergencyOneRelationship);
        params.put("emergencyContactorTwoName", emergencyContactorTwoName);
        params.put("emergencyContactorTwoPhone", emergencyContactorTwoPhone);
        params.put("emergencyTwoRelationship", emergencyTwoRelationship);

        // Channel 2 on an order with ifMayilian "1" returns here, before the mini-program fields
        // below are set.
        if (selectPaymentType == 2 && "1".equals(data.getIfMayilian())) {
            mPresenter.showVehicleRentPayOrder(params);
            return;
        }

        // Kept in fields so the request path can be built from them below.
        mPayJson = new Gson().toJson(bean);
        mWeChartId = data.getWeChartId();
        mJumpPath = data.getJumpPath();
        //微信
        if (selectPaymentType == 3) {
            // A zero or negative total skips WeChat: "0.00" parses to 0.0 and goes to the rent pay
            // order. A null or non-numeric total throws here.
            if (Double.parseDouble(data.getTotalAmount()) <= 0) {
                mPresenter.showVehicleRentPayOrder(params);
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // Each failed check shows a toast and returns before payFlag is set, so onResume will
            // not query a payment that never started.
            if (!api.isWXAppInstalled()) {
                SmartToast.showWarningToast(mActivity, "无法支付 , 请安装微信", 0);
                return;
            }
            // The installed WeChat must report at least this API level; if it does, openWXApp must
            // also succeed before the request is sent.
            if (api.getWXAppSupportAPI() < 570425345) {
                SmartToast.showWarningToast(mActivity, "无法支付 , 请更新微信到最新版本", 0);
                return;
            } else if (!api.openWXApp()) {
                SmartToast.showWarningToast(mActivity, "无法支付 , 无法打开微信客户端", 0);
                return;
            }
            // 填小程序原始id
            req.userName = mWeChartId;
            //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar&abc=def"，则可以在 wx.getLaunchOptionsSync 接口中的 query 参数获取到 {foo:"bar", "abc":"def"}
            req.path = mJumpPath + "?" + "payJson=" + mPayJson;
            // 可选打开 开发版，体验版和正式版
            req.miniprogramType = App.miniprogramType;
            api.sendReq(req);
            // Set only after sendReq, so returning from WeChat triggers the result query in
            // onResume.
            payFlag=true;
            flag="payFlag";

        } else {
            // Any channel other than 3 that did not return above uses the presenter's rent pay
            // order.
            mPresenter.showVehicleRentPayOrder(params);
        }
    }

    /**
     * 设置金额字体大小
     */
    private void setMoney(TextView textView, String amount) {

        // Builds "¥" plus the amount, with the symbol and the decimals at 0.8 size and the whole
        // part at 1.5. For "123.45", dot is 3, so "123" covers characters 1 to 4 at 1.5 and ".45"
        // covers 4 to 7 at 0.8. For "50", dot is 2 and no third span is added.
        if (StringUtils.isEmptys(amount)) {
            textView.setText("--");
        } else {
            SpannableString spannableString = new SpannableString("¥" + amount);

            spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            int dot = amount.indexOf(".") < 0 ? amount.length() : amount.indexOf(".");
            spannableString.setSpan(new RelativeSizeSpan(1.5f), 1, dot + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (dot < amount.length())
                spannableString.setSpan(new RelativeSizeSpan(0.8f), dot + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannableString);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.li_pay://补续付款
                // Status 6 asks the presenter for a pre-pay order id, which leads to the payment
                // dialog in getVehiclePrePayOrderId. Any other status, such as 9, opens the return
                // details for orderId.
                if (mData != null && 6 == mData.getOrderStatus()) {
                    mPresenter.showVehiclePrePayOrderId();
                } else {
                    startActivity(new Intent(mActivity, ReturnDetailsActivity.class)
                            .putExtra("orderId", orderId));
                }
                break;
            case R.id.tv_confirm://支付
                if (mPopupView != null) mPopupView.dismiss();
                PayDialog mDialog = new PayDialog(mActivity, selectPaymentType);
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
                        .asCustom(mDialog);
                mPopupView.show();
                //监听弹框点击事件
                mDialog.setListener((view, SelectPaymentType) -> selectPaymentType = SelectPaymentType);
                break;
            case R.id.tv_pay_detail://退款详情
                // Orders with ifMayilian 1 open the withholding contract with the deposit; all
                // others open the deduction details, marked with the label passed as who.
                if (mData.getIfMayilian() == 1) {
                    startActivity(new Intent(mActivity, WithholdingContractActivity.class)
                            .putExtra("deposit", mData.getDeposit())
                            .putExtra("orderId", mData.getCarOrderId()));
                } else {
                    startActivity(new Intent(mActivity, DeductionDetailsActivity.class)
                            .putExtra("orderId", mData.getCarOrderId())
                            .putExtra("who", "租车"));
                }
                break;
            case R.id.tv_relets://再租一单
                // The new order is started from the device serial of this order.
                startActivity(new Intent(mActivity, ConfirmVehicleOrderActivity.class)
                        .putExtra("ueSn", ueSn));
                break;
            case R.id.tv_return://业务员归还
                startActivity(new Intent(mActivity, SurrenderTenancyActivity.class));
                break;
            case R.id.tv_return_detail://归还明细
                startActivity(new Intent(mActivity, ReturnDetailsActivity.class)
                        .putExtra("orderId", orderId));
                break;
        }
    }


}
