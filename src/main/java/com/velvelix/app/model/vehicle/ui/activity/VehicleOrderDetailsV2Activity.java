/*
 * Shows one vehicle rental order and runs the signing, first-payment, cancel, refund and map
 * actions that the order's status allows. initView creates the presenter and asks for app
 * settings. Every onResume reloads the order, and the presenter hands it back to
 * getCarRentOrderInfo, which fills the fields and picks the visible buttons for status codes 1 to
 * 8. Payment and signing leave the app for a browser, WeChat or Alipay, so before leaving they set
 * payFlag, mayilianFalg, sign and the shared flag string; onResume reads these on return to query
 * the pay result, start a ten-second signing poll or restart the agreement. mData holds the last
 * loaded order, and the click handlers, dialogs and presenter callbacks all read it.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.velvelix.app.base.dialog.PayDialog;
import com.velvelix.app.core.App;
import com.velvelix.app.entity.CarRentOrderInfo;
import com.velvelix.app.entity.ConfigByCodeBean.QhcxAppSettingsBean;
import com.velvelix.app.entity.DownloadAgreementBean;
import com.velvelix.app.entity.GoSignBean;
import com.velvelix.app.entity.OrderPenaltyDetailBean;
import com.velvelix.app.entity.PayOrderIdBean;
import com.velvelix.app.entity.QueryRentPayBean;
import com.velvelix.app.entity.RentOrderEntity;
import com.velvelix.app.entity.SignWithholdBean;
import com.velvelix.app.entity.TlWxBean;
import com.velvelix.app.model.battery.ui.dialog.SelectMapDialog;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.me.ui.activity.CarImageActivity;
import com.velvelix.app.model.vehicle.contract.VehicleOrderDetailsV2Contract;
import com.velvelix.app.model.vehicle.presenter.VehicleOrderDetailsV2Presenter;
import com.velvelix.app.model.vehicle.ui.adapter.VehicleImgAdapter;
import com.velvelix.app.util.AppUtils;
import com.velvelix.app.util.GsonUtil;
import com.velvelix.app.util.LocationUtil;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.map.MapUtli;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:车辆订单详情
 */
