/*
 * Shows the outcome of a finished rescue. On start the presenter is asked for the end record, and
 * getRecordEnd fills in the times and a done-or-timeout label, revealing the overtime charge line
 * only in the timeout case. The toolbar arrow, the hardware back key and the home button all lead
 * to backHome, which restarts MainActivity in a fresh task rather than returning to earlier
 * screens.
 */
package com.velvelix.app.model.rescue.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.entity.RecordEndBean;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.rescue.contract.EmergencyRescueResultContract;
import com.velvelix.app.model.rescue.presenter.EmergencyRescueResultPresenter;

public class EmergencyRescueResultActivity extends BaseActivity implements EmergencyRescueResultContract.EmergencyRescueResultView {

    @BindView(R.id.tvTake)
    TextView tvTake;
    @BindView(R.id.tvReturn)
    TextView tvReturn;
    @BindView(R.id.tvTimeConsuming)
    TextView tvTimeConsuming;
    @BindView(R.id.tvOverTime)
    TextView tvOverTime;
    @BindView(R.id.tvHome)
    TextView tvHome;
    @BindView(R.id.llView)
    LinearLayout llView;

    private EmergencyRescueResultPresenter mPresenter;
    @BindView(R.id.tvResuceState)
    TextView tvResuceState;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener((v) -> {
            backHome();
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new EmergencyRescueResultPresenter(this);
        // The presenter is started before its first request, and its reply comes back through
        // getRecordEnd.
        mPresenter.onStart();
        mPresenter.showRecordEnd();
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_emergencyrescueresult;
    }

    @Override
    public void getRecordEnd(RecordEndBean bean) {
        llView.setVisibility(View.VISIBLE);
        // Status 4 selects the timeout label and shows the deducted deposit, so an overTimeAmount
        // of 5 reads as a 5-yuan deduction. Any other status hides that line and shows the
        // completed label.
        if (bean.getStatus() == 4) {
            tvResuceState.setText("救援超时");
            tvOverTime.setVisibility(View.VISIBLE);
            tvOverTime.setText("本次救援超时，扣除租电押金" + bean.getOverTimeAmount() + "元");
        } else {
            tvOverTime.setVisibility(View.GONE);
            tvResuceState.setText("救援完成");
        }
        // Concatenating with an empty string turns whatever type the getters return into display
        // text.
        tvTake.setText(bean.getGetBatteryTime() + "");
        tvReturn.setText(bean.getEndTime() + "");
        tvHome.setVisibility(View.VISIBLE);
        tvTimeConsuming.setText(bean.getTotalTime() + "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            backHome();
            // Returning true consumes the back press, so the default finish does not run and the
            // user goes to the main screen instead.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backHome() {
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
        // pressing back on the main screen cannot return to this result screen.
        startActivity(new Intent(mActivity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }


    @OnClick(R.id.tvHome)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvHome:
                backHome();
                break;
        }
    }
}
