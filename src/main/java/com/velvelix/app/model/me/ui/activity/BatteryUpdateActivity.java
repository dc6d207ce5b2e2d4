/*
 * Guides a battery exchange at a cabinet through five screen steps drawn by setShowView. initView
 * asks the presenter for the battery status. setUeStatus stores its serial, picks step 1 or 3,
 * then requests the convert check, whose answer in setConvertCheckInfo sets the step again. A tap
 * on v_scan or tv_return sets type and opens the QR scanner, and the scanned or typed cabinet code
 * goes to gainBattery or returnBattery depending on type. setTask then starts a one-second poll of
 * getCabinetTask through handler and runnable, and setCabinetTask keeps polling and moves the step
 * on each answer.
 */
package com.velvelix.app.model.me.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.core.Contacts;
import com.velvelix.app.databinding.ActivityBatteryUpdateBinding;
import com.velvelix.app.entity.ConvertCheckInfoBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.model.home.ui.activity.InputCodeActivity;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.app.model.me.contract.BatteryUpdateContract;
import com.velvelix.app.model.me.presenter.BatteryUpdatePresenter;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class BatteryUpdateActivity extends BaseActivity implements BatteryUpdateContract.BatteryUpdateView, View.OnClickListener {

    private ActivityBatteryUpdateBinding mBinding;
    private BatteryUpdatePresenter mPresenter;
    /**
     * Serial taken from setUeStatus and sent as batterySn when a battery is returned; it stays
     * null until a status with a serial arrives.
     */
    private String ueSn;
    /**
     * Set by onClick before each scan: tv_return gives "1" and v_scan gives "2". onActivityResult
     * and runnable read it when they run, not when they are scheduled.
     */
    private String type = "1";          //1为租借，2为退还
    /**
     * Gate number from the latest cabinet task, shown in the titles of steps 2 and 4.
     */
    private String bin;
    /**
     * Built with the activity, so polls run on that thread's looper; onDestroy removes any pending
     * run.
     */
    private Handler handler = new Handler();
    /**
     * Task id from setTask that each poll sends to getCabinetTask.
     */
    private String takeId;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // An empty task id shows a network error, and since nothing posts the runnable again,
            // the poll ends there.
            if (!StringUtils.isEmptys(takeId)) {
                // Passes the current type, so a tap that changes type between polls changes what
                // is sent.
                mPresenter.getCabinetTask(takeId, type);
            } else {
                showError("网络状态不佳，请稍后重试");
            }
        }
    };

    @Override
    protected View getChildContentView() {
        // The binding is kept in mBinding for setShowView and the click listeners.
        ActivityBatteryUpdateBinding inflate = ActivityBatteryUpdateBinding.inflate(getLayoutInflater());
        mBinding = inflate;
        return inflate.getRoot();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.app_toolbar).navigationBarColor(R.color.color_FFF).statusBarDarkFont(true).init();
        mToolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected int getChildContentViewId() {
        // No layout id is given; the screen comes from getChildContentView.
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new BatteryUpdatePresenter(this);
        mPresenter.onStart();
        mPresenter.getUeStatus();
        // convertCheckInfo is asked once the battery status is known (setUeStatus), so its answer
        // decides the step last, whatever order the two answers would arrive in.

        mBinding.vScan.setOnClickListener(this);
        mBinding.tvReturn.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending polls keeps runnable from calling the presenter after the screen is
        // gone.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode != RESULT_OK || null == data) {
            return;
        }

        switch (requestCode) {
            // result of the QR scanner
            case Contacts.QrCode.RESULT_CODE:
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // This local type shadows the field, so the field is read below as this.type.
                String type = bundle.getString("type");
                if (!StringUtils.isEmptys(type)) {
                    // Scanner type "2" switches to manual entry with inputType 0, and its result
                    // comes back under RESULT_INPUT.
                    if (type.equals("2")) {
                        startActivityForResult(new Intent(mActivity, InputCodeActivity.class).putExtra("inputType", 0), Contacts.QrCode.RESULT_INPUT);
                    } else {
                        String QrCode = bundle.getString("QrResultCodeStr");
                        if (!StringUtils.isEmptys(QrCode)) {
                            HashMap<String, String> params = new HashMap<>();
                            // Type "1" sends the cabinet code with upFlag "1" to gainBattery. Any
                            // other type sends the code, the held battery's ueSn and operationType
                            // "20" to returnBattery.
                            if ("1".equals(this.type)) {
                                params.put("cabinetSn", QrCode);
                                params.put("upFlag", "1");
                                mPresenter.gainBattery(params);
                            } else {
                                params.put("cabinetSn", QrCode);
                                params.put("batterySn", ueSn);
                                params.put("operationType", "20");
                                mPresenter.returnBattery(params);
                            }

                        }
                    }
                }

                break;
            // result of manual code input
            case Contacts.QrCode.RESULT_INPUT:
                Bundle extras = data.getExtras();
                if (extras == null) {
                    return;
                }
                String inputCode = extras.getString("QrResultInputStr");
                // Builds the same parameters as a scan, from the typed code instead of the QR
                // result.
                if (!StringUtils.isEmptys(inputCode)) {
                    HashMap<String, String> params = new HashMap<>();
                    if ("1".equals(this.type)) {
                        params.put("cabinetSn", inputCode);
                        params.put("upFlag", "1");
                        mPresenter.gainBattery(params);
                    } else {
                        params.put("cabinetSn", inputCode);
                        params.put("batterySn", ueSn);
                        params.put("operationType", "20");
                        mPresenter.returnBattery(params);
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Any other view id keeps the previous type.
        switch (view.getId()) {
            case R.id.tv_return:
                type = "1";
                break;
            case R.id.v_scan:
                type = "2";
                break;
        }

        // The scanner opens only through the callback given to checkPermission for the camera
        // permission.
        PermissionUtils.checkPermission(mActivity, Manifest.permission.CAMERA, () -> {
            startActivityForResult(new Intent(mActivity, ScanQrCodeActivity3.class), Contacts.QrCode.RESULT_CODE);
        });
    }

    @Override
    public void setUeStatus(UeStatusBean ueStatus) {
        // No status, or a status with an empty serial, leads to step 3, where tv_return is shown.
        // A serial leads to step 1, where v_scan is shown.
        if (ueStatus == null || StringUtils.isEmptys(ueStatus.getUeSn())) {
            setShowView(3);
        } else {
            ueSn = ueStatus.getUeSn();
            setShowView(1);
        }
        mPresenter.convertCheckInfo();
    }

    @Override
    public void setTask(String takeId) {
        this.takeId = takeId;
        // The first poll runs one second later; every later poll is scheduled by setCabinetTask.
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void setCabinetTask(ScanBatteryBean bindScanBattery, String type) {
        // bin is set before any step change, so steps 2 and 4 show the new gate number.
        bin = bindScanBattery.getGateNo();
        // Status 1 or 2 schedules one more poll a second later, and any other status ends the
        // chain. Each answer posts at most once, so only one chain runs.
        if (bindScanBattery.getStatus() == 1 || bindScanBattery.getStatus() == 2) {
            handler.postDelayed(runnable, 1000);
        }
        // Uses the type passed back with the answer, not the field. With type "1" and gate 5,
        // status 2 shows step 4 and polls again. Status 3 shows step 4 and then, at once, step 5,
        // so step 5 is what remains.
        if ("1".equals(type)) {
            if (StringUtils.isEmptys(bindScanBattery.getGateNo())) {
                setShowView(3);
            } else {
                setShowView(4);
                if (3 == bindScanBattery.getStatus()) {
                    setShowView(5);
                }
            }
        } else {
            // For any other type, an empty gate goes back to step 1 and a gate shows step 2.
            // Status 3 then moves straight on to step 3.
            if (StringUtils.isEmptys(bindScanBattery.getGateNo())) {
                setShowView(1);
            } else {
                setShowView(2);
                if (3 == bindScanBattery.getStatus()) {
                    setShowView(3);
                }
            }
        }
    }

    @Override
    public void setConvertCheckInfo(ConvertCheckInfoBean convertCheckInfoBean) {
        // A non-empty takeBattery leads straight to step 5, whatever the battery status said.
        if (StringUtils.isEmptys(convertCheckInfoBean.getTakeBattery())) {
            // Not upgraded yet: return the battery held first (step 1), or take the new one.
            setShowView(StringUtils.isEmptys(ueSn) ? 3 : 1);
        } else {
            setShowView(5);
        }
    }

    /**
     * Switches the screen to the given step of the battery exchange flow.
     */
    private void setShowView(int type) {
        // Each case sets the visibility of all four panels, so nothing from an earlier step stays
        // shown. Values outside 1 to 5 change nothing.
        switch (type) {
            // Step 1 shows only vScan, whose tap sets type "2".
            case 1:
                mBinding.vFlow.setBackground(getDrawable(R.mipmap.update_flow));
                mBinding.vScan.setVisibility(View.VISIBLE);
                mBinding.liScan.setVisibility(View.GONE);
                mBinding.tvReturn.setVisibility(View.GONE);
                mBinding.vSucceed.setVisibility(View.GONE);
                mBinding.tvBottom.setVisibility(View.VISIBLE);
                break;
            // Steps 2 and 4 share this layout and differ only in hint text and the selected state
            // of vCabinet; both need bin set first.
            case 2:
                mBinding.vFlow.setBackground(getDrawable(R.mipmap.update_flow2));
                mBinding.vScan.setVisibility(View.GONE);
                mBinding.liScan.setVisibility(View.VISIBLE);
                mBinding.tvReturn.setVisibility(View.GONE);
                mBinding.vSucceed.setVisibility(View.GONE);
                mBinding.tvTitle.setText(bin + "号仓门已打开");
                mBinding.tvHint.setText("请您放入电池并关闭仓门");
                mBinding.vCabinet.setSelected(false);
                mBinding.tvBottom.setVisibility(View.VISIBLE);
                break;
            // Step 3 shows only tvReturn, whose tap sets type "1".
            case 3:
                mBinding.vFlow.setBackground(getDrawable(R.mipmap.update_flow2));
                mBinding.vScan.setVisibility(View.GONE);
                mBinding.liScan.setVisibility(View.GONE);
                mBinding.tvReturn.setVisibility(View.VISIBLE);
                mBinding.vSucceed.setVisibility(View.GONE);
                mBinding.tvBottom.setVisibility(View.VISIBLE);
                break;
            case 4:
                mBinding.vFlow.setBackground(getDrawable(R.mipmap.update_flow2));
                mBinding.vScan.setVisibility(View.GONE);
                mBinding.liScan.setVisibility(View.VISIBLE);
                mBinding.tvReturn.setVisibility(View.GONE);
                mBinding.vSucceed.setVisibility(View.GONE);
                mBinding.tvTitle.setText(bin + "号仓门已打开");
                mBinding.tvHint.setText("请您取出电池并关闭仓门");
                mBinding.vCabinet.setSelected(true);
                mBinding.tvBottom.setVisibility(View.VISIBLE);
                break;
            // Step 5 shows only vSucceed and hides the bottom text.
            case 5:
                mBinding.vFlow.setBackground(getDrawable(R.mipmap.update_flow3));
                mBinding.vScan.setVisibility(View.GONE);
                mBinding.liScan.setVisibility(View.GONE);
                mBinding.tvReturn.setVisibility(View.GONE);
                mBinding.vSucceed.setVisibility(View.VISIBLE);
                mBinding.tvBottom.setVisibility(View.GONE);
                break;
        }
    }
}
