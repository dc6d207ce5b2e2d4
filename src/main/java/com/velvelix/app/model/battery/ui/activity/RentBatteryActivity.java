/*
 * Runs the screen where a user picks a battery package at a cabinet, chooses how to cover the
 * deposit and which app to pay with, and then pays, either for a first rent or for a renewal.
 * initView sends several presenter requests. Their answers come back through the contract
 * callbacks (getCabinetPackage, getUserRentStatus, getUeStatus, getConfigByCode) and fill the
 * fields that the commit button reads later. Commit either asks for a WeChat or Alipay deposit
 * authorization first, or goes straight to showPrePayOrderId; getPrePayOrderId then builds a
 * payment JSON and hands it to WeChat, Alipay or the presenter. Payment finishes in another app,
 * so isPay and exemptDepositPay tell onResume to query the result when the user returns, and a
 * confirmed first rent then asks the cabinet to release a battery.
 */
package com.velvelix.app.model.battery.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.velvelix.app.core.App;
import com.velvelix.app.core.Contacts;
import com.velvelix.app.entity.CabinetPackageBean;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.CouponDetailBean;
import com.velvelix.app.entity.ExRentNewPayPreBean;
import com.velvelix.app.entity.PrePayOrderIdBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.TlWxBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.entity.WXScoreOrderBean;
import com.velvelix.app.entity.ZFBScoreOrderBean;
import com.velvelix.app.model.battery.contract.RentBatteryContract;
import com.velvelix.app.model.battery.presenter.RentBatteryPresenter;
import com.velvelix.app.model.battery.ui.dialog.ReceiveCouponDialog;
import com.velvelix.app.model.me.ui.activity.SelectCouponActivity;
import com.velvelix.app.model.vehicle.ui.dialog.CellMenuDialog;
import com.velvelix.app.util.AppUtils;
import com.velvelix.app.util.BigDecimalUtil;
import com.velvelix.app.util.BluetoothOSSUploadUtil;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.payutils.AliPayUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class RentBatteryActivity extends BaseActivity implements RentBatteryContract.RentBatteryView {
    @BindView(R.id.tv_check_menu_name)
    TextView tvCheckMenuName;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.wx_select)
    ImageView mWxSelect;
    @BindView(R.id.zfb_select)
    ImageView mZfbSelect;
    @BindView(R.id.tv_menu_ts)
    TextView tvMenuTs;
    @BindView(R.id.v_line)
    View vLine;
    /**
     * Created in initView; every server request goes through it, and its answers arrive in the
     * get* and success callbacks below.
     */
    private RentBatteryPresenter mPresenter;
    /**
     * The package the user picked in the menu dialog; it stays null until a pick is made, and
     * commit, coupon selection and showDepositFree all check for that.
     */
    private CabinetPackageBean.BatteryListBean packageListBean;
    private String mUeSn;
    private BasePopupView mPopupView;
    /**
     * Read from the isRenew extra; it switches the title, deposit display, payment JSON and final
     * outcome between a first rent and a renewal.
     */
    private boolean mIsRenew;
    @BindView(R.id.title)
    TextView mTitle;
    /**
     * Whole cabinet package response; its free-deposit flag and battery list are reused whenever a
     * package is picked and on each click.
     */
    private CabinetPackageBean mBatterydata;
    @BindView(R.id.packagePrice_tv)
    TextView mPackagePriceTv;
    @BindView(R.id.select_deposit_iv)
    ImageView mSelectDepositIv;
    @BindView(R.id.select_deposit)
    TextView mSelectDeposit;
    @BindView(R.id.deposit_layout)
    View mDepositLayout;
    @BindView(R.id.deposit_tv)
    TextView mDepositTv;
    @BindView(R.id.arrears_layout)
    View mArrearsLayout;
    @BindView(R.id.arrears_view)
    View mArrearsView;
    @BindView(R.id.arrears_price_tv)
    TextView mArrearsPriceTv;
    @BindView(R.id.totalPrice_tv)
    TextView mTotalPriceTv;
    @BindView(R.id.select_wx_free_deposit_iv)
    ImageView mSelectWXFreeDepositIv;
    @BindView(R.id.select_zfb_free_deposit_iv)
    ImageView mSelectZFBFreeDepositIv;
    /**
     * 0 means paying the deposit in cash, 1 a WeChat deposit authorization and 2 an Alipay one;
     * the value picks which order number is sent and which authorization is cancelled when payment
     * fails.
     */
    private int selectFreeType = 0;
    /**
     * Filled by getUeStatus; an empty string until that answer arrives, or when the answer is
     * null.
     */
    private String mFreeOrderNo = "";
    /**
     * Lets getConfigByCode skip the charge description dialog on its first answer only.
     */
    private boolean isInit = true;

    /**
     * Set once payment has been handed off to another app or to the presenter; while it is true
     * each onResume queries the rent payment again, until a failed query or success(11) clears it.
     */
    private boolean isPay = false;

    /**
     * The title is chosen from mIsRenew, so it depends on initView having already read the extra.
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
        mTitle.setText(mIsRenew ? "续租" : "租赁电池");
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_rentbattery;
    }

    /**
     * All four requests go out at once and their answers can come back in any order, which is why
     * commit checks mUserRentStatusBean before building an order.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mUeSn = getIntent().getStringExtra("ueSn");
        mIsRenew = getIntent().getBooleanExtra("isRenew", false);

        mPresenter = new RentBatteryPresenter(this);
        mPresenter.onStart();
        mPresenter.showCabinetPackage(mUeSn, mIsRenew);
        mPresenter.showUeStatus();
        mPresenter.showUserRentStatus();
        mPresenter.showConfigByCode();

        // The coupon offer waits 5 seconds so it does not open at the same moment as the package
        // menu that getCabinetPackage shows.
        new Handler().postDelayed(() -> {
            mPresenter.showReceiveCoupon(mUeSn);
        }, 5 * 1000);
    }

    /**
     * Payments and authorizations finish in WeChat or Alipay, so returning to this screen is the
     * moment the outcome is checked.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // exemptDepositPay is set to 1 only after getWXScoreOrder has sent the request to WeChat;
        // it is reset here so the result is queried once for each authorization.
        if (exemptDepositPay == 1) {
            mPresenter.showWXScoreOrderResult(mWxOrderNo);
            exemptDepositPay = 0;
        }

        // Not reset here; getQueryRentPay clears it on failure, and a success either finishes the
        // screen or starts the battery take.
        if (isPay) {
            mPresenter.showQueryRentPay(mChargeProductOrderId);
        }
    }

    /**
     * Called with the cabinet's packages. It opens the package menu at once and sets the default
     * deposit option from the cabinet's free-deposit flag.
     */
    @Override
    public void getCabinetPackage(CabinetPackageBean data) {
        this.mBatterydata = data;
        // With no packages nothing can be rented; onViewClicked then blocks every button with the
        // same kind of message.
        if (data.getBatteryList().size() == 0) {
            showError("当前电柜暂无套餐,请联系客服添加套餐");
        } else {
            //获取到电池的套餐后状态
            showMenuDialog(data.getBatteryList());
            // When setDeposit is skipped below (a renewal with no renewal deposit), selectFreeType
            // keeps this raw flag. For example, flag 3 stays 3, and showDepositFree then treats it
            // as the deposit branch.
            selectFreeType = data.getFreeDepositFlag();
            if (!mIsRenew) {
                mDepositLayout.setVisibility(View.VISIBLE);
                setDeposit();
            } else {
                //续租 查看是否有续租押金
                if (packageListBean != null && packageListBean.getRenewalDepositAmount() > 0) {
                    mDepositLayout.setVisibility(View.VISIBLE);
                    setDeposit();
                } else {
                    mDepositLayout.setVisibility(View.GONE);
                }
            }
            showDepositFree(selectFreeType);
        }
    }

    /**
     * Maps the cabinet's free-deposit flag to which authorization buttons are visible and to the
     * default selectFreeType. Flag 0 hides both and falls back to cash; 2 leaves only WeChat (type
     * 1); 3 leaves only Alipay (type 2). Any other flag changes nothing.
     */
    private void setDeposit() {
        switch (mBatterydata.getFreeDepositFlag()) {
            case 0:
                selectWxFreeDepositBtn.setVisibility(View.GONE);
                selectZfbFreeDepositBtn.setVisibility(View.GONE);
                selectFreeType = 0;
                break;
            // Both buttons are shown and selectFreeType is left as the callers set it, which is
            // the flag itself, so WeChat (1) is preselected.
            case 1:
                selectWxFreeDepositBtn.setVisibility(View.VISIBLE);
                selectZfbFreeDepositBtn.setVisibility(View.VISIBLE);
                break;
            case 2:
                selectWxFreeDepositBtn.setVisibility(View.VISIBLE);
                selectZfbFreeDepositBtn.setVisibility(View.GONE);
                selectFreeType = 1;
                break;
            case 3:
                selectWxFreeDepositBtn.setVisibility(View.GONE);
                selectZfbFreeDepositBtn.setVisibility(View.VISIBLE);
                selectFreeType = 2;
                break;
        }
    }

    /**
     * Replaced by a new dialog each time showMenuDialog runs; the check listener uses this field
     * to close the current one.
     */
    private CellMenuDialog menuDialog;

    private void showMenuDialog(List<CabinetPackageBean.BatteryListBean> list) {
        menuDialog = new CellMenuDialog(this, R.style.MyDialogStyle, list);
        menuDialog.setCheckListener(item -> {
            // A null pick keeps the dialog open with a prompt, so a package must be chosen before
            // the dialog closes.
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
     * Applies a chosen package: the deposit option is reset from the cabinet flag, any coupon is
     * cleared, and the price labels are recomputed.
     */
    private void setMenuPackage(CabinetPackageBean.BatteryListBean item) {
        packageListBean = item;
        // A new pick discards the deposit option the user chose before and restores the cabinet
        // default.
        selectFreeType = mBatterydata.getFreeDepositFlag();
        if (!mIsRenew) {
            mDepositLayout.setVisibility(View.VISIBLE);
            setDeposit();
        } else {
            //续租 查看是否有续租押金
            if (item.getRenewalDepositAmount() > 0) {
                mDepositLayout.setVisibility(View.VISIBLE);
                setDeposit();
            } else {
                mDepositLayout.setVisibility(View.GONE);
            }
        }

        // Coupons are chosen per package (SelectCouponActivity receives the package id), so the
        // old coupon is cleared before showDepositFree recomputes the total; otherwise its amount
        // would still be subtracted.
        couponId = "";
        couponAmount = 0;
        couponAmountName = "";
        mSelectCouponTv.setText("");

        showDepositFree(selectFreeType);

        tvMenuTs.setVisibility(View.VISIBLE);
        vLine.setVisibility(View.VISIBLE);
        // A refund flag of 0 means no rent refund; otherwise the early and overdue per-day
        // deductions are shown.
        if (item.getRefundFlag() == 0) {
            tvMenuTs.setText("当前套餐不支持退租金");
        } else {
            tvMenuTs.setText("提前退租，扣除" + item.getEarlyEndAmount() + "元/天；逾期退租，扣除 " + item.getOverdueAmount() + "元/天");
        }
        tvCheckMenuName.setText(item.getPackageName());
        tvDay.setText(item.getLeaseTime() + "天");
        tvMoney.setText("￥" + item.getPackagePrice());
        mPackagePriceTv.setText("￥" + item.getPackagePrice());
        mSelectDeposit.setText("￥" + item.getDeposit());
    }

    /**
     * Set from each prepay answer; onResume and getExRentNewPayPre use it to query whether that
     * payment went through.
     */
    private String mChargeProductOrderId;

    /**
     * From getConfigByCode; 1 sends Alipay payments to the Alipay mini program instead of through
     * the presenter.
     */
    private int mIfAlipayJumpMiniApp;

    /**
     * Handles the prepay order and hands payment to the chosen channel. Both branches build the
     * same TlWxBean JSON, except that a renewal sends no deposit or cabinet and takes its order
     * type from the rent status.
     */
    @Override
    public void getPrePayOrderId(PrePayOrderIdBean data) {
        String packageId = packageListBean.getPackageRelationId();
        String deposit = packageListBean.getDeposit() + "";
        String orderId = data.getRentOrderId();
        mChargeProductOrderId = data.getChargeProductOrderId();
        String orderNo = "";
        // The authorization order number that matches the chosen deposit option; cash (0) and any
        // other value leave it empty.
        switch (selectFreeType) {
            case 1:
                orderNo = mWxOrderNo;
                break;
            case 2:
                orderNo = mFreezeId;
                break;
        }
        if (!mIsRenew) {
            TlWxBean tlWxBean = new TlWxBean();
            tlWxBean.version=AppUtils.getAppInfo(mActivity).getVersionName();
            tlWxBean.AppName="QHNUser";
            tlWxBean.Authorization = mToken;
            tlWxBean.platform = "android";
            tlWxBean.userChannelKey = App.CHANNEL_NAME;
            tlWxBean.productId = packageId;
            tlWxBean.payChannelId = payType;
            tlWxBean.depositAmountStr = deposit;
            tlWxBean.count = "1";
            tlWxBean.couponId = couponId;
            // The amount comes from the total label that showDepositFree wrote; for example
            // "¥140.00" becomes "140.00" once the yen sign is removed.
            tlWxBean.amount = mTotalPriceTv.getText().toString().trim().replaceAll("¥", "");
            tlWxBean.carUeSn = null;
            tlWxBean.cabinetUeSn = mUeSn;
            tlWxBean.packageName = packageListBean.getPackageName();
            tlWxBean.orderType = "FirstPay";
            tlWxBean.payVersion = "UnionPay";
            tlWxBean.firm = "UUhDWA==";
            tlWxBean.chargeProductOrderId = mChargeProductOrderId;
            tlWxBean.rentOrderId = orderId;
            // orderStatus "1" sends this session's authorization number (empty for mode 0).
            // Otherwise it sends the free-deposit order from getUeStatus. commit_btn waits for
            // getUserRentStatus, as that is the only place mUserRentStatusBean is set.
            tlWxBean.depositFreeOrderNo = mUserRentStatusBean.getOrderStatus().equals("1") ? orderNo : mFreeOrderNo;
            tlWxBean.rentType = null;
            Gson gson = new Gson();
            String payJsonStr = gson.toJson(tlWxBean);

            // payType "3" is set by the WeChat option and "2" by the Alipay option, which is also
            // the default.
            if (payType.equals("3")) {
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "WX_APP_ID_PLACEHOLDER");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                if (!api.isWXAppInstalled()) {
                    SmartToast.showWarningToast(mActivity, "无法支付 , 请安装微信", Toast.LENGTH_SHORT);
                    return;
                } else if (api.getWXAppSupportAPI() < 570425345) {
                    SmartToast.showWarningToast(mActivity, "无法支付 , 请更新微信到最新版本", Toast.LENGTH_SHORT);
                    return;
                } else if (!api.openWXApp()) {
                    SmartToast.showWarningToast(mActivity, "无法支付 , 无法打开微信客户端", Toast.LENGTH_SHORT);
                    return;
                }
                req.userName = data.getWeChartId();
                // The WeChat mini program gets the whole payment JSON in its launch path as the
                // payJson query value.
                req.path = data.getJumpPath() + "?payJson=" + payJsonStr;

                req.miniprogramType = App.miniprogramType;
                api.sendReq(req);
                // Set after sendReq so the payment is queried when the user comes back from
                // WeChat.
                isPay = true;
            } else {
                // isPay is set only when startAliPay returns without throwing; a failure shows the
                // install hint and leaves isPay false.
                if (mIfAlipayJumpMiniApp == 1) {
                    try {
                        StringUtils.startAliPay(mActivity, "ALIPAY_APP_ID_PLACEHOLDER", "pages/pay/index", tlWxBean);
                        isPay = true;
                    } catch (Exception e) {
                        SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", Toast.LENGTH_SHORT);
                    }
                } else {
                    // The presenter's answer comes back in getExRentNewPayPre.
                    mPresenter.showExRentNewPayPre(packageId, "1", deposit, payType, orderId, mChargeProductOrderId, couponId, orderNo, mUeSn);
                    isPay = true;
                }
            }

        } else {
            //续租
            TlWxBean tlWxBean = new TlWxBean();
            tlWxBean.version=AppUtils.getAppInfo(mActivity).getVersionName();
            tlWxBean.AppName="QHNUser";
            tlWxBean.Authorization = mToken;
            tlWxBean.platform = "android";
            tlWxBean.userChannelKey = App.CHANNEL_NAME;
            tlWxBean.productId = packageId;
            tlWxBean.payChannelId = payType;
            // A renewal sends no deposit amount; only a new rent sends one.
            tlWxBean.depositAmountStr = "";
            tlWxBean.count = "1";
            tlWxBean.couponId = couponId;
            tlWxBean.amount = mTotalPriceTv.getText().toString().trim().replaceAll("¥", "");
            tlWxBean.carUeSn = null;
            tlWxBean.packageName = packageListBean.getPackageName();
            tlWxBean.orderType = "Renwal";
            // This replaces the value set on the line above: a rent status of "1" makes even a
            // renewal pay as "FirstPay".
            tlWxBean.orderType = mUserRentStatusBean.getOrderStatus().equals("1") ? "FirstPay" : "Renwal";
            tlWxBean.payVersion = "UnionPay";
            tlWxBean.firm = "UUhDWA==";
            tlWxBean.chargeProductOrderId = mChargeProductOrderId;
            tlWxBean.rentOrderId = orderId;
            tlWxBean.depositFreeOrderNo = mUserRentStatusBean.getOrderStatus().equals("1") ? orderNo : mFreeOrderNo;
            tlWxBean.rentType = null;
            Gson gson = new Gson();
            String payJsonStr = gson.toJson(tlWxBean);

            if (payType.equals("3")) {
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "WX_APP_ID_PLACEHOLDER");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                if (!api.isWXAppInstalled()) {
                    SmartToast.showWarningToast(mActivity, "无法支付 , 请安装微信", Toast.LENGTH_SHORT);
                    return;
                } else if (api.getWXAppSupportAPI() < 570425345) {
                    SmartToast.showWarningToast(mActivity, "无法支付 , 请更新微信到最新版本", Toast.LENGTH_SHORT);
                    return;
                } else if (!api.openWXApp()) {
                    SmartToast.showWarningToast(mActivity, "无法支付 , 无法打开微信客户端", Toast.LENGTH_SHORT);
                    return;
                }
                req.userName = data.getWeChartId();
                req.path = data.getJumpPath() + "?payJson=" + payJsonStr;

                req.miniprogramType = App.miniprogramType;
                api.sendReq(req);
                isPay = true;
            } else {
                if (mIfAlipayJumpMiniApp == 1) {
                    try {
                        StringUtils.startAliPay(mActivity, "ALIPAY_APP_ID_PLACEHOLDER", "pages/pay/index", tlWxBean);
                        isPay = true;
                    } catch (Exception e) {
                        SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", Toast.LENGTH_SHORT);
                    }
                } else {
                    // The renewal request passes neither the deposit nor the cabinet sn, unlike
                    // showExRentNewPayPre.
                    mPresenter.showExRentRenewPayPre(packageId, "1", payType, orderId, mChargeProductOrderId, couponId, orderNo);
                    isPay = true;
                }
            }
        }

    }

    /**
     * Only Alipay answers are acted on here; for any other payType this callback does nothing.
     */
    @Override
    public void getExRentNewPayPre(ExRentNewPayPreBean data) {
        //支付宝
        if (payType.equals("2")) {
            try {
                // "SUCCESS" means the payment is already settled, so the result is queried at
                // once; any other pay string is treated as a QR payload and opened in the Alipay
                // app through its URL scheme.
                if (data.getPayString().equals("SUCCESS")) {
                    //支付成功 查询支付回调
                    if (isPay) {
                        mPresenter.showQueryRentPay(mChargeProductOrderId);
                    }
                } else {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + data.getPayString()));
                    startActivity(intent);
                }
            } catch (Exception e) {
                // Reached when no activity handles the alipayqr scheme, or when the pay string is
                // null.
                SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Accepts SUCCESS or FINISHED in any letter case. A new rent then asks the cabinet to release
     * a battery, and a renewal just finishes.
     */
    @Override
    public void getQueryRentPay(QueryRentPayBean data) {
        if ("SUCCESS".equalsIgnoreCase(data.getPayStatus()) || "FINISHED".equalsIgnoreCase(data.getPayStatus())) {
            if (!mIsRenew) {
                mPresenter.showBatteryTake(mUeSn);
            } else {
                showSuccess("续租成功");
                finish();
            }
        } else {
            // Clearing isPay stops onResume from querying the failed order again.
            isPay = false;
            // Cancels the deposit authorization taken for this attempt, so no WeChat or Alipay
            // hold is left behind.
            switch (selectFreeType) {
                case 1:
                    mPresenter.showWxScoreOrderCancel(mWxOrderNo);
                    break;
                case 2:
                    mPresenter.showZFBScoreOrderCancel(mFreezeId);
                    break;
            }
            showError("交易失败");
        }
    }

    //用户取电
    @Override
    public void getBatteryTake(ScanBatteryBean data, String UesSn) {
        // Decides how the user takes the battery after payment. One response code offers the
        // Bluetooth exchange screen with the cabinet's MAC address; a task id opens the exchange
        // screen tracking that task; anything else shows an error.
        if ("101000007".equals(data.getRequestCode())) {
            MessageCenterDialog dialog = new MessageCenterDialog(mActivity, "提示", "当前信号较弱，您可使用蓝牙继续操作", true, "关闭", "使用蓝牙换电");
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
            dialog.setListener(v1 -> {
                switch (v1.getId()) {
                    case R.id.Confirm:
                        startActivity(new Intent(mActivity, EleOpenExchangeActivity.class).putExtra("cabinetSn", UesSn).putExtra("mac", data.getBlueMac()));
                        break;
                    case R.id.cancel:
                        dialog.dismiss();
                        mPopupView = null;
                        break;
                }
            });
        } else if (!StringUtils.isEmptys(data.getTaskId())) {
            startActivity(new Intent(mActivity, EleOpenExchangeActivity.class).putExtra("taskId", data.getTaskId()));
        } else {
            showError("网络状态不佳，请稍后重试");
        }

        // Runs whatever branch was taken above, so when App.isServerError is set a stand-alone
        // exchange can also be started from the downloaded data.
        if (App.isServerError) {
            getBluData();

        }
    }

    /**
     * Downloads this user's stored Bluetooth data and, on success, opens the stand-alone exchange
     * screen for this cabinet; a failed download is ignored and nothing is shown.
     */
    private void getBluData() {
        BluetoothOSSUploadUtil.downLoad(BluetoothOSSUploadUtil.getUserKey(mUserId), new BluetoothOSSUploadUtil.OssDownLoadListener() {
            @Override
            public void onDownLoadSuccess(String data) {
                startActivity(new Intent(mActivity, EleOpenExchangeStandAloneActivity.class)
                        .putExtra("data", data)
                        .putExtra("cabinetSn", mUeSn));
            }

            @Override
            public void onDownLoadFailure(Exception exception) {

            }
        });
    }

    //服务配置
    @Override
    public void getConfigByCode(QhcxAppSettingsBean data) {
        // Stored before the isInit check, so even the first answer sets the Alipay routing used in
        // getPrePayOrderId.
        mIfAlipayJumpMiniApp = data.getIfAlipayJumpMiniApp();
        // isInit starts true, so the first answer shows nothing and only later answers open the
        // charge description dialog.
        if (!isInit) {
            MessageCenterDialog dialog = new MessageCenterDialog(mActivity, "套餐收费说明", "" + data.getPackageChargeDesc(), false);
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
                mPopupView.dismiss();
            });
        }
        isInit = false;

    }

    /**
     * Null until getUserRentStatus answers; commit refuses to go on while it is null, because
     * getPrePayOrderId reads its order status.
     */
    private UserRentStatusBean mUserRentStatusBean;

    @Override
    public void getUserRentStatus(UserRentStatusBean data) {
        mUserRentStatusBean = data;
    }

    /**
     * WeChat authorization order number; it is used in the payment JSON, in the result query on
     * resume, and in cancellations.
     */
    private String mWxOrderNo;

    /**
     * Opens WeChat's business view to authorize the deposit from the signed fields the server
     * returned, then marks exemptDepositPay so onResume queries the result.
     */
    @Override
    public void getWXScoreOrder(WXScoreOrderBean data) {
        mWxOrderNo = data.getOrderNo();

        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "WX_APP_ID_PLACEHOLDER");
        // The business view needs at least this WeChat support level; below it the flow stops
        // before exemptDepositPay is set.
        if (!(api.getWXAppSupportAPI() >= 620889344)) {
            showError("请升级微信版本");
            return;
        }
        // Without a signature the request cannot be built, so a data error is shown and nothing is
        // sent.
        if (data.getSign() != null) {
            WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
            req.businessType = "wxpayScoreUse";
            try {
                // Each value is URL-encoded as UTF-8. If encoding throws, only the stack trace is
                // printed and the request is still sent, with a null query.
                req.query = "mch_id=" + URLEncoder.encode(data.getMchId(), "utf-8")
                        + "&package=" + URLEncoder.encode(data.getPackageX(), "utf-8")
                        + "&timestamp=" + URLEncoder.encode(data.getTimestamp(), "utf-8")
                        + "&nonce_str=" + URLEncoder.encode(data.getNonceStr(), "utf-8")
                        + "&sign_type=" + URLEncoder.encode(data.getSignType(), "utf-8")
                        + "&sign=" + URLEncoder.encode(data.getSign());
            } catch (UnsupportedEncodingException unsupportedEncodingException) {
                unsupportedEncodingException.printStackTrace();
            }
            req.extInfo = "{\"miniProgramType\": 0}";
            api.sendReq(req);
            // Set only after sendReq, so onResume queries the result once when the user returns
            // from WeChat.
            exemptDepositPay = 1;
        } else {
            showError("数据异常");
        }
    }

    @Override
    public void getUeStatus(UeStatusBean data) {
        // Used as depositFreeOrderNo when the rent status is not "1". A first rent has no status.
        mFreeOrderNo = data == null ? "" : data.getFreeOrderNo();
    }

    /**
     * Shown by the 5-second delayed request from initView. Unlike the other popups, it can be
     * closed by touching outside or pressing back.
     */
    @Override
    public void getReceiveCoupon(CouponDetailBean data) {
        ReceiveCouponDialog dialog = new ReceiveCouponDialog(mActivity, data);
        mPopupView = new XPopup.Builder(mActivity)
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
    }

    /**
     * Starts the Alipay deposit authorization. On success the result is queried; on failure the
     * user is told to pay the deposit and the freeze is cancelled.
     */
    @Override
    public void getZFBScoreOrderBean(ZFBScoreOrderBean data) {

        // A null answer is ignored, so mFreezeId keeps its previous value.
        if (data != null) {
            // Stored before payAli, so both callbacks, the retry polling in success(-2) and later
            // cancellations all use this freeze id.
            mFreezeId = data.getFreezeId();
            AliPayUtils.payAli(mActivity, data.getOrderBody(), new AliPayUtils.PayStatesListener() {
                @Override
                public void paySuccess(String info) {
                    mPresenter.showZFBScoreOrderResult(mFreezeId);
                }

                @Override
                public void payFailed(String info) {
                    showSuccess("支付宝免押授权失败，请选择押金支付！");
                    mPresenter.showZFBScoreOrderCancel(mFreezeId);
                }
            });
        }
    }

    /**
     * 1 while a WeChat authorization is waiting for its result check in onResume; otherwise 0.
     */
    private int exemptDepositPay = 0;

    /**
     * Counts Alipay result retries for success(-2); it is reset to 0 only once the cancel path
     * runs.
     */
    private int PayStatusNum = 0;

    /**
     * Presenter status callback; each code below triggers one follow-up step.
     */
    @Override
    public void success(int s) {
        switch (s) {
            // Requests the prepay order with the current payType; getPrePayOrderId continues from
            // there.
            case 1:
                mPresenter.showPrePayOrderId(payType);
                break;
            // Same as code 1, but the loading dialog is closed first.
            case 2:
                dismissDialog();
                mPresenter.showPrePayOrderId(payType);
                break;
            // Closes the screen.
            case 10:
                finish();
                break;
            // Clears isPay so onResume stops querying the rent payment.
            case 11:
                isPay = false;
                break;
            // Cancels the WeChat authorization that mWxOrderNo refers to.
            case -1:
                mPresenter.showWxScoreOrderCancel(mWxOrderNo);
                break;
            case -2:
                // Polls the Alipay authorization result. Each -2 while the count is below 10
                // schedules a new query one second later and adds one. For example, after ten
                // retries the eleventh -2 finds 10, cancels the freeze, tells the user to pay the
                // deposit and resets the count.
                if (PayStatusNum == 10) {
                    dismissDialog();
                    showSuccess("支付宝免押授权失败，请选择押金支付！");
                    mPresenter.showZFBScoreOrderCancel(mFreezeId);
                    PayStatusNum = 0;
                } else {
                    //查询结果
                    new Handler().postDelayed(() -> {
                        // The handler is bound to the looper of the thread running this callback.
                        mPresenter.showZFBScoreOrderResult(mFreezeId);
                    }, 1000);
                    PayStatusNum++;
                }
                break;
        }
    }

    /**
     * One handler for every button on the screen. It does nothing but show an error until a
     * cabinet package list with at least one entry has arrived.
     */
    @OnClick({R.id.zfb_select, R.id.wx_select, R.id.commit_btn, R.id.select_coupon_btn, R.id.select_wx_free_deposit_btn, R.id.select_zfb_free_deposit_btn, R.id.select_deposit_btn, R.id.tv_check_menu_name})
    public void onViewClicked(View view) {
        // With no list loaded, a tap on any button, including payment type and package name, stops
        // here.
        if (mBatterydata == null || mBatterydata.getBatteryList().size() == 0) {
            showError("暂无套餐,请联系客服添加套餐");
            return;
        }
        switch (view.getId()) {
            case R.id.commit_btn:
                // A package is needed first, and then the rent status. If the status is still
                // missing it is requested again and the user must tap once more.
                if (packageListBean == null) {
                    showError("请选择套餐");
                } else if (mUserRentStatusBean == null) {
                    // The prepay order's payment data depends on the rent status.
                    showError("加载中请稍后....");
                    mPresenter.showUserRentStatus();
                } else {
                    // A new rent always has a deposit, so a selected authorization is obtained
                    // before the prepay order; cash goes straight to showPrePayOrderId.
                    if (!mIsRenew) {
                        if (selectFreeType == 1) {
                            mPresenter.showWXScoreOrder(packageListBean.getPackageRelationId());
                        } else if (selectFreeType == 2) {
                            mPresenter.showZFBScoreOrder(packageListBean.getPackageRelationId(), packageListBean.getDeposit(), 0, 1);
                        } else {
                            mPresenter.showPrePayOrderId(payType);
                        }
                    } else {
                        //判断是否可以直接下单
                        if (packageListBean.getRenewalDepositAmount() > 0) {
                            // The authorization uses the package's normal deposit, not the renewal
                            // deposit amount.
                            if (selectFreeType == 1) {
                                mPresenter.showWXScoreOrder(packageListBean.getPackageRelationId());
                            } else if (selectFreeType == 2) {
                                mPresenter.showZFBScoreOrder(packageListBean.getPackageRelationId(), packageListBean.getDeposit(), 0, 1);
                            } else {
                                mPresenter.showPrePayOrderId(payType);
                            }
                        } else {
                            // With no renewal deposit there is nothing to authorize, so whatever
                            // deposit option is selected is ignored.
                            mPresenter.showPrePayOrderId(payType);
                        }
                    }
                }
                break;

            // Selecting cash deposit, like the two authorization options below, only changes
            // selectFreeType and refreshes the prices; nothing is sent until commit.
            case R.id.select_deposit_btn:
                selectFreeType = 0;
                showDepositFree(selectFreeType);
                break;

            // Changes only payType and the check icons; the total does not depend on the payment
            // app.
            case R.id.wx_select:
                payType = "3";
                mWxSelect.setImageResource(R.drawable.register_select);
                mZfbSelect.setImageResource(R.drawable.register_unselect);
                break;
            case R.id.zfb_select:
                payType = "2";
                mWxSelect.setImageResource(R.drawable.register_unselect);
                mZfbSelect.setImageResource(R.drawable.register_select);
                break;

            case R.id.select_wx_free_deposit_btn:
                selectFreeType = 1;
                showDepositFree(selectFreeType);
                break;

            case R.id.select_zfb_free_deposit_btn:
                selectFreeType = 2;
                showDepositFree(selectFreeType);
                break;

            case R.id.tv_check_menu_name:
                // Reopens the package menu; the guard at the top has already ruled out an empty
                // list.
                if (mBatterydata.getBatteryList().size() == 0) {
                    showError("当前电柜暂无套餐,请联系客服添加套餐");
                } else {
                    showMenuDialog(mBatterydata.getBatteryList());
                }
                break;

            case R.id.select_coupon_btn:
                if (packageListBean == null) {
                    showError("请选择套餐");
                    break;
                }
                // The request code must match the check in onActivityResult.
                startActivityForResult(new Intent(mActivity, SelectCouponActivity.class)
                        .putExtra("storePackageId", packageListBean.getPackageRelationId() + ""), Contacts.ActivityResult.SELECT_COUPON);
                break;

        }
    }

    /**
     * Coupon set by onActivityResult and cleared when another package is picked. couponAmount is
     * subtracted in showDepositFree, couponId goes into the payment JSON, and an empty name leaves
     * the coupon label blank.
     */
    private String couponId = "";
    private double couponAmount = 0;
    private String couponAmountName = "";

    /**
     * Only an OK result for SELECT_COUPON is used; any other result leaves the current coupon as
     * it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The coupon extras are read from the returned intent before the total is recomputed.
        if (resultCode == Activity.RESULT_OK && requestCode == Contacts.ActivityResult.SELECT_COUPON) {
            //优惠券
            couponId = data.getStringExtra("couponId");
            couponAmount = data.getDoubleExtra("couponAmount", 0);
            couponAmountName = data.getStringExtra("couponAmountName");
            showDepositFree(selectFreeType);
            // The label uses the coupon's name, not its amount, after the minus sign.
            mSelectCouponTv.setText(couponAmountName.equals("") ? "" : "-¥" + couponAmountName);
        }
    }

    /**
     * Sets the deposit option icons and recomputes the deposit and total labels from the chosen
     * package, the deposit option and couponAmount. With a price of 100, a deposit of 50 and a
     * coupon of 10, cash deposit gives 100 + 50 - 10 = 140, while either authorization shows ¥0.00
     * deposit and a total of 100 - 10 = 90.
     */
    private void showDepositFree(int type) {
        if (packageListBean != null)
            mPackagePriceTv.setText("¥" + NumUtil.customFormat00(packageListBean.getPackagePrice()));

        // no package chosen yet: nothing to price
        if (packageListBean == null) {
            return;
        }

        mPackagePriceTv.setText("¥" + NumUtil.customFormat00(packageListBean.getPackagePrice()));

        if (type == 1) {
            mSelectWXFreeDepositIv.setImageResource(R.drawable.ic_check_v2);
            mSelectZFBFreeDepositIv.setImageResource(R.drawable.ic_uncheck_v2);
            mSelectDepositIv.setImageResource(R.drawable.ic_uncheck_v2);
            mDepositTv.setText("¥0.00");
            mTotalPriceTv.setText("¥" + BigDecimalUtil.sub(packageListBean.getPackagePrice(), couponAmount, 2));
        } else if (type == 2) {
            mSelectWXFreeDepositIv.setImageResource(R.drawable.ic_uncheck_v2);
            mSelectZFBFreeDepositIv.setImageResource(R.drawable.ic_check_v2);
            mSelectDepositIv.setImageResource(R.drawable.ic_uncheck_v2);
            mDepositTv.setText("¥0.00");
            mTotalPriceTv.setText("¥" + BigDecimalUtil.sub(packageListBean.getPackagePrice(), couponAmount, 2));
        } else {
            mSelectWXFreeDepositIv.setImageResource(R.drawable.ic_uncheck_v2);
            mSelectZFBFreeDepositIv.setImageResource(R.drawable.ic_uncheck_v2);
            mSelectDepositIv.setImageResource(R.drawable.ic_check_v2);
            // A renewal charges the renewal deposit amount instead of the package deposit; for
            // example a price of 100, a renewal deposit of 20 and no coupon gives 120.
            if (mIsRenew) {
                mDepositTv.setText("¥" + NumUtil.customFormat00(packageListBean.getRenewalDepositAmount()));
                mTotalPriceTv.setText("¥" + BigDecimalUtil.sub(BigDecimalUtil.add(packageListBean.getPackagePrice(), packageListBean.getRenewalDepositAmount(), 2), couponAmount, 2));
            } else {
                mDepositTv.setText("¥" + NumUtil.customFormat00(packageListBean.getDeposit()));
                mTotalPriceTv.setText("¥" + BigDecimalUtil.sub(BigDecimalUtil.add(packageListBean.getPackagePrice(), packageListBean.getDeposit(), 2), couponAmount, 2));
            }
        }

        // This label always shows the package's normal deposit, even during a renewal and after an
        // authorization is chosen.
        mSelectDeposit.setText("¥" + NumUtil.customFormat00(packageListBean.getDeposit()));
    }

    /**
     * Alipay authorization freeze id from getZFBScoreOrderBean; it is used as the order number for
     * deposit option 2, in result queries and in cancellations.
     */
    private String mFreezeId;

    /**
     * "2" is Alipay and "3" WeChat; with no tap on either option, payment defaults to Alipay.
     */
    private String payType = "2";
    /**
     * These two buttons are shown or hidden by setDeposit according to the cabinet's free-deposit
     * flag.
     */
    @BindView(R.id.select_wx_free_deposit_btn)
    LinearLayout selectWxFreeDepositBtn;
    @BindView(R.id.select_zfb_free_deposit_btn)
    LinearLayout selectZfbFreeDepositBtn;
    @BindView(R.id.select_coupon_tv)
    TextView mSelectCouponTv;
}
