/*
 * Confirms a rental or renewal order for a chosen package and drives the payment that follows. On
 * start it opens a package picker built from the serializable "data" extra, and asks the presenter
 * for app config and a WeChat mini-program pay path. Choosing a package or a deposit mode (cash
 * deposit, WeChat free deposit or Alipay free deposit) re-renders the price views. Commit either
 * starts a free-deposit authorization or asks for a pre-pay order id; that id opens a PayDialog
 * whose channel is routed by goPay to a WeChat mini-program, an Alipay mini-app or a server call
 * built in rentPay. Flags set before leaving for an external app make onResume query the outcome
 * once when the user comes back.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.velvelix.app.base.dialog.PayDialog;
import com.velvelix.app.core.App;
import com.velvelix.app.core.Contacts;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.OrderRenewalTopUpBean;
import com.velvelix.app.entity.OrderRentPayOrderBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.RentOrderRentPreBean;
import com.velvelix.app.entity.SimPayOrderIdBean;
import com.velvelix.app.entity.TlWxBean;
import com.velvelix.app.entity.WXScoreOrderBean;
import com.velvelix.app.entity.WxPayPathBean;
import com.velvelix.app.entity.ZFBScoreOrderBean;
import com.velvelix.app.model.me.ui.activity.SelectCouponActivity;
import com.velvelix.app.model.vehicle.contract.SimConfirmVehicleOrderContract;
import com.velvelix.app.model.vehicle.presenter.SimConfirmVehicleOrderPresenter;
import com.velvelix.app.model.vehicle.ui.dialog.MenuDialog;
import com.velvelix.app.util.AppUtils;
import com.velvelix.app.util.BigDecimalUtil;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.payutils.AliPayUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter results come back through the contract callbacks below; success(int) carries status
 * codes that either continue to the pre-pay step or poll the Alipay free-deposit result.
 */
public class SimplenessConfirmVehicleOrderActivity extends BaseActivity implements SimConfirmVehicleOrderContract.ConfirmVehicleOrderView {

    /**
     * Shows the refund rules of the selected package; setMenuPackage makes it and the divider
     * below visible.
     */
    @BindView(R.id.tv_menu_ts)
    TextView tvMenuTs;
    @BindView(R.id.v_line)
    View vLine;

    @BindView(R.id.specPhoto)
    ImageView mSpecPhoto;

    @BindView(R.id.storeName)
    TextView mStoreName;

    @BindView(R.id.specName)
    TextView mSpecName;

    @BindView(R.id.packagePrice)
    TextView mPackagePrice;
    @BindView(R.id.selectDeposit)
    TextView mSelectDeposit;

    @BindView(R.id.select_deposit_iv)
    ImageView mSelectDepositIv;
    @BindView(R.id.allPrice)
    TextView mAllPrice;
    @BindView(R.id.paymentPrice)
    TextView mPaymentPrice;
    @BindView(R.id.bottom_layout)
    View mBottomLayout;


