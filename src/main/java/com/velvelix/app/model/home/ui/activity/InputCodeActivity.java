/*
 * Lets the user type a code by hand and offers a flashlight toggle, whose state isOpenFlashLight
 * is shared by the click handler, onPause and onResume. The inputType extra picks the mode. In
 * mode 0 the trimmed code and rentBatteryType go back to the caller as a RESULT_OK result, and the
 * screen finishes. In mode 1 a code containing "QHJZ" has its first four characters dropped and is
 * passed to getRentOrderRentPre; any other code goes whole to getUnFinishedOrder. Two listeners
 * registered with the base class in initView open the order screens. Because they are registered
 * there, they exist before any commit click.
 */
package com.velvelix.app.model.home.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.entity.CarOrderRentPreBean;
import com.velvelix.app.model.me.ui.activity.TimeRentalOrderSubmitActivity;
import com.velvelix.app.model.vehicle.ui.activity.ConfirmVehicleOrderActivity;
import com.velvelix.app.model.vehicle.ui.activity.SimplenessConfirmVehicleOrderActivity;
import com.velvelix.app.util.FlashUtils;
import com.velvelix.app.util.StringUtils;

public class InputCodeActivity extends BaseActivity {
    @BindView(R.id.codevehicle_et)
    EditText mCodevehicleEt;
    @BindView(R.id.flashlight)
    ImageView mFlashlight;
    private int isOpenFlashLight; // 是否打开闪光灯 0 否 1 是
    private FlashUtils mFlashUtils;
    private int mInputType;//0 二维码输入 1车辆输入
    private String mRentBatteryType;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.app_toolbar).navigationBarColor(R.color.color_FFF).statusBarDarkFont(false).init();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra gives 0, the QR-code mode.
        mInputType = getIntent().getIntExtra("inputType", 0);
        mRentBatteryType = getIntent().getStringExtra("rentBatteryType");
        mFlashUtils = new FlashUtils(this);
        // The flashlight button is hidden but still bound, so its click handler remains wired.
        if (!hasFlash()) {//判断此手机有无闪光灯 没有就做隐藏处理
            mFlashlight.setVisibility(View.GONE);
        }
        seRentOrderRentPreLister((data, hasphoneNum) -> {

            // Null data opens nothing; hasphoneNum is forwarded under the key "type".
            if (data != null) {
                startActivity(new Intent(mActivity, SimplenessConfirmVehicleOrderActivity.class).putExtra("data", data).putExtra("type", hasphoneNum));
            }
        });
        setUnFinishedOrderLister(new UnFinishedOrderLister() {
            @Override
            public void UnFinishedOrder(CarOrderRentPreBean data) {
                // "".equals is false for null, so both checks together let only a non-empty ueSn
                // through. A null civil timer package then picks ConfirmVehicleOrderActivity over
                // TimeRentalOrderSubmitActivity.
                if (!"".equals(data.getUeSn()) && data.getUeSn() != null) {
                    if (data.getCivilTimerPackage() == null) {
                        startActivity(new Intent(mActivity, ConfirmVehicleOrderActivity.class).putExtra("ueSn", data.getUeSn()));
                    } else {
                        startActivity(new Intent(mActivity, TimeRentalOrderSubmitActivity.class).putExtra("ueSn", data.getUeSn()));
                    }
                }
            }
        });
    }

    private boolean hasFlash() {
        PackageManager pm = getApplicationContext().getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Turning the torch off leaves isOpenFlashLight unchanged, so onResume can turn it back
        // on.
        mFlashUtils.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 回到该Activity恢复闪光灯的打开
        if (isOpenFlashLight == 1) {
            mFlashUtils.open();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the torch again in case the screen is destroyed without a pause that closed it.
        mFlashUtils.close();
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_inputcode;
    }

    @OnClick({R.id.flashlight, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flashlight:
                if (isOpenFlashLight == 0) {// 如果当前的是闪光灯的状态是关闭
                    mFlashUtils.open();//打开闪光灯
                    mFlashlight.setImageResource(R.drawable.ic_flashlight_on);
                    isOpenFlashLight = 1;//更新闪光灯的状态：打开

                } else {//如果当前的是闪光灯的状态是打开
                    mFlashUtils.close();//关闭闪光灯
                    mFlashlight.setImageResource(R.drawable.ic_flashlight_off);
                    isOpenFlashLight = 0;//更新闪光灯的状态：关闭
                }
                break;
            case R.id.commit_btn:
                // Trimming means a code typed with spaces around it is sent without them.
                String InputStr = mCodevehicleEt.getText().toString().trim();
                switch (mInputType) {
                    case 0:
                        if (StringUtils.isEmptys(InputStr)) {
                            showError("请输入二维码下方的编码");
                            return;
                        }
                        Intent QrResultInput = new Intent();
                        Bundle bundle = new Bundle();
                        // The caller reads the result under the keys "rentBatteryType" and
                        // "QrResultInputStr".
                        bundle.putString("rentBatteryType", mRentBatteryType);
                        bundle.putString("QrResultInputStr", InputStr);
                        setResult(RESULT_OK, QrResultInput);
                        QrResultInput.putExtras(bundle);
                        finish();
                        break;
                    case 1:
                        if (!StringUtils.isEmptys(InputStr)) {
                            if (InputStr.contains("QHJZ")) {
                                // For example, "QHJZ12345" becomes "12345", which is sent with "0"
                                // as the second argument.
                                String vehicleSN = (String) InputStr.subSequence(4, InputStr.length());
                                getRentOrderRentPre(vehicleSN, "0");
                            } else {
                                // Codes without the prefix are sent unchanged.
                                getUnFinishedOrder(InputStr);
                            }
                        } else {
                            showError("请输入二维码下方的车辆编码");
                        }
                        break;
                }
                break;
        }
    }
}
