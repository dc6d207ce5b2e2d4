/*
 * Shows one battery rental order and lets the user renew it, open its payment details or end the
 * rental. initView passes the "rentOrderId" intent extra to the presenter. The answer arrives in
 * getUserOrderInfo, which fills the text fields, keeps the order for later clicks and decides
 * which of the renew and end buttons are visible. Before renewing or ending, onViewClicked checks
 * the rent status cached as JSON in SPUtils. Ending goes through a confirmation popup to the
 * presenter, and success with type 2 closes the screen.
 */
package com.velvelix.app.model.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.entity.UserOrderInfoBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.model.battery.ui.activity.RentBatteryActivity;
import com.velvelix.app.model.me.contract.BatteryOrderInfoContract;
import com.velvelix.app.model.me.presenter.BatteryOrderInfoPresenter;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.StringUtils;

public class BatteryOrderInfoActivity extends BaseActivity implements BatteryOrderInfoContract.BatteryOrderInfoView {

    @BindView(R.id.right_btn)
    View mRightBtn;
    @BindView(R.id.packageName)
    TextView mPackageName;
    @BindView(R.id.payAmount)
    TextView mPayAmount;
    @BindView(R.id.deposit)
    TextView mDeposit;
    @BindView(R.id.packagePrice)
    TextView mPackagePrice;
    @BindView(R.id.payment)
    TextView mPayment;
    @BindView(R.id.createTime)
    TextView mCreateTime;
    @BindView(R.id.orderId)
    TextView mOrderId;
    @BindView(R.id.ueSn)
    TextView mUeSn;
    @BindView(R.id.phoneNumber)
    TextView mPhoneNumber;
    @BindView(R.id.startTime)
    TextView mStartTime;
    @BindView(R.id.endTime)
    TextView mEndTime;
    @BindView(R.id.commit_btn)
    View mCommitBtn;
    /**
     * Created and started in initView before the order is requested; the end-rental confirmation
     * also calls through it.
     */
    private BatteryOrderInfoPresenter mPresenter;
    /**
     * Holds the open confirmation popup; the popup's dismiss callback sets it back to null.
     */
    private BasePopupView mPopupView;
    /**
     * Null until getUserOrderInfo runs, and the payment-details click does nothing while it is
     * null.
     */
    private UserOrderInfoBean mUserOrderInfoBean;

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_batteryorder;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String rentOrderId = getIntent().getStringExtra("rentOrderId");
        mPresenter = new BatteryOrderInfoPresenter(this);
        mPresenter.onStart();
        mPresenter.showUserOrderInfo(rentOrderId);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.app_toolbar).navigationBarColor(R.color.color_FFF).statusBarDarkFont(false).init();
        mToolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void getUserOrderInfo(UserOrderInfoBean userOrderInfoBean, UserRentStatusBean userRentStatusBean) {
        mUserOrderInfoBean = userOrderInfoBean;
        // Each field shows empty text when its value is empty by StringUtils.isEmptys; otherwise
        // "" + turns the value into a String.
        mPackageName.setText(!StringUtils.isEmptys(mUserOrderInfoBean.getPackageName()) ? "" + mUserOrderInfoBean.getPackageName() : "");
        // Amounts are formatted with NumUtil.customFormat00. The pay amount gets no currency sign,
        // while deposit and package price below are prefixed with ￥.
        mPayAmount.setText(!StringUtils.isEmptys(mUserOrderInfoBean.getPayAmount()) ? "" + NumUtil.customFormat00(mUserOrderInfoBean.getPayAmount()) : "");
        mDeposit.setText(!StringUtils.isEmptys(mUserOrderInfoBean.getDeposit()) ? "￥" + NumUtil.customFormat00(mUserOrderInfoBean.getDeposit()) : "");
        mPackagePrice.setText(!StringUtils.isEmptys(mUserOrderInfoBean.getPackagePrice()) ? "￥" + NumUtil.customFormat00(mUserOrderInfoBean.getPackagePrice()) : "");
        mPayment.setText(!StringUtils.isEmptys(mUserOrderInfoBean.getPayment()) ? "" + mUserOrderInfoBean.getPayment() : "");
        mCreateTime.setText(!StringUtils.isEmptys(mUserOrderInfoBean.getCreateTime()) ? "" + mUserOrderInfoBean.getCreateTime() : "");
        mOrderId.setText(!StringUtils.isEmptys(mUserOrderInfoBean.getOrderId()) ? "" + mUserOrderInfoBean.getOrderId() : "");
        mUeSn.setText(!StringUtils.isEmptys(mUserOrderInfoBean.getUeSn()) ? "" + mUserOrderInfoBean.getUeSn() : "");
        mPhoneNumber.setText(!StringUtils.isEmptys(mUserOrderInfoBean.getPhoneNumber()) ? "" + mUserOrderInfoBean.getPhoneNumber() : "");
        mStartTime.setText(!StringUtils.isEmptys(mUserOrderInfoBean.getStartTime()) ? "" + mUserOrderInfoBean.getStartTime() : "");
        mEndTime.setText(!StringUtils.isEmptys(mUserOrderInfoBean.getEndTime()) ? "" + mUserOrderInfoBean.getEndTime() : "");

        // The renew button shows only when the rent status package type is not 4 and the order
        // status is not 3. For example, package type 2 with order status 1 shows it, and package
        // type 4 hides it whatever the order status.
        mRightBtn.setVisibility(userRentStatusBean.getPackageType() != 4 && mUserOrderInfoBean.getStatus() != 3 ? View.VISIBLE : View.GONE);
        // The end-rental button shows only for order status 4.
        mCommitBtn.setVisibility(mUserOrderInfoBean.getStatus() == 4 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.right_btn, R.id.orderspaydetails_btn, R.id.commit_btn})
    public void onViewClicked(View view) {
        // The cached rent status is read again on every click, so the checks below use the latest
        // value saved under "userRentStatusJson", not the status passed to getUserOrderInfo.
        String userRentStatusJson = SPUtils.getInstance().getString("userRentStatusJson");

        switch (view.getId()) {
            case R.id.right_btn:
                // With no cached JSON, the package type check is skipped and renewal opens
                // directly.
                if (!StringUtils.isEmptys(userRentStatusJson)) {
                    UserRentStatusBean userRentStatusBean = new Gson().fromJson(userRentStatusJson, UserRentStatusBean.class);
                    // Package type 4 only gets a not-supported message and returns; the same check
                    // guards ending the rental below.
                    if (userRentStatusBean.getPackageType() == 4) {
                        showError("当前版本暂不支持，敬请期待");
                        return;
                    }
                }
                // The rent screen is opened with isRenew set to true.
                startActivity(new Intent(mActivity, RentBatteryActivity.class).putExtra("isRenew", true));
                break;
            case R.id.orderspaydetails_btn:
                // Clicks that come before the order has loaded are ignored.
                if (mUserOrderInfoBean == null) return;
                startActivity(new Intent(mActivity, OrdersPayDetailsActivity.class).putExtra("orderId", mUserOrderInfoBean.getOrderId() + ""));
                break;
            case R.id.commit_btn:
                if (!StringUtils.isEmptys(userRentStatusJson)) {
                    UserRentStatusBean userRentStatusBean = new Gson().fromJson(userRentStatusJson, UserRentStatusBean.class);
                    if (userRentStatusBean.getPackageType() == 4) {
                        showError("当前版本暂不支持，敬请期待");
                        return;
                    }
                }
                MessageCenterDialog dialog = new MessageCenterDialog(mActivity, "立即退租", "是否确定退租?", true);
                // The popup is anchored to a new View that is not part of the layout; dismissing
                // it clears mPopupView.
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
                // The listener is attached after show, and it calls showExRentRefund on the
                // presenter.
                dialog.setListener(v -> {
                    mPresenter.showExRentRefund();
                });
                break;
        }
    }

    @Override
    public void success(int typeId) {
        // Only typeId 2 closes the screen; any other id leaves it open.
        if (typeId == 2)
            finish();
    }
}