    @BindView(R.id.tv_check_menu_name)
    TextView tvCheckMenuName;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_dy)
    TextView tvDy;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Pre-rent data from the intent, holding the package list, shop name and owed amount;
     * showDepositFree and onActivityResult dereference it without a null check.
     */
    private RentOrderRentPreBean rentPreBean;

    @BindView(R.id.root_view)
    View mRootView;

    private SimConfirmVehicleOrderPresenter mPresenter;
    private MenuDialog menuDialog;
    /**
     * Read from the "type" intent extra; besides toggling clMy, it is sent as orderType and picks
     * the rent or renewal call in rentPay.
     */
    private String type;

    /**
     * Filled by getConfigByCode; 1 sends non-WeChat payments to the Alipay mini-app, any other
     * value (including 0 before the config arrives) sends them through rentPay.
     */
    private int mIfAlipayJumpMiniApp;

    //type为0是租电，否则为续租
    @BindView(R.id.cl_my)
    ConstraintLayout clMy;
    /**
     * Rent order id of the latest goPay call; the result screens opened after payment receive it
     * as "carRentOrderId".
     */
    private String noOrderId;
    /**
     * Freeze id of an Alipay free-deposit order; used for result polling and sent as the
     * free-order number when selectFreeType is 2.
     */
    private String mFreezeId;

    @BindView(R.id.coupon_tv)
    TextView mCouponTv;

    @BindView(R.id.select_wx_free_deposit_btn)
    LinearLayout selectWxFreeDepositBtn;
    @BindView(R.id.select_wx_free_deposit_iv)
    ImageView mSelectWXFreeDepositIv;
    @BindView(R.id.select_zfb_free_deposit_btn)
    LinearLayout selectZfbFreeDepositBtn;
    @BindView(R.id.select_zfb_free_deposit_iv)
    ImageView mSelectZFBFreeDepositIv;

    @BindView(R.id.deposit)
    TextView deposit;

    /**
     * Current pay popup, reset to null by its dismiss callback so that a new pre-pay id can
     * replace an open dialog.
     */
    private BasePopupView mPopupView;

    /**
     * An empty id and a zero amount mean no coupon; onActivityResult fills these and
     * showDepositFree subtracts couponAmount from the totals.
     */
    private String couponId = "";
    private double couponAmount = 0;
    private String couponAmountName = "";

    /**
     * Package picked in MenuDialog; it stays null until a pick is made, and onViewClicked blocks
     * coupon and commit while it is null.
     */
    private RentOrderRentPreBean.PackageListBean packageListBean;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .addTag("PicAndColor")
                .init();
        // The toolbar back arrow closes the screen without setting a result.
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * Deposit mode: 0 pays the cash deposit, 1 uses WeChat free deposit, 2 uses Alipay free
     * deposit; goPay and showDepositFree branch on it.
     */
    private int selectFreeType = 0;
    /**
     * Pay channel id, replaced by the PayDialog choice; in goPay 3 takes the WeChat mini-program
     * route and other values take the Alipay mini-app route or rentPay.
     */
    private int selectPaymentType = 2;

    @Override
    protected void initView(Bundle savedInstanceState) {
        rentPreBean = (RentOrderRentPreBean) getIntent().getSerializableExtra("data");

        type = getIntent().getStringExtra("type");

        if ("0".equals(type)) {
            clMy.setVisibility(View.VISIBLE);
        } else {
            clMy.setVisibility(View.GONE);
        }
        // Without the extra no picker opens, and every click then stops at the no-package check in
        // onViewClicked.
        if (rentPreBean != null) {
            showMenuDialog(rentPreBean.getPackageList());
        }
        // The config and pay path replies arrive later through getConfigByCode and setWxPayPath,
        // so a payment started before them sees a zero flag and a null path.
        mPresenter = new SimConfirmVehicleOrderPresenter(this);
        mPresenter.onStart();
        mPresenter.showConfigByCode();
        mPresenter.getPayPath();
    }

    /**
     * Builds a new dialog on each call; a null pick shows an error and leaves the dialog open,
     * while a real pick is applied and closes it.
     */
    private void showMenuDialog(List<RentOrderRentPreBean.PackageListBean> data) {
        menuDialog = new MenuDialog(this, R.style.MyDialogStyle, data);
        menuDialog.setCheckListener(item -> {
            if (item == null) {
                showError("请选择套餐");
            } else {
                setMenuPackage(item);
                menuDialog.dismiss();
            }
        });
        menuDialog.show();
    }

    /**
     * Fills the order views from the package: refundFlag 0 gives the no-refund text, any other
     * value the early and overdue per-day deductions. mStoreName receives the spec name and
     * mSpecName the shop name.
     */
    private void setMenuPackage(final RentOrderRentPreBean.PackageListBean item) {
        this.packageListBean = item;
        tvMenuTs.setVisibility(View.VISIBLE);
        vLine.setVisibility(View.VISIBLE);
        if (item.getRefundFlag() == 0) {
            tvMenuTs.setText("当前套餐不支持退租金");
        } else
            tvMenuTs.setText("提前退租，扣除" + item.getEarlyEndAmount() + "元/天；逾期退租，扣除 " + item.getOverdueAmount() + "元/天");

        mStoreName.setText(item.getSpecName());
        GlideUtil.setImageUrl(item.getSpecPhoto(), mSpecPhoto);
        mSpecName.setText(rentPreBean.getShopName() + "");
        tvDy.setText("电池电压：" + item.getNominalVoltage() + "V");
        tvCheckMenuName.setText(item.getPackageName());

        tvDay.setText(item.getLeaseTime() + "天");
        tvMoney.setText("￥" + item.getPackagePrice());

        mPackagePrice.setText("￥" + item.getPackagePrice());
        mSelectDeposit.setText("￥" + item.getDeposit());
        deposit.setText("￥" + item.getDeposit());
        //默认选中押金支付
        selectFreeType = 0;
        // Re-renders the icons and totals for cash deposit, so choosing a package drops any
        // earlier free-deposit choice.
        showDepositFree(selectFreeType);
    }

    /**
     * Order number of the WeChat free-deposit authorization; onResume queries it, and goPay sends
     * it as the free-order number when selectFreeType is 1.
     */
    private String mWxOrderNo;

    @Override
    public void getWXScoreOrder(WXScoreOrderBean wxScoreOrderBean) {
        mWxOrderNo = wxScoreOrderBean.getOrderNo();
        IWXAPI wxapi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID");
        // 判断当前微信版本是否支持该功能
        if (wxapi.getWXAppSupportAPI() >= 620889344) {
            if (wxScoreOrderBean.getSign() != null) {
                //构造打开微信开放能力的Req
                WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
                //指定打开微信开放页面
                req.businessType = "wxpayScoreUse";
                //使用接口下发的数据对Req中query参数进行赋值
                try {

                    // Each field is URL-encoded so separators inside values cannot split the query
                    // string.
                    req.query = "mch_id=" + URLEncoder.encode(wxScoreOrderBean.getMchId(), "utf-8")
                            + "&package=" + URLEncoder.encode(wxScoreOrderBean.getPackageX(), "utf-8")
                            + "&timestamp=" + URLEncoder.encode(wxScoreOrderBean.getTimestamp(), "utf-8")
                            + "&nonce_str=" + URLEncoder.encode(wxScoreOrderBean.getNonceStr(), "utf-8")
                            + "&sign_type=" + URLEncoder.encode(wxScoreOrderBean.getSignType(), "utf-8")
                            + "&sign=" + URLEncoder.encode(wxScoreOrderBean.getSign());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                //在调用sendReq前，需要给extInfo赋值
                req.extInfo = "{\"miniProgramType\": 0}";     //0表示正式版本小程序
                //调用微信开放SDK的WXApi对象的sendReq接口打开微信
                wxapi.sendReq(req);
                exemptDepositPay = 1;
            } else {
                showError("数据异常");
            }
        } else {
            showError("请升级微信版本");
        }

    }

    /**
     * Resolves the free-order number from selectFreeType, builds the TlWxBean request and routes
     * it. Trace: mode 0 with channel 2 goes straight to rentPay; channel 3 with a shown payment of
     * "¥12.50" parses 12.50, which is above zero, so the WeChat mini-program opens; "¥0.00" falls
     * back to rentPay.
     */
    private void goPay(SimPayOrderIdBean bean) {
        noOrderId = bean.getRentOrderId();

        //设置请求freeOrderNo
        String mFreeOrderNo = "";
        if (selectFreeType == 0) {
            mFreeOrderNo = "";
        } else if (selectFreeType == 1) {
            mFreeOrderNo = mWxOrderNo;
        } else if (selectFreeType == 2) {
            mFreeOrderNo = mFreezeId;
        }
        // Kept for showPayResult in onResume; Long.parseLong throws NumberFormatException if the
        // id is not a plain number.
        merchantOrderNo = Long.parseLong(bean.getChargeProductOrderId());

        TlWxBean tlWxBean = new TlWxBean();
        tlWxBean.productId = "" + packageListBean.getProductId();
        tlWxBean.rentOrderId = bean.getRentOrderId();
        tlWxBean.chargeProductOrderId = bean.getChargeProductOrderId();
        tlWxBean.depositAmountStr = "" + packageListBean.getDeposit();
        tlWxBean.packageName = packageListBean.getPackageName();
        // The amount is read back from the displayed payment text, so it is whatever
        // showDepositFree last rendered; "¥110.00" becomes "110.00".
        tlWxBean.Amount = mPaymentPrice.getText().toString().trim().replaceAll("¥", "");
        tlWxBean.couponId = couponId;
        tlWxBean.payChannelId = selectPaymentType + "";
        tlWxBean.version = AppUtils.getAppInfo(mActivity).getVersionName();
        tlWxBean.AppName = "QHNUser";
        tlWxBean.Authorization = mToken;
        tlWxBean.platform = "android";
        tlWxBean.firm = "UUhDWA==";
        tlWxBean.count = "1";
        tlWxBean.depositFreeOrderNo = mFreeOrderNo;
        tlWxBean.userChannelKey = App.CHANNEL_NAME;
        tlWxBean.payVersion = "UnionPay";
        tlWxBean.orderType = type;
        if (selectFreeType == 0 && selectPaymentType == 2) {
            rentPay(bean);
        } else {
            // The serialized bean is appended as the payJson value of the mini-program path below.
            mPayJson = new Gson().toJson(tlWxBean);
            if (selectPaymentType == 3) {
                if (Double.parseDouble(mPaymentPrice.getText().toString().trim().replaceAll("¥", "")) > 0){
                    IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    // Checks run in order: WeChat installed, support level at or above a fixed
                    // threshold, app opens; each failure shows a warning and returns before
                    // payFlag is set.
                    if (!api.isWXAppInstalled()) {
                        SmartToast.showWarningToast(mActivity, "无法支付 , 请安装微信", Toast.LENGTH_SHORT);
                        return;
                    } else if (api.getWXAppSupportAPI() < 0x22000001) {
                        SmartToast.showWarningToast(mActivity, "无法支付 , 请更新微信到最新版本", Toast.LENGTH_SHORT);
                        return;
                    } else if (!api.openWXApp()) {
                        SmartToast.showWarningToast(mActivity, "无法支付 , 无法打开微信客户端", Toast.LENGTH_SHORT);
                        return;
                    }
                    req.userName = mWeChartId; // 调起小程序id
                    req.path = payWxPath + "?payJson=" + mPayJson;    // 调起小程序路径
                    req.miniprogramType = App.miniprogramType;//正式版:0，测试版:1，体验版:2
                    api.sendReq(req);
                    // Makes onResume query the payment result once when the user returns from
                    // WeChat.
                    payFlag = true;
                }else {
                    rentPay(bean);
                }


            } else {
                // With the Alipay mini-app flag, the bean is handed to the mini-app; if launching
                // throws, a warning is shown and payFlag stays false.
                if (mIfAlipayJumpMiniApp == 1) {
                    try {
                        StringUtils.startAliPay(mActivity, "YOUR_ALIPAY_MINI_APP_ID", "pages/pay/index", tlWxBean);
                        payFlag = true;
                    } catch (Exception e) {
                        SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", Toast.LENGTH_SHORT);
                    }
                } else {
                    rentPay(bean);
                }

            }
        }

    }

    /**
     * Sends the pay request to the server through the presenter; its reply comes back in
     * getVehicleRentPayOrder for type "0" or getRenewalTopup otherwise. The free-order number here
     * comes from the server bean, with null or empty turned into "".
     */
    private void rentPay(SimPayOrderIdBean bean) {
        HashMap map = new HashMap<>();
        map.put("productId", "" + packageListBean.getProductId());
        map.put("couponId", couponId);
        map.put("payChannelId", selectPaymentType + "");
        map.put("rentOrderId", "" + bean.getRentOrderId());
        map.put("chargeProductOrderId", bean.getChargeProductOrderId());
        map.put("count", "1");
        if (selectPaymentType == 3) {
            // Channel 3 also carries the charge product order id under "openId".
            map.put("openId", bean.getChargeProductOrderId());
        }
        map.put("freeOrderNo", StringUtils.isEmptys(bean.getFreeOrderNo()) ? "" : bean.getFreeOrderNo());
        if ("0".equals(type)) {
            map.put("ifMayilian", bean.getIfMayilian());
            mPresenter.showVehicleRentPayOrder(map);
        } else {
            mPresenter.showRenewalTopup(map);
        }
    }


    @Override
    public void getVehiclePrePayOrderId(SimPayOrderIdBean bean) {
        // Dismissing first keeps a single pay dialog on screen when a new id arrives.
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
                })
                .asCustom(payDialog);
        mPopupView.show();
        payDialog.setListener((view, payType) -> {
            selectPaymentType = payType;
            goPay(bean);
        });

    }

    @Override
    public void getVehicleRentPayOrder(OrderRentPayOrderBean bean) {
        if (bean.getPayString().equals("SUCCESS")) {
            Intent intent = new Intent(mActivity, SimplenessOrderDetailsActivity.class);
            intent.putExtra("carRentOrderId", noOrderId);
            startActivity(intent);
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + bean.getPayString())));
                Log.d("aaaaaaaa", "打开支付宝");
            } catch (Exception e) {
                SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", Toast.LENGTH_SHORT);
            }
            payFlag = true;

        }

    }

    @Override
    public void getRenewalTopup(OrderRenewalTopUpBean orderRenewalTopUpBean) {
        if (orderRenewalTopUpBean.getPayString().equals("SUCCESS")) {
            Intent intent = new Intent(this, SimplenessOrderDetailsActivity.class);
            intent.putExtra("carRentOrderId", orderRenewalTopUpBean.getRentOrderId());
            startActivity(intent);
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + orderRenewalTopUpBean.getPayString())));
            } catch (Exception e) {
                SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", Toast.LENGTH_SHORT);
            }
            payFlag = true;
        }
    }

    @Override
    public void getPayResult(QueryRentPayBean queryRentPayBean) {
        queryRentPayBean.getPayStatus().equalsIgnoreCase("SUCCESS");
        if (noOrderId != null && !"".equals(noOrderId)) {
            Intent intent = new Intent(mActivity, SimplenessOrderDetailsActivity.class);
            intent.putExtra("carRentOrderId", noOrderId);
            startActivity(intent);
            this.finish();
        }
    }

    /**
     * 查询APP根据编码的配置项 通过参数设置的配置项标识
     *
     * @param bean
     */
    @Override
    public void getConfigByCode(QhcxAppSettingsBean bean) {
        mIfAlipayJumpMiniApp = bean.getIfAlipayJumpMiniApp();
    }

    @Override
    public void getZFBScoreOrderBean(ZFBScoreOrderBean bean) {
        if (bean != null) {
            mFreezeId = bean.getFreezeId();
            //支付宝免押创建订单成功调起支付宝支付授权结果
            AliPayUtils.payAli(mActivity, bean.getOrderBody(), new AliPayUtils.PayStatesListener() {
                @Override
                public void paySuccess(String status) {
                    PayStatusNum = 0;
                    mPresenter.showZFBScoreOrderResult(mFreezeId);
                }

                @Override
                public void payFailed(String status) {
                    showSuccess("支付宝免押授权失败，请选择押金支付！");
                }
            });
        }
    }

    private String mWeChartId;
    private String payWxPath;

    @Override
    public void setWxPayPath(WxPayPathBean wxPayPathBean) {
        payWxPath = wxPayPathBean.getSimplePayJumpPath();
        mWeChartId = wxPayPathBean.getGhId();
    }

    private String mFreeOrderNo;

    @Override
    public void payResultFailed() {
        startActivity(new Intent(mActivity, SimplenessOrderDetailsActivity.class).putExtra("carRentOrderId", noOrderId));
    }

    /**
     * Set when the user leaves for an external payment; onResume consumes it with one result
     * query.
     */
    private boolean payFlag = false;
    /**
     * Charge product order id parsed in goPay, used as the key of that query.
     */
    private long merchantOrderNo;
    /**
     * 1 while a WeChat free-deposit authorization is pending; onResume resets it after one query.
     */
    private int exemptDepositPay = 0;

    @Override
    public void success(int payStatus) {
        switch (payStatus) {
            case 1:
                mPresenter.showVehiclePrePayOrderId();
                break;
            case 2:
                dismissDialog();
                mPresenter.showVehiclePrePayOrderId();
                break;
            case -2:
                //支付宝免押结果轮询，最多重试10次
                if (PayStatusNum == 10) {
                    dismissDialog();
                    showSuccess("支付宝免押授权失败，请选择押金支付！");
                    PayStatusNum = 0;
                } else {
                    // One query per second, so the user waits about 10 seconds before the failure
                    // message. The counter resets on that give-up and when a new poll starts.
                    new Handler().postDelayed(() -> {
                        mPresenter.showZFBScoreOrderResult(mFreezeId);
                    }, 1000);
                    PayStatusNum++;
                }
                break;

        }
    }


    /**
     * Number of Alipay free-deposit queries scheduled in the current poll.
     */
    private int PayStatusNum = 0;

    public void payError() {


    }

    @Override
    protected void onResume() {
        super.onResume();
        if (exemptDepositPay == 1) {
            mPresenter.showWXScoreOrderResult(mWxOrderNo);
            exemptDepositPay = 0;
        }
        if (payFlag) {
            mPresenter.showPayResult(merchantOrderNo);
            payFlag = false;
        }
    }

    private String mPayJson;

    @OnClick({R.id.commit_btn, R.id.cl_menu_title, R.id.select_deposit_btn, R.id.coupon_tv, R.id.select_wx_free_deposit_btn, R.id.select_zfb_free_deposit_btn})
    public void onViewClicked(View view) {

        if (rentPreBean == null || rentPreBean.getPackageList() == null || rentPreBean.getPackageList().size() == 0) {
            showError("暂无套餐,请联系客服添加套餐");
            return;
        }
        if (packageListBean == null && (view.getId() == R.id.coupon_tv || view.getId() == R.id.commit_btn)) {
            showError("请选择套餐");
            return;
        }
        switch (view.getId()) {
            case R.id.select_wx_free_deposit_btn:
                selectFreeType = 1;
                showDepositFree(selectFreeType);
                break;
            case R.id.select_deposit_btn:
                selectFreeType = 0;
                showDepositFree(selectFreeType);
                break;
            case R.id.select_zfb_free_deposit_btn:
                selectFreeType = 2;
                showDepositFree(selectFreeType);
                break;
            case R.id.coupon_tv:
                // The request code is matched in onActivityResult.
                startActivityForResult(new Intent(mActivity, SelectCouponActivity.class)
                        .putExtra("storePackageId", packageListBean.getProductId() + ""), Contacts.ActivityResult.SELECT_COUPON);
                break;
            case R.id.commit_btn:
                // WeChat free deposit asks for a score order (answered in getWXScoreOrder), Alipay
                // free deposit asks for a freeze order with the product id and deposit (answered
                // in getZFBScoreOrderBean), and cash deposit goes straight to the pre-pay id
                // request.
                if (selectFreeType == 1) {
                    mPresenter.showWXScoreOrder(packageListBean.getProductId());
                } else if (selectFreeType == 2) {
                    mPresenter.showZFBScoreOrder(packageListBean.getProductId(), packageListBean.getDeposit(), 1, 1);
                } else {
                    mPresenter.showVehiclePrePayOrderId();
                }
                break;
            case R.id.cl_menu_title:
                if (rentPreBean != null) {
                    showMenuDialog(rentPreBean.getPackageList());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == Contacts.ActivityResult.SELECT_COUPON) {
            couponId = data.getStringExtra("couponId");
            couponAmount = data.getDoubleExtra("couponAmount", 0);
            couponAmountName = data.getStringExtra("couponAmountName");

            if (rentPreBean.getPackageList() == null || rentPreBean.getPackageList().size() == 0) {
                showError("暂无套餐,请联系客服添加套餐");
                return;
            }
            mPackagePrice.setText("¥" + NumUtil.customFormat00(packageListBean.getPackagePrice()));
            showDepositFree(selectFreeType);
            mCouponTv.setText(couponAmountName.equals("") ? "" : "-¥" + couponAmountName);
        }
    }

    /**
     * Renders icons and totals for the deposit mode. Cash deposit, price 100, deposit 50, coupon
     * 10, owed 0: the total is 100 + 50 - 10 = 140 and the payment is also 140; with 20 owed the
     * payment becomes 160. A nonzero mayilianType shows only the deposit as the total.
     */
    private void showDepositFree(int selectType) {
        if (rentPreBean.getPackageList() == null || rentPreBean.getPackageList().size() == 0) {
            showError("暂无套餐,请联系客服添加套餐");
            return;
        }
        if (packageListBean == null) {
            showError("请套餐");
            return;
        }
        switch (selectType) {
            // Free deposit shows a zero deposit; the total is price minus coupon for mayilianType
            // 0 and "0.00" otherwise, and the payment is owed amount plus price minus coupon.
            case 1:
                mSelectWXFreeDepositIv.setImageResource(R.drawable.ic_check_v2);
                mSelectZFBFreeDepositIv.setImageResource(R.drawable.ic_uncheck_v2);
                mSelectDepositIv.setImageResource(R.drawable.ic_uncheck_v2);
                mSelectDeposit.setText("¥0.00");
                mAllPrice.setText("¥" + (packageListBean.getMayilianType() == 0 ?
                        BigDecimalUtil.sub(packageListBean.getPackagePrice(), couponAmount, 2) :
                        "0.00"));
                mPaymentPrice.setText("¥" + BigDecimalUtil.sub((rentPreBean.getOweAmount() != 0 ?
                                BigDecimalUtil.add(rentPreBean.getOweAmount(), packageListBean.getPackagePrice()) :
                                packageListBean.getPackagePrice())
                        , couponAmount, 2));
                break;
            case 2:
                mSelectWXFreeDepositIv.setImageResource(R.drawable.ic_uncheck_v2);
                mSelectZFBFreeDepositIv.setImageResource(R.drawable.ic_check_v2);
                mSelectDepositIv.setImageResource(R.drawable.ic_uncheck_v2);
                mSelectDeposit.setText("¥0.00");
                mAllPrice.setText("¥" + (packageListBean.getMayilianType() == 0 ?
                        BigDecimalUtil.sub(packageListBean.getPackagePrice(), couponAmount, 2) :
                        "0.00"));
                mPaymentPrice.setText("¥" + BigDecimalUtil.sub((rentPreBean.getOweAmount() != 0 ?
                                BigDecimalUtil.add(rentPreBean.getOweAmount(), packageListBean.getPackagePrice()) :
                                packageListBean.getPackagePrice())
                        , couponAmount, 2));
                break;
            default:
                mSelectWXFreeDepositIv.setImageResource(R.drawable.ic_uncheck_v2);
                mSelectZFBFreeDepositIv.setImageResource(R.drawable.ic_uncheck_v2);
                mSelectDepositIv.setImageResource(R.drawable.ic_check_v2);
                mSelectDeposit.setText("¥" + NumUtil.customFormat00(packageListBean.getDeposit()));
                if (packageListBean.getMayilianType() == 0) {
                    mAllPrice.setText("¥" + BigDecimalUtil.sub(BigDecimalUtil.add(packageListBean.getPackagePrice(), packageListBean.getDeposit()), couponAmount, 2));
                } else {
                    mAllPrice.setText("¥" + NumUtil.customFormat00(packageListBean.getDeposit()));
                }
                mPaymentPrice.setText("¥" + BigDecimalUtil.sub((rentPreBean.getOweAmount() != 0 ?
                                BigDecimalUtil.add(rentPreBean.getOweAmount(), BigDecimalUtil.add(packageListBean.getPackagePrice(), packageListBean.getDeposit())) :
                                BigDecimalUtil.add(packageListBean.getPackagePrice(), packageListBean.getDeposit()))
                        , couponAmount, 2));
                break;
        }
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_simp_confirmvehicleorder;
    }

}
