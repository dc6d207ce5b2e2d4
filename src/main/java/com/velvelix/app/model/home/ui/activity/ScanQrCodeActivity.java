/*
 * Shows a camera barcode scanner for a battery rental flow and returns the outcome to the calling
 * screen as an activity result. The battery type passed in under "rentBatteryType" is carried
 * through unchanged and sent back with every result. A scan is decoded once through the
 * DecoratedBarcodeView; the phone then vibrates, plays the default notification sound, and the
 * screen closes with type "1" and the scanned text. Tapping the manual-entry row instead closes it
 * with type "2" and an empty code. The CaptureManager is given the activity's pause, resume and
 * destroy calls so the camera follows the screen's lifecycle.
 */
package com.velvelix.app.model.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.ResultPoint;
import com.gyf.immersionbar.ImmersionBar;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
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

import java.util.List;

/*
*扫码
* */
public class ScanQrCodeActivity extends BaseActivity implements ScanQrCodeContact.ScanQrCodeView {

    @BindView(R.id.dbv_custom)
    DecoratedBarcodeView mDbvCustom;
    private CaptureManager mCaptureManager;
    /**
     * Torch state as 0 (off) or 1 (on); it decides which way the flashlight row switches the torch
     * and which icon is shown, and it starts at 0 each time the screen is created.
     */
    private int isOpenFlashLight = 0;
    @BindView(R.id.ivScanLight)
    ImageView ivScanLight;
    /**
     * The order-reminder popup currently on screen, or null; both the dialog's button listener and
     * the popup's dismiss callback set it back to null.
     */
    private BasePopupView mPopupView;
    private String mRentBatteryType;//电池类型
    private ScanQrCodePresenter mPresenter;

    /**
     * Created in initView, replaced when a scan arrives, and stopped and released in onDestroy.
     */
    private MediaPlayer mediaplayer;/*MediaPlayer 类可用于控制音频/视频*/
    private Vibrator vibrator;

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_scanqrcode;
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

        // Read once here and copied into both kinds of result; if the caller passed no such extra,
        // null is sent back.
        mRentBatteryType = getIntent().getStringExtra("rentBatteryType");

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE); //获取Vibrator对象
        if (mediaplayer != null) {
            mediaplayer.stop();
            mediaplayer.release();
            mediaplayer = null;
        }
        mediaplayer = new MediaPlayer();

        // The manager is configured from the launching Intent and any saved state before decoding
        // starts, so the lifecycle calls forwarded below act on a set-up scanner.
        mCaptureManager = new CaptureManager(mActivity, mDbvCustom);
        mCaptureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // An empty status text leaves no prompt message over the viewfinder.
        mDbvCustom.setStatusText("");

        // decodeSingle hands one decoded barcode to this callback, and the handler finishes the
        // activity, so only that first scan is returned.
        mDbvCustom.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                // Vibrates for 500 milliseconds as feedback that a code was read.
                vibrator.vibrate(500); //设置震动
                //MediaPlayer 类可用于控制音频/视频
                if (mediaplayer != null) {
                    // Frees the player created in initView before a new one takes its place, so
                    // only one player holds audio resources at a time.
                    mediaplayer.release();
                }
                mediaplayer = new MediaPlayer();
                try {
                    // Plays the default notification sound. If setup fails, the exception is only
                    // printed and no sound plays.
                    mediaplayer.setDataSource(mActivity, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    mediaplayer.prepare();
                    mediaplayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The scanned result carries type "1" and the raw decoded text; the extras are
                // attached to the same Intent given to setResult, before finish() closes the
                // screen.
                Intent it = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("rentBatteryType", mRentBatteryType);// 电池类型
                bundle.putString("type", "1");// 2手动输入  1扫码
                bundle.putString("QrResultCodeStr", result.getText());//扫码结果
                setResult(RESULT_OK, it);
                it.putExtras(bundle);
                finish();
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {

            }
        });

    }

    @Override
    protected void onPause() {

        super.onPause();
        // Forwarding pause lets the capture manager pause the camera while the screen is not in
        // front.
        mCaptureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCaptureManager.onResume();
    }

    @Override
    protected void onDestroy() {
        // The sound player is stopped and released before the base class and the capture manager
        // are shut down.
        if (mediaplayer != null) {
            mediaplayer.stop();
            mediaplayer.release();
            mediaplayer = null;
        }

        super.onDestroy();
        mCaptureManager.onDestroy();
    }

    @OnClick({R.id.llHandeInput, R.id.llFlashlight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llHandeInput:

                // Manual entry returns an empty QrResultCodeStr, so the caller must tell the two
                // cases apart by "type".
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
                // With the flag at 0 the torch is switched on and the "open" icon shown, then the
                // flag becomes 1; the else branch reverses all three.
                if (isOpenFlashLight == 0) {
                    ivScanLight.setImageResource(R.drawable.scan_light_open);
                    mDbvCustom.setTorchOn();
                    isOpenFlashLight = 1;
                } else {
                    ivScanLight.setImageResource(R.drawable.scan_light_close);
                    mDbvCustom.setTorchOff();
                    isOpenFlashLight = 0;

                }

                break;
        }
    }

    @Override
    public void userRentStatus(UserRentStatusBean userRentStatusBean) {

    }

    /*
     * 未完成订单提示
     * */
    private void setCancelOrder() {

        // Any button press runs the listener below, which does not look at isDetermine: it closes
        // the popup, clears the field and opens the order list with "check" set to "1".
        MessageCenterDialog messageCenterDialog = new MessageCenterDialog(mActivity, "温馨提示", "目前您还有未完成订单，您可以到【我的订单】进行处理", true, "我知道了", "查看订单");
        messageCenterDialog.setListener(isDetermine -> {
            if (mPopupView != null) {
                mPopupView.dismiss();
            }
            mPopupView = null;
            startActivity(new Intent(mActivity, OrderListActivity.class).putExtra("check", "1"));
        });
        XPopup.Builder popup = new XPopup.Builder(mActivity).atView(new View(mActivity));
        // This dismiss callback clears mPopupView however the popup is closed, including when the
        // dialog's own listener is not involved.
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
}
