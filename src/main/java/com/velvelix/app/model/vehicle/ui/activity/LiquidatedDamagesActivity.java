/*
 * Fills a read-only penalty breakdown from the OrderPenaltyDetailBean passed in through the
 * intent. initView formats each amount through setMoney and puts remarks, or "--", in the text
 * fields. It shows the audit photos as a grid, or a hint when there are none. It also lists the
 * payment records and hides that section when it has nothing to show.
 */
package com.velvelix.app.model.vehicle.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.databinding.ActivityLiquidatedDamagesBinding;
import com.velvelix.app.entity.OrderPenaltyDetailBean;
import com.velvelix.app.model.vehicle.contract.LiquidatedDamagesContract;
import com.velvelix.app.model.vehicle.presenter.LiquidatedDamagesPresenter;
import com.velvelix.app.model.vehicle.ui.adapter.LiquidatedDamagesAdapter;
import com.velvelix.app.model.vehicle.ui.adapter.VehicleImgAdapter;
import com.velvelix.app.util.NumUtil;
import com.velvelix.app.util.StringUtils;

import java.util.Arrays;

/**
 * 违约金明细. Shows the penalty detail of a car order passed in as the extra "dataBean"
 * (OrderPenaltyDetailBean): the deposit, each deduction, the audited deduction with its reason and
 * photos, and the payments already made.
 */
public class LiquidatedDamagesActivity extends BaseActivity implements LiquidatedDamagesContract.LiquidatedDamagesView {

    private ActivityLiquidatedDamagesBinding mBinding;
    private LiquidatedDamagesPresenter mPresenter;

    @Override
    protected View getChildContentView() {
        // Inflates the view binding and returns its root as the screen content; every mBinding
        // field used in initView comes from this inflation.
        mBinding = ActivityLiquidatedDamagesBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected int getChildContentViewId() {
        return 0;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // ImmersionBar keeps app_toolbar below the status bar and draws dark status bar text; the
        // toolbar's back arrow closes the screen.
        ImmersionBar.with(this).titleBar(R.id.app_toolbar).navigationBarColor(R.color.color_FFF).statusBarDarkFont(true).init();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new LiquidatedDamagesPresenter(this);
        mPresenter.onStart();

        // The bean has to be Serializable to travel as an extra. When it is missing, the error
        // shows and the return leaves every field with its layout text.
        OrderPenaltyDetailBean data = (OrderPenaltyDetailBean) getIntent().getSerializableExtra("dataBean");
        if (data == null) {
            showError("数据异常");
            return;
        }
        setMoney(mBinding.tvCashPledge, data.getDeposit());
        setMoney(mBinding.tvRent, data.getExpectOverdueDeduct());
        setMoney(mBinding.tvOverdue, data.getOverdueDeduct());
        setMoney(mBinding.tvMaintain, data.getRepairFee());
        setMoney(mBinding.tvDeprecition, data.getDepreciateFee());
        setMoney(mBinding.tvTrailCar, data.getTrailerFee());
        setMoney(mBinding.tvViolate, data.getTrafficFines());
        setMoney(mBinding.tvLosePunish, data.getBatteryLoseCompensation());
        setMoney(mBinding.tvCarLosePunish, data.getCarLoseCompensation());
        setMoney(mBinding.tvOther, data.getOtherDeduct());
        // Remarks fall back to "--" just as the amounts do, so a blank value reads the same
        // everywhere on the screen.
        mBinding.tvOtherText.setText(StringUtils.isEmptys(data.getOtherDeductRemarks()) ? "--" : data.getOtherDeductRemarks());
        setMoney(mBinding.tvPunish, data.getAuthDeduct());
        setMoney(mBinding.tvAllMoney, data.getSurplusAmount());
        mBinding.edRemark.setText(StringUtils.isEmptys(data.getAuthDepositDeductReason()) ? "--" : data.getAuthDepositDeductReason());

        // Audit photos come as comma separated URLs in a three-column grid; without any the hint
        // shows instead.
        if (StringUtils.isEmptys(data.getAuthDepositDeductPhotos())) {
            mBinding.reImage.setVisibility(View.GONE);
            mBinding.tvImageTs.setVisibility(View.VISIBLE);
        } else {
            mBinding.reImage.setVisibility(View.VISIBLE);
            mBinding.tvImageTs.setVisibility(View.GONE);
            mBinding.reImage.setLayoutManager(new GridLayoutManager(mActivity, 3));
            // String.split drops trailing empty pieces: "a.jpg,b.jpg," gives two cells, while
            // "a.jpg,,b.jpg" gives three, with an empty middle one.
            mBinding.reImage.setAdapter(new VehicleImgAdapter(R.layout.item_vehicleimgadapter_layout,
                    Arrays.asList(data.getAuthDepositDeductPhotos().split(","))));
        }

        // Payments made towards the penalty.
        LiquidatedDamagesAdapter adapter = new LiquidatedDamagesAdapter(R.layout.item_liquidated_damages_layout, data.getSubVoList());
        mBinding.rcOrder.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rcOrder.setAdapter(adapter);
        // The heading tvOrder and the list rcOrder hide together when the records are null or
        // empty, so no empty heading shows; the adapter is set either way.
        int visible = data.getSubVoList() == null || data.getSubVoList().isEmpty() ? View.GONE : View.VISIBLE;
        mBinding.tvOrder.setVisibility(visible);
        mBinding.rcOrder.setVisibility(visible);
    }

    /**
     * "¥" and two decimals, or "--" when the amount is missing.
     */
    private void setMoney(TextView tv, String money) {
        // Shows "--" when StringUtils.isEmptys judges the amount empty; otherwise
        // NumUtil.customFormat00 formats the value after the "¥" sign.
        tv.setText(StringUtils.isEmptys(money) ? "--" : "¥" + NumUtil.customFormat00(money));
    }
}