public class VehicleOrderDetailsV2Activity extends BaseActivity
        implements VehicleOrderDetailsV2Contract.VehicleOrderDetailsV2View {

    /**
     * Created in initView; every server request made by this screen goes through it, and its
     * results come back through the view callbacks below.
     */
    private VehicleOrderDetailsV2Presenter mPresenter;
    @BindView(R.id.root_view)
    NestedScrollView mRootView;
    @BindView(R.id.status_layout)
    LinearLayout mStatusLayout;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.status_tpis)
    TextView mStatusTpis;
    @BindView(R.id.status_time)
    TextView mStatusTime;
    @BindView(R.id.ueSn_tv)
    TextView mUeSnTv;
    @BindView(R.id.specName)
    TextView mSpecName;
    @BindView(R.id.plateNo)
    TextView mPlateNo;
    @BindView(R.id.specCode)
    TextView mSpecCode;
    @BindView(R.id.carNo)
    TextView mCarNo;
    @BindView(R.id.centralControlNo)
    TextView mCentralControlNo;
    @BindView(R.id.address_iv)
    ImageView mAddressIv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.userName)
    TextView mUserName;
    @BindView(R.id.payment)
    TextView mPayment;
    @BindView(R.id.userPhone)
    TextView mUserPhone;
    @BindView(R.id.userIdentityNo)
    TextView mUserIdentityNo;
    @BindView(R.id.emergencyContactorOneName)
    TextView mEmergencyContactorOneName;
    @BindView(R.id.emergencyContactorOnePhone)
    TextView mEmergencyContactorOnePhone;
    @BindView(R.id.emergencyContactorTwoName)
    TextView mEmergencyContactorTwoName;
    @BindView(R.id.emergencyContactorTwoPhone)
    TextView mEmergencyContactorTwoPhone;
    @BindView(R.id.carOrderId)
    TextView mCarOrderId;
    @BindView(R.id.startTime)
    TextView mStartTime;
    @BindView(R.id.endTime)
    TextView mEndTime;
    @BindView(R.id.user_layout)
    LinearLayout mUserLayout;
    @BindView(R.id.refundTime)
    TextView mRefundTime;
    @BindView(R.id.refundAmount)
    TextView mRefundAmount;
    @BindView(R.id.refundDeposit)
    TextView mRefundDeposit;
    @BindView(R.id.authDeduct)
    TextView mAuthDeduct;
    @BindView(R.id.authDeductReason)
    TextView mAuthDeductReason;
    /**
     * Container for the deduction photo grid; hidden when the order has no deduction photos.
     */
    @BindView(R.id.authDeductPhotosrv_layout)
    View mAuthDeductPhotosrvLayout;
    @BindView(R.id.authDeductPhotosrv)
    RecyclerView mAuthDeductPhotosrv;
    /**
     * Refund section; shown only for order status 2, 3 and 4.
     */
    @BindView(R.id.return_vehicle_layout)
    LinearLayout mReturnVehicleLayout;
    /**
     * Refund-apply button; hidden until data arrives, then shown only for status 1 and 5.
     */
    @BindView(R.id.commit_btn)
    TextView mCommitBtn;
    /**
     * Shown only for status 5.
     */
    @BindView(R.id.complete_layout)
    View mCompleteLayout;
    /**
     * Active-payment button; may appear for status 1 to 5 when ifShowActivePay is 1, and is always
     * hidden for 6 to 8.
     */
    @BindView(R.id.left_btn)
    TextView mLeftBtn;
    /**
     * The popup currently on screen, or null. Each builder's onDismiss callback sets it back to
     * null. The prepay and map dialogs dismiss any existing popup before replacing it.
     */
    private BasePopupView mPopupView;

    /**
     * Last order from the presenter. It is null before the first load or after a null result,
     * which is why onViewClicked checks it before any action.
     */
    private CarRentOrderInfo mData;
    /**
     * Order id taken from the launching intent; used for every reload and for the refund
     * application.
     */
    private String mCarRentOrderId;
    @BindView(R.id.runStatus)
    TextView mRunStatus;
    /**
     * Shown for status 1 to 5, hidden for 6 to 8.
     */
    @BindView(R.id.deduction_details_btn)
    View deductionDetailsBtn;
    @BindView(R.id.withholding_contract_btn)
    View mWithholdingContractBtn;
    @BindView(R.id.sqTime)
    TextView sqTime;
    @BindView(R.id.czTime)
    TextView czTime;
    /**
     * Sign button; shown only for status 7, and disabled while startTimer is polling.
     */
    @BindView(R.id.tv_sign)
    TextView tvSign;
    /**
     * Shown for status 6, 7 and 8.
     */
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    /**
     * Shown only for status 6.
     */
    @BindView(R.id.tv_pay)
    TextView tvPay;
    /**
     * Shown only for status 8.
     */
    @BindView(R.id.tv_complete_sign)
    TextView tvCompleteSign;
    /**
     * Numeric order number parsed in goPay from chargeProductOrderId; onResume passes it to
     * showPayResult after the user comes back from a payment app.
     */
    private long merchantOrderNo;
    /**
     * Signing poll timer from startTimer; cancelled before a restart, when a successful result
     * arrives and in onDestroy.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.li_car_image)
    LinearLayout liCarImage;
    /**
     * Penalty row; shown only for status 3 and 4.
     */
    @BindView(R.id.li_WYJ)
    LinearLayout liWYj;

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_vehicleorderdetailsv2;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();

        mToolbar.setNavigationOnClickListener(view -> finish());
        // Content stays hidden until getCarRentOrderInfo receives a non-null order and makes it
        // visible.
        mRootView.setVisibility(View.GONE);
        mCommitBtn.setVisibility(View.GONE);
    }

    /**
     * Result of the last agreement start, kept so getConfigByCode2 can pass its account and flow
     * ids to withhold signing; stays null until signSucceed has run.
     */
    private GoSignBean signBean;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, the first one included, so the page shows changes made while the
        // user was in a payment or signing app. The second argument is false only while a signing
        // return is pending.
        mPresenter.showCarRentOrderInfo(mCarRentOrderId, !sign);
        // Both the boolean and the flag string must match. Because flag names the pending action
        // that was set most recently, only that one is followed up, even if both booleans are
        // true. Each boolean is cleared once handled so a later resume does not repeat it.
        if (payFlag && flag.equals("payFlag")) {
            mPresenter.showPayResult(merchantOrderNo, !sign);
            payFlag = false;
        }
        if (mayilianFalg && flag.equals("mayilianFalg")) {
            startTimer();
            mayilianFalg = false;
        }
        // Restarts the agreement for the loaded order after the user returns from signing.
        // Clearing sign afterwards keeps later resumes from restarting it again.
        if (sign) {
            mPresenter.agreementStart(mData.getCarOrderId());
            sign = false;
        }
    }

    /**
     * Polls the signing status once per tick for ten seconds while the sign button is disabled,
     * and shows the whole seconds left on the button. With CountDownTimer(10000, 1000), the label
     * counts down from about 9 or 10 to 1; then onFinish re-enables the button and restores its
     * plain label.
     */
    private void startTimer() {
        // Cancels any earlier timer so that two timers never poll at the same time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        tvSign.setEnabled(false);
        countDownTimer = new CountDownTimer(1000 * 10, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // payId is the car product id from the last load. Long.parseLong throws
                // NumberFormatException when it is null or not numeric.
                long payId1 = Long.parseLong(payId);
                // The answer arrives in getMayilianResult, which stops this timer once signing has
                // succeeded.
                mPresenter.showMayilianResult(payId1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvSign.setText("去签约" + millisUntilFinished / 1000 + "S");
                    }
                });
            }


            @Override
            public void onFinish() {
                tvSign.setEnabled(true);
                tvSign.setText("去签约");
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle bundle) {
        // This is null if the extra is absent, and it is then passed unchanged to every reload.
        mCarRentOrderId = getIntent().getStringExtra("carRentOrderId");
        mPresenter = new VehicleOrderDetailsV2Presenter(this);
        // onStart runs before any request. showConfigByCode fetches the setting that decides, in
        // goPay, whether payment goes through the Alipay mini program.
        mPresenter.onStart();
        mPresenter.showConfigByCode();
    }

    /**
     * Photo URL lists for the four sides of the car; filled from the order and passed to
     * CarImageActivity. They start empty and keep their previous contents when the order's field
     * is null or empty.
     */
    private ArrayList<String> topList = new ArrayList<>();
    private ArrayList<String> bottomList = new ArrayList<>();
    private ArrayList<String> leftList = new ArrayList<>();
    private ArrayList<String> rightList = new ArrayList<>();
    /**
     * The order's car product id; startTimer parses it as the id to poll.
     */
    private String payId;

    /**
     * Presenter callback with the loaded order. It stores the order and counts the photos, sets
     * the status banner and the visible buttons for the order status, then fills the detail
     * fields, the deduction photo grid, the movement status and the reverse-geocoded address.
     */
    @Override
    public void getCarRentOrderInfo(CarRentOrderInfo data) {
        mData = data;
        if (mData == null) {
            showError("数据异常");
            return;
        }
        payId = data.getCarProductId();
        if (mData.getCarFrontPic() != null && !"".equals(mData.getCarFrontPic())) {
            topList = GsonUtil.jsonToArrayList(mData.getCarFrontPic(), ",");
        }
        if (mData.getCarBackPic() != null && !"".equals(mData.getCarBackPic())) {
            bottomList = GsonUtil.jsonToArrayList(mData.getCarBackPic(), ",");
        }
        if (mData.getCarLeftPic() != null && !"".equals(mData.getCarLeftPic())) {
            leftList = GsonUtil.jsonToArrayList(mData.getCarLeftPic(), ",");
        }
        if (mData.getCarRightPic() != null && !"".equals(mData.getCarRightPic())) {
            rightList = GsonUtil.jsonToArrayList(mData.getCarRightPic(), ",");
        }
        // Example: 2 front, 1 back, 0 left and 1 right photos give size 4 and the text 已上传4张.
        int size = topList.size() + bottomList.size() + leftList.size() + rightList.size();
        SpannableString spannableString = new SpannableString("已上传" + size + "张");
        // The span starts after the three-character prefix and ends before the last character, so
        // only the count is coloured. For 已上传12张 (length 6) it covers indices 3 to 5, the digits
        // 12.
        spannableString.setSpan(
                new ForegroundColorSpan(getColor(R.color.color_Main)),
                3,
                spannableString.length() - 1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );

        tvImageNum.setText(spannableString);


        mRootView.setVisibility(View.VISIBLE);
        // Saved for getPayResult, which stays on this screen after payment when the status is 6.
        orderSta = mData.getOrderStatus();
        // Each case sets the same group of views, so a reload that changes the status fully
        // replaces the previous layout. A status outside 1 to 8 leaves the views as they were.
        switch (mData.getOrderStatus()) {
            case 1:
                // With agreement type 3 the contract download button is hidden. Otherwise it is
                // shown only when ifMayilian is 1.
                if ("3".equals(mData.getAgreementType())) {
                    mWithholdingContractBtn.setVisibility(View.GONE);
                } else {
                    mWithholdingContractBtn.setVisibility(mData.getIfMayilian() == 1 ? View.VISIBLE : View.GONE);
                }
                mStatusLayout.setBackgroundResource(R.drawable.shape_tips_top_blue);
                mStatusTv.setText("租赁中");
                mStatusTv.setTextColor(getResources().getColor(R.color.color_FFF));
                mStatusTpis.setText("下次扣款时间");
                mStatusTpis.setTextColor(getResources().getColor(R.color.color_FFF));
                if (mData.getIfMayilian() == 1) {
                    if (mData.getIfMayilian() == 1) {
                        mStatusTime.setText("");
                    } else {
                        mStatusTime.setText("下次扣款时间：" + mData.getExpectNextPayTime());

                    }
                } else {
                    mStatusTime.setText("");
                }
                mReturnVehicleLayout.setVisibility(View.GONE);
                mCompleteLayout.setVisibility(View.GONE);
                deductionDetailsBtn.setVisibility(View.VISIBLE);
                mCommitBtn.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvSign.setVisibility(View.GONE);
                tvCompleteSign.setVisibility(View.GONE);
                // Shown only when the server sets ifShowActivePay to 1. Its label is set at the
                // end of this method.
                mLeftBtn.setVisibility(mData.getIfShowActivePay() == 1 ? View.VISIBLE : View.GONE);
                liWYj.setVisibility(View.GONE);
                // The tips line compares ifMayilianRentFull with the string "1".
                tvTips.setVisibility("1".equals(mData.getIfMayilianRentFull()) ? View.VISIBLE : View.GONE);
                break;
            case 2:
                if ("3".equals(mData.getAgreementType())) {
                    mWithholdingContractBtn.setVisibility(View.GONE);
                } else {
                    mWithholdingContractBtn.setVisibility(mData.getIfMayilian() == 1 ? View.VISIBLE : View.GONE);
                }
                mStatusLayout.setBackgroundResource(R.drawable.shape_tips_top_yellow);
                mStatusTv.setText("退租中");
                mStatusTv.setTextColor(getResources().getColor(R.color.color_FFF));
                mStatusTpis.setText("门店待处理");
                mStatusTpis.setTextColor(getResources().getColor(R.color.color_FFF));
                // A positive overDays takes precedence over the remaining lease. Example: overDays
                // 3 shows 已逾期3天; overDays 0 with surplusDays 12 shows 剩余租期：12天.
                if (mData.getOverDays() > 0) {
                    mStatusTime.setText("已逾期" + mData.getOverDays() + "天");
                } else {
                    mStatusTime.setText("剩余租期：" + mData.getSurplusDays() + "天");
                }
                mReturnVehicleLayout.setVisibility(View.VISIBLE);
                mCompleteLayout.setVisibility(View.GONE);
                mCommitBtn.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
                deductionDetailsBtn.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                tvSign.setVisibility(View.GONE);
                tvCompleteSign.setVisibility(View.GONE);
                mLeftBtn.setVisibility(mData.getIfShowActivePay() == 1 ? View.VISIBLE : View.GONE);
                liWYj.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
                break;
            case 3:
                if ("3".equals(mData.getAgreementType())) {
                    mWithholdingContractBtn.setVisibility(View.GONE);
                } else {
                    mWithholdingContractBtn.setVisibility(mData.getIfMayilian() == 1 ? View.VISIBLE : View.GONE);
                }
                mStatusLayout.setBackgroundResource(R.drawable.shape_white_fff_rectangle_4dp);
                mStatusTv.setText("已完成");
                mStatusTv.setTextColor(getResources().getColor(R.color.color_666666));
                mStatusTpis.setText("您已经成功还车");
                mStatusTpis.setTextColor(getResources().getColor(R.color.color_666666));
                mStatusTime.setText("");
                mReturnVehicleLayout.setVisibility(View.VISIBLE);
                deductionDetailsBtn.setVisibility(View.VISIBLE);
                mCompleteLayout.setVisibility(View.GONE);
                mCommitBtn.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvSign.setVisibility(View.GONE);
                tvCompleteSign.setVisibility(View.GONE);
                mLeftBtn.setVisibility(mData.getIfShowActivePay() == 1 ? View.VISIBLE : View.GONE);
                liWYj.setVisibility(View.VISIBLE);
                tvTips.setVisibility(View.GONE);
                break;
            case 4:
                if ("3".equals(mData.getAgreementType())) {
                    mWithholdingContractBtn.setVisibility(View.GONE);
                } else {
                    mWithholdingContractBtn.setVisibility(mData.getIfMayilian() == 1 ? View.VISIBLE : View.GONE);
                }
                mStatusLayout.setBackgroundResource(R.drawable.shape_tips_top_yellow);
                mStatusTv.setText("待结束");
                mStatusTv.setTextColor(getResources().getColor(R.color.color_FFF));
                mStatusTpis.setText("门店待处理");
                mStatusTpis.setTextColor(getResources().getColor(R.color.color_FFF));
                if (mData.getOverDays() > 0) {
                    mStatusTime.setText("已逾期" + mData.getOverDays() + "天");
                } else {
                    mStatusTime.setText("剩余租期：" + mData.getSurplusDays() + "天");
                }
                mReturnVehicleLayout.setVisibility(View.VISIBLE);
                mCompleteLayout.setVisibility(View.GONE);
                mCommitBtn.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
                deductionDetailsBtn.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                tvSign.setVisibility(View.GONE);
                tvCompleteSign.setVisibility(View.GONE);
                mLeftBtn.setVisibility(mData.getIfShowActivePay() == 1 ? View.VISIBLE : View.GONE);
                liWYj.setVisibility(View.VISIBLE);
                tvTips.setVisibility(View.GONE);
                break;
            case 5:
                if ("3".equals(mData.getAgreementType())) {
                    mWithholdingContractBtn.setVisibility(View.GONE);
                } else {
                    mWithholdingContractBtn.setVisibility(mData.getIfMayilian() == 1 ? View.VISIBLE : View.GONE);
                }
                mStatusLayout.setBackgroundResource(R.drawable.shape_tips_top_yellow);
                mStatusTv.setText("已逾期");
                mStatusTv.setTextColor(getResources().getColor(R.color.color_FFF));
                mStatusTpis.setText("用户已逾期" + mData.getOverDays() + "天，请及时联系用户还车或续费");
                mStatusTpis.setTextColor(getResources().getColor(R.color.color_FFF));
                mStatusTime.setText("已逾期" + mData.getOverDays() + "天");
                mReturnVehicleLayout.setVisibility(View.GONE);
                mCompleteLayout.setVisibility(View.VISIBLE);
                deductionDetailsBtn.setVisibility(View.VISIBLE);
                mCommitBtn.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvSign.setVisibility(View.GONE);
                tvCompleteSign.setVisibility(View.GONE);
                mLeftBtn.setVisibility(mData.getIfShowActivePay() == 1 ? View.VISIBLE : View.GONE);
                liWYj.setVisibility(View.GONE);
                tvTips.setVisibility("1".equals(mData.getIfMayilianRentFull()) ? View.VISIBLE : View.GONE);
                break;
            // Awaiting the first rent payment: only cancel and pay are offered, and tv_pay starts
            // the payment through showVehiclePrePayOrderId.
            case 6:
                mStatusLayout.setBackgroundResource(R.drawable.shape_tips_top_blue);
                mStatusTv.setText("待支付首期租金");
                mStatusTv.setTextColor(getResources().getColor(R.color.color_FFF));
                mStatusTpis.setText("");
                mStatusTpis.setTextColor(getResources().getColor(R.color.color_FFF));
                mStatusTime.setText("");
                mReturnVehicleLayout.setVisibility(View.GONE);
                mCompleteLayout.setVisibility(View.GONE);
                mCommitBtn.setVisibility(View.GONE);
                mWithholdingContractBtn.setVisibility(View.GONE);
                deductionDetailsBtn.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                tvSign.setVisibility(View.GONE);
                tvCompleteSign.setVisibility(View.GONE);
                mLeftBtn.setVisibility(View.GONE);
                liWYj.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
                break;
            // Awaiting signing: cancel and tv_sign are offered, and what tv_sign does depends on
            // agreementType.
            case 7:
                mStatusLayout.setBackgroundResource(R.drawable.shape_tips_top_blue);
                mStatusTv.setText("待签约");
                mStatusTv.setTextColor(getResources().getColor(R.color.color_FFF));
                mStatusTpis.setText("");
                mStatusTpis.setTextColor(getResources().getColor(R.color.color_FFF));
                mStatusTime.setText("");
                mWithholdingContractBtn.setVisibility(View.GONE);
                mReturnVehicleLayout.setVisibility(View.GONE);
                mCompleteLayout.setVisibility(View.GONE);
                deductionDetailsBtn.setVisibility(View.GONE);
                mLeftBtn.setVisibility(View.GONE);
                mCommitBtn.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);
                tvSign.setVisibility(View.VISIBLE);
                tvCompleteSign.setVisibility(View.GONE);
                liWYj.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
                break;
            // Also awaiting signing, but tv_complete_sign, which restarts the agreement, is shown
            // instead of tv_sign. Cancelling from this status can show the fee prompt.
            case 8:
                mStatusLayout.setBackgroundResource(R.drawable.shape_tips_top_blue);
                mStatusTv.setText("待签约");
                mStatusTv.setTextColor(getResources().getColor(R.color.color_FFF));
                mStatusTpis.setText("");
                mStatusTpis.setTextColor(getResources().getColor(R.color.color_FFF));
                mStatusTime.setText("");
                mWithholdingContractBtn.setVisibility(View.GONE);

                mReturnVehicleLayout.setVisibility(View.GONE);
                deductionDetailsBtn.setVisibility(View.GONE);
                mCompleteLayout.setVisibility(View.GONE);
                mCommitBtn.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.VISIBLE);
                mLeftBtn.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvSign.setVisibility(View.GONE);
                tvCompleteSign.setVisibility(View.VISIBLE);
                liWYj.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);

                break;
            default:
                break;
        }

        // Missing times fall back to --, as do most of the text fields below.
        sqTime.setText(StringUtils.isEmptys(data.getRefundApplyTime()) ? "--" : data.getRefundApplyTime());
        czTime.setText(StringUtils.isEmptys(data.getRefundAuthTime()) ? "--" : data.getRefundAuthTime());

        // These two combined labels have no -- fallback; string concatenation turns a null part
        // into the text null.
        mSpecName.setText(mData.getSpecName() + "(" + mData.getShopName() + ")");
        mUeSnTv.setText(StringUtils.isEmptys(mData.getUeSn()) ? "--" : mData.getUeSn());
        mCentralControlNo.setText(StringUtils.isEmptys(mData.getCentralControlNo()) ? "--" : mData.getCentralControlNo());
        mPlateNo.setText(StringUtils.isEmptys(mData.getPlateNo()) ? "--" : mData.getPlateNo());
        mSpecCode.setText(StringUtils.isEmptys(mData.getSpecCode()) ? "--" : mData.getSpecCode());
        mCarNo.setText(StringUtils.isEmptys(mData.getCarNo()) ? "--" : mData.getCarNo());
        mUserName.setText(mData.getUserName() + "(" + mData.getPackageName() + ")");
        mPayment.setText(StringUtils.isEmptys(mData.getPayment()) ? "--" : mData.getPayment());
        mUserPhone.setText(StringUtils.isEmptys(mData.getUserPhone()) ? "--" : mData.getUserPhone());
        mUserIdentityNo.setText(StringUtils.isEmptys(mData.getUserIdentityNo()) ? "--" : mData.getUserIdentityNo());
        // The relationship is added in parentheses only when a contact name exists; otherwise the
        // field shows --.
        mEmergencyContactorOneName.setText(StringUtils.isEmptys(mData.getEmergencyContactorOneName()) ? "--" :
                (mData.getEmergencyContactorOneName()) + "(" + (mData.getEmergencyOneRelationship()) + ")");
        mEmergencyContactorOnePhone.setText(StringUtils.isEmptys(mData.getEmergencyContactorOnePhone()) ? "--" : mData.getEmergencyContactorOnePhone());
        mEmergencyContactorTwoName.setText(StringUtils.isEmptys(mData.getEmergencyContactorTwoName()) ? "--" :
                mData.getEmergencyContactorTwoName() + "(" + mData.getEmergencyTwoRelationship() + ")");
        mEmergencyContactorTwoPhone.setText(StringUtils.isEmptys(mData.getEmergencyContactorTwoPhone()) ? "--" : mData.getEmergencyContactorTwoPhone());
        mCarOrderId.setText(StringUtils.isEmptys(mData.getCarOrderId()) ? "--" : mData.getCarOrderId());
        mStartTime.setText(StringUtils.isEmptys(mData.getStartTime()) ? "--" : mData.getStartTime());
        mEndTime.setText(StringUtils.isEmptys(mData.getEndTimeShow()) ? "--" : mData.getEndTimeShow());
        mRefundTime.setText(StringUtils.isEmptys(mData.getRefundTime()) ? "--" : mData.getRefundTime());


        // Money amounts go through NumUtil.customFormat00 instead of the -- fallback.
        mRefundAmount.setText(NumUtil.customFormat00(mData.getRefundAmount()));
        mRefundDeposit.setText(NumUtil.customFormat00(mData.getRefundDeposit()));
        mAuthDeduct.setText(NumUtil.customFormat00(mData.getAuthDeduct()));
        mAuthDeductReason.setText(StringUtils.isEmptys(mData.getAuthDeductReason()) ? "" : mData.getAuthDeductReason());
        // Deduction photos arrive as one comma-separated string shown in a three-column vertical
        // grid. Example: "a.jpg,b.jpg,c.jpg,d.jpg" gives four cells across two rows.
        if (!StringUtils.isEmptys(mData.getAuthDeductPhotos())) {
            mAuthDeductPhotosrvLayout.setVisibility(View.VISIBLE);
            // 接口返回的图片路径
            String authDeductPhotosStr = mData.getAuthDeductPhotos();
            List<String> authDeductPhotos = Arrays.asList(authDeductPhotosStr.split(","));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            mAuthDeductPhotosrv.setLayoutManager(gridLayoutManager);
            VehicleImgAdapter vehicleImgAdapter = new VehicleImgAdapter(R.layout.item_vehicleimgadapter_layout, authDeductPhotos);
            mAuthDeductPhotosrv.setAdapter(vehicleImgAdapter);
        } else {
            mAuthDeductPhotosrvLayout.setVisibility(View.GONE);
        }
        // A null or empty runStatus is mapped to "" because a switch on a null String throws
        // NullPointerException. "1" shows abnormal movement in red with the alarm text, "0" shows
        // stationary, and anything else shows that no status is available.
        switch (StringUtils.isEmptys(mData.getRunStatus()) ? "" : mData.getRunStatus()) {
            case "1":
                mRunStatus.setText("异常移动 " + mData.getAlarmStr());
                mRunStatus.setTextColor(getResources().getColor(R.color.color_FC513A));
                break;
            case "0":
                mRunStatus.setText("静止");
                mRunStatus.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            default:
                mRunStatus.setText("暂无车辆运动状态");
                mRunStatus.setTextColor(getResources().getColor(R.color.color_333333));
                break;
        }

        // Reverse-geocodes the car's current coordinates. A null or empty result shows -- and
        // hides the address icon.
        List<Address> addressList = LocationUtil.getAddress(mActivity, new LatLng(mData.getCurrentLat(), mData.getCurrentLon()));
        if (addressList == null || addressList.size() == 0) {
            mAddressTv.setText("--");
            mAddressIv.setVisibility(View.GONE);
        } else {
            // Objects.toString with a "" default drops missing parts instead of writing null. The
            // parts are joined with no separators, in order: admin area, locality, sub-locality,
            // feature name.
            mAddressTv.setText(Objects.toString(addressList.get(0).getAdminArea(), "")
                    + Objects.toString(addressList.get(0).getLocality(), "")
                    + Objects.toString(addressList.get(0).getSubLocality(), "")
                    + Objects.toString(addressList.get(0).getFeatureName(), ""));
            mAddressIv.setVisibility(View.VISIBLE);
        }

        // The label is set for every status, even when the button is hidden.
        mLeftBtn.setText("" + mData.getActivePayButtonStr());

    }

    /**
     * Set after the user leaves for a payment app. Together with flag equal to payFlag, it makes
     * the next onResume query the pay result for merchantOrderNo.
     */
    private boolean payFlag = false;
    /**
     * Set after a signing page has been opened. Together with flag equal to mayilianFalg, it makes
     * the next onResume start the signing poll.
     */
    private boolean mayilianFalg;
    /**
     * Names which pending flag was set most recently; onResume acts only on the one named here.
     */
    private String flag = "";

    @Override
    public void getDownloadAgreement(DownloadAgreementBean data) {
        // Opens a PDF preview page in the browser. The agreement URL is encoded with Uri.encode so
        // that characters such as & or ? in it stay inside the pdfUrl query value.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://h5.example/embeddedH5/pdfPreview.html?pdfUrl=" + Uri.encode(data.getAgreementUrl()))));
    }

    /**
     * True while a signing flow is pending. tv_sign sets it for agreement type 2, and signSucceed
     * sets it for type 3 and under the Status rule for type 2. onResume restarts the agreement
     * when it is set, and reloads pass !sign.
     */
    private boolean sign = false;
    /**
     * Order status recorded at a signing launch; 0 means none has been recorded. Type 3 launches
     * always record it. For type 2, sign is set only when Status is non-zero and differs from the
     * current order status.
     */
    private int Status = 0;

    /**
     * Presenter callback after an agreement start. It opens the signing page chosen by
     * agreementType and order status, and covers the switch to the external app with a loading
     * spinner for a fixed time. It ends by arming mayilianFalg so that the next resume polls the
     * signing result.
     */
    @Override
    public void signSucceed(GoSignBean data) {
        this.signBean = data;
        String agreementType = mData.getAgreementType();
        if ("1".equals(agreementType)) {
            showLoadingProgress();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getMayilianContractUrl())));
            // The spinner is hidden by a delayed post rather than by any event: 4 seconds here,
            // and 10 in the status-7 branch of type 2.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoadingProgress();
                }
            }, 4000);
        } else if ("2".equals(agreementType)) {
            if (7 == mData.getOrderStatus()) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getMayilianContractUrl())));
                showLoadingProgress();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingProgress();
                    }
                }, 10000);
                if (Status == mData.getOrderStatus() || Status == 0) {

                } else {
                    sign = true;
                    Status = mData.getOrderStatus();
                }
            } else if (8 == mData.getOrderStatus()) {
                // At status 8, agreementStatus picks the path. "7" reopens the contract URL; "8"
                // fetches the config needed for withhold signing, which continues in
                // getConfigByCode2. Any other value opens nothing.
                if ("7".equals(mData.getAgreementStatus())) {
                    showLoadingProgress();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getMayilianContractUrl())));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingProgress();
                        }
                    }, 4000);
                    if (Status == mData.getOrderStatus() || Status == 0) {

                    } else {
                        sign = true;
                        Status = mData.getOrderStatus();
                    }
                } else if ("8".equals(mData.getAgreementStatus())) {
                    mPresenter.showConfigByCode2();
                }
            }
        } else if ("3".equals(agreementType)) {
            try {
                if (7 == mData.getOrderStatus() || 8 == mData.getOrderStatus()) {
                    // signUrl is read from the JSON in mayilianWithholdParam and URL-decoded
                    // before opening. Malformed JSON or a missing key raises JSONException, which
                    // is rethrown as a RuntimeException.
                    String mUrlInfo = new JSONObject(data.getMayilianWithholdParam()).getString("signUrl");
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Uri.decode(mUrlInfo))));
                    sign = true;
                    Status = mData.getOrderStatus();
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        mayilianFalg = true;
        flag = "mayilianFalg";
    }

    @Override
    public void getVehiclePrePayOrderId(PayOrderIdBean data) {
        // Closes any open popup so the payment dialog is the only one on screen.
        if (mPopupView != null) mPopupView.dismiss();
        PayDialog payDialog = new PayDialog(mActivity, selectPaymentType);
        // The payment dialog cannot be closed by touching outside it or by pressing back. Picking
        // a method stores it in selectPaymentType and runs goPay with this prepay order.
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
        payDialog.setListener((view1, i) -> {
            selectPaymentType = i;
            goPay(data);
        });
    }

    @Override
    public void getVehicleRentPayOrder(RentOrderEntity data) {
        // A payString of SUCCESS means nothing more is owed: the contract page opens in
        // LoadH5Activity and the next resume polls signing. Any other value is treated as a
        // payment code and passed to Alipay's scan entry, and the next resume queries the pay
        // result.
        if (data.getPayString().equals("SUCCESS")) {
            startActivity(new Intent(mActivity, LoadH5Activity.class).putExtra("weburl", data.getMayilianContractUrl()));
            mayilianFalg = true;
            flag = "mayilianFalg";
        } else {
            try {
                //跳转支付宝支付
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + data.getPayString()));
                startActivity(intent);
            } catch (Exception e) {
                // startActivity throws when no app can handle the alipayqr scheme; the warning is
                // shown, and payFlag is still set below.
                SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", 0);
            }
            payFlag = true;
            flag = "payFlag";
        }

    }

    /**
     * App setting loaded at startup, and 0 until getConfigByCode arrives. When it is 1, payments
     * on channels other than 3 that do not go straight to the server use the Alipay mini program.
     */
    private int mIfAlipayJumpMiniApp;

    @Override
    public void getConfigByCode(QhcxAppSettingsBean data) {
        mIfAlipayJumpMiniApp = data.getIfAlipayJumpMiniApp();
    }

    /**
     * Second step of type-2 signing at agreement status 8. It combines the tenant and merchant ids
     * from the config with the order id and with the account and flow ids saved by signSucceed. It
     * does nothing while signBean is null.
     */
    @Override
    public void getConfigByCode2(SignWithholdBean data) {
        if (signBean != null) {
            StringUtils.signWithhold(mActivity,
                    data.getTENANTID(),
                    data.getMERCHANT_ID(),
                    mData.getCarOrderId(),
                    signBean.getAccountId(),
                    signBean.getFlowId()
            );
        }

    }

    /**
     * Callback for each poll from startTimer. The success code is "3" for agreement types 1 and 3
     * and "8" for the others. On success it finishes the timer, opens MyVehicleActivity and closes
     * this screen; any other status shows the sign-failed error.
     */
    @Override
    public void getMayilianResult(QueryRentPayBean data) {
        if ("1".equals(mData.getAgreementType()) || "3".equals(mData.getAgreementType())) {
            if (data.getMayilianContractStatus().equals("3")) {
                if (countDownTimer != null) {
                    // onFinish is called directly to re-enable and relabel the sign button,
                    // because CountDownTimer.cancel does not call onFinish.
                    countDownTimer.onFinish();
                    countDownTimer.cancel();
                }
                startActivity(new Intent(mActivity, MyVehicleActivity.class));
                finish();
            } else {
                showError("签约失败");
            }
        } else {
            if (data.getMayilianContractStatus().equals("8")) {
                if (countDownTimer != null) {
                    countDownTimer.onFinish();
                    countDownTimer.cancel();
                }
                startActivity(new Intent(mActivity, MyVehicleActivity.class));
                finish();
            } else {
                showError("签约失败");
            }
        }


    }

    /**
     * Order JSON and the mini-program target that goPay stores for the WeChat launch.
     */
    private String payJson = "";
    private String mWeChartId;
    private String mJumpPath;
    /**
     * Sent as payChannelId; defaults to 2 and is replaced by the choice made in the payment
     * dialog. goPay treats 3 as WeChat, and 2 together with ifMayilian "1" as a direct server
     * order.
     */
    private int selectPaymentType = 2;

    /**
     * Builds the same order in two forms: a TlWxBean serialized to JSON for the mini programs, and
     * a params map for the server order request. Channel 2 with ifMayilian "1" goes straight to
     * the server. Channel 3 goes to the server when the total is zero or less, and to the WeChat
     * mini program otherwise. Other channels use the Alipay mini program when the setting is 1,
     * and the server order when it is not.
     */
    private void goPay(PayOrderIdBean data) {
        String emergencyContactorOneName = data.getEmergencyContactorOneName();
        String emergencyContactorOnePhone = data.getEmergencyContactorOnePhone();
        String emergencyOneRelationship = data.getEmergencyOneRelationship();
        String emergencyContactorTwoName = data.getEmergencyContactorTwoName();
        String emergencyContactorTwoPhone = data.getEmergencyContactorTwoPhone();
        String emergencyTwoRelationship = data.getEmergencyTwoRelationship();
        mFreezeId = data.getFreeOrderNo();
        // Long.parseLong throws NumberFormatException for a null or non-numeric id before anything
        // is sent. The parsed value becomes merchantOrderNo for the pay-result query on resume.
        long chargeProductOrderId = Long.parseLong(data.getChargeProductOrderId());
        merchantOrderNo = chargeProductOrderId;

        TlWxBean bean = new TlWxBean();
        bean.version = AppUtils.getAppInfo(mActivity).getVersionName();
        bean.AppName = "QHNUser";
        bean.Authorization = mToken;
        bean.platform = "android";
        bean.userChannelKey = App.CHANNEL_NAME;
        // Appending "" turns each value into a string, so a null field becomes the text null in
        // the JSON.
        bean.productId = data.getProductId() + "";
        bean.payChannelId = selectPaymentType + "";
        bean.depositAmountStr = data.getDeposit() + "";
        bean.count = "1";
        bean.couponId = data.getCouponId();
        bean.amount = data.getTotalAmount();
        bean.carUeSn = data.getCarUeSn();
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

        HashMap<String, Object> params = new HashMap<>();
        params.put("carUeSn", data.getCarUeSn());//车辆UEsn号
        params.put("productId", data.getProductId());
        params.put("payChannelId", selectPaymentType + "");//支付渠道id
        params.put("count", "1");
        //优惠券id
        params.put("couponId",
                StringUtils.isEmptys(data.getCouponId()) ? "" : data.getCouponId());
        params.put("chargeProductOrderId", data.getChargeProductOrderId());//订单ID
        params.put("rentOrderId", data.getRentOrderId() + "");

        params.put("freeOrderNo",
                StringUtils.isEmptys(data.getFreeOrderNo()) ? "" : data.getFreeOrderNo());
        params.put("ifMayilian", data.getIfMayilian());

        params.put("emergencyContactorOneName", emergencyContactorOneName);//联系人1 姓名
        params.put("emergencyContactorOnePhone", emergencyContactorOnePhone);//联系人1 电话
        params.put("emergencyOneRelationship", emergencyOneRelationship);//联系人1 关系

        params.put("emergencyContactorTwoName", emergencyContactorTwoName);//联系人2 姓名
        params.put("emergencyContactorTwoPhone", emergencyContactorTwoPhone);//联系人2 电话
        params.put("emergencyTwoRelationship", emergencyTwoRelationship);//联系人2 关系


        // This branch returns before payJson and the mini-program target are stored; the server's
        // reply comes back in getVehicleRentPayOrder.
        if (selectPaymentType == 2 && "1".equals(data.getIfMayilian())) {
            mPresenter.showVehicleRentPayOrder(params);
            return;
        } else {
            String json = new Gson().toJson(bean);
            payJson = json;
            mWeChartId = data.getWeChartId();
            mJumpPath = data.getJumpPath();
        }

        if (selectPaymentType == 3) {
            // Double.parseDouble throws for a null or non-numeric total. Example: a totalAmount of
            // "0.00" skips WeChat and requests the server order instead.
            if (Double.parseDouble(data.getTotalAmount()) <= 0) {
                //调支付接口获取订单号
                mPresenter.showVehicleRentPayOrder(params);
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

            // Each failed check shows a warning and returns before the request is filled and
            // sent below.
            if (!api.isWXAppInstalled()) {
                SmartToast.showWarningToast(mActivity, "无法支付 , 请安装微信", 0);
                return;
            } else {
                // WeChat must report at least this API level; otherwise the user is asked to
                // update.
                if (api.getWXAppSupportAPI() < 570425345) {
                    SmartToast.showWarningToast(mActivity, "无法支付 , 请更新微信到最新版本", 0);
                    return;
                } else {
                    if (!api.openWXApp()) {
                        SmartToast.showWarningToast(mActivity, "无法支付 , 无法打开微信客户端", 0);
                        return;
                    }
                }
            }
            req.userName = mWeChartId;//小程序原始id
            // The mini program receives the order JSON as the payJson query value, appended to the
            // stored jump path.
            req.path = mJumpPath + "?payJson=" + payJson;
            req.miniprogramType = App.miniprogramType;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            // The WeChat and Alipay mini-program branches mark a pending payment here. The
            // server-order branches set payFlag or mayilianFalg later in getVehicleRentPayOrder.
            payFlag = true;
            flag = "payFlag";
        } else if (mIfAlipayJumpMiniApp == 1) {
            try {
                // The Alipay mini program receives the bean itself. payFlag is set only if the
                // launch did not throw.
                StringUtils.startAliPay(mActivity, "YOUR_ALIPAY_APP_ID", "pages/pay/index", bean);
                payFlag = true;
                flag = "payFlag";
            } catch (Exception e) {
                SmartToast.showWarningToast(mActivity, "打开失败,检测未安装支付宝,请安装支付宝", 0);
            }
        } else {
            //调支付接口获取订单号
            mPresenter.showVehicleRentPayOrder(params);
        }


    }

    /**
     * Order status from the last load, read by getPayResult.
     */
    private int orderSta;

    @Override
    public void getPayResult(QueryRentPayBean data) {
        // A pay status of SUCCESS or FINISHED, in any letter case, counts as paid. A contract URL
        // then opens the signing page and arms the signing poll. Without one, status 6 stays on
        // this screen, while other statuses open MyVehicleActivity and close this one. Any other
        // pay status shows the trade-failed error.
        if (data.getPayStatus().equalsIgnoreCase("SUCCESS") || data.getPayStatus().equalsIgnoreCase("FINISHED")) {
            if (!StringUtils.isEmptys(data.getMayilianContractUrl())) {
                startActivity(new Intent(mActivity, LoadH5Activity.class).putExtra("weburl", data.getMayilianContractUrl()));
                mayilianFalg = true;
                flag = "mayilianFalg";
            } else {
                if (orderSta == 6) {
                } else {
                    startActivity(new Intent(mActivity, MyVehicleActivity.class));
                    finish();
                }

            }
        } else {
            showError("交易失败");
        }
    }

    @Override
    public void setLiquidatedDamages(OrderPenaltyDetailBean data) {
        // Opens the penalty details with the bean as an extra; null data does nothing.
        if (data != null) {
            startActivity(new Intent(mActivity, LiquidatedDamagesActivity.class).putExtra("dataBean", data));
        }
    }

    /**
     * Free-deposit order number saved by goPay.
     */
    private String mFreezeId;

    /**
     * Single click handler for all bound buttons. Every action needs a loaded order, so nothing
     * happens except an error while mData is null.
     */
    @OnClick({R.id.emergencyContactorOnePhone, R.id.emergencyContactorTwoPhone, R.id.userPhone,
            R.id.withholding_contract_btn, R.id.address_btn, R.id.commit_btn, R.id.deduction_details_btn,
            R.id.left_btn, R.id.li_WYJ, R.id.tv_sign, R.id.tv_complete_sign, R.id.tv_cancel_order, R.id.tv_pay, R.id.li_car_image})
    public void onViewClicked(View view) {
        if (mData == null) {
            showError("数据异常，请联系客服！");
            return;
        }
        switch (view.getId()) {
            case R.id.emergencyContactorOnePhone://联系人1 拨打电话
                String emergencyContactorOnePhone = mData.getEmergencyContactorOnePhone();
                if (StringUtils.isEmptys(emergencyContactorOnePhone)) {
                    showError("暂无电话号码！");
                    return;
                }
                // ACTION_DIAL only fills in the dialer; the user still places the call.
                startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + emergencyContactorOnePhone)));
                break;
            case R.id.emergencyContactorTwoPhone://联系人2 拨打电话
                String emergencyContactorTwoPhone = mData.getEmergencyContactorTwoPhone();
                if (StringUtils.isEmptys(emergencyContactorTwoPhone)) {
                    showError("暂无电话号码！");
                    return;
                }
                startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + emergencyContactorTwoPhone)));
                break;
            case R.id.userPhone://承租人 拨打电话
                String userPhone = mData.getUserPhone();
                if (StringUtils.isEmptys(userPhone)) {
                    showError("暂无电话号码！");
                    return;
                }
                startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + userPhone)));
                break;
            case R.id.withholding_contract_btn:
                mPresenter.showDownloadAgreement(mData.getCarOrderId());
                break;
            case R.id.address_btn://打开第三方地图
                // Coordinates of exactly 0,0 are taken to mean that no position is known.
                if ((mData.getCurrentLat() == 0) && (mData.getCurrentLon() == 0)) {
                    showError("经纬度坐标异常");
                    return;
                }
                if (mPopupView != null) mPopupView.dismiss();
                SelectMapDialog dialog = new SelectMapDialog(mActivity);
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
                // The listener reads the coordinates from mData when tapped, so a reload in
                // between changes the destination. Any other view in the dialog only closes it.
                dialog.setListener(view1 -> {
                    if (mPopupView != null) mPopupView.dismiss();
                    double lat = mData.getCurrentLat();
                    double lon = mData.getCurrentLon();
                    String title = "车辆地址";
                    switch (view1.getId()) {
                        case R.id.toBaiduMap://百度地图
                            MapUtli.openBaiduMap(mActivity, lat, lon, title);
                            break;
                        case R.id.toAmap://高德地图
                            MapUtli.openGaoDeMap(mActivity, lat, lon, title);
                            break;
                    }
                });
                break;
            case R.id.commit_btn://立即退租
                MessageCenterDialog dialog1 = new MessageCenterDialog(mActivity, "立即退租", "是否确定退租?", true);
                mPopupView = new XPopup.Builder(mActivity)
                        .atView(new View(mActivity))
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                mPopupView = null;
                            }
                        })
                        .asCustom(dialog1);
                mPopupView.show();
                // Confirming sends the refund application for this order id.
                dialog1.setListener(view1 -> mPresenter.showOrderRefundApply(mCarRentOrderId));
                break;
            case R.id.deduction_details_btn://扣款明细
                // For orders with ifMayilian 1 this opens the withholding contract screen with the
                // deposit; otherwise it opens the generic deduction list, tagged as car rental.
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
            case R.id.left_btn:
                startActivity(new Intent(mActivity, WithholdingContractActivity.class)
                        .putExtra("orderId", mData.getCarOrderId())
                );

                break;
            case R.id.li_WYJ://违约金
                mPresenter.getLiquidatedDamages(mData.getCarOrderId());
                break;
            case R.id.tv_pay:
                mPresenter.showVehiclePrePayOrderId();
                break;
            case R.id.tv_complete_sign:
                mPresenter.agreementStart(mData.getCarOrderId());
                break;
            case R.id.tv_cancel_order:
                // Only status 8 can charge the cancel fee, and for agreement type 2 only when
                // agreementStatus is not "7". Example: status 8, type 2, agreementStatus "8" gives
                // the fee prompt; status 8, type 2, agreementStatus "7" gives the no-fee prompt;
                // status 6 or 7 gives the no-fee prompt.
                if (mData.getOrderStatus() == 8) {
                    if ("2".equals(mData.getAgreementType())) {
                        if ("7".equals(mData.getAgreementStatus())) {
                            setCancelOrder(0);//未产生手续费
                        } else {
                            setCancelOrder(1);//产生手续费
                        }
                    } else {
                        setCancelOrder(1);//产生手续费
                    }
                } else {
                    setCancelOrder(0);//未产生手续费
                }
                break;

            case R.id.tv_sign:
                // Type 1 starts the agreement through the presenter. Type 2 opens the Alipay
                // authorization mini program and arms sign, so onResume starts the agreement on
                // return. Type 3 starts it only at status 7 or 8.
                if ("1".equals(mData.getAgreementType())) {
                    mPresenter.agreementStart(mData.getCarOrderId());
                } else if ("2".equals(mData.getAgreementType())) {
                    StringUtils.authorizationUid(mActivity, "YOUR_ALIPAY_APP_ID", "pages/authorization/index");
                    sign = true;
                } else if ("3".equals(mData.getAgreementType())) {
                    if (7 == mData.getOrderStatus() || 8 == mData.getOrderStatus()) {
                        mPresenter.agreementStart(mData.getCarOrderId());
                    }
                }
                break;
            case R.id.li_car_image:
                Intent intent = new Intent(this, CarImageActivity.class);
                // Passes the four side lists parsed in getCarRentOrderInfo; each stays empty when
                // the order had no photos for that side.
                intent.putStringArrayListExtra("top", topList);
                intent.putStringArrayListExtra("bottom", bottomList);
                intent.putStringArrayListExtra("left", leftList);
                intent.putStringArrayListExtra("right", rightList);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows the cancel confirmation: type 0 uses the no-fee wording and type 1 the fee wording.
     * Confirming calls orderCancel for the loaded order and closes the popup.
     */
    private void setCancelOrder(int type) {
        MessageCenterDialog dialog = null;
        switch (type) {
            case 0:
                dialog = new MessageCenterDialog(mActivity
                        , "温馨提示"
                        , "当前未产生手续费，是否确认取消？"
                        , true, "我知道了", "确认取消");
                break;
            case 1:
                dialog = new MessageCenterDialog(mActivity
                        , "温馨提示"
                        , "当前合同已生成，将扣除合同手续费5元，是否确认取消？"
                        , true, "我知道了", "确认取消");
                break;
        }

        // The listener reads mPopupView only when tapped, and by then the assignment below has set
        // it.
        dialog.setListener(view12 -> {
            mPresenter.orderCancel(mData.getCarOrderId());
            mPopupView.dismiss();
            mPopupView = null;
        });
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
     * Status 1 reloads the order, keeping the current pending-sign mode, and shows the
     * refund-applied notice. Status 2 closes the screen. Any other value does nothing.
     */
    @Override
    public void success(int status) {
        if (status == 1) {
            mPresenter.showCarRentOrderInfo(mCarRentOrderId, !sign);
            showSuccess("已为您申请退租成功，请等待运维审核！");
        } else if (status == 2) {
            finish();//取消
        }
    }

    /**
     * Shown for status 1 and 5 only when ifMayilianRentFull is "1".
     */
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Shows the total photo count from the four side lists, with only the digits coloured.
     */
    @BindView(R.id.tv_image_num)
    TextView tvImageNum;
}
