/*
 * Runs a car-change flow through ChangeCarPresenter, whose replies arrive through the view
 * callbacks below. Start-up fetches car info and keeps its serial. A check point result of "0"
 * moves to state 4 and asks for a seat unlock, and the unlock reply fetches car info again, which
 * now starts a rent-status poll. The poll repeats each second until the reported serial differs
 * from the kept one or the state leaves 4, then shows state 3. The fields type, carSn and mIsInit
 * carry this progress between callbacks, and setShowView renders whatever type holds.
 */
package com.velvelix.app.model.me.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.databinding.ActivityChangeCarBinding;
import com.velvelix.app.entity.CheckPointBean;
import com.velvelix.app.entity.MyCarInfoBean;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.model.me.contract.ChangeCarContract;
import com.velvelix.app.model.me.presenter.ChangeCarPresenter;

import java.util.HashMap;

public class ChangeCarActivity extends BaseActivity implements ChangeCarContract.ChangeCarView, View.OnClickListener {
    private ActivityChangeCarBinding mBinding;
    private ChangeCarPresenter mPresenter;
    /**
     * Screen state read by setShowView: 1 range prompt, 2 out of range, 3 change done, 4 seat
     * unlocked. Only 2, 3 and 4 are assigned below.
     */
    private int type = 1;
    private String carSn;
    /**
     * True until the first car-info reply, and it tells setMyCarInfo whether to store the serial
     * or start polling.
     */
    private boolean mIsInit = true;
    /**
     * Created on the thread that builds the activity, so the delayed poll runs there.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected int getChildContentViewId() {
        // Returns 0, and getChildContentView supplies the inflated binding root instead.
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new ChangeCarPresenter(this);
        mPresenter.onStart();
        // Set before the request so the first setMyCarInfo reply stores carSn instead of polling.
        mIsInit = true;
        mPresenter.getMyCarInfo();
        mBinding.tvReturn.setOnClickListener(this);
        mBinding.tvOpen.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // The rent-status poll ends with the screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(ChangeCarActivity.this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected View getChildContentView() {
        mBinding = ActivityChangeCarBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    private void initLocation() {
        // The check-point request is sent with no parameters.
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getCheckPoint(map);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_return:
                initLocation();
                break;
            case R.id.tv_open:
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "3");
                mPresenter.getCivilUnlockSeat(map);
                break;
            default:
        }
    }

    private void setShowView() {
        // setCompoundDrawables uses each drawable's current bounds, so both are sized to their
        // intrinsic dimensions here. Without setBounds they would draw at zero size.
        Drawable drawableEd = getDrawable(R.mipmap.change_car_result_ed);
        Drawable drawableResult = getDrawable(R.mipmap.change_car_result);
        drawableEd.setBounds(0, 0, drawableEd.getIntrinsicWidth(), drawableEd.getIntrinsicHeight());
        drawableResult.setBounds(0, 0, drawableResult.getIntrinsicWidth(), drawableResult.getIntrinsicHeight());

        switch (type) {
            case 1:
                mBinding.caChangeTips.setVisibility(View.VISIBLE);
                mBinding.tvTips.setText("请确认当前车辆在租车点范围内");
                mBinding.vTips.setSelected(true);
                mBinding.tvResult.setVisibility(View.GONE);
                mBinding.tvReturn.setText("继续");
                mBinding.tvReturn.setVisibility(View.VISIBLE);
                mBinding.tvOpen.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.caChangeTips.setVisibility(View.VISIBLE);
                mBinding.tvTips.setText("当前车辆不在租车点范围内");
                mBinding.vTips.setSelected(false);
                mBinding.tvResult.setVisibility(View.GONE);
                mBinding.tvReturn.setText("点击重试");
                mBinding.tvReturn.setVisibility(View.VISIBLE);
                mBinding.tvOpen.setVisibility(View.GONE);
                break;
            case 3:
                mBinding.caChangeTips.setVisibility(View.GONE);
                mBinding.tvResult.setVisibility(View.VISIBLE);
                mBinding.tvResult.setCompoundDrawables(null, drawableEd, null, null);
                mBinding.tvResult.setText("换车成功");
                mBinding.tvReturn.setVisibility(View.GONE);
                mBinding.tvOpen.setVisibility(View.GONE);
                break;
            case 4:
                mBinding.caChangeTips.setVisibility(View.GONE);
                mBinding.tvResult.setVisibility(View.VISIBLE);
                mBinding.tvResult.setCompoundDrawables(null, drawableResult, null, null);
                mBinding.tvResult.setText("座筒已解锁\n请取出电池并放入待换车辆内");
                mBinding.tvReturn.setVisibility(View.GONE);
                mBinding.tvOpen.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setCheckPoint(CheckPointBean checkPointBean) {
        // Only a check result of exactly "0" counts as in range. Any other value, null included,
        // gives state 2.
        if ("0".equals(checkPointBean.getCheckResult())) {
            // Set before the unlock request so the later poll sees state 4. setShowView below
            // shows the unlocked screen without waiting for setCivilUnlockSeat.
            type = 4;
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "3");
            mPresenter.getCivilUnlockSeat(map);
        } else {
            type = 2;
        }
        setShowView();
    }

    @Override
    public void setCivilUnlockSeat() {
        // A successful unlock fetches car info again. Because mIsInit is now false, that reply
        // starts the rent-status poll and leaves carSn unchanged.
        mPresenter.getMyCarInfo();
    }

    @Override
    public void setMyCarInfo(MyCarInfoBean myCarInfoBean) {
        if (mIsInit)
            carSn = myCarInfoBean.getCarUeSn();

        if (!mIsInit)
            mPresenter.showUserRentStatus();

        mIsInit = false;
    }

    @Override
    public void getUserRentStatus(UserRentStatusBean userRentStatusBean) {
        mHandler.postDelayed(() -> {
            // Each reply waits 1000 ms, then either ends the poll or asks again, and the next
            // reply schedules the next check. Example: with carSn "A", a reply "A" while type is 4
            // asks again, and a later reply "B" sets type 3 and shows success.
            if (!carSn.equals(userRentStatusBean.getCarUeSn()) || type != 4) {
                type = 3;
                setShowView();
            } else {
                mPresenter.showUserRentStatus();
            }
        }, 1000);
    }


}
