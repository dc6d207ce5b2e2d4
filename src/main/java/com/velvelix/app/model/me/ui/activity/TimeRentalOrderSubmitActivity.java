/*
 * Shows a time-based rental package for the vehicle named by the "ueSn" extra and runs the deposit
 * and payment steps that end in a battery take. On start the presenter loads a config flag and
 * pre-order data, and the response fills the price labels and a horizontal list of packages.
 * Submitting opens a dialog with three choices: a WeChat score deposit-free order, an Alipay
 * freeze, or paying the deposit through a chosen channel. Each choice leads to a rental order id
 * and then to goPay, which hands off to WeChat, Alipay or the server. When control returns from an
 * external app, onResume polls the result using the shared flags freeDeposit, payFlag and
 * exemptDepositPay. A confirmed payment calls showBatteryTake, and getBatteryTake then opens the
 * exchange screen.
 */
package com.velvelix.app.model.me.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.velvelix.app.databinding.ActivityTimeRentalOrderSubmitBinding;
import com.velvelix.app.entity.CarOrderRentPreBean;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.PayOrderIdBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.RentOrderEntity;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.TlWxBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.entity.WXScoreOrderBean;
import com.velvelix.app.entity.ZFBScoreOrderBean;
import com.velvelix.app.model.battery.ui.activity.EleOpenExchangeActivity;
import com.velvelix.app.model.me.contract.TimeRentalOrderSubmitContract;
import com.velvelix.app.model.me.presenter.TimeRentalOrderSubmitPresenter;
import com.velvelix.app.model.me.ui.adapter.PeopleRentCarMenuAdapter;
import com.velvelix.app.model.me.ui.dialog.DepositDialog;
import com.velvelix.app.model.vehicle.ui.activity.ConfirmVehicleOrderActivity;
import com.velvelix.app.util.AppUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.payutils.AliPayUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TimeRentalOrderSubmitActivity extends BaseActivity implements TimeRentalOrderSubmitContract.TimeRentalOrderSubmitView, View.OnClickListener {
    private ActivityTimeRentalOrderSubmitBinding mBinding;
    private TimeRentalOrderSubmitPresenter mPresenter;
    /**
     * Channel id sent as payChannelId. It starts at 2 and is overwritten by the id the PayDialog
     * reports. In goPay the value 3 takes the WeChat mini program branch, and any other value
     * takes the Alipay branch.
     */
    private int selectPaymentType = 2;
    private PeopleRentCarMenuAdapter menuAdapter;
    /**
     * Filled by showCarOrderRentPre. productId, packageName and deposit are all read from it.
     */
    private CarOrderRentPreBean.CivilTimerPackageBean packageBean;
    private String packageName;
    private String productId, mUeSnStr, noOrderId, mFreezeId, mPayJson, mWeChartId, mJumpPath, mWxOrderNo;
    private double deposit;
    /**
     * Deposit mode chosen in the deposit dialog: 1 pays the deposit, 2 uses an Alipay freeze, 3
     * uses a WeChat score order. goPay and onResume branch on it.
     */
    private int freeDeposit = 1;
    /**
     * Set when control leaves for an external payment app. onResume then queries the result for
     * merchantOrderNo once and clears it.
     */
    private boolean payFlag = false;
    /**
     * Parsed from chargeProductOrderId in goPay and passed to showPayResult when the user returns.
     */
    private long merchantOrderNo;
    /**
     * Counts the Alipay freeze-result retries scheduled by success(-2).
     */
    private int PayStatusNum = 0;
    /**
     * Set to 1 once a WeChat score request has been sent. onResume uses it to query that order's
     * result.
     */
    private int exemptDepositPay = 0;
    /**
     * Config value from getConfigByCode. 1 sends deposit payments on non-WeChat channels through
     * the Alipay mini app.
     */
    private int mIfAlipayJumpMiniApp;
    /**
     * mPopupView holds whichever deposit, pay or notice popup is showing, and each onDismiss
     * callback resets it to null. mOrderPopupView is kept apart for the unfinished-order notice.
     */
    private BasePopupView mPopupView, mOrderPopupView;
    /**
     * The pause, resume and destroy hooks act on this client only when it is non-null.
     */
    private AMapLocationClient mLocationClient = null;
    private boolean isInitCurrentLocation = false;
    private double mMyLatitude = 0, mMyLongitude = 0;
    @Override
    protected int getChildContentViewId() {
        // Returns 0, and the layout is inflated through view binding in getChildContentView
        // instead.
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter must exist before setCurrentLocationLatLng runs, because that call goes
        // through it. showConfigByCode's reply sets mIfAlipayJumpMiniApp.
        mPresenter = new TimeRentalOrderSubmitPresenter(this);
        mPresenter.onStart();
        mPresenter.showConfigByCode();

        // Read before the pre-order request because it is the only key sent. If the extra is
        // absent, null goes into the map.
        mUeSnStr = getIntent().getStringExtra("ueSn");
        setCurrentLocationLatLng();

        // Horizontal list that shows the packages filtered in showCarOrderRentPre.
        menuAdapter = new PeopleRentCarMenuAdapter(R.layout.item_car_menu);
        mBinding.reMenu.setAdapter(menuAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.reMenu.setLayoutManager(manager);

        mBinding.liSubmit.setOnClickListener(this);
        mBinding.vBlack.setOnClickListener(this);

        // 车型切换
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every tap opens ConfirmVehicleOrderActivity with the same ueSn whatever the
                // position, and this screen stays on the back stack.
                startActivity(new Intent(mActivity, ConfirmVehicleOrderActivity.class)
                        .putExtra("ueSn", mUeSnStr));
            }
        });
    }

    /**
     * 提交dialog
     */
    private void showDepositDialog() {
        // Closes any popup still showing before the deposit dialog replaces the reference.
        if (mPopupView != null) {
            mPopupView.dismiss();
        }
        DepositDialog dialog = new DepositDialog(mActivity);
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
        // The listener is attached after show(). The WeChat choice continues in showWXScoreOrder,
        // the Alipay choice in showZFBScoreOrderBean, and pay_deposit opens a second dialog.
        dialog.setListener(v -> {
            switch (v.getId()) {
                case R.id.li_wx:
                    freeDeposit = 3;
                    mPresenter.getWXScoreOrder(productId);
                    mPopupView.dismiss();

                    break;
                case R.id.li_zfb:
                    freeDeposit = 2;
                    // productId is already a String, so the "" prefix leaves it unchanged. The
                    // deposit amount goes with the freeze request.
                    mPresenter.getZFBScoreOrder(""+productId, deposit, 1, 1);
                    mPopupView.dismiss();
                    break;
                case R.id.pay_deposit:
                    freeDeposit = 1;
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

                    payDialog.setListener(new PayDialog.onDialogListener() {
                        @Override
                        public void onDialogClick(View view, int id) {
                            // The chosen channel id is stored before the order request so that
                            // goPay reads it when the reply arrives through
                            // getVehiclePrePayOrderId.
                            selectPaymentType = id;
                            mPresenter.showVehiclePrePayOrderId();
                        }
                    });
                    break;
            }
        });
    }
    /**
     * 获取预下单参数
     */
    private void setCurrentLocationLatLng() {
        // Builds the pre-order request with ueSn as its only entry. The reply arrives in
        // showCarOrderRentPre.
        HashMap<String, String> map = new HashMap<>();
        map.put("ueSn", mUeSnStr);
        mPresenter.getCarOrderRentPre(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_title)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected View getChildContentView() {
        mBinding = ActivityTimeRentalOrderSubmitBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * 查询电池信息响应
     */
    @Override
    public void getBatteryTake(ScanBatteryBean bean, String cabinetSn) {
        // This one request code switches to a dialog that offers Bluetooth because of a weak
        // signal. Its confirm button opens the exchange screen with the cabinet serial and the
        // Bluetooth MAC, and this activity stays open.
        if ("101000007".equals(bean.getRequestCode())) {
            MessageCenterDialog dialog = new MessageCenterDialog(mActivity, "提示",
                    "当前信号较弱，您可使用蓝牙继续操作", true, "关闭", "使用蓝牙换电");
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
            dialog.setListener(v -> {
                switch (v.getId()) {
                    case R.id.Confirm:
                        startActivity(new Intent(mActivity, EleOpenExchangeActivity.class)
                                .putExtra("cabinetSn", cabinetSn).putExtra("mac", bean.getBlueMac()));
                        break;
                    case R.id.cancel:
                        dialog.dismiss();
                        mPopupView = null;
                        break;
                }
            });
        } else {
            // Otherwise a non-empty taskId opens the exchange screen with that task and closes
            // this one. An empty taskId only shows a network error.
            if (!StringUtils.isEmptys(bean.getTaskId())) {
                // 调起开仓接口
                startActivity(new Intent(mActivity, EleOpenExchangeActivity.class)
                        .putExtra("taskId", bean.getTaskId()));
                finish();
            } else {
                showError("网络状态不佳，请稍后重试");
            }
        }
    }

    @Override
    public void showCarOrderRentPre(CarOrderRentPreBean bean) {
        // A null bean changes nothing. After that check the civil timer package is read without
        // its own null check.
        if (bean != null) {
            packageBean = bean.getCivilTimerPackage();
            packageName = packageBean.getPackageName();
            // Concatenating with "" turns the product id into a String. For example, 12 becomes
            // "12".
            productId = "" + packageBean.getProductId();
            deposit = packageBean.getDeposit();
            // A value of "1" means an order is still open. Its id is kept in noOrderId and a
            // notice is shown.
            if ("1".equals(bean.getIfExistNotCompleteOrder())) {
                noOrderId = bean.getNotCompleteCarOrderId();
                setCancelOrder(bean.getNotCompleteCarOrderId());
            }
            mBinding.tvStoreName.setText(bean.getStoreName());
            // Both labels use the same startPriceLimit. With a limit of 2 they read "includes 2
            // hours" and "beyond 2 hours".
            mBinding.startMin.setText("起步价（含" + packageBean.getStartPriceLimit() + "小时）");
            mBinding.tvStartMoney.setText(packageBean.getStartPrice());
            mBinding.tvTimeMin.setText("时长费（超出" + packageBean.getStartPriceLimit() + "小时）");
            mBinding.tvTimeMoney.setText(packageBean.getDurationFee());
            mBinding.tvBigMoney.setText(packageBean.getTopPriceLimit());

            List<CarOrderRentPreBean.PackageListBean> packageList = bean.getPackageList();
            List<CarOrderRentPreBean.PackageListBean> list = new ArrayList<>();
            if (packageList != null) {
                for (CarOrderRentPreBean.PackageListBean item : packageList) {
                    // Only packages of type "8" or "9" are listed. A null packageList leaves the
                    // adapter's earlier contents in place.
                    if ("8".equals(item.getPackageType()) || "9".equals(item.getPackageType())) {
                        list.add(item);
                    }
                }
                menuAdapter.setNewInstance(list);
            }
        }
    }

    private void setCancelOrder(String carOrderId) {
        MessageCenterDialog dialog = new MessageCenterDialog(mActivity, "温馨提示", "目前您还有未完成订单，您可以到【我的订单】进行处理"
                , true, "我知道了", "查看订单");
        // The listener does not check which button was pressed. Every click it receives dismisses
        // the notice, opens that order's details and finishes this screen.
        dialog.setListener(v -> {
            mOrderPopupView.dismiss();
            mOrderPopupView = null;
            startActivity(new Intent(mActivity, TimeRentalOrderDetailsActivity.class)
                    .putExtra("carOrderId", carOrderId));
            finish();
        });

        mOrderPopupView = new XPopup.Builder(mActivity)
                .atView(new View(mActivity))
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        mOrderPopupView = null;
                    }
                })
                .asCustom(dialog);
        mOrderPopupView.show();
    }

    @Override
    public void getVehiclePrePayOrderId(PayOrderIdBean bean) {
        // Stored so that a failed result in getPayResult can open the details of this rental
        // order.
        noOrderId = bean.getRentOrderId();
        goPay(bean);
    }

    @Override
    public void getVehicleRentPayOrder(RentOrderEntity entity) {
        // Any payString other than "SUCCESS" is passed to Alipay through an alipayqr URI, and
        // payFlag makes onResume poll afterwards. "SUCCESS" skips payment and goes straight to the
        // battery take.
        if (!entity.getPayString().equals("SUCCESS")) {
            try {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + entity.getPayString())));
                payFlag = true;
            } catch (Exception e) {
                // Any exception while starting the Alipay intent is reported as Alipay not being
                // installed.
                SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", Toast.LENGTH_SHORT);
            }
        } else {
            mPresenter.showBatteryTake(mUeSnStr);
        }
    }

    @Override
    public void getPayResult(QueryRentPayBean bean) {
        // The comparison ignores case. Any other status shows an error, opens the details for
        // noOrderId and closes this screen.
        if (bean.getPayStatus().equalsIgnoreCase("SUCCESS")) {
            mPresenter.showBatteryTake(mUeSnStr);
        } else {
            showError("交易失败");
            startActivity(new Intent(mActivity, TimeRentalOrderDetailsActivity.class)
                    .putExtra("carOrderId", noOrderId));
            finish();
        }
    }

    @Override
    public void getConfigByCode(QhcxAppSettingsBean bean) {
        mIfAlipayJumpMiniApp = bean.getIfAlipayJumpMiniApp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The WeChat score check runs only when the mode is 3, and the flag is cleared only in
        // that case. The payment poll comes next and location restarts last.
        if (exemptDepositPay == 1) {
            if (freeDeposit == 3) {
                mPresenter.showWXScoreOrderResult(mWxOrderNo);
                exemptDepositPay = 0;
            }
        }

        if (payFlag) {
            mPresenter.showPayResult(merchantOrderNo);
            payFlag = false;
        }

        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    private void goPay(PayOrderIdBean bean) {
        // The deposit-free order number depends on the mode. Mode 1 uses an empty string, mode 2
        // uses mFreezeId from the Alipay freeze, and mode 3 uses mWxOrderNo from the WeChat score
        // order.
        String freeorderNo;
        switch (freeDeposit) {
            case 1:
                freeorderNo = "";
                break;
            case 2:
                freeorderNo = mFreezeId;
                break;
            case 3:
                freeorderNo = mWxOrderNo;
                break;
            default:
                freeorderNo = "";
        }

        // Long.parseLong throws NumberFormatException when the id is null or not numeric, so the
        // id has to be a plain decimal number.
        merchantOrderNo = Long.parseLong(bean.getChargeProductOrderId());
        // This bean is serialised with Gson for the WeChat mini program path and is given directly
        // to the Alipay mini app path.
        TlWxBean wxBean = new TlWxBean();
        wxBean.version = AppUtils.getAppInfo(mActivity).getVersionName();
        wxBean.AppName = "QHNUser";
        wxBean.Authorization = mToken;
        wxBean.platform = "android";
        wxBean.userChannelKey = App.CHANNEL_NAME;
        wxBean.productId = productId + "";
        wxBean.payChannelId = selectPaymentType + "";
        // Deposit is written as Java prints a double. For example, 99 becomes "99.0" in both
        // depositAmountStr and amount.
        wxBean.depositAmountStr = deposit + "";
        wxBean.count = "1";
        wxBean.amount = deposit + "";
        wxBean.payVersion = "UnionPay";
        wxBean.packageName = packageName;
        wxBean.orderType = "FirstPay";
        wxBean.firm = "UUhDWA==";
        wxBean.chargeProductOrderId = bean.getChargeProductOrderId();
        wxBean.rentOrderId = bean.getRentOrderId();
        wxBean.depositFreeOrderNo = freeorderNo;
        wxBean.rentType = "1";

        // Request body for showVehicleRentPayOrder. It carries the deposit-free number under
        // freeOrderNo, whereas the bean uses depositFreeOrderNo.
        HashMap<String, String> map = new HashMap<>();
        map.put("productId", productId);
        map.put("payChannelId", "" + selectPaymentType);
        map.put("depositAmountStr", "" + deposit + "");
        map.put("count", "1");
        map.put("chargeProductOrderId", bean.getChargeProductOrderId());
        map.put("rentOrderId", "" + bean.getRentOrderId());
        map.put("freeOrderNo", freeorderNo);

        mPayJson = new Gson().toJson(wxBean);

        mWeChartId = bean.getWeChartId();
        mJumpPath = bean.getJumpPath();

        // Modes 2 and 3 go straight to the server order. Mode 1 on channel 3 goes to the server
        // when the deposit is zero or less, and otherwise to the WeChat mini program. Other
        // channels use the Alipay mini app when the config flag is 1, and the server otherwise.
        if (freeDeposit == 1) {
            if (selectPaymentType == 3) {
                if (deposit <= 0) {
                    mPresenter.showVehicleRentPayOrder(map);
                } else {
                    final IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    // Each failed check returns before payFlag is set, so onResume does not poll
                    // for an unsent payment.
                    boolean wxAppInstalled = api.isWXAppInstalled();//判断是否安装微信
                    if (!wxAppInstalled) {
                        SmartToast.showWarningToast(mActivity, "无法支付 , 请安装微信", Toast.LENGTH_SHORT);
                        return;
                    }
                    // The value from getWXAppSupportAPI is compared to this threshold. Below it,
                    // a warning is shown and nothing is sent.
                    if (api.getWXAppSupportAPI() < 570425345) {
                        SmartToast.showWarningToast(mActivity, "无法支付 , 请更新微信到最新版本", Toast.LENGTH_SHORT);
                        return;
                    } else {
                        // openWXApp must succeed before the mini program request is sent. If it
                        // returns false, the method shows a warning and stops.
                        boolean b = api.openWXApp();
                        if (!b) {
                            SmartToast.showWarningToast(mActivity, "无法支付 , 无法打开微信客户端", Toast.LENGTH_SHORT);
                            return;
                        }
                    }
                    req.userName = mWeChartId;
                    // The Gson JSON is appended directly as the payJson query value after the path
                    // received from the server.
                    req.path = mJumpPath + "?payJson=" + mPayJson;
                    req.miniprogramType = App.miniprogramType;
                    api.sendReq(req);
                    // Tells onResume to query merchantOrderNo when the user comes back from
                    // WeChat.
                    payFlag = true;
                }
            } else {
                if (mIfAlipayJumpMiniApp == 1) {
                    try {
                        StringUtils.startAliPay(mActivity, "YOUR_ALIPAY_MINI_APP_ID", "pages/pay/index", wxBean);
                        payFlag = true;
                    } catch (Exception e) {
                        SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", Toast.LENGTH_SHORT);
                    }
                } else {
                    mPresenter.showVehicleRentPayOrder(map);
                }
            }
        } else {
            mPresenter.showVehicleRentPayOrder(map);
        }
    }

    @Override
    public void showZFBScoreOrderBean(ZFBScoreOrderBean bean) {
        if (bean != null) {
            // The freeze id is saved before Alipay opens because both the result poll and goPay
            // read it later.
            mFreezeId = bean.getFreezeId();
            AliPayUtils.payAli(mActivity, bean.getOrderBody(), new AliPayUtils.PayStatesListener() {
                @Override
                public void paySuccess(String resultInfo) {
                    // The freeze outcome comes back through success() with a code.
                    mPresenter.showZFBScoreOrderResult(mFreezeId);
                }

                @Override
                public void payFailed(String resultInfo) {
                    showSuccess("支付宝免押授权失败，请选择押金支付！");
                }
            });
        }
    }

    @Override
    public void success(int num) {
        // Code -2 means the Alipay freeze is not yet confirmed, and the query is retried after one
        // second. The counter goes from 0 to 10 across ten scheduled retries, and the next -2
        // gives up and resets it.
        switch (num) {
            case -2:
                if (PayStatusNum == 10) {
                    dismissDialog();
                    showSuccess("支付宝免押授权失败，请选择押金支付！");
                    PayStatusNum = 0;
                    return;
                }
                Handler handler = new Handler();
                handler.postDelayed(() -> mPresenter.showZFBScoreOrderResult(mFreezeId), 1000);
                PayStatusNum++;
                break;
            case -1:
                showSuccess("微信免押授权失败，请选择押金支付！");
                break;
            // Codes 1 and 2 continue with the rental order id. goPay then sends the server order
            // with the deposit-free number that matches freeDeposit.
            case 1:
            case 2:
                mPresenter.showVehiclePrePayOrderId();
                break;
        }
    }

    @Override
    public void showWXScoreOrder(WXScoreOrderBean bean) {
        // Saved first because both onResume and goPay use this order number.
        mWxOrderNo = bean.getOrderNo();
        IWXAPI wxapi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");  //appId 为微信开放平台登记的appid
        int wxSdkVersion = wxapi.getWXAppSupportAPI(); //获取微信版本
        // A version value from getWXAppSupportAPI below this threshold only shows an upgrade
        // message.
        if (wxSdkVersion >= 620889344) {
            if (bean.getSign() != null) {
                WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
                req.businessType = "wxpayScoreUse";
                try {
                    // Five fields are URL-encoded as UTF-8, and sign uses the single-argument
                    // overload with the platform default charset. If the exception is thrown,
                    // query stays unassigned and the request is still sent.
                    req.query = "mch_id=" + URLEncoder.encode(bean.getMchId(), "utf-8") + "&package=" +
                            URLEncoder.encode(bean.getPackageX(), "utf-8") + "&timestamp=" +
                            URLEncoder.encode(bean.getTimestamp(), "utf-8") + "&nonce_str=" +
                            URLEncoder.encode(bean.getNonceStr(), "utf-8") + "&sign_type=" +
                            URLEncoder.encode(bean.getSignType(), "utf-8") + "&sign=" +
                            URLEncoder.encode(bean.getSign());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                req.extInfo = "{\"miniProgramType\": 0}";
                wxapi.sendReq(req);
                // Makes onResume query the WeChat score result when the user returns.
                exemptDepositPay = 1;
                return;
            } else {
                showError("数据异常");
            }
        } else {
            showError("请升级微信版本");
        }
    }

    @Override
    public void getUserRentStatus(UserRentStatusBean userRentStatusBean) {

    }

    @Override
    public void onClick(View view) {
        // The submit button opens the deposit choice, and the v_black view closes the screen.
        switch (view.getId()) {
            case R.id.li_submit:
                showDepositDialog();
                break;
            case R.id.v_black:
                finish();
                break;
        }
    }
}
