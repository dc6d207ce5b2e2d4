/*
 * Runs the confirm-order screen for renting the vehicle whose serial arrives as the "ueSn" extra.
 * The user picks a package, a deposit mode, a payment channel, a coupon, emergency contacts and
 * photos before paying. initView fires the presenter requests, and the view callbacks store their
 * replies in fields (mData, mUserRentStatusBean, mFreeOrderNo, mIfAlipayJumpMiniApp) that later
 * steps read; setMenuPackage reads the rent status, so that reply must arrive first. Submitting
 * asks for a free-deposit authorisation when one is chosen, then requests a prepay order, and
 * getVehiclePrePayOrderId chooses a server pay order, a WeChat mini program or Alipay. Before
 * handing off to another app the code sets payFlag, exemptDepositPay or mayilianFalg, and onResume
 * turns each set flag into one result query when the user comes back.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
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
import com.velvelix.app.entity.CarOrderRentPreBean;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.PayOrderIdBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.ReletEntity;
import com.velvelix.app.entity.RentOrderEntity;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.TlWxBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.entity.WXScoreOrderBean;
import com.velvelix.app.entity.ZFBScoreOrderBean;
import com.velvelix.app.model.battery.ui.activity.EleOpenExchangeActivity;
import com.velvelix.app.model.battery.ui.dialog.SelectMapDialog;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.me.ui.activity.CarRentalOrderDetailsActivity;
import com.velvelix.app.model.me.ui.activity.SelectCouponActivity;
import com.velvelix.app.model.vehicle.contract.ConfirmVehicleOrderContract;
import com.velvelix.app.model.vehicle.presenter.ConfirmVehicleOrderPresenter;
import com.velvelix.app.model.vehicle.ui.dialog.CarMenuDialog;
import com.velvelix.app.util.AppUtils;
import com.velvelix.app.util.BigDecimalUtil;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.map.MapUtli;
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

/*
 * Description: 汽车--确认订单
 */

public class ConfirmVehicleOrderActivity extends BaseActivity implements ConfirmVehicleOrderContract.ConfirmVehicleOrderView {

    /**
     * Full deposit of the chosen package, set at the end of showDepositFree whatever deposit mode
     * is selected.
     */
    @BindView(R.id.deposit)
    TextView mDeposit;
    @BindView(R.id.deposit_layout)
    View mDepositLayout;
    @BindView(R.id.packagePrice)
    TextView mPackagePrice;
    /**
     * Order total. With Mayilian type 0 it is package price plus deposit minus coupon, or package
     * price minus coupon in a free-deposit mode. With any other Mayilian type it shows just the
     * deposit, or ¥0.00 when the deposit is waived.
     */
    @BindView(R.id.allPrice)
    TextView mAllPrice;
    /**
     * Mayilian instalment section, shown only for packages other than type "8" whose ifMayilian is
     * not 0.
     */
    @BindView(R.id.mayilian_layout)
    LinearLayout mMayilianLayout;
    @BindView(R.id.ZFB_SelectorImageView)
    ImageView mZFBSelectorImageView;
    @BindView(R.id.WX_SelectorImageView)
    ImageView mWXSelectorImageView;
    @BindView(R.id.serviceFee_tv)
    TextView mServiceFeeTv;
    @BindView(R.id.serviceFee_layout)
    LinearLayout mServiceFeeLayout;
    /**
     * Amount to pay. getVehiclePrePayOrderId reads this text back, strips "¥" and parses it, so
     * every writer must keep the "¥" plus plain number form; for example "¥128.50" is read as
     * 128.50.
     */
    @BindView(R.id.paymentPrice)
    TextView mPaymentPrice;
    /**
     * Hidden in initImmersionBar and shown once getCarOrderRentPre gets a non-null preview.
     */
    @BindView(R.id.root_view)
    View mRootView;
    @BindView(R.id.term_number)
    TextView mTermNumber;
    /**
     * Deposit on the pay-deposit option: the formatted deposit in mode 0 and "¥0.00" in the free
     * modes. setMenuPackage later overwrites it with the raw deposit and the full-width "￥".
     */
    @BindView(R.id.selectDeposit)
    TextView mSelectDeposit;
    @BindView(R.id.storeName)
    TextView mStoreName;
    @BindView(R.id.bottom_layout)
    View mBottomLayout;
    @BindView(R.id.coupon_tv)
    TextView mCouponTv;
    /**
     * Check icons for the three deposit modes; showDepositFree checks exactly one of them.
     */
    @BindView(R.id.select_deposit_iv)
    ImageView mSelectDepositIv;
    @BindView(R.id.select_wx_free_deposit_iv)
    ImageView mSelectWXFreeDepositIv;
    @BindView(R.id.select_zfb_free_deposit_iv)
    ImageView mSelectZFBFreeDepositIv;
    /**
     * Visibility of the two free-deposit options follows freeDepositFlag in setDeposit; the
     * pay-deposit option is not hidden anywhere in this class.
     */
    @BindView(R.id.select_deposit_btn)
    LinearLayout selectDepositBtn;
    @BindView(R.id.select_wx_free_deposit_btn)
    LinearLayout selectWxFreeDepositBtn;
    @BindView(R.id.select_zfb_free_deposit_btn)
    LinearLayout selectZfbFreeDepositBtn;

