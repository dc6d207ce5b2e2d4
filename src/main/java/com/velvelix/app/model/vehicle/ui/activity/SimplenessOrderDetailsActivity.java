/*
 * Shows one simple rental order and runs its actions: paying, renewing, cancelling, applying for a
 * refund and cancelling that refund. The order id comes from the launching intent; initView
 * creates the presenter and requests the app config and the WeChat pay path, and onResume reloads
 * the order each time, so initView must have run before the first onResume. Presenter answers
 * arrive through the view callbacks, which store the order, the config flag and the payment ids in
 * fields that the click handlers and payment helpers read later. A payment starts when the pay
 * button requests ids, continues in setSimpleOrderId and goPay, and then goes to rentPay, a WeChat
 * mini program or Alipay. When another app takes over, payFlag makes the next onResume query the
 * result.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.OrderRenewalTopUpBean;
import com.velvelix.app.entity.OrderRentPayOrderBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.SimPayOrderIdBean;
import com.velvelix.app.entity.SimplenessOrderInfoBean;
import com.velvelix.app.entity.TlWxBean;
import com.velvelix.app.entity.WxPayPathBean;
import com.velvelix.app.model.vehicle.contract.SimplenessOrderDetailsContract;
import com.velvelix.app.model.vehicle.presenter.SimplenessOrderDetailsPresenter;
import com.velvelix.app.util.AppUtils;
import com.velvelix.app.util.BigDecimalUtil;
import com.velvelix.app.util.StringUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * @ClassName: SimplenessOrderDetailsActivity
 * @Description: 纯简租订单详情
 */

