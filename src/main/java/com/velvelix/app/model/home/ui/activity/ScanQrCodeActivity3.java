/*
 * Same scanning screen as the barcode-view version, but built on the Huawei scan kit's RemoteView,
 * which is created in code and added into the scan_qr_rim frame. Scanning is limited to a square
 * box of 340 dp centered on the screen, and the activity forwards create, start, resume, pause,
 * stop and destroy to the view. A result whose first entry has non-empty text triggers vibration,
 * the default notification sound and a RESULT_OK result with type "1" and the trimmed text, after
 * which the screen closes. The manual-entry row returns type "2" with an empty code, and the
 * incoming "rentBatteryType" extra is echoed back in both cases.
 */
package com.velvelix.app.model.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.entity.UserRentStatusBean;
import com.velvelix.app.model.home.contract.ScanQrCodeContact;
import com.velvelix.app.model.home.presenter.ScanQrCodePresenter;
import com.velvelix.app.model.me.ui.activity.OrderListActivity;

/*
 * 华为扫码
 * */
public class ScanQrCodeActivity3 extends BaseActivity implements ScanQrCodeContact.ScanQrCodeView {

    @BindView(R.id.scan_qr_rim)
    FrameLayout frameLayout;
    @BindView(R.id.ivScanLight)
    ImageView ivScanLight;
    /**
     * Only drives the torch icon: switchLight toggles the light itself, so both branches in
     * onViewClicked make the same call and this 0/1 flag picks the icon.
     */
    private int isOpenFlashLight = 0;
    private BasePopupView mPopupView;

    private String mRentBatteryType;//电池类型
    private ScanQrCodePresenter mPresenter;

    private RemoteView remoteView;

    /**
     * Screen size in pixels, read in initScanQrCode and used to center the scan box.
     */
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Side of the scan box in dp; it is multiplied by the display density to get pixels.
     */
    final int SCAN_FRAME_SIZE = 340;
    private MediaPlayer mediaplayer;/*MediaPlayer 类可用于控制音频/视频*/
    private Vibrator vibrator;

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_scanqrcode2;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(false)
                .init();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new ScanQrCodePresenter(this);
        mPresenter.onStart();

        mRentBatteryType = getIntent().getStringExtra("rentBatteryType");

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE); //获取Vibrator对象
        if (mediaplayer != null) {
            mediaplayer.stop();
            mediaplayer.release();
            mediaplayer = null;
        }
        mediaplayer = new MediaPlayer();

        // The scanner is built last, after the vibrator and player exist, because its result
        // callback uses both.
        initScanQrCode(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle forward checks for null so nothing is called on a scanner that has not
        // been built yet.
        if (remoteView != null) {
            remoteView.onStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (remoteView != null) {
            remoteView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (remoteView != null) {
            remoteView.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (remoteView != null) {
            remoteView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released first, then the scan view is destroyed, and only then the base
        // class.
        if (mediaplayer != null) {
            mediaplayer.stop();
            mediaplayer.release();
            mediaplayer = null;
        }

        if (remoteView != null) {
            remoteView.onDestroy();
        }
        super.onDestroy();
    }

    @OnClick({R.id.llHandeInput, R.id.llFlashlight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llHandeInput:
                Intent it = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("rentBatteryType", mRentBatteryType);// 电池类型
                bundle.putString("type", "2");// 2手动输入  1扫码
                bundle.putString("QrResultCodeStr", "");//扫码结果
                setResult(RESULT_OK, it);
                it.putExtras(bundle);
                finish();

                break;
            case R.id.llFlashlight:

                if (isOpenFlashLight == 0) {
                    ivScanLight.setImageResource(R.drawable.scan_light_open);
                    // The torch is toggled by the view, so the call is the same whether turning it
                    // on or off.
                    remoteView.switchLight();
                    isOpenFlashLight = 1;
                } else {
                    ivScanLight.setImageResource(R.drawable.scan_light_close);
                    remoteView.switchLight();
                    isOpenFlashLight = 0;
                }
                break;
        }
    }

    private void initScanQrCode(Bundle savedInstanceState) {
        // 1.获取屏幕密度
        float dm = getResources().getDisplayMetrics().density;
        // 2.屏幕宽度（像素）
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        // 3.屏幕高度（像素）
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        Rect rect = new Rect();
        // Each edge is the screen center plus or minus half the box in pixels; with density 3.0 on
        // a 1080 by 2340 screen, half is (int)(340*3/2)=510, giving left 30, right 1050, top 660,
        // bottom 1680.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * dm / 2);
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * dm / 2);

        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * dm / 2);
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * dm / 2);

        // The view is built with this activity and the computed box, and onCreate must receive the
        // saved state before the other lifecycle calls reach it.
        remoteView = new RemoteView.Builder().setContext(this).
                setBoundingBox(rect).
                setFormat(0).build();
        remoteView.onCreate(savedInstanceState);

        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {

            }
        });

        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Requires a non-empty array whose first entry exists and has non-empty text;
                // other results are ignored and scanning goes on.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {

                    vibrator.vibrate(500); //设置震动
                    //MediaPlayer 类可用于控制音频/视频
                    if (mediaplayer != null) {
                        // Frees the earlier player before a new one is made, so only one player
                        // holds audio resources.
                        mediaplayer.release();
                    }
                    mediaplayer = new MediaPlayer();
                    try {
                        mediaplayer.setDataSource(mActivity, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                        mediaplayer.prepare();
                        mediaplayer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Intent it = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("rentBatteryType", mRentBatteryType);// 电池类型
                    bundle.putString("type", "1");// 2手动输入  1扫码
                    // Only the first scanned entry is used, with surrounding whitespace trimmed.
                    bundle.putString("QrResultCodeStr", result[0].originalValue.trim());//扫码结果
                    setResult(RESULT_OK, it);
                    it.putExtras(bundle);
                    finish();
                }
            }
        });

        // The scan view is stretched to fill the whole frame that holds it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.addView(remoteView, params);
    }

    /*
     * 未完成订单提示
     * */
    private void setCancelOrder() {

        MessageCenterDialog messageCenterDialog = new MessageCenterDialog(mActivity, "温馨提示", "目前您还有未完成订单，您可以到【我的订单】进行处理", true, "我知道了", "查看订单");
        // Every button press runs this listener, which does not look at isDetermine: it closes the
        // popup, clears the field and opens the order list with "check" set to "1".
        messageCenterDialog.setListener(isDetermine -> {
            if (mPopupView != null) {
                mPopupView.dismiss();
            }
            mPopupView = null;
            startActivity(new Intent(mActivity, OrderListActivity.class).putExtra("check", "1"));
        });
        XPopup.Builder popup = new XPopup.Builder(mActivity).atView(new View(mActivity));
        // Clears mPopupView whenever the popup is dismissed, so the field is null while no popup
        // is shown.
        popup.setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss() {
                super.onDismiss();
                mPopupView = null;
            }
        });
        mPopupView = popup.asCustom(messageCenterDialog);
        mPopupView.show();
    }

    @Override
    public void userRentStatus(UserRentStatusBean userRentStatusBean) {

    }
}