    /**
     * Contact fields are validated on submit for a first order of a package other than type "8",
     * and read again when the prepay order comes back.
     */
    @BindView(R.id.emergencyContactorOneName)
    AppCompatEditText mEmergencyContactorOneName;
    @BindView(R.id.emergencyContactorOnePhone)
    AppCompatEditText mEmergencyContactorOnePhone;
    @BindView(R.id.emergencyContactorTwoName)
    AppCompatEditText mEmergencyContactorTwoName;
    @BindView(R.id.emergencyContactorTwoPhone)
    AppCompatEditText mEmergencyContactorTwoPhone;
    /**
     * Radio icons for contact one's relationship; the click handlers keep exactly one checked and
     * mirror emergencyOneRelationshipType.
     */
    @BindView(R.id.one_relatives_iv)
    ImageView mOneRelativesIv;
    @BindView(R.id.one_friend_iv)
    ImageView mOneFriendIv;
    @BindView(R.id.one_colleague_iv)
    ImageView mOneColleagueIv;
    /**
     * Radio icons for contact two's relationship, kept in step with emergencyTwoRelationshipType
     * the same way.
     */
    @BindView(R.id.two_relatives_iv)
    ImageView mTwoRelativesIv;
    @BindView(R.id.two_friend_iv)
    ImageView mTwoFriendIv;
    @BindView(R.id.two_colleague_iv)
    ImageView mTwoColleagueIv;
    @BindView(R.id.add_contacts_layout)
    LinearLayout mAddContactsLayout;
    @BindView(R.id.ivSelect)
    ImageView mIvSelect;
    /**
     * Photo upload entry; visible for every package type except "8".
     */
    @BindView(R.id.cl_upload)
    ConstraintLayout clUpload;
    /**
     * Deposit section; hidden for a non-first order when the chosen package has zero deposit.
     */
    @BindView(R.id.cl_my)
    ConstraintLayout clMy;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_battery_type)
    TextView tvBatteryType;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    /**
     * Agreement row. It is shown only for type-8 packages, which must have it ticked before
     * submitting.
     */
    @BindView(R.id.li_agree)
    LinearLayout liAgree;
    /**
     * Refund terms for the chosen package, filled in setMenuPackage.
     */
    @BindView(R.id.tv_menu_ts)
    TextView tvMenuTs;

    /**
     * Text whose character ranges setProtocolStyle turns into links.
     */
    @BindView(R.id.user_privacy_tv)
    TextView mUserPrivacyTv;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Shows the uploaded-photo count as "已上传N张" with N coloured.
     */
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.v_line)
    View vLine;
    /**
     * Name of the chosen package.
     */
    @BindView(R.id.tv_check_menu_name)
    TextView tvCheckMenuName;

    /**
     * Toggled by ivSelect_btn; checked on submit only for type-8 packages.
     */
    private boolean isAgreement = false;
    private AMapLocationClient mLocationClient = null;
    private boolean isInitCurrentLocation = false;
    private double mMyLatitude = 0;
    private double mMyLongitude = 0;

    /**
     * Vehicle serial from the "ueSn" extra. It is sent with the preview request, the first-order
     * pay request, the prepay JSON and the battery take request.
     */
    private String mUeSnStr;
    /**
     * Popup shared by the map chooser and the battery-take dialog; each dismiss callback sets it
     * back to null.
     */
    private BasePopupView mPopupView;
    /**
     * Unfinished-order popup; both the dialog listener and the dismiss callback null it.
     */
    private BasePopupView mOrderPopupView;
    /**
     * Free-deposit order number from getUeStatus, sent as depositFreeOrderNo when the order is not
     * a first order.
     */
    private String mFreeOrderNo;
    /**
     * Alipay freeze id set in getZFBScoreOrderBean. It is used for polling and sent as
     * depositFreeOrderNo in deposit mode 2.
     */
    private String mFreezeId;
    /**
     * Count of -2 replies while polling the Alipay freeze result; see success.
     */
    private int PayStatusNum = 0;
    /**
     * WeChat score order number. onResume queries it, and it is sent as depositFreeOrderNo in
     * deposit mode 1.
     */
    private String mWxOrderNo;
    /**
     * Parsed from chargeProductOrderId in getVehiclePrePayOrderId; onResume uses it for both the
     * pay result and the Mayilian contract query.
     */
    private long merchantOrderNo;
    /**
     * Set when control leaves for WeChat or Alipay to pay; onResume queries the pay result once
     * and clears it.
     */
    private boolean payFlag = false;
    /**
     * Set to 1 after the WeChat score request is sent; onResume queries its result once and resets
     * it to 0.
     */
    private int exemptDepositPay = 0;
    /**
     * Order id for the details pages. It starts as the unfinished order's id from the preview and
     * is replaced by the rentOrderId of a new prepay order.
     */
    private String noOrderId;

    /**
     * Null until getUserRentStatus runs. An orderStatus of "1" selects the first-order path:
     * contacts required for most packages, order type "FirstPay", and showVehicleRentPayOrder
     * instead of showRenewalTopup.
     */
    private UserRentStatusBean mUserRentStatusBean;
    /**
     * 0 pays the deposit, 1 uses WeChat score and 2 uses an Alipay freeze; showDepositFree renders
     * any other value like 0.
     */
    private int selectFreeType = 1;//免押方式
    /**
     * 3 for WeChat, 2 for Alipay; sent as payChannelId.
     */
    private int selectPaymentType = 3;//支付方式
    private int emergencyOneRelationshipType = 1;//关系类型  1：亲属，2：朋友，3：同事
    private int emergencyTwoRelationshipType = 1;//关系类型  1：亲属，2：朋友，3：同事
    /**
     * Package picked in CarMenuDialog. It is null until the user picks one, and the price and
     * submit steps either return early or need it set.
     */
    private CarOrderRentPreBean.PackageListBean packageListBean;
    /**
     * Coupon from SelectCouponActivity. All three fields are cleared when a different package is
     * applied, because coupons are listed per package product id.
     */
    private String couponId = "";
    private double couponAmount = 0;
    private String couponAmountName = "";
    /**
     * TlWxBean as JSON, appended to the mini program path.
     */
    private String mPayJson;
    /**
     * Mini program user name and page path, both returned with the prepay order.
     */
    private String mWeChartId;
    private String mJumpPath;
    private ConfirmVehicleOrderPresenter mPresenter;
    private CarOrderRentPreBean mData;
    private CarMenuDialog menuDialog;

    /**
     * Photo paths per side. The upload screen's result replaces them whole, and they are passed to
     * showVehicleRentPayOrder on first orders.
     */
    private ArrayList<String> topList = new ArrayList<>();
    private ArrayList<String> bottomList = new ArrayList<>();
    private ArrayList<String> leftList = new ArrayList<>();
    private ArrayList<String> rightList = new ArrayList<>();
    /**
     * 1 sends Alipay payments through StringUtils.startAliPay; any other value goes through a
     * server pay order instead.
     */
    private int mIfAlipayJumpMiniApp;

    @BindView(R.id.specPhoto)
    ImageView mSpecPhoto;


    /**
     * Configures the immersive status bar, makes the toolbar's navigation close the screen, and
     * hides the content until the preview arrives.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.app_toolbar).navigationBarColor(R.color.color_FFF).
                statusBarDarkFont(true).fullScreen(false).addTag("PicAndColor").init();

        mToolbar.setNavigationOnClickListener(v -> finish());
        mRootView.setVisibility(View.GONE);
        mBottomLayout.setVisibility(View.GONE);
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_confirmvehicleorder;
    }

    /**
     * Reads the serial, then sends four independent requests: order preview, rent status, app
     * config and vehicle status. Their replies reach the matching view callbacks in no order that
     * this class enforces.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mUeSnStr = getIntent().getStringExtra("ueSn");
        mPresenter = new ConfirmVehicleOrderPresenter(this);
        mPresenter.onStart();
        setCurrentLocationLatLng();
        mPresenter.showUserRentStatus();
        mPresenter.showConfigByCode();
        mPresenter.showUeStatus();
        // The lists are still empty here, so this shows 0. The span starts after the
        // three-character prefix and stops before the final "张"; for example "已上传12张" colours
        // indexes 3 and 4, the "12".
        int uploadCount = topList.size() + bottomList.size() + leftList.size() + rightList.size();
        SpannableString ss = new SpannableString("已上传" + uploadCount + "张");
        ss.setSpan(new ForegroundColorSpan(getColor(R.color.color_Main)), 3, ss.length() - 1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvNum.setText(ss);
        setProtocolStyle();
    }

    /**
     * 按车辆编号请求下单预览信息
     */
    private void setCurrentLocationLatLng() {
        // Only the vehicle serial goes into the preview request; the reply lands in
        // getCarOrderRentPre.
        HashMap<String, String> map = new HashMap();
        map.put("ueSn", mUeSnStr);
        mPresenter.showCarOrderRentPre(map);
    }

    /**
     * Handles the preview. A null reply leaves the screen hidden; otherwise it stores mData, fills
     * in store details, warns about an unfinished order and opens the package menu. The price
     * block runs only when a package was already picked, because the menu dialog applies a pick
     * later through setMenuPackage.
     */
    @Override
    public void getCarOrderRentPre(CarOrderRentPreBean mData) {
        if (mData != null) {
            ConfirmVehicleOrderActivity.this.mData = mData;
            tvAddress.setText(mData.getStoreAddress());
            tvDistance.setText(mData.getDistance());
            // "1" means the user still has an unfinished order; its id is kept so that the result
            // screens can open it.
            if ("1".equals(ConfirmVehicleOrderActivity.this.mData.getIfExistNotCompleteOrder())) {
                noOrderId = mData.getNotCompleteCarOrderId();
                setCancelOrder(ConfirmVehicleOrderActivity.this.mData.getNotCompleteCarOrderId());
            }
            mRootView.setVisibility(View.VISIBLE);
            mBottomLayout.setVisibility(View.VISIBLE);

            mStoreName.setText("" + mData.getStoreName());
            GlideUtil.setImageUrl(mData.getSpecPhoto(), mSpecPhoto);
            tvShopName.setText(StringUtils.isEmptys(mData.getSpecName()) ? "— —" : mData.getSpecName());
            // The menu opens on every preview reply, even if a package was picked before.
            showMenuDialog(ConfirmVehicleOrderActivity.this.mData.getPackageList());
            if (packageListBean != null) {
                // WeChat free deposit is preselected only when freeDepositFlag is 1 and the
                // deposit is above zero. For example, flag 2 with a 500 deposit still starts in
                // mode 0, paying the deposit.
                if (packageListBean.getFreeDepositFlag() == 1 && packageListBean.getDeposit() > 0) {
                    selectFreeType = 1;
                } else {
                    selectFreeType = 0;
                }
                mPackagePrice.setText("¥" + NumUtil.customFormat00(packageListBean.getPackagePrice()));
                // setDeposit runs in both branches; only a non-first order also hides the deposit
                // section for a zero deposit.
                if (mUserRentStatusBean.getOrderStatus().equals("1")) {
                    setDeposit();
                } else {
                    setDeposit();
                    if (packageListBean.getDeposit() == 0) {
                        clMy.setVisibility(View.GONE);
                    } else {
                        clMy.setVisibility(View.VISIBLE);
                    }
                }
                // Contacts are asked for on first orders of packages other than type 8.
                if ("8".equals(packageListBean.getPackageType())) {
                    mAddContactsLayout.setVisibility(View.GONE);
                } else if (mUserRentStatusBean.getOrderStatus().equals("1")) {
                    mAddContactsLayout.setVisibility(View.VISIBLE);
                } else {
                    mAddContactsLayout.setVisibility(View.GONE);
                }
                showDepositFree(selectFreeType);
            }
        }
    }

    /**
     * Builds a fresh CarMenuDialog for the list on each call. A null pick shows an error and keeps
     * the dialog open; a real pick is applied and the dialog closed.
     */
    private void showMenuDialog(List<CarOrderRentPreBean.PackageListBean> packageList) {
        menuDialog = new CarMenuDialog(ConfirmVehicleOrderActivity.this, R.style.MyDialogStyle, packageList);
        menuDialog.setCheckListener(packageListBean -> {
            if (packageListBean == null) {
                showError("请选择套餐");
            } else {
                setMenuPackage(packageListBean);
                menuDialog.dismiss();
            }
        });
        menuDialog.show();
    }

    /**
     * Applies a picked package. It stores it, refreshes the photo, section visibility, spec,
     * battery, stock and refund texts, picks the default deposit mode, clears the coupon and
     * recomputes the prices. It reads mUserRentStatusBean and mData, so both replies must already
     * be in.
     */
    private void setMenuPackage(CarOrderRentPreBean.PackageListBean packageListBean) {
        ConfirmVehicleOrderActivity.this.packageListBean = packageListBean;
        GlideUtil.setImageUrl(packageListBean.getSpecPhoto(), mSpecPhoto);
        setHideShow();
        tvShopName.setText(StringUtils.isEmptys(packageListBean.getSpecName()) ? "--" : packageListBean.getSpecName());
        // Battery text joins voltage and capacity; for example "48" and "20" give "48V20A". If
        // either is missing it shows "--".
        if (!StringUtils.isEmptys(packageListBean.getRelateBatteryNominalVoltage()) && !StringUtils.isEmptys(packageListBean.getRelateBatteryCapacity()))
            tvBatteryType.setText(packageListBean.getRelateBatteryNominalVoltage() + "V" + packageListBean.getRelateBatteryCapacity() + "A");
        else
            tvBatteryType.setText("--");
        tvCarNumber.setText("剩余" + packageListBean.getSurplusNum() + "辆");

        // Type-8 packages show their exchange count, so 30 gives "30次"; other types show "不限".
        if ("8".equals(packageListBean.getPackageType())) {
            tvCarNum.setText(packageListBean.getExchangeCount() + "次");
        } else {
            tvCarNum.setText("不限");
        }
        tvMenuTs.setVisibility(View.VISIBLE);
        vLine.setVisibility(View.VISIBLE);
        // refundFlag 0 shows that rent is not refunded; any other value shows the early and
        // overdue daily deductions.
        if (packageListBean.getRefundFlag() == 0) {
            tvMenuTs.setText("当前套餐不支持退租金");
        } else {
            tvMenuTs.setText("提前退租，扣除" + packageListBean.getEarlyEndAmount() + "元/天；逾期退租，扣除 " + packageListBean.getOverdueAmount() + "元/天");

        }
        // Same default as in getCarOrderRentPre: WeChat free deposit only when the flag is 1 and
        // the deposit is positive.
        if (packageListBean.getFreeDepositFlag() == 1 && packageListBean.getDeposit() > 0) {
            selectFreeType = 1;
        } else {
            selectFreeType = 0;
        }
        if (mUserRentStatusBean.getOrderStatus().equals("1")) {
            setDeposit();
        } else {
            setDeposit();
            if (packageListBean.getDeposit() == 0) {
                clMy.setVisibility(View.GONE);
            } else {
                clMy.setVisibility(View.VISIBLE);
            }
        }
        mPackagePrice.setText("¥" + NumUtil.customFormat00(packageListBean.getPackagePrice()));
        // The old coupon was chosen for the previous package's product id, so it is dropped before
        // the prices are recomputed.
        couponId = "";
        couponAmount = 0;
        couponAmountName = "";
        if (mData.getPackageList() != null) {
            if (mData.getPackageList().size() != 0) {
                showDepositFree(selectFreeType);
                mCouponTv.setText("");
                tvCheckMenuName.setText(packageListBean.getPackageName());
                tvDay.setText(packageListBean.getLeaseTime() + "天");
                // These writes come after showDepositFree, so mPackagePrice and mSelectDeposit end
                // up with the raw values and the full-width "￥" rather than the formatted ones.
                tvMoney.setText("￥" + packageListBean.getPackagePrice());
                mPackagePrice.setText("￥" + packageListBean.getPackagePrice());
                mSelectDeposit.setText("￥" + packageListBean.getDeposit());
            } else {
                showError("暂无套餐,请联系客服添加套餐");
            }
        } else {
            showError("暂无套餐,请联系客服添加套餐");
        }
    }

    //按套餐类型设置各区域的显示与隐藏
    private void setHideShow() {
        // Nothing changes while no package is picked. Type 8 hides photos, contacts, Mayilian and
        // the service fee and shows the agreement row. Other types show photos, show contacts on
        // first orders, and show the Mayilian sections when ifMayilian is not 0.
        if (packageListBean != null) {
            if ("8".equals(packageListBean.getPackageType())) {
                clUpload.setVisibility(View.GONE);
                mAddContactsLayout.setVisibility(View.GONE);
                mMayilianLayout.setVisibility(View.GONE);
                liAgree.setVisibility(View.VISIBLE);
                mServiceFeeLayout.setVisibility(View.GONE);
            } else {
                clUpload.setVisibility(View.VISIBLE);
                liAgree.setVisibility(View.GONE);
                if (mUserRentStatusBean.getOrderStatus().equals("1")) {
                    mAddContactsLayout.setVisibility(View.VISIBLE);
                } else {
                    mAddContactsLayout.setVisibility(View.GONE);
                }
                if (packageListBean.getIfMayilian() == 0) {
                    mMayilianLayout.setVisibility(View.GONE);
                    mServiceFeeLayout.setVisibility(View.GONE);
                } else {
                    mMayilianLayout.setVisibility(View.VISIBLE);
                    // Mayilian type 0 is pay-first with a period count, so 6 gives
                    // "先付后用-本期先付（6期）". It is the only type that shows the service fee row.
                    if (packageListBean.getMayilianType() == 0) {
                        mTermNumber.setText("先付后用-本期先付（" + packageListBean.getMayilianPeriods() + "期）");
                    } else {
                        mTermNumber.setText("先用后付-本期租下期还");
                    }
                    if (packageListBean.getMayilianType() == 0) {
                        mServiceFeeLayout.setVisibility(View.VISIBLE);
                    } else {
                        mServiceFeeLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * freeDepositFlag 0 shows no free-deposit option, 1 shows both, 2 shows WeChat only and 3
     * shows Alipay only. Any other value leaves the buttons as they were. packageListBean must be
     * set.
     */
    private void setDeposit() {
        switch (packageListBean.getFreeDepositFlag()) {
            case 0:
                selectWxFreeDepositBtn.setVisibility(View.GONE);
                selectZfbFreeDepositBtn.setVisibility(View.GONE);
                break;
            case 1:
                selectWxFreeDepositBtn.setVisibility(View.VISIBLE);
                selectZfbFreeDepositBtn.setVisibility(View.VISIBLE);
                break;
            case 2:
                selectWxFreeDepositBtn.setVisibility(View.VISIBLE);
                selectZfbFreeDepositBtn.setVisibility(View.GONE);
                break;
            case 3:
                selectWxFreeDepositBtn.setVisibility(View.GONE);
                selectZfbFreeDepositBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Starts WeChat score authorisation for a free deposit. It stores the order number, checks the
     * installed WeChat's API level against a fixed minimum, then sends an open-business-view
     * request. exemptDepositPay makes onResume query the result on return; no request goes out
     * when the sign is missing or WeChat is too old.
     */
    @Override
    public void getWXScoreOrder(WXScoreOrderBean wxScoreOrderBean) {
        mWxOrderNo = wxScoreOrderBean.getOrderNo();
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID");
        //检测当前微信版本是否支持免押金唤起微信服务
        if (api.getWXAppSupportAPI() >= 620889344) {
            if (null != wxScoreOrderBean.getSign()) {
                WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
                req.businessType = "wxpayScoreUse";
                // Each field is URL-encoded before the fields are joined with "&". UTF-8 is always
                // supported by Java, so the catch is not expected to run; if it did, req.query
                // would stay unset.
                try {
                    req.query = "mch_id=" + URLEncoder.encode(wxScoreOrderBean.getMchId(), "utf-8") +
                            "&package=" + URLEncoder.encode(wxScoreOrderBean.getPackageX(), "utf-8") +
                            "&timestamp=" + URLEncoder.encode(wxScoreOrderBean.getTimestamp(), "utf-8") +
                            "&nonce_str=" + URLEncoder.encode(wxScoreOrderBean.getNonceStr(), "utf-8") +
                            "&sign_type=" + URLEncoder.encode(wxScoreOrderBean.getSignType(), "utf-8") +
                            "&sign=" + URLEncoder.encode(wxScoreOrderBean.getSign());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // extInfo passes a fixed mini program type of 0.
                req.extInfo = "{\"miniProgramType\": " + 0 + "}";
                api.sendReq(req);
                // Set only after sendReq, so a failed check leaves onResume with nothing to query.
                exemptDepositPay = 1;
            } else {
                showError("数据异常");
            }
        } else {
            showError("请升级微信版本");
        }
    }

    /**
     * Receives the prepay order ids and routes payment. It builds a TlWxBean from the order,
     * package, coupon and contact data. Deposit paid by Alipay on a Mayilian package goes straight
     * to a server pay order. WeChat launches the mini program unless the amount is zero or less.
     * Alipay opens the Alipay app when mIfAlipayJumpMiniApp is 1 and otherwise uses a server pay
     * order. First orders call showVehicleRentPayOrder; other orders call showRenewalTopup.
     */
    @Override
    public void getVehiclePrePayOrderId(PayOrderIdBean payOrderIdBean) {
        noOrderId = payOrderIdBean.getRentOrderId();
        String depositFreeOrderNo = "";
        // Picks the authorisation number that matches the deposit mode; mode 0 sends an empty
        // string.
        switch (selectFreeType) {
            case 0:
                break;
            case 1:
                depositFreeOrderNo = mWxOrderNo;
                break;
            case 2:
                depositFreeOrderNo = mFreezeId;
                break;
        }
        String emergencyOneName = mEmergencyContactorOneName.getText().toString().trim();
        String emergencyOnePhone = mEmergencyContactorOnePhone.getText().toString().trim();
        String emergencyOneRelationship = "";
        // Relationship codes 1–3 become the labels stored in TlWxBean; the presenter calls receive
        // the codes themselves.
        switch (emergencyOneRelationshipType) {
            case 1:
                emergencyOneRelationship = "亲属";
                break;
            case 2:
                emergencyOneRelationship = "朋友";
                break;
            case 3:
                emergencyOneRelationship = "同事";
                break;
        }
        String emergencyTwoName = mEmergencyContactorTwoName.getText().toString().trim();
        String emergencyTwoPhone = mEmergencyContactorTwoPhone.getText().toString().trim();
        String emergencyTwoRelationship = "";
        switch (emergencyTwoRelationshipType) {
            case 1:
                emergencyTwoRelationship = "亲属";
                break;
            case 2:
                emergencyTwoRelationship = "朋友";
                break;
            case 3:
                emergencyTwoRelationship = "同事";
                break;
        }
        // Long.parseLong throws NumberFormatException if the id is not a whole number. The value
        // is kept for the queries in onResume.
        merchantOrderNo = Long.parseLong(payOrderIdBean.getChargeProductOrderId());
        TlWxBean tlWxBean = new TlWxBean();
        tlWxBean.version = AppUtils.getAppInfo(mActivity).getVersionName();
        tlWxBean.AppName = "QHNUser";
        tlWxBean.Authorization = mToken;
        tlWxBean.platform = "android";
        tlWxBean.userChannelKey = App.CHANNEL_NAME;

        tlWxBean.productId = packageListBean.getProductId() + "";
        tlWxBean.payChannelId = selectPaymentType + "";
        tlWxBean.depositAmountStr = packageListBean.getDeposit() + "";

        tlWxBean.count = 1 + "";
        tlWxBean.couponId = couponId;
        // The amount comes from the displayed total, so "¥128.50" gives "128.50".
        String paymentPrice = mPaymentPrice.getText().toString().trim().replaceAll("¥", "");
        tlWxBean.amount = paymentPrice;
        tlWxBean.carUeSn = mUeSnStr;
        tlWxBean.payVersion = "UnionPay";
        tlWxBean.packageName = packageListBean.getPackageName();
        // "FirstPay" for orderStatus "1", otherwise "Renwal".
        tlWxBean.orderType = mUserRentStatusBean.getOrderStatus().equals("1") ? "FirstPay" : "Renwal";
        tlWxBean.firm = "UUhDWA==";
        tlWxBean.chargeProductOrderId = payOrderIdBean.getChargeProductOrderId();
        tlWxBean.rentOrderId = payOrderIdBean.getRentOrderId();
        // First orders send the authorisation number obtained on this screen; other orders reuse
        // the one from getUeStatus.
        tlWxBean.depositFreeOrderNo = mUserRentStatusBean.getOrderStatus().equals("1") ? depositFreeOrderNo : mFreeOrderNo;
        tlWxBean.rentType = 1 + "";
        tlWxBean.ifMayilian = packageListBean.getIfMayilian() + "";
        tlWxBean.emergencyContactorOneName = emergencyOneName + "";
        tlWxBean.emergencyContactorOnePhone = emergencyOnePhone + "";
        tlWxBean.emergencyOneRelationship = emergencyOneRelationship + "";
        tlWxBean.emergencyContactorTwoName = emergencyTwoName + "";
        tlWxBean.emergencyContactorTwoPhone = emergencyTwoPhone + "";
        tlWxBean.emergencyTwoRelationship = emergencyTwoRelationship + "";

        // Only this combination skips the routing below. Mode 0 with WeChat, and every
        // free-deposit mode, goes through it.
        if (selectFreeType == 0 && selectPaymentType == 2&& packageListBean.getIfMayilian() == 1) {
            if (mUserRentStatusBean.getOrderStatus().equals("1")) {
                mPresenter.showVehicleRentPayOrder(packageListBean.getPackageType(), mUeSnStr, packageListBean.getProductId(), selectPaymentType,
                        packageListBean.getDeposit(), 1 + "", couponId,
                        payOrderIdBean.getChargeProductOrderId(), payOrderIdBean.getRentOrderId(), depositFreeOrderNo, packageListBean.getIfMayilian() + "",
                        emergencyOneName, emergencyOnePhone, emergencyOneRelationshipType, emergencyTwoName, emergencyTwoPhone, emergencyTwoRelationshipType, topList, bottomList, leftList, rightList);
            } else {
                mPresenter.showRenewalTopup(packageListBean.getProductId(), selectPaymentType, 1 + "", couponId,
                        payOrderIdBean.getChargeProductOrderId(), payOrderIdBean.getRentOrderId(), depositFreeOrderNo, packageListBean.getIfMayilian() + "");
            }
        } else {
            // Stored in fields because the mini program launch below reads them.
            mPayJson = new Gson().toJson(tlWxBean);
            mWeChartId = payOrderIdBean.getWeChartId();
            mJumpPath = payOrderIdBean.getJumpPath();
            if (selectPaymentType == 3) {
                // A coupon can bring the total to zero. For example, price 100, coupon 100 and a
                // free deposit give "¥0.00", so no WeChat payment starts and a server order is
                // created with channel 2.
                double paymentPrices = Double.parseDouble(mPaymentPrice.getText().toString().trim().replaceAll("¥", ""));
                if (paymentPrices <= 0) {
                    if (mUserRentStatusBean.getOrderStatus().equals("1")) {
                        mPresenter.showVehicleRentPayOrder(packageListBean.getPackageType(), mUeSnStr, packageListBean.getProductId(),
                                2, packageListBean.getDeposit(), 1 + "", couponId,
                                payOrderIdBean.getChargeProductOrderId(), payOrderIdBean.getRentOrderId(), depositFreeOrderNo, packageListBean.getIfMayilian() + "",
                                emergencyOneName, emergencyOnePhone, emergencyOneRelationshipType, emergencyTwoName, emergencyTwoPhone, emergencyTwoRelationshipType, topList, bottomList, leftList, rightList);
                    } else {
                        mPresenter.showRenewalTopup(packageListBean.getProductId(), 2, 1 + "", couponId,
                                payOrderIdBean.getChargeProductOrderId(), payOrderIdBean.getRentOrderId(), depositFreeOrderNo, packageListBean.getIfMayilian() + "");
                    }
                } else {
                    // Each failing check shows a warning and returns before payFlag is set, so
                    // onResume makes no pay-result query.
                    final IWXAPI msgApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    //检测是否已安装微信
                    if (msgApi.isWXAppInstalled()) {
                        //检测微信当前版本是否支持微信小程序
                        if (msgApi.getWXAppSupportAPI() < 570425345) {
                            SmartToast.showWarningToast(mActivity, "无法支付 , 请更新微信到最新版本", 0);
                            return;
                        } else { //正常调用
                            if (!msgApi.openWXApp()) {
                                SmartToast.showWarningToast(mActivity, "无法支付 , 无法打开微信客户端", 0);
                                return;
                            }
                        }
                    } else {
                        SmartToast.showWarningToast(mActivity, "无法支付 , 请安装微信", 0);
                        return;
                    }


                    req.userName = mWeChartId;
                    // The mini program receives the order as the payJson query value on its page
                    // path.
                    req.path = mJumpPath + "?payJson=" + mPayJson;//拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

                    // miniprogramType comes from App and chooses which build of the mini program
                    // opens.
                    req.miniprogramType = App.miniprogramType;// 可选打开 开发版，体验版和正式版
                    msgApi.sendReq(req);
                    // Makes onResume query the result with merchantOrderNo when the user comes
                    // back.
                    payFlag = true;
                }
            } else {
                if (mIfAlipayJumpMiniApp == 1) {
                    // If opening Alipay throws, the toast shows and payFlag stays false.
                    try {
                        StringUtils.startAliPay(mActivity, "YOUR_ALIPAY_APP_ID", "pages/pay/index", tlWxBean);
                        payFlag = true;
                    } catch (Exception e) {
                        SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", 0);
                    }
                } else {
                    // Without the jump, the server returns a pay string that
                    // getVehicleRentPayOrder or getRenewalTopup handles.
                    if (mUserRentStatusBean.getOrderStatus().equals("1")) {
                        mPresenter.showVehicleRentPayOrder(packageListBean.getPackageType(), mUeSnStr, packageListBean.getProductId(),
                                selectPaymentType, packageListBean.getDeposit(), 1 + "", couponId,
                                payOrderIdBean.getChargeProductOrderId(), payOrderIdBean.getRentOrderId(), depositFreeOrderNo, packageListBean.getIfMayilian() + "",
                                emergencyOneName, emergencyOnePhone, emergencyOneRelationshipType, emergencyTwoName, emergencyTwoPhone, emergencyTwoRelationshipType, topList, bottomList, leftList, rightList);
                    } else {
                        mPresenter.showRenewalTopup(packageListBean.getProductId(), selectPaymentType, 1 + "", couponId,
                                payOrderIdBean.getChargeProductOrderId(), payOrderIdBean.getRentOrderId(), depositFreeOrderNo, packageListBean.getIfMayilian() + "");
                    }
                }
            }
        }
    }

    /**
     * "SUCCESS" means nothing is left to pay, and the order details for noOrderId open, chosen by
     * package type, while this screen stays open. Any other pay string is passed to Alipay as a QR
     * payload. payFlag is set even if Alipay fails to open, so onResume still queries the result.
     */
    @Override
    public void getVehicleRentPayOrder(RentOrderEntity rentOrderEntity) {
        if (rentOrderEntity.getPayString().equals("SUCCESS")) {
            if ("8".equals(packageListBean.getPackageType())) {
                startActivity(new Intent(mActivity, CarRentalOrderDetailsActivity.class)
                        .putExtra("carOrderId", noOrderId));
            } else {
                startActivity(new Intent(mActivity, VehicleOrderDetailsV2Activity.class)
                        .putExtra("carRentOrderId", noOrderId));
            }
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + rentOrderEntity.getPayString())));
            } catch (Exception e) {
                SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", 0);
            }
            payFlag = true;
        }
    }

    /*************** 下单续费  ******************/

    private boolean mayilianFalg;

    /**
     * Handles the renewal reply. "SUCCESS" opens the Mayilian contract page and sets mayilianFalg
     * so that onResume checks the contract status on return. Other pay strings go to Alipay, as in
     * getVehicleRentPayOrder.
     */
    @Override
    public void getRenewalTopup(ReletEntity entity) {
        if (entity.getPayString().equals("SUCCESS")) {
            startActivity(new Intent(mActivity, LoadH5Activity.class)
                    .putExtra("weburl", entity.getMayilianContractUrl()));
            mayilianFalg = true;
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + entity.getPayString())));
            } catch (Exception e) {
                SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", 0);
            }
            payFlag = true;
        }
    }

    /**
     * Acts on the pay result. Success on a Mayilian package opens the order details when noOrderId
     * is known; other successes request a battery from the cabinet for type 8 or open
     * MyVehicleActivity. Failure shows an error in pay-deposit mode; in the free-deposit modes it
     * opens the order details instead.
     */
    @Override
    public void getPayResult(QueryRentPayBean result) {
        if (result.getPayStatus().equalsIgnoreCase("SUCCESS")) {
            if (packageListBean != null && packageListBean.getIfMayilian() == 1) {
                // With no order id, the screen stays as it is.
                if (noOrderId != null && !"".equals(noOrderId)) {
                    if ("8".equals(packageListBean.getPackageType())) {
                        startActivity(new Intent(mActivity, CarRentalOrderDetailsActivity.class)
                                .putExtra("carOrderId", noOrderId));
                    } else {
                        startActivity(new Intent(mActivity, VehicleOrderDetailsV2Activity.class)
                                .putExtra("carRentOrderId", noOrderId));
                    }
                    finish();
                }
            } else {
                if (packageListBean != null && "8".equals(packageListBean.getPackageType())) {
                    mPresenter.showBatteryTake(mUeSnStr);
                } else {
                    startActivity(new Intent(mActivity, MyVehicleActivity.class));
                    finish();
                }
            }
        } else {
            if (selectFreeType == 0) {
                showError("支付失败");
            } else {
                if (noOrderId != null && !"".equals(noOrderId)) {
                    if ("8".equals(packageListBean.getPackageType())) {
                        startActivity(new Intent(mActivity, CarRentalOrderDetailsActivity.class)
                                .putExtra("carOrderId", noOrderId));
                    } else {
                        startActivity(new Intent(mActivity, VehicleOrderDetailsV2Activity.class)
                                .putExtra("carRentOrderId", noOrderId));
                    }
                    finish();
                }
            }
        }
    }

    /**
     * Keeps the free-deposit order number used for non-first orders.
     */
    @Override
    public void getUeStatus(UeStatusBean ueStatusBean) {
        mFreeOrderNo = ueStatusBean.getFreeOrderNo();
    }

    /**
     * Later steps read orderStatus and packageType from this reply.
     */
    @Override
    public void getUserRentStatus(UserRentStatusBean userRentStatusBean) {
        mUserRentStatusBean = userRentStatusBean;
    }

    /**
     * Decides how Alipay payments are launched.
     */
    @Override
    public void getConfigByCode(QhcxAppSettingsBean setting) {
        mIfAlipayJumpMiniApp = setting.getIfAlipayJumpMiniApp();
    }

    /**
     * Null replies are ignored. The freeze id is stored before Alipay opens because the success
     * listener and the polling in success read it. A success starts the status query; a failure
     * only shows a message.
     */
    @Override
    public void getZFBScoreOrderBean(ZFBScoreOrderBean zfbScoreOrderBeans) {
        if (zfbScoreOrderBeans != null) {
            mFreezeId = zfbScoreOrderBeans.getFreezeId();
            String orderBody = zfbScoreOrderBeans.getOrderBody();
            AliPayUtils.payAli(mActivity, orderBody, new AliPayUtils.PayStatesListener() {

                @Override
                public void paySuccess(String resultStatus) {
                    mPresenter.showZFBScoreOrderResult(mFreezeId);
                }

                @Override
                public void payFailed(String resultStatus) {
                    showSuccess("支付宝免押授权失败，请选择押金支付！");
                }
            });
        }
    }

    /**
     * Contract status "3" opens MyVehicleActivity and closes this screen; any other status shows a
     * signing failure.
     */
    @Override
    public void getMayilianResult(QueryRentPayBean result) {
        if (result.getMayilianContractStatus().equals("3")) {
            startActivity(new Intent(mActivity, MyVehicleActivity.class));
            finish();
        } else {
            showError("签约失败");
        }
    }

    /**
     * The time value becomes the order id extra, as a decimal string.
     */
    @Override
    public void payResultFailed(long time) {
        if ("8".equals(packageListBean.getPackageType())) {
            startActivity(new Intent(mActivity, CarRentalOrderDetailsActivity.class)
                    .putExtra("carOrderId", "" + time));
        } else {
            startActivity(new Intent(mActivity, VehicleOrderDetailsV2Activity.class)
                    .putExtra("carRentOrderId", "" + time));
        }
    }

    /**
     * A request code of "101000007" shows a dialog that only its buttons can close, offering
     * Bluetooth; confirming opens EleOpenExchangeActivity with the cabinet serial and the
     * Bluetooth MAC. Other replies open that screen with the task id and close this one, or show
     * an error when no task id came back.
     */
    @Override
    public void getBatteryTake(ScanBatteryBean scanBatteryBean, String cabinetId) {
        if ("101000007".equals(scanBatteryBean.getRequestCode())) {
            MessageCenterDialog messageCenterDialog = new MessageCenterDialog(mActivity, "提示", "当前信号较弱，您可使用蓝牙继续操作", true, "关闭", "使用蓝牙换电");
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
                    .asCustom(messageCenterDialog);
            mPopupView.show();
            messageCenterDialog.setListener(view -> {
                switch (view.getId()) {
                    case R.id.cancel:
                        messageCenterDialog.dismiss();
                        mPopupView = null;
                        break;
                    case R.id.Confirm:
                        startActivity(new Intent(mActivity, EleOpenExchangeActivity.class)
                                .putExtra("cabinetSn", cabinetId)
                                .putExtra("mac", scanBatteryBean.getBlueMac()));
                        break;
                }
            });
        } else {
            if (!StringUtils.isEmptys(scanBatteryBean.getTaskId())) {
                startActivity(new Intent(mActivity, EleOpenExchangeActivity.class)
                        .putExtra("taskId", scanBatteryBean.getTaskId()));
                finish();
            } else {
                showError("网络异常取电失败");
            }
        }
    }

    /**
     * Every click first needs mData set and a non-empty package list. Even a payment or navigation
     * click only shows an error when no package exists.
     */
    @OnClick({R.id.commit_btn, R.id.WX_click, R.id.ZFB_click, R.id.cl_upload, R.id.cl_menu_title,
            R.id.li_navigation, R.id.one_relatives_btn, R.id.one_friend_btn, R.id.one_colleague_btn,
            R.id.two_relatives_btn, R.id.two_friend_btn, R.id.two_colleague_btn, R.id.select_deposit_btn,
            R.id.select_wx_free_deposit_btn, R.id.select_zfb_free_deposit_btn, R.id.coupon_tv,
            R.id.ivSelect_btn})
    public void onViewClicked(View view) {
        if (mData.getPackageList() != null) {
            if (mData.getPackageList().size() == 0) {
                showError("暂无套餐,请联系客服添加套餐");
                return;

            }
        } else {
            showError("暂无套餐,请联系客服添加套餐");
            return;
        }
        switch (view.getId()) {
            //上传图片
            case R.id.cl_upload:
                // The current lists go to the upload screen. It returns new ones with result code
                // 6 on request code 5376, the same code the coupon screen uses.
                Intent intent = new Intent(ConfirmVehicleOrderActivity.this, UploadImageActivity.class);
                intent.putStringArrayListExtra("top", topList);
                intent.putStringArrayListExtra("bottom", bottomList);
                intent.putStringArrayListExtra("left", leftList);
                intent.putStringArrayListExtra("right", rightList);
                startActivityForResult(intent, 5376);
                break;
            //提交订单
            case R.id.commit_btn:
                // Checks run in this order: agreement ticked for type-8 packages, then rent status
                // loaded, then no battery already rented, then, for a first order only, a package
                // chosen and both emergency contacts valid (not needed for type 8).
                if (packageListBean != null && "8".equals(packageListBean.getPackageType()) && !isAgreement) {
                    showError("请勾选同意下方的换电服务协议和车辆租赁服务协议");
                    return;
                }
                if (mUserRentStatusBean == null) {
                    // The prepay order's payment data depends on the rent status.
                    showError("加载中请稍后....");
                    mPresenter.showUserRentStatus();
                    return;
                }
                if (mUserRentStatusBean.getPackageType() == 2) {
                    showError("当前已租电池，请先退租电池再租车");
                    return;
                }
                if (mUserRentStatusBean.getOrderStatus().equals("1")) {
                    if (packageListBean == null) {
                        showError("请选择套餐");
                        return;
                    }
                    String emergencyContactorOneName = mEmergencyContactorOneName.getText().toString().trim();
                    String emergencyContactorOnePhone = mEmergencyContactorOnePhone.getText().toString().trim();
                    String emergencyContactorTwoName = mEmergencyContactorTwoName.getText().toString().trim();
                    String emergencyContactorTwoPhone = mEmergencyContactorTwoPhone.getText().toString().trim();

                    if (!"8".equals(packageListBean.getPackageType())) {
                        if (StringUtils.isEmptys(emergencyContactorOneName)) {
                            showError("请填写紧急联系人1的真实姓名");
                            return;
                        }
                        if (!StringUtils.isPhoneNumber(emergencyContactorOnePhone)) {
                            showError("请填写紧急联系人1的正确的手机号");
                            return;
                        }
                        if (StringUtils.isEmptys(emergencyContactorTwoName)) {
                            showError("请填写紧急联系人2的真实姓名");
                            return;
                        }
                        if (!StringUtils.isPhoneNumber(emergencyContactorTwoPhone)) {
                            showError("请填写紧急联系人2的正确的手机号");
                            return;
                        }
                    }
                }
                // Renewals skip the first-order block, so the package is checked again here.
                if (packageListBean == null) {
                    showError("请选择套餐");
                    return;
                }
                // The deposit mode picks the first request: a WeChat score order, an Alipay freeze
                // for the deposit, or the prepay order straight away. The free modes reach the
                // prepay request later through the presenter.
                if (selectFreeType == 1) {
                    mPresenter.showWXScoreOrder(packageListBean.getProductId());
                } else if (selectFreeType == 2) {
                    mPresenter.showZFBScoreOrder(packageListBean.getProductId(), packageListBean.getDeposit(), 1, 1);
                } else {
                    mPresenter.showVehiclePrePayOrderId();
                }
                break;
            //微信支付
            case R.id.WX_click:
                // getVehiclePrePayOrderId branches on the values 3 and 2.
                selectPaymentType = 3;
                mWXSelectorImageView.setImageResource(R.drawable.register_select);
                mZFBSelectorImageView.setImageResource(R.drawable.register_unselect);
                break;
            //支付宝支付
            case R.id.ZFB_click:
                selectPaymentType = 2;
                mWXSelectorImageView.setImageResource(R.drawable.register_unselect);
                mZFBSelectorImageView.setImageResource(R.drawable.register_select);
                break;
            case R.id.cl_menu_title:
                if (mData != null && mData.getPackageList() != null) {
                    showMenuDialog(mData.getPackageList());
                }
                break;
            // The agreement icon is set as a background rather than an image.
            case R.id.ivSelect_btn:
                if (isAgreement) {
                    mIvSelect.setBackgroundResource(R.drawable.register_unselect);
                    isAgreement = false;
                } else {
                    mIvSelect.setBackgroundResource(R.drawable.register_select);
                    isAgreement = true;
                }
                break;
            // Coupons are listed for the chosen package's product id, so a package is required.
            case R.id.coupon_tv:
                if (packageListBean == null) {
                    showError("请选择套餐");
                    return;
                }
                startActivityForResult(new Intent(mActivity, SelectCouponActivity.class)
                        .putExtra("storePackageId", packageListBean.getProductId() + ""), 5376);
                break;
            // Free-deposit buttons that setDeposit hides cannot be clicked, so a free mode is
            // reachable only when the package allows it. Each mode change recomputes the prices.
            case R.id.select_deposit_btn:
                selectFreeType = 0;
                showDepositFree(0);
                break;
            case R.id.select_wx_free_deposit_btn:
                selectFreeType = 1;
                showDepositFree(1);
                break;
            case R.id.select_zfb_free_deposit_btn:
                selectFreeType = 2;
                showDepositFree(2);
                break;
            // Each relationship button sets the code for its contact and keeps exactly one icon
            // checked.
            case R.id.one_relatives_btn:
                emergencyOneRelationshipType = 1;
                mOneRelativesIv.setImageResource(R.drawable.ic_check_v2);
                mOneFriendIv.setImageResource(R.drawable.ic_uncheck_v2);
                mOneColleagueIv.setImageResource(R.drawable.ic_uncheck_v2);
                break;
            case R.id.one_friend_btn:
                emergencyOneRelationshipType = 2;
                mOneRelativesIv.setImageResource(R.drawable.ic_uncheck_v2);
                mOneFriendIv.setImageResource(R.drawable.ic_check_v2);
                mOneColleagueIv.setImageResource(R.drawable.ic_uncheck_v2);
                break;
            case R.id.one_colleague_btn:
                emergencyOneRelationshipType = 3;
                mOneRelativesIv.setImageResource(R.drawable.ic_uncheck_v2);
                mOneFriendIv.setImageResource(R.drawable.ic_uncheck_v2);
                mOneColleagueIv.setImageResource(R.drawable.ic_check_v2);
                break;
            case R.id.two_relatives_btn:
                emergencyTwoRelationshipType = 1;
                mTwoRelativesIv.setImageResource(R.drawable.ic_check_v2);
                mTwoFriendIv.setImageResource(R.drawable.ic_uncheck_v2);
                mTwoColleagueIv.setImageResource(R.drawable.ic_uncheck_v2);
                break;
            case R.id.two_friend_btn:
                emergencyTwoRelationshipType = 2;
                mTwoRelativesIv.setImageResource(R.drawable.ic_uncheck_v2);
                mTwoFriendIv.setImageResource(R.drawable.ic_check_v2);
                mTwoColleagueIv.setImageResource(R.drawable.ic_uncheck_v2);
                break;
            case R.id.two_colleague_btn:
                emergencyTwoRelationshipType = 3;
                mTwoRelativesIv.setImageResource(R.drawable.ic_uncheck_v2);
                mTwoFriendIv.setImageResource(R.drawable.ic_uncheck_v2);
                mTwoColleagueIv.setImageResource(R.drawable.ic_check_v2);
                break;
            //调用第三方地图导航到门店
            case R.id.li_navigation:
                // Opens a map chooser; both its dismiss callback and a click release mPopupView.
                SelectMapDialog selectMapDialog = new SelectMapDialog(mActivity);
                mPopupView = new XPopup.Builder(mActivity)
                        .atView(new View(mActivity))
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                mPopupView = null;
                            }
                        })
                        .asCustom(selectMapDialog);
                mPopupView.show();
                selectMapDialog.setListener(v -> {
                    if (mPopupView != null) {
                        mPopupView.dismiss();
                    }
                    switch (v.getId()) {
                        //高德地图
                        case R.id.toAmap:
                            // Store coordinates are treated as Baidu coordinates and converted
                            // before Gaode opens. Double.parseDouble throws NumberFormatException
                            // on a non-numeric value.
                            if (!StringUtils.isEmptys(mData.getStoreLat()) && !StringUtils.isEmptys(mData.getStoreLon())) {

                                LatLng mLatLng = MapUtli.BaiduToGaode(mActivity, new LatLng(Double.parseDouble(mData.getStoreLat()),
                                        Double.parseDouble(mData.getStoreLon())));
                                MapUtli.openGaoDeMap(mActivity, mLatLng.latitude, mLatLng.longitude, "导航目标地点");
                            }
                            break;
                        //百度地图
                        case R.id.toBaiduMap:
                            //百度坐标系
                            if (!StringUtils.isEmptys(mData.getStoreLat()) && !StringUtils.isEmptys(mData.getStoreLon())) {

                                // Baidu takes the stored coordinates unchanged.
                                MapUtli.openBaiduMap(mActivity, Double.parseDouble(mData.getStoreLat()),
                                        Double.parseDouble(mData.getStoreLon()), "导航目标地点");
                            }
                            break;
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Request code 5376 serves both the coupon screen (RESULT_OK) and the upload screen (result
     * code 6). Both branches read data, so those screens must return an Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5376:
                if (resultCode == RESULT_OK) {
                    couponId = data.getStringExtra("couponId");
                    // A missing amount defaults to 0.
                    couponAmount = data.getDoubleExtra("couponAmount", 0d);
                    couponAmountName = data.getStringExtra("couponAmountName");
                    if (mData.getPackageList() != null) {
                        if (mData.getPackageList().size() == 0) {
                            showError("暂无套餐,请联系客服添加套餐");
                            return;
                        }
                    } else {
                        showError("暂无套餐,请联系客服添加套餐");
                        return;
                    }
                    // The coupon screen only opens with a package chosen, so packageListBean is
                    // set here.
                    mPackagePrice.setText("¥" + NumUtil.customFormat00(packageListBean.getPackagePrice()));
                    // Recomputing with the new couponAmount updates the totals; a 20 coupon turns
                    // ¥300.00 into 280.
                    showDepositFree(selectFreeType);
                    // An empty name clears the discount text; otherwise it shows "-¥" and the
                    // name.
                    mCouponTv.setText(!couponAmountName.equals("") ? "-¥" + couponAmountName : "");
                } else if (resultCode == 6) {
                    topList = data.getStringArrayListExtra("top");
                    bottomList = data.getStringArrayListExtra("bottom");
                    leftList = data.getStringArrayListExtra("left");
                    rightList = data.getStringArrayListExtra("right");
                    // Same count and span as in initView, now using the returned lists.
                    int uploadCount = topList.size() + bottomList.size() + leftList.size() + rightList.size();
                    SpannableString ss = new SpannableString("已上传" + uploadCount + "张");
                    ss.setSpan(new ForegroundColorSpan(getColor(R.color.color_Main)), 3, ss.length() - 1,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvNum.setText(ss);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示免押金选择
     *
     * @param freeDeposit 1：微信免押 2：支付宝免押  0：不免押
     */
    private void showDepositFree(int freeDeposit) {
        // Returns early without a package list or a chosen package. Each mode sets the check
        // icons, the deposit shown, mAllPrice and mPaymentPrice. For example, in mode 0 with
        // ifMayilian 0, Mayilian type 0, price 300, deposit 500, coupon 20 and 15 owed, the total
        // is 780 and the amount to pay is 795.
        if (mData.getPackageList() != null) {
            if (mData.getPackageList().size() == 0) {
                showError("暂无套餐,请联系客服添加套餐");
                return;
            }
        } else {
            showError("暂无套餐,请联系客服添加套餐");
            return;
        }
        if (packageListBean == null) {
            showError("请选择套餐");
            return;
        }
        switch (freeDeposit) {
            case 0:
            // default shares mode 0, so an unknown mode is shown as paying the deposit.
            default:
                mSelectWXFreeDepositIv.setImageResource(R.drawable.ic_uncheck_v2);
                mSelectZFBFreeDepositIv.setImageResource(R.drawable.ic_uncheck_v2);
                mSelectDepositIv.setImageResource(R.drawable.ic_check_v2);
                mSelectDeposit.setText("¥" + NumUtil.customFormat00(packageListBean.getDeposit()));
                // Mayilian type is checked for the total even on packages whose ifMayilian is 0.
                if (packageListBean.getMayilianType() == 0) {
                    mAllPrice.setText("¥" + BigDecimalUtil.sub(BigDecimalUtil.add(packageListBean.getPackagePrice(),
                            packageListBean.getDeposit()), couponAmount, 2));
                } else {
                    mAllPrice.setText("¥" + NumUtil.customFormat00(packageListBean.getDeposit()));
                }
                if (packageListBean.getIfMayilian() == 0) {
                    // A non-zero owed amount from mData is added on top, and the coupon is
                    // subtracted last.
                    mPaymentPrice.setText("¥" + BigDecimalUtil.sub(mData.getOweAmount() != 0 ?
                                    BigDecimalUtil.add(mData.getOweAmount(), BigDecimalUtil.add(packageListBean.getPackagePrice(),
                                            packageListBean.getDeposit())) : BigDecimalUtil.add(packageListBean.getPackagePrice(), packageListBean.getDeposit()),
                            couponAmount, 2));
                } else {
                    // Mayilian type 0 also adds the service fee, so a fee of 10 makes the example
                    // 805. Other types pay deposit plus fee and ignore the coupon and the owed
                    // amount.
                    if (packageListBean.getMayilianType() == 0) {
                        mPaymentPrice.setText("¥" + BigDecimalUtil.sub(mData.getOweAmount() != 0 ?
                                        BigDecimalUtil.add(mData.getServiceFee(), BigDecimalUtil.add(mData.getOweAmount(), BigDecimalUtil.add(packageListBean.getPackagePrice(), packageListBean.getDeposit())))
                                        : BigDecimalUtil.add(mData.getServiceFee(), BigDecimalUtil.add(packageListBean.getPackagePrice(), packageListBean.getDeposit())),
                                couponAmount, 2));
                    } else {
                        mPaymentPrice.setText("¥" + BigDecimalUtil.add(packageListBean.getDeposit(), mData.getServiceFee()));
                    }
                }
                break;
            // The free modes drop the deposit from both totals. With the same numbers, WeChat mode
            // gives a total of 280 and an amount to pay of 295.
            case 1:
                mSelectWXFreeDepositIv.setImageResource(R.drawable.ic_check_v2);
                mSelectZFBFreeDepositIv.setImageResource(R.drawable.ic_uncheck_v2);
                mSelectDepositIv.setImageResource(R.drawable.ic_uncheck_v2);
                mSelectDeposit.setText("¥0.00");
                if (packageListBean.getMayilianType() == 0) {
                    mAllPrice.setText("¥" + BigDecimalUtil.sub(packageListBean.getPackagePrice(), couponAmount, 2));
                } else {
                    mAllPrice.setText("¥0.00");
                }
                if (packageListBean.getIfMayilian() == 0) {
                    mPaymentPrice.setText("¥" + BigDecimalUtil.sub(mData.getOweAmount() != 0 ?
                                    BigDecimalUtil.add(mData.getOweAmount(), packageListBean.getPackagePrice()) : packageListBean.getPackagePrice(),
                            couponAmount, 2));
                } else {
                    if (packageListBean.getMayilianType() == 0) {
                        mPaymentPrice.setText("¥" + BigDecimalUtil.sub(mData.getOweAmount() != 0 ?
                                        BigDecimalUtil.add(mData.getServiceFee(), BigDecimalUtil.add(mData.getOweAmount(), packageListBean.getPackagePrice()))
                                        : BigDecimalUtil.add(mData.getServiceFee(), packageListBean.getPackagePrice()),
                                couponAmount, 2));
                    } else {
                        // With a non-zero Mayilian type, only the service fee is paid here.
                        mPaymentPrice.setText("¥" + NumUtil.customFormat00(mData.getServiceFee()));
                    }
                }
                break;
            // Same amounts as WeChat mode; only the checked icon differs.
            case 2:
                mSelectWXFreeDepositIv.setImageResource(R.drawable.ic_uncheck_v2);
                mSelectZFBFreeDepositIv.setImageResource(R.drawable.ic_check_v2);
                mSelectDepositIv.setImageResource(R.drawable.ic_uncheck_v2);
                mSelectDeposit.setText("¥0.00");
                if (packageListBean.getMayilianType() == 0) {
                    mAllPrice.setText("¥" + BigDecimalUtil.sub(packageListBean.getPackagePrice(), couponAmount, 2));
                } else {
                    mAllPrice.setText("¥0.00");
                }
                if (packageListBean.getIfMayilian() == 0) {
                    mPaymentPrice.setText("¥" + BigDecimalUtil.sub(mData.getOweAmount() != 0 ?
                                    BigDecimalUtil.add(mData.getOweAmount(), packageListBean.getPackagePrice()) : packageListBean.getPackagePrice(),
                            couponAmount, 2));
                } else {
                    if (packageListBean.getMayilianType() == 0) {
                        mPaymentPrice.setText("¥" + BigDecimalUtil.sub(mData.getOweAmount() != 0 ?
                                        BigDecimalUtil.add(mData.getServiceFee(), BigDecimalUtil.add(mData.getOweAmount(), packageListBean.getPackagePrice()))
                                        : BigDecimalUtil.add(mData.getServiceFee(), packageListBean.getPackagePrice()),
                                couponAmount, 2));
                    } else {
                        mPaymentPrice.setText("¥" + NumUtil.customFormat00(mData.getServiceFee()));
                    }
                }
                break;
        }
        // The deposit row always shows the full deposit, whatever the mode.
        mDeposit.setText("￥" + NumUtil.customFormat00(packageListBean.getDeposit()));
        // These visibility rules repeat setHideShow's, so they still hold after a coupon or mode
        // change.
        if ("8".equals(packageListBean.getPackageType())) {
            mMayilianLayout.setVisibility(View.GONE);
            mServiceFeeLayout.setVisibility(View.GONE);
        } else {
            if (packageListBean.getIfMayilian() == 0) {
                mMayilianLayout.setVisibility(View.GONE);
                mServiceFeeLayout.setVisibility(View.GONE);
            } else {
                mMayilianLayout.setVisibility(View.VISIBLE);
                if (packageListBean.getMayilianType() == 0) {
                    mTermNumber.setText("先付后用-本期先付（" + packageListBean.getMayilianPeriods() + "期）");
                } else {
                    mTermNumber.setText("先用后付-本期租下期还");
                }
                if (packageListBean.getMayilianType() == 0) {
                    mServiceFeeLayout.setVisibility(View.VISIBLE);
                } else {
                    mServiceFeeLayout.setVisibility(View.GONE);
                }
            }
        }
        // The fee text is set even while its row is hidden.
        mServiceFeeTv.setText("¥" + NumUtil.customFormat00(mData.getServiceFee()));
    }


    /**
     * Takes status codes from the presenter. 1 requests the prepay order; 2 first closes the
     * loading dialog and resets the poll counter, then does the same; -2 continues polling the
     * Alipay freeze. Other values are ignored.
     */
    @Override
    public void success(int status) {
        switch (status) {
            case 1:
                mPresenter.showVehiclePrePayOrderId();
                break;
            case 2:
                dismissDialog();
                PayStatusNum = 0;
                mPresenter.showVehiclePrePayOrderId();
                break;
            case -2:
                // The Alipay freeze result is polled once a second. The first query comes from
                // paySuccess. Each -2 reply schedules another query until PayStatusNum reaches 10,
                // so up to 11 queries (about 10 s plus request time) are made before giving up.
                // The counter is reset on that give-up path and when the authorisation succeeds.
                if (PayStatusNum == 10) {
                    dismissDialog();
                    showSuccess("支付宝免押授权失败，请选择押金支付！");
                    PayStatusNum = 0;
                } else {
                    new Handler().postDelayed(() -> mPresenter.showZFBScoreOrderResult(mFreezeId), 1000);
                    PayStatusNum++;
                }
                break;
        }
    }

    //微信免押回调  查询是否微信支付成功
    @Override
    protected void onResume() {
        // onResume also runs on the first start and on every return. Each flag is cleared right
        // after its query, so each query fires only once. The pay-result query and the contract
        // query both use merchantOrderNo.
        super.onResume();
        if (exemptDepositPay == 1) {
            mPresenter.showWXScoreOrderResult(mWxOrderNo);
            exemptDepositPay = 0;
        }
        if (payFlag) {
            mPresenter.showPayResult(merchantOrderNo);
            payFlag = false;
        }
        if (mayilianFalg) {
            mPresenter.showMayilianResult(merchantOrderNo);
            mayilianFalg = false;
        }
    }

    /**
     * Makes parts of the agreement text clickable by fixed character indexes: 7–13 opens the user
     * agreement, 13 to the end opens the privacy policy, and 7–15 is coloured. The indexes depend
     * on the layout's text, and setSpan throws IndexOutOfBoundsException if that text is shorter
     * than 15 characters.
     */
    private void setProtocolStyle() {
        SpannableString spannableString = new SpannableString(mUserPrivacyTv.getText());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //跳转用户协议
                startActivity(new Intent(mActivity, LoadH5Activity.class)
                        .putExtra("weburl", "http://h5.example:8081/useragreement.html"));
            }
        };

        spannableString.setSpan(clickableSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //跳转隐私政策
                startActivity(new Intent(mActivity, LoadH5Activity.class)
                        .putExtra("weburl", "http://h5.example:8081/privacyagreement.html"));
            }
        };
        spannableString.setSpan(clickableSpan2, 13, mUserPrivacyTv.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // TextView copies spanned text on setText, so the colour spans added afterwards only show
        // because the text is set again at the end.
        mUserPrivacyTv.setText(spannableString);

/**=========以下是设置部分文字颜色  Start =============*/
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_Main));
        spannableString.setSpan(yellowSpan, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_Main));
        spannableString.setSpan(blackSpan, 15, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
/**=========以下是设置部分文字颜色  End =============*/

        //必要步骤，不然ClickableSpan 不起作用
        mUserPrivacyTv.setMovementMethod(LinkMovementMethod.getInstance());
        mUserPrivacyTv.setText(spannableString);
    }

    // 提示存在未完成订单，可跳转查看
    private void setCancelOrder(String orderId) {
        // Warns about an unfinished order. The listener does not check which view was clicked: it
        // closes the popup, opens that order's details page chosen by package type, and finishes
        // this screen.
        MessageCenterDialog confirm = new MessageCenterDialog(mActivity, "温馨提示", "目前您还有未完成订单，您可以到【我的订单】进行处理", true, "我知道了", "查看订单");
        confirm.setListener(v -> {
            mOrderPopupView.dismiss();
            mOrderPopupView = null;
            // The dialog shows before any package is picked, so packageListBean may still be null.
            if (packageListBean != null && "8".equals(packageListBean.getPackageType())) {
                startActivity(new Intent(mActivity, CarRentalOrderDetailsActivity.class)
                        .putExtra("carOrderId", orderId));
            } else {
                startActivity(new Intent(mActivity, VehicleOrderDetailsV2Activity.class)
                        .putExtra("carRentOrderId", orderId));
            }
            // Closing this screen leaves the user on the details page.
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
                .asCustom(confirm);
        mOrderPopupView.show();
    }
}