public class SimplenessOrderDetailsActivity extends BaseActivity implements SimplenessOrderDetailsContract.SimplenessOrderDetailsView {


    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.specName)
    TextView mSpecName;
    @BindView(R.id.root_view)
    NestedScrollView mRootView;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.status_tpis)
    TextView mStatusTpis;
    @BindView(R.id.status_time)
    TextView mStatusTime;
    @BindView(R.id.status_layout)
    LinearLayout mStatusLayout;
    @BindView(R.id.tv_relet)
    TextView tvRelet;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.user_layout)
    LinearLayout mUserLayout;
    @BindView(R.id.deduction_details_btn)
    View deductionDetailsBtn;//扣费详情
    @BindView(R.id.commit_btn)
    TextView mCommitBtn;//退租
    @BindView(R.id.cl_details)
    ConstraintLayout clDetails;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.userName)
    TextView mUserName;
    @BindView(R.id.tv_menu_name)
    TextView tvMenuName;
    @BindView(R.id.tv_menu_price_ts)
    TextView tvMenuPriceTs;
    @BindView(R.id.tv_menu_price)
    TextView tvMenuPrice;
    @BindView(R.id.tv_yh_price)
    TextView tvYhPrice;
    @BindView(R.id.tv_yj_price)
    TextView tvYjPrice;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.tv_cancel_relet)
    TextView tvCancelRelet;
    @BindView(R.id.tv_pay_relet)
    TextView tvPayRelet;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_rent_type)
    TextView tvRentType;

    /**
     * Read once from the "carRentOrderId" extra. Reloads, refund and refund-cancel requests use
     * it, while cancelling and deduction details use the loaded order's simple id instead.
     */
    private String mCarRentOrderId;
    private SimplenessOrderDetailsPresenter mPresenter;
    /**
     * Holds the popup being shown. Each popup's onDismiss callback sets it back to null, and
     * setSimpleOrderId dismisses any open one before building the pay dialog.
     */
    private BasePopupView mPopupView;
    /**
     * Last order loaded; null until showSimplenessOrderInfo first runs. onViewClicked refuses
     * every action while it is null.
     */
    private SimplenessOrderInfoBean mData;


    /**
     * Besides styling the status bar, hides the scroll content and the refund button so nothing
     * shows until order data arrives and showSimplenessOrderInfo sets visibility.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener(view -> finish());
        mRootView.setVisibility(View.GONE);
        mCommitBtn.setVisibility(View.GONE);
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_simpleness_orderdetails;
    }


    /**
     * Reloads the order each time the screen comes to the front, so changes made in a payment app
     * show up. If a payment app was launched (payFlag true and flag "payFlag"), it also queries
     * the result for merchantOrderNo once, then clears payFlag so later resumes do not query
     * again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getSimplenessOrderInfo(mCarRentOrderId);
        if (payFlag && flag.equals("payFlag")) {
            mPresenter.showPayResult(merchantOrderNo);
            payFlag = false;
        }
    }

    /**
     * Only builds the presenter and fires the config and pay-path requests. Their answers land in
     * setConfigByCode and setWxPayPath, which the payment steps read later; the order itself is
     * loaded in onResume.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mCarRentOrderId = intent.getStringExtra("carRentOrderId");

        mPresenter = new SimplenessOrderDetailsPresenter(this);
        mPresenter.onStart();
        mPresenter.getConfigByCode();
        mPresenter.getPayPath();

    }

    /**
     * Renders one order. The status switch picks the header style and which action buttons show,
     * then the shared fields and the total are filled. A status outside the listed cases keeps the
     * previous visibility.
     */
    @Override
    public void showSimplenessOrderInfo(SimplenessOrderInfoBean bean) {
        this.mData = bean;
        if (mData == null) {
            showError("数据异常");
            return;
        }
        mRootView.setVisibility(View.VISIBLE);
        // Codes map to: "0" awaiting payment (cancel, pay), "1" renting (renew, refund), "2"
        // refund in progress (cancel refund), "-3" overdue (renewal pay, refund), "-1" cancelled,
        // "3" returned (no action buttons).
        switch (mData.getOrderStatus()) {
            case "1":
                mStatusLayout.setBackgroundResource(R.drawable.shape_tips_top_blue);
                mStatusTv.setText("租赁中");
                mStatusTv.setTextColor(getResources().getColor(R.color.color_FFF));
                mStatusTpis.setText("下单时间：" + mData.getStartTime());
                mStatusTpis.setTextColor(getResources().getColor(R.color.color_FFF));
                deductionDetailsBtn.setVisibility(View.VISIBLE);
                clDetails.setVisibility(View.GONE);
                mCommitBtn.setVisibility(View.VISIBLE);
                mStatusTime.setVisibility(View.GONE);

                tvRelet.setVisibility(View.VISIBLE);//续租
                tvCancelOrder.setVisibility(View.GONE);//取消订单
                tvPay.setVisibility(View.GONE);//立即支付
                tvCancelRelet.setVisibility(View.GONE);//取消续租
                tvPayRelet.setVisibility(View.GONE);//续租支付
                break;
            case "0":
                mStatusLayout.setBackgroundResource(R.drawable.shape_tips_top_blue);
                mStatusTv.setText("待支付");
                mStatusTv.setTextColor(getResources().getColor(R.color.color_FFF));
                mStatusTpis.setText("下单时间：" + mData.getStartTime());
                mStatusTime.setVisibility(View.GONE);
                mStatusTpis.setTextColor(getResources().getColor(R.color.color_FFF));
                deductionDetailsBtn.setVisibility(View.GONE);
                clDetails.setVisibility(View.VISIBLE);
                mCommitBtn.setVisibility(View.GONE);

                tvRelet.setVisibility(View.GONE);//续租
                tvCancelOrder.setVisibility(View.VISIBLE);//取消订单
                tvPay.setVisibility(View.VISIBLE);//立即支付
                tvCancelRelet.setVisibility(View.GONE);//取消续租
                tvPayRelet.setVisibility(View.GONE);//续租支付
                break;
            case "2":
                mStatusLayout.setBackgroundResource(R.drawable.shape_tips_top_blue);
                mStatusTv.setText("退租中");
                mStatusTv.setTextColor(getResources().getColor(R.color.color_FFF));
                mStatusTpis.setText("下单时间：" + mData.getStartTime());
                mStatusTpis.setTextColor(getResources().getColor(R.color.color_FFF));
                deductionDetailsBtn.setVisibility(View.VISIBLE);
                mStatusTime.setVisibility(View.GONE);
                mCommitBtn.setVisibility(View.GONE);
                clDetails.setVisibility(View.GONE);

                tvRelet.setVisibility(View.GONE);//续租
                tvCancelOrder.setVisibility(View.GONE);//取消订单
                tvPay.setVisibility(View.GONE);//立即支付
                tvCancelRelet.setVisibility(View.VISIBLE);//取消续租
                tvPayRelet.setVisibility(View.GONE);//续租支付
                break;
            case "-3":
                mStatusLayout.setBackgroundResource(R.drawable.shape_tips_top_yellow);
                mStatusTv.setText("已逾期");
                mStatusTv.setTextColor(getResources().getColor(R.color.color_FFF));
                // Only "-3" puts a day count in mStatusTime; for example, 3 overdue days shows
                // "已逾期3天".
                mStatusTime.setText("已逾期" + mData.getOverDays() + "天");
                mStatusTpis.setText("下单时间：" + mData.getStartTime());
                deductionDetailsBtn.setVisibility(View.VISIBLE);
                mCommitBtn.setVisibility(View.VISIBLE);
                mStatusTime.setVisibility(View.VISIBLE);
                clDetails.setVisibility(View.GONE);

                tvRelet.setVisibility(View.GONE);//续租
                tvCancelOrder.setVisibility(View.GONE);//取消订单
                tvPay.setVisibility(View.GONE);//立即支付
                tvCancelRelet.setVisibility(View.GONE);//取消续租
                tvPayRelet.setVisibility(View.VISIBLE);//续租支付
                break;
            case "-1":
                mStatusLayout.setBackgroundResource(R.drawable.bg_white_4);
                mStatusTv.setText("已取消");
                mStatusTv.setTextColor(getResources().getColor(R.color.color_666666));
                mStatusTpis.setText("您已经成功还车");
                mStatusTpis.setTextColor(getResources().getColor(R.color.color_666666));
                deductionDetailsBtn.setVisibility(View.GONE);
                deductionDetailsBtn.setVisibility(View.GONE);
                mStatusTime.setText("未支付");
                mStatusTime.setVisibility(View.VISIBLE);
                clDetails.setVisibility(View.VISIBLE);
                mCommitBtn.setVisibility(View.GONE);

                tvRelet.setVisibility(View.GONE);//续租
                tvCancelOrder.setVisibility(View.GONE);//取消订单
                tvPay.setVisibility(View.GONE);//立即支付
                tvCancelRelet.setVisibility(View.GONE);//取消续租
                tvPayRelet.setVisibility(View.GONE);//续租支付
                break;
            case "3":
                mStatusLayout.setBackgroundResource(R.drawable.bg_white_4);
                mStatusTv.setText("已退租");
                mStatusTv.setTextColor(getResources().getColor(R.color.color_666666));
                mStatusTpis.setText("您已经成功还车");
                mStatusTpis.setTextColor(getResources().getColor(R.color.color_666666));
                deductionDetailsBtn.setVisibility(View.VISIBLE);
                clDetails.setVisibility(View.GONE);
                mStatusTime.setVisibility(View.GONE);
                mCommitBtn.setVisibility(View.GONE);

                tvRelet.setVisibility(View.GONE);//续租
                tvCancelOrder.setVisibility(View.GONE);//取消订单
                tvPay.setVisibility(View.GONE);//立即支付
                tvCancelRelet.setVisibility(View.GONE);//取消续租
                tvPayRelet.setVisibility(View.GONE);//续租支付
                break;
        }

        mUserName.setText(mData.getUserName());
        mSpecName.setText(mData.getShopName());


        tvMenuName.setText(mData.getPackageName());
        orderNum.setText(mData.getSimpleOrderId());
        tvPhone.setText(mData.getUserPhone());

        tvMenuPriceTs.setText(mData.getPackageName());
        tvMenuPrice.setText("￥" + mData.getFirstRentAmount());
        tvYjPrice.setText("￥" + mData.getDeposit());
        tvYhPrice.setText("-￥" + mData.getCouponAmount() + "");
        // Total is first rent plus deposit minus coupon, with 2 passed to BigDecimalUtil.sub. For
        // example, 100, 50 and 10 give 140.0, shown as "￥140.0". Each amount is parsed with
        // Double.parseDouble, so a non-numeric string throws NumberFormatException here.
        double add = BigDecimalUtil.add(Double.parseDouble(mData.getFirstRentAmount()), Double.parseDouble(mData.getDeposit()));
        double sub = BigDecimalUtil.sub(add, Double.parseDouble(mData.getCouponAmount()), 2);
        tvAllPrice.setText("￥" + sub);

        payType.setText(mData.getRecentPayment());
        // Period "1" shows as the first rent. Any other value, null included, shows as a renewal,
        // and the raw period number is displayed next to it.
        if ("1".equals(mData.getCurrentPeriods())) {
            tvRentType.setText("首租");
        } else {
            tvRentType.setText("续租");
        }
        tvTime.setText(mData.getCurrentPeriods());


    }

    /**
     * Mini-program page path from setWxPayPath; startWeChatPay appends the payJson query to it.
     */
    private String payPath;

    /**
     * Stores the page path and the mini-program account id that startWeChatPay uses as
     * req.userName. Until this answer arrives, both stay null.
     */
    @Override
    public void setWxPayPath(WxPayPathBean bean) {
        payPath = bean.getSimplePayJumpPath();
        mWeChartId = bean.getGhId();
    }

    /**
     * Answer to the pay button's id request. It closes any open popup, then shows a PayDialog
     * preselected with selectPaymentType that neither an outside touch nor back can dismiss.
     * Picking a type stores it, so the next dialog opens on that choice, and runs goPay with this
     * bean.
     */
    @Override
    public void setSimpleOrderId(SimPayOrderIdBean bean) {
        if (mPopupView != null) {
            mPopupView.dismiss();
        }
        PayDialog payDialog = new PayDialog(mActivity, selectPaymentType);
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
                }).asCustom(payDialog);
        mPopupView.show();
        payDialog.setListener((view, selectPaymentType1) -> {
            selectPaymentType = selectPaymentType1;
            goPay(bean);
        });

    }

    /**
     * A value of 1 sends Alipay-route payments through the mini program. Any other value,
     * including the default 0 before the config arrives, makes startAliPay call rentPay.
     */
    private int mIfAlipayJumpMiniApp;

    @Override
    public void setConfigByCode(QhcxAppSettingsBean bean) {
        mIfAlipayJumpMiniApp = bean.getIfAlipayJumpMiniApp();
    }

    /**
     * A payString of "SUCCESS" means no external step is needed, so the order is reloaded.
     * Otherwise payString becomes the qrcode parameter of an alipayqr deep link, and payFlag is
     * set so onResume queries the result; the flag is set even when starting the link throws.
     */
    @Override
    public void setOrderRentPayOrder(OrderRentPayOrderBean bean) {
        if (bean.getPayString().equals("SUCCESS")) {
            mPresenter.getSimplenessOrderInfo(mCarRentOrderId);
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipayqr://platformapi/startapp?saId=10000007" + "&qrcode=" + bean.getPayString()));
                startActivity(intent);
            } catch (Exception e) {
                SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", 0);
            }
            payFlag = true;
            flag = "payFlag";
        }
    }

    /**
     * Same handling as setOrderRentPayOrder, for the renewal top-up that rentPay requests when the
     * recent charge type is not "0".
     */
    @Override
    public void setOrderRenewalTopUp(OrderRenewalTopUpBean bean) {
        if (bean.getPayString().equals("SUCCESS")) {
            mPresenter.getSimplenessOrderInfo(mCarRentOrderId);
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipayqr://platformapi/startapp?saId=10000007" + "&qrcode=" + bean.getPayString()));
                startActivity(intent);
            } catch (Exception e) {
                SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", 0);
            }
            payFlag = true;
            flag = "payFlag";
        }
    }

    /**
     * Answer to showPayResult from onResume. A status equal to SUCCESS in any letter case reloads
     * the order; anything else shows a failure message.
     */
    @Override
    public void getPayResult(QueryRentPayBean bean) {
        if (bean.getPayStatus().equalsIgnoreCase("SUCCESS")) {
            mPresenter.getSimplenessOrderInfo(mCarRentOrderId);
        } else {
            showError("交易失败");
        }
    }

    /**
     * One handler for all action buttons. Each case either opens another screen or starts a
     * presenter request whose answer comes back through success or the pay callbacks.
     */
    @OnClick({R.id.deduction_details_btn, R.id.commit_btn, R.id.tv_relet, R.id.tv_cancel_order, R.id.tv_pay, R.id.tv_pay_relet, R.id.tv_cancel_relet
            , R.id.tv_phone})
    public void onViewClicked(View view) {
        if (mData == null) {
            showError("数据异常，请联系客服！");
            return;
        }
        switch (view.getId()) {
            case R.id.deduction_details_btn://扣费详情
                startActivity(new Intent(mActivity, DeductionDetailsActivity.class).putExtra("orderId", mData.getSimpleOrderId()).putExtra("who", "简租"));
                break;
            case R.id.commit_btn://退租
                // The refund request uses mCarRentOrderId; success(1) then reloads the order and
                // shows a notice.
                MessageCenterDialog messageCenterDialog = new MessageCenterDialog(mActivity, "立即退租", "是否确定退租?", true);
                mPopupView = new XPopup.Builder(mActivity)
                        .atView(new View(mActivity))
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                mPopupView = null;
                            }
                        }).asCustom(messageCenterDialog);
                mPopupView.show();

                messageCenterDialog.setListener(view1 -> {
                    mPresenter.orderRefundApply(mCarRentOrderId);
                });
                break;
            case R.id.tv_cancel_order://取消订单
                // Status "8" with type "0" picks the dialog that warns about the contract fee;
                // every other order gets the no-fee dialog.
                if ("8".equals(mData.getOrderStatus()) && "0".equals(mData.getMayilianType()))
                    setCancelOrder(1);
                else
                    setCancelOrder(0);
                break;
            case R.id.tv_pay://纯简租立即支付
                // Only requests the payment ids; the pay dialog opens in setSimpleOrderId when
                // they arrive.
                mPresenter.getSimpleOrderId();
                break;
            case R.id.tv_pay_relet:
            // Renewal pay and renew share one path: fetch the pre-rent data for this shop with
            // type "1", then open the confirm screen only if the callback receives non-null data.
            case R.id.tv_relet://续租
                getRentOrderRentPre(mData.getShopId(), "1");
                //callback
                seRentOrderRentPreLister((data, type) -> {
                    if (data != null)
                        startActivity(new Intent(mActivity, SimplenessConfirmVehicleOrderActivity.class).putExtra("data", data).putExtra("type", type));
                });
                break;
            case R.id.tv_cancel_relet://取消续租
                // success(3) reloads the order once the refund is withdrawn.
                mPresenter.refundApplyCancel(mCarRentOrderId);
                break;
            case R.id.tv_phone://拨打电话
                String userPhone = mData.getUserPhone();
                // The tel: URI is built only for a non-empty number. ACTION_DIAL opens the dialer
                // with the number filled in and does not place the call.
                if (StringUtils.isEmptys(userPhone)) {
                    showError("暂无电话号码！");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + userPhone);
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }

    /**
     * Gson JSON of the TlWxBean built in goPay; only the WeChat route reads it.
     */
    private String mPayJson;
    private String mWeChartId;
    private String mFreezeId; // 押金冻结单号
    /**
     * Parsed from chargeProductOrderId in goPay and passed to showPayResult by onResume. A
     * non-numeric id throws NumberFormatException before any payment starts.
     */
    private long merchantOrderNo;
    /**
     * Sent as payChannelId. 3 selects WeChat and any other value selects the Alipay route; 2 is
     * the default, and PayDialog updates it on each pick.
     */
    private int selectPaymentType = 2;
    /**
     * Set together after handing off to a payment app. onResume checks both but clears only
     * payFlag, and flag is never reset, so after the first hand-off payFlag alone decides whether
     * to query.
     */
    private boolean payFlag = false;
    private String flag = "";

    // 支付流程
    private void goPay(SimPayOrderIdBean idBean) {
        mFreezeId = idBean.getFreeOrderNo();
        merchantOrderNo = Long.parseLong(idBean.getChargeProductOrderId());

        TlWxBean bean = new TlWxBean();
        bean.version = AppUtils.getAppInfo(mActivity).getVersionName();
        bean.AppName = "QHNUser";
        bean.Authorization = mToken;
        bean.platform = "android";
        bean.userChannelKey = App.CHANNEL_NAME;
        bean.productId = idBean.getProductId() + "";
        bean.payChannelId = selectPaymentType + "";
        bean.depositAmountStr = idBean.getDeposit() + "";
        bean.count = 1 + "";
        bean.couponId = idBean.getCouponId();
        // Amount is package price plus deposit, formatted with "#.##": 99.9 and 50 give "149.9",
        // and 100 and 0 give "100" because the pattern drops trailing zeros. The coupon travels
        // separately in couponId.
        double add1 = Double.parseDouble(idBean.getPackagePrice()) + Double.parseDouble(idBean.getDeposit());
        bean.Amount = new DecimalFormat("#.##").format(add1);
        bean.payVersion = "UnionPay";
        bean.packageName = idBean.getPackageName();
        // Reads mData, which is set here because the pay button can only be reached past
        // onViewClicked's null check.
        bean.orderType = mData.getRecentChargeType();
        bean.firm = "UUhDWA==";
        bean.chargeProductOrderId = idBean.getChargeProductOrderId();
        bean.rentOrderId = idBean.getRentOrderId();
        bean.depositFreeOrderNo = idBean.getFreeOrderNo();

        // Returns before mPayJson is built, so this route opens no mini program.
        if (selectPaymentType == 2 && "1".equals(idBean.getIfMayilian())) {
            rentPay(idBean);
            return;
        }
        mPayJson = new Gson().toJson(bean);
        if (selectPaymentType == 3) {
            // 微信小程序支付
            startWeChatPay(idBean);
        } else {
            // 支付宝小程序支付
            startAliPay(idBean, bean);
        }
    }

    /**
     * When the config flag is 1, it opens the Alipay mini program page "pages/pay/index" with the
     * payload and sets payFlag only if that call does not throw. Otherwise it falls back to
     * rentPay with the raw ids.
     */
    private void startAliPay(SimPayOrderIdBean bean, TlWxBean tlWxBean) {
        if (mIfAlipayJumpMiniApp == 1) {
            try {
                StringUtils.startAliPay(mActivity, "YOUR_ALIPAY_MINI_APP_ID", "pages/pay/index", tlWxBean);
                payFlag = true;
                flag = "payFlag";
            } catch (Exception e) {
                SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", 0);
            }
        } else {
            rentPay(bean);
        }
    }

    /**
     * A total of zero or less needs no WeChat step and goes to rentPay. Otherwise it checks in
     * turn that WeChat is installed, that its supported API level reaches the required minimum and
     * that the app opens, stopping with a toast at the first failure. Only then does it launch the
     * mini program and set payFlag.
     */
    private void startWeChatPay(SimPayOrderIdBean bean) {
        if (Double.parseDouble(bean.getTotalAmount()) <= 0) {
            rentPay(bean);
        } else {
            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            if (!api.isWXAppInstalled()) {
                SmartToast.showWarningToast(mActivity, "无法支付 , 请安装微信", 0);
                return;
            }
            // 微信客户端版本是否支持
            if (api.getWXAppSupportAPI() < 570425345) {
                SmartToast.showWarningToast(mActivity, "无法支付 , 请更新微信到最新版本", 0);
                return;
            } else if (!api.openWXApp()) {
                SmartToast.showWarningToast(mActivity, "无法支付 , 无法打开微信客户端", 0);
                return;
            }
            req.userName = mWeChartId;
            req.path = payPath + "?payJson=" + mPayJson;
            // miniprogramType selects which mini-program release the WeChat SDK opens, taken
            // app-wide from App.
            req.miniprogramType = App.miniprogramType;
            api.sendReq(req);
            payFlag = true;
            flag = "payFlag";
        }
    }

    /**
     * Sends the ids straight to the server without a mini program. An empty couponId or
     * freeOrderNo is sent as "", and channel 3 adds an openId entry. Recent charge type "0" is
     * paid as a first rent with ifMayilian included; any other type is paid as a renewal top-up.
     */
    private void rentPay(SimPayOrderIdBean bean) {

        HashMap<String, String> params = new HashMap<>();
        params.put("productId", bean.getProductId() + "");
        params.put("payChannelId", selectPaymentType + "");
        params.put("count", 1 + "");
        params.put("couponId", StringUtils.isEmptys(bean.getCouponId()) ? "" : bean.getCouponId());
        params.put("freeOrderNo", StringUtils.isEmptys(bean.getFreeOrderNo()) ? "" : bean.getFreeOrderNo());
        params.put("chargeProductOrderId", bean.getChargeProductOrderId());
        params.put("rentOrderId", bean.getRentOrderId() + "");

        if (selectPaymentType == 3) {
            params.put("openId", bean.getChargeProductOrderId());
        }

        if ("0".equals(mData.getRecentChargeType())) {
            params.put("ifMayilian", bean.getIfMayilian());
            mPresenter.orderRentPayOrder(params);
        } else {
            mPresenter.orderRenewalTopUp(params);
        }
    }

    /**
     * Position 1 shows the fee warning and 0 the no-fee text, both with the same buttons.
     * Confirming sends orderCancel with the simple order id and closes the popup, then success(2)
     * closes this screen.
     */
    private void setCancelOrder(int position) {
        MessageCenterDialog messageCenterDialog = null;
        switch (position) {
            case 0:
                messageCenterDialog = new MessageCenterDialog(mActivity, "温馨提示", "当前未产生手续费，是否确认取消？", true, "我知道了", "确认取消");
                break;
            case 1:
                messageCenterDialog = new MessageCenterDialog(mActivity, "温馨提示", "当前合同已生成，将扣除合同手续费5元，是否确认取消？", true, "我知道了", "确认取消");
                break;
        }
        messageCenterDialog.setListener(view -> {
            mPresenter.orderCancel(mData.getSimpleOrderId());
            mPopupView.dismiss();
            mPopupView = null;
        });
        // The confirm listener is attached before the popup is built, so it is in place when the
        // dialog shows.
        mPopupView = new XPopup.Builder(mActivity)
                .atView(new View(mActivity))
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        mPopupView = null;
                    }
                })
                .asCustom(messageCenterDialog);
        mPopupView.show();
    }

    /**
     * 成功
     */
    @Override
    public void success(int isRevoke) {
        if (isRevoke == 1) {
            //提交退租申请 成功
            mPresenter.getSimplenessOrderInfo(mCarRentOrderId);
            showSuccess("已为您申请退租成功，请等待运维审核！");
        } else if (isRevoke == 2) {
            //取消订单
            finish();
        } else if (isRevoke == 3) {
            //刷新
            mPresenter.getSimplenessOrderInfo(mCarRentOrderId);
            showSuccess("取消退租成功");
        }
    }


}
