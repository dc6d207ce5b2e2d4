/*
 * Shows the details of one car rental order. initView reads the order id from the launching Intent
 * and asks a VehicleOrderDetailsPresenter to load it. The order comes back through
 * getCarOrderInfo, which stores it in mData, reveals the hidden root view and fills every field.
 * The status code picks the header colours and text, and decides whether the return-vehicle
 * section shows. A non-zero deposit deduction swaps the completion section for a deduction section
 * with a photo grid. The two detail buttons read the order id from mData, so they navigate only
 * after an order has been rendered.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.entity.CarOrderInfoBean;
import com.velvelix.app.model.me.ui.activity.OrdersPayDetailsActivity;
import com.velvelix.app.model.vehicle.contract.VehicleOrderDetailsContract;
import com.velvelix.app.model.vehicle.presenter.VehicleOrderDetailsPresenter;
import com.velvelix.app.model.vehicle.ui.adapter.VehicleImgAdapter;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.NumUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 租车订单详情
 */
public class VehicleOrderDetailsActivity extends BaseActivity implements VehicleOrderDetailsContract.VehicleOrderDetailsView {


    /**
     * Wraps the whole order content. It stays GONE until a non-null order arrives, so empty views
     * are not shown before the data is loaded.
     */
    @BindView(R.id.root_view)
    View mRootView;
    @BindView(R.id.status_layout)
    LinearLayout mStatusLayout;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.status_tpis)
    TextView mStatusTpis;
    @BindView(R.id.specPhoto)
    ImageView mSpecPhoto;
    @BindView(R.id.specName)
    TextView mSpecName;
    @BindView(R.id.ueSn)
    TextView mUeSn;
    @BindView(R.id.day)
    TextView mDay;
    @BindView(R.id.packagePrice)
    TextView mPackagePrice;
    @BindView(R.id.deposit)
    TextView mDeposit;
    @BindView(R.id.discountAmount)
    TextView mDiscountAmount;
    @BindView(R.id.payAmount)
    TextView mPayAmount;
    @BindView(R.id.payment)
    TextView mPayment;
    @BindView(R.id.createTime)
    TextView mCreateTime;
    @BindView(R.id.productOrderId)
    TextView mProductOrderId;
    @BindView(R.id.order_uesn)
    TextView mOrderUesn;
    @BindView(R.id.startTime)
    TextView mStartTime;
    @BindView(R.id.endTime)
    TextView mEndTime;
    @BindView(R.id.return_vehicle_layout)
    View mReturnVehicleLayout;
    @BindView(R.id.complete_layout)
    View mCompleteLayout;
    @BindView(R.id.depositDeduct_layout)
    View mDepositDeductLayout;
    @BindView(R.id.refundTime)
    TextView mRefundTime;
    @BindView(R.id.depositDeduct)
    TextView mDepositDeduct;
    @BindView(R.id.depositDeductReason)
    TextView mDepositDeductReason;
    @BindView(R.id.depositDeductPhoto_rv)
    RecyclerView mDepositDeductPhotoRv;
    /**
     * The last order passed to getCarOrderInfo. It is null before that call, or when the load
     * yields null, and onViewClicked reads the order id from it.
     */
    private CarOrderInfoBean mData;

    /**
     * Besides styling the bars, this hides the content until getCarOrderInfo has an order to
     * display, and makes the toolbar's back arrow close the screen.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true).init();
        mToolbar.setNavigationOnClickListener(view -> finish());
        mRootView.setVisibility(View.GONE);
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_vehicleorderdetails;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The id is passed to the presenter as it is; getStringExtra gives null when the
        // "carRentOrderId" extra is absent.
        String carRentOrderId = getIntent().getStringExtra("carRentOrderId");
        VehicleOrderDetailsPresenter vehicleOrderDetailsPresenter = new VehicleOrderDetailsPresenter(this);
        // The presenter is started before the load is requested. The order is displayed by
        // getCarOrderInfo, the view callback this class implements.
        vehicleOrderDetailsPresenter.onStart();
        vehicleOrderDetailsPresenter.showCarOrderInfo(carRentOrderId);
    }

    @Override
    public void getCarOrderInfo(CarOrderInfoBean bean) {
        mData = bean;
        // A null result shows the data-error message and leaves the content hidden and mData null,
        // so the detail buttons keep refusing to navigate.
        if (mData == null) {
            showError("数据异常");
            return;
        }
        mRootView.setVisibility(View.VISIBLE);
//        订单状态，1=租赁中，2=已逾期，3=已归还
        switch (mData.getStatus()) {
            case "1":
                mStatusLayout.setBackgroundResource(R.drawable.shape_tips_top_blue);
                mStatusTv.setText("租赁中");
                mStatusTv.setTextColor(getResources().getColor(R.color.color_FFF));
                // Example: getSurplusDays() returning 5 gives the tip 剩余租期：5天, that is, 5 days of
                // lease remaining.
                mStatusTpis.setText("剩余租期：" + mData.getSurplusDays() + "天");
                mStatusTpis.setTextColor(getResources().getColor(R.color.color_FFF));
                mReturnVehicleLayout.setVisibility(View.GONE);
                break;
            case "2":
                mStatusLayout.setBackgroundResource(R.drawable.shape_tips_top_yellow);
                mStatusTv.setText("已逾期");
                mStatusTv.setTextColor(getResources().getColor(R.color.color_FFF));
                mStatusTpis.setText("用户已逾期" + mData.getOverDays() + "天，请及时联系用户还车或续费");
                mStatusTpis.setTextColor(getResources().getColor(R.color.color_FFF));
                mReturnVehicleLayout.setVisibility(View.GONE);
                break;
            // Only the returned state uses the white background with grey text and shows the
            // return-vehicle section; states 1 and 2 hide it.
            case "3":
                mStatusLayout.setBackgroundResource(R.drawable.shape_white_fff_rectangle_4dp);
                mStatusTv.setText("已完成");
                mStatusTv.setTextColor(getResources().getColor(R.color.color_666666));
                mStatusTpis.setText("您已经成功还车");
                mStatusTpis.setTextColor(getResources().getColor(R.color.color_666666));
                mReturnVehicleLayout.setVisibility(View.VISIBLE);
                break;
        }
        mDay.setText("租期：" + mData.getLeaseTime() + "天");/*租期*/
        GlideUtil.setImageUrl(mData.getSpecPhoto(), mSpecPhoto);
        // Appending "" turns whatever the getter returns into a string before it reaches setText.
        mSpecName.setText((mData.getSpecName() + ""));
        mUeSn.setText("车辆编码：" + mData.getUeSn());
        // Each money field is shown as ￥ followed by NumUtil.customFormat00 applied to the amount.
        mPackagePrice.setText("￥" + NumUtil.customFormat00(mData.getPackagePrice()));/*整租费用*/
        mDeposit.setText("￥" + NumUtil.customFormat00(mData.getDeposit()));
        mDiscountAmount.setText("￥" + NumUtil.customFormat00(mData.getDiscountAmount()));
        mPayAmount.setText("￥" + NumUtil.customFormat00(mData.getPayAmount()));
        mPayment.setText(mData.getPayment() + "");
        mCreateTime.setText(mData.getCreateTime() + "");
        mProductOrderId.setText(mData.getOrderId() + "");
        mOrderUesn.setText(mData.getUeSn() + "");
        mStartTime.setText(mData.getStartTime() + "");
        mEndTime.setText(mData.getEndTime() + "");
        mRefundTime.setText(mData.getRefundTime() + "");

        // A deduction of zero shows the completion section. Any other amount hides it and shows
        // the deduction amount, the reason and the photos instead.
        if (mData.getDepositDeduct() == 0) {
            mCompleteLayout.setVisibility(View.VISIBLE);
            mDepositDeductLayout.setVisibility(View.GONE);
        } else {
            mCompleteLayout.setVisibility(View.GONE);
            mDepositDeductLayout.setVisibility(View.VISIBLE);
            mDepositDeduct.setText("￥" + NumUtil.customFormat00(mData.getDepositDeduct()));
            mDepositDeductReason.setText(mData.getDepositDeductReason() + "");
            // Photos arrive as one comma-separated string. For example, "a.jpg,b.jpg,c.jpg,d.jpg"
            // splits into four URLs, which the 3-column vertical grid lays out as a row of three
            // and a row of one.
            List<String> images = Arrays.asList(mData.getDepositDeductPhotos().split(","));
            GridLayoutManager ordersWaitPayGridLayoutManager = new GridLayoutManager(mActivity, 3);
            ordersWaitPayGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mDepositDeductPhotoRv.setLayoutManager(ordersWaitPayGridLayoutManager);
            VehicleImgAdapter vehicleImgAdapter = new VehicleImgAdapter(R.layout.item_vehicleimgadapter_layout, images);
            mDepositDeductPhotoRv.setAdapter(vehicleImgAdapter);
        }
    }

    @OnClick({R.id.orderspaydetails_btn, R.id.stages_detailed_btn})
    public void onViewClicked(View view) {
        // Both buttons need the order id from mData, so a tap before a successful load only shows
        // the error.
        if (mData == null) {
            showError("数据异常");
            return;
        }
        switch (view.getId()) {
            // Each button opens its own screen and passes the same order id under the "orderId"
            // extra.
            case R.id.orderspaydetails_btn://付款明细
                startActivity(new Intent(mActivity, OrdersPayDetailsActivity.class).putExtra("orderId", mData.getOrderId()));
                break;
            case R.id.stages_detailed_btn://分期明细
                startActivity(new Intent(mActivity, StagesDetailedActivity.class).putExtra("orderId", mData.getOrderId()));
                break;
        }
    }
}
