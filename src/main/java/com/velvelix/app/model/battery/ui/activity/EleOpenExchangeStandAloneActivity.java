/*
 * Runs a stand-alone battery fetch over BLE. initView starts the permission check, the search
 * countdown and the scan; the device named cabinetSn is connected, its MTU raised and
 * notifications opened. onNotifySuccess builds and sends the fetch. Each incoming message passes
 * through onCharacteristicChanged, which records acks, acks back anything carrying a messageId and
 * passes the matching report to setReport. Guarded commands share messageId, tempCmd, error_num
 * and sendTimer, so only one command is guarded at a time. The back key, toolbar, button and error
 * dialog all lead to backHome, which tears down the timers and the link before restarting the home
 * screen.
 */
package com.velvelix.app.model.battery.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.base.dialog.BatteryMessageDialog;
import com.velvelix.app.core.App;
import com.velvelix.app.entity.BaseBLeBean;
import com.velvelix.app.entity.BleStandAloneFetchBean;
import com.velvelix.app.entity.ConfigByCodeBean.BleMessageResultBean;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.util.AES256Util;
import com.velvelix.app.util.BigDecimalUtil;
import com.velvelix.app.util.BleByteToStingUtils;
import com.velvelix.app.util.BleWriteUtil;
import com.velvelix.app.util.BluetoothOSSUploadUtil;
import com.velvelix.app.util.GsonUtil;
import com.velvelix.app.util.Mp3Util;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.widget.circleprogress.CircleProgress;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 电柜蓝牙单机取电页
 * Used while the server is down (App.isServerError). Extra "data" is the user's record from OSS
 * (syncUserData/server_&lt;userId&gt;.txt, decoded), extra "cabinetSn" the scanned cabinet, which
 * is also its BLE name. The screen finds the cabinet as EleOpenExchangeActivity does, then sends
 * the stand-alone fetch (action_type "64", BleStandAloneFetchBean) carrying the record and the
 * user id; the cabinet decides from the record what to do. Its report (data.order_no = the
 * fetch's order_no, data.result "1" = done) ends the flow; on success the record's
 * rentingOrder.ccuSn becomes the battery handed out (data.borrow_bar_sn) and the record is
 * uploaded back to OSS, encoded as it was downloaded.
 * ReplaceEleOpenExchangeStandAloneActivity is the same flow for a user who already holds a battery.
 */
public class EleOpenExchangeStandAloneActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.tv_scan_tips)
    TextView tvScanTips;
    @BindView(R.id.li_common)
    LinearLayout liCommon;
    @BindView(R.id.li_ble)
    LinearLayout liBle;
    @BindView(R.id.im_scan)
    ImageView imScan;
    @BindView(R.id.tv_re_scan)
    TextView tvReScan;
    @BindView(R.id.bottom_view)
    LinearLayout mBottomView;
    @BindView(R.id.battery_level_pb)
    CircleProgress mBatteryLevelPb;
    @BindView(R.id.cabinet_iv)
    ImageView mCabinetIv;
    @BindView(R.id.tvBatterySpace)
    TextView tvBatterySpace;
    @BindView(R.id.tvAbleDrive)
    TextView tvAbleDrive;
    /**
     * Registered in initView. Its callback scans only if the user enabled Bluetooth and a cabinet
     * serial is present; otherwise it shows an error.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * mData holds the decoded user record as JSON text; uploadUserData replaces it with the
     * updated record before the upload.
     */
    private String mData, cabinetSn;
    private BasePopupView mPopupView;
    /**
     * Set when the connection succeeds. Writes, notify and disconnect all use it, and it stays
     * null until a device connects.
     */
    private BleDevice gattDevice;
    private CountDownTimer countDownTimer;
    /**
     * Never reset in this class, so after one acked fetch any later re-search countdown also ends
     * on the task layout.
     */
    private boolean isScan = false;
    /**
     * Set by the cabinet's final report, so a repeated report is only acked.
     */
    private boolean isFinish = false;
    /**
     * Exact text of the last guarded command, messageId included, so a resend reuses the same id
     * and a late ack still matches.
     */
    private String tempCmd;
    private Animation operatingAnim;
    /**
     * Id of the guarded command that awaits an ack. It is null once the command is acked or given
     * up, which also makes setSendTimer return at once.
     */
    private String messageId;
    /**
     * Id of the last command sent with action_type 64; its ack brings up the door-open layout.
     */
    private String taskMessageId;
    /**
     * order_no of the current fetch; only a report carrying this value is handled.
     */
    private String mOrderNo;
    private CountDownTimer sendTimer;
    /**
     * Counts the resends of the current guarded command; it returns to 0 when a new fetch starts
     * or the guard ends.
     */
    private int error_num = 0;
    /**
     * Every ack id seen since notifications opened, kept without duplicates and cleared at each
     * notify set-up.
     */
    private List<String> mMessageAckList = new ArrayList<>();
    /**
     * Main-thread handler created with the activity; it delays each BLE write by one second.
     */
    private Handler handler = new Handler();

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_eleopenexchange;
    }

    /**
     * Length of the cabinet search window in ms.
     */
    protected long getSearchTime() {
        // 45000 ms with one-second ticks gives about 45 ticks of the countdown; subclasses may
        // override it.
        return 45000;
    }

    /**
     * How long a guarded command waits for its ack before it is resent, in ms.
     */
    protected long getAckWaitTime() {
        // With ticks of 1000 ms, the ack is polled about twice before onFinish decides whether to
        // resend.
        return 2000;
    }

    /**
     * Shown once the cabinet has accepted the fetch.
     */
    protected String getDoorOpenText() {
        return "柜门即将打开\n请取出电池，关闭柜门";
    }

    protected String getSuccessText() {
        return "取电成功,祝您使用开心！";
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        // The toolbar's back arrow leaves the same way as the back key, through backHome.
        mToolbar.setNavigationOnClickListener(view -> backHome());
    }

    @Override
    protected void initView(Bundle bundle) {
        mData = getIntent().getStringExtra("data");
        cabinetSn = getIntent().getStringExtra("cabinetSn");
        // Must be registered here, during creation, because the Activity Result API rejects
        // registration once the activity is started.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (Activity.RESULT_OK == result.getResultCode()) {
                        if (!StringUtils.isEmptys(cabinetSn)) {
                            startScan();
                        }
                    } else {
                        showError("蓝牙未打开");
                    }
                });
        // Without a cabinet serial there is nothing to search for, so only the common layout
        // shows, as in the online screen.
        if (!StringUtils.isEmptys(cabinetSn)) {
            // startBle reaches the scan only after the permission and Bluetooth checks, while the
            // countdown below starts right away.
            startBle();
            initTimer();
            tvTitle.setText("搜索电柜");
            liCommon.setVisibility(View.GONE);
            liBle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("");
            liCommon.setVisibility(View.VISIBLE);
            liBle.setVisibility(View.GONE);
        }
        // The cabinet picture shows and the battery views stay hidden until a successful report
        // fills them in setReport.
        mCabinetIv.setVisibility(View.VISIBLE);
        mBottomView.setVisibility(View.GONE);
        mBatteryLevelPb.setVisibility(View.GONE);
    }

    /**
     * Search countdown with 1 s ticks. When it ends, isScan decides between the task layout and
     * the re-search prompt.
     */
    private void initTimer() {
        countDownTimer = new CountDownTimer(getSearchTime(), 1000) {
            @Override
            public void onTick(long l) {
                // Remaining ms are shown in whole seconds by integer division, e.g. 44999 ms shows
                // as 44S.
                tvScanTips.setText("请保持蓝牙开启，并将手机尽量靠近电柜（" + l / 1000 + "S）");
                tvScan.setText("搜索中");
                Glide.with(mActivity).load(R.drawable.scan).into(imScan);
            }

            @Override
            public void onFinish() {
                // If the fetch was acked, the task layout stays; otherwise the search failed and
                // the re-search prompt with its button appears.
                if (isScan) {
                    liCommon.setVisibility(View.VISIBLE);
                    liBle.setVisibility(View.GONE);
                } else {
                    liCommon.setVisibility(View.GONE);
                    liBle.setVisibility(View.VISIBLE);
                    tvScanTips.setText("请保持蓝牙开启，并将手机尽量靠近电柜");
                    tvScan.setText("点击重新搜索");
                    imScan.clearAnimation();
                    // operatingAnim is assigned just after start(), and the timer's callbacks run
                    // later on this thread, so it is set by the time onFinish runs.
                    operatingAnim.cancel();
                    Glide.with(mActivity).load(R.drawable.scan_ed).into(imScan);
                    tvReScan.setVisibility(View.VISIBLE);
                }
            }
        }.start();
        // Rotates the scan icon; each initTimer call loads a fresh animation that replaces the old
        // one.
        operatingAnim = AnimationUtils.loadAnimation(this, R.anim.scan_rotate);
        operatingAnim.setInterpolator(new LinearInterpolator());
        imScan.startAnimation(operatingAnim);
    }

    /**
     * 开启蓝牙
     */
    private void startBle() {
        // Asks for location and the Bluetooth scan and connect permissions with request code 1;
        // the support and enable checks sit in the lambda.
        PermissionUtils.checkPermissions(mActivity, () -> {
            if (!BleManager.getInstance().isSupportBle()) {
                showError("该设备不支持蓝牙");
                return;
            }
            if (BleManager.getInstance().isBlueEnable()) {
                startScan();
            } else {
                // With Bluetooth off, the system enable prompt is launched, and resultLauncher
                // goes on to startScan on RESULT_OK.
                resultLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            }
        }, 1, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    /**
     * 开始扫描：connects to the scanned device named cabinetSn.
     */
    private void startScan() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onScanning(BleDevice bleDevice) {

            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Only the finished result list is searched. The first device whose name equals
                // cabinetSn is connected and the rest are ignored. If none matches, nothing
                // happens here, and the countdown's end shows the re-search prompt.
                for (BleDevice mBleDevice : scanResultList) {
                    if (mBleDevice != null && cabinetSn.equals(mBleDevice.getName())) {
                        connect(mBleDevice);
                        return;
                    }
                }
            }
        });
    }

    private void connect(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                Log.d("aaaa", "开始连接");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                Log.d("aaaa", "连接失败");
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Stored before notify, so initNotify and every later write target this device.
                gattDevice = bleDevice;
                // Notifications open once the MTU is raised, or at the default size if that fails.
                BleManager.getInstance().setMtu(bleDevice, 512, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        Log.d("aaaaaa", "mtuexception" + exception);
                        initNotify();
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        initNotify();
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // A drop is only logged and nothing reconnects here; the re-search button starts a
                // new scan.
                Log.d("aaaaa", "isActiveDisConnected=" + isActiveDisConnected);
            }
        });
    }

    /**
     * 发送蓝牙指令：0xD0 + JSON + 0xFF, written in 150-byte pieces one second later. isTim arms
     * the resend guard, isId gives the command a new messageId.
     */
    private void setSendBleData(String cmd, boolean isTim, boolean isId) {
        // Empty commands are ignored, so a resend with a null tempCmd sends nothing.
        if (StringUtils.isEmptys(cmd)) {
            return;
        }
        JSONObject json = JSON.parseObject(cmd);
        if (isId) {
            // The current time in milliseconds, as text, becomes the id that acks are matched
            // against.
            json.put("messageId", System.currentTimeMillis() + "");
        }
        String text = json.toJSONString();
        // The ack of the fetch is what switches the page to the task layout.
        if ("64".equals(json.getString("action_type"))) {
            taskMessageId = json.getString("messageId");
        }
        byte[] data = BaseBLeBean.getDate(text.getBytes(StandardCharsets.UTF_8));
        // data is captured now, so the delayed write sends this command even if another one is
        // built before it fires.
        handler.postDelayed(() -> BleWriteUtil.write(gattDevice, data), 1000);
        // Acks back to the cabinet pass false here, so they are never resent and never replace the
        // guarded command.
        if (isTim) {
            messageId = json.getString("messageId");
            tempCmd = text;
            setSendTimer();
        }
    }

    /**
     * 打开通知：acks every cabinet message and handles the report of the fetch.
     */
    private void initNotify() {
        // Clears acks from an earlier connection so they cannot count for the new fetch's id.
        mMessageAckList.clear();
        BleManager.getInstance().notify(gattDevice, App.serviceUuid, App.readCUuid, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                // A fresh fetch (new order_no) per connection; the cabinet reads the user's
                // record from it instead of asking the server.
                String fetch = GsonUtil.GsonString(new BleStandAloneFetchBean(mData, mUserId));
                // order_no is read back from the serialized bean because setReport matches reports
                // by it.
                mOrderNo = JSON.parseObject(fetch).getString("order_no");
                error_num = 0;
                // Sent guarded and with a fresh messageId; its action_type 64 also sets
                // taskMessageId.
                setSendBleData(fetch, true, true);
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                Log.d("aaaa", "打开通知操作失败");
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                String call = BleByteToStingUtils.getDataString(data);
                // Fragments and non-JSON payloads are dropped without an ack.
                if (call == null || !BleByteToStingUtils.isValidJson(call)) {
                    return;
                }
                Log.d("AAAAAA", call);
                JSONObject jsonObject = JSON.parseObject(call);
                if (jsonObject.containsKey("messageAck")) {
                    // Trimmed before comparison, so padding around the id still matches the stored
                    // messageId.
                    String messageAck = jsonObject.getString("messageAck").trim();
                    if (!mMessageAckList.contains(messageAck)) {
                        mMessageAckList.add(messageAck);
                    }
                    // isScan makes this switch happen once, even if the cabinet acks the fetch
                    // again.
                    if (messageAck.equals(taskMessageId) && !isScan) {
                        isScan = true;
                        liBle.setVisibility(View.GONE);
                        liCommon.setVisibility(View.VISIBLE);
                        mTitleText.setText(getDoorOpenText());
                    }
                }
                if (jsonObject.containsKey("messageId")) {
                    // Every message with a messageId is acked back without the guard, even a
                    // repeated report, so the cabinet gets an answer each time.
                    setSendBleData(GsonUtil.GsonString(new BleMessageResultBean(jsonObject.getString("messageId"))), false, false);
                    JSONObject report = jsonObject.getJSONObject("data");
                    // A report is handled only once, and only when it carries this fetch's
                    // order_no; reports for other orders are just acked.
                    if (report != null && !isFinish && mOrderNo != null && mOrderNo.equals(report.getString("order_no"))) {
                        isFinish = true;
                        setReport(report);
                    }
                }
            }
        });
    }

    /**
     * The cabinet's result for the fetch: "1" means the battery in borrow_bar_sn was handed out.
     */
    private void setReport(JSONObject report) {
        // Any result other than the text "1", null included, counts as failure.
        if (!"1".equals(report.getString("result"))) {
            showMessageDialog("电柜操作失败，请重新扫码", 2);
            return;
        }
        String borrowBarSn = report.getString("borrow_bar_sn");
        uploadUserData(borrowBarSn);
        mCabinetIv.setVisibility(View.GONE);
        mBottomView.setVisibility(View.VISIBLE);
        mBatteryLevelPb.setVisibility(View.VISIBLE);
        // A missing or empty borrow_bar_soc shows as 0.
        int soc = StringUtils.isEmptys(report.getString("borrow_bar_soc")) ? 0 : report.getIntValue("borrow_bar_soc");
        // Above 20 uses the four-colour gradient and 20 or below the two-colour one, so a soc of
        // exactly 20 gets the two-colour gradient.
        if (soc > 20) {
            mBatteryLevelPb.setGradientColors(new int[]{getResources().getColor(R.color.battery_color4),
                    getResources().getColor(R.color.battery_color3),
                    getResources().getColor(R.color.battery_color5),
                    getResources().getColor(R.color.battery_color4)});
        } else {
            mBatteryLevelPb.setGradientColors(new int[]{getResources().getColor(R.color.battery_color2),
                    getResources().getColor(R.color.battery_color1)});
        }
        mBatteryLevelPb.setValue(soc);
        tvBatterySpace.setText("电池" + borrowBarSn);
        // The range is soc times 0.6 km, e.g. soc 80 gives a product of 48.
        tvAbleDrive.setText("预计可行驶" + BigDecimalUtil.doubleTrans(BigDecimalUtil.mul(soc, 0.6)) + "km");
        // borrow_box_sn is put into the voice file name, so each box plays its own clip.
        Mp3Util.playMp3("http://oss.swapstation.example/voice/Get/get_" + report.getString("borrow_box_sn") + ".mp3");
        showMessageDialog(getSuccessText(), 1);
        // The link closes after success; because isFinish is already set, any report that arrives
        // before the disconnect is only acked.
        if (gattDevice != null) {
            BleManager.getInstance().disconnect(gattDevice);
        }
    }

    /**
     * Writes the battery now held into the user's record and puts the record back in OSS,
     * encoded like the downloaded one. The upload blocks, so it runs on its own thread.
     */
    private void uploadUserData(String ccuSn) {
        JSONObject record = JSON.parseObject(mData);
        JSONObject rentingOrder = record.getJSONObject("rentingOrder");
        // A missing rentingOrder is created, so the record always gets ccuSn.
        if (rentingOrder == null) {
            rentingOrder = new JSONObject();
            record.put("rentingOrder", rentingOrder);
        }
        rentingOrder.put("ccuSn", ccuSn);
        // mData is updated as well, so the activity keeps the record it uploads.
        mData = record.toJSONString();
        byte[] content = AES256Util.encode("YOUR_AES_KEY", mData).getBytes(StandardCharsets.UTF_8);
        String key = BluetoothOSSUploadUtil.getUserKey(mUserId);
        // Runs on a new thread and is not awaited; the screen goes on to show success whatever the
        // upload's outcome.
        new Thread(() -> BluetoothOSSUploadUtil.upLoadByte(key, content, null)).start();
    }

    /**
     * type 1 = success dialog, 2 = error dialog whose button returns home.
     */
    private void showMessageDialog(String msg, int type) {
        // Only one dialog is open at a time: an open one is dismissed before the new one is built.
        if (mPopupView != null) {
            mPopupView.dismiss();
        }
        BatteryMessageDialog batteryMessageDialog = new BatteryMessageDialog(mActivity, "换电提示", msg, type);
        mPopupView = new XPopup.Builder(mActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .atView(new View(mActivity))
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        // Cleared on dismiss, so a later call does not dismiss a popup that is
                        // already closed.
                        mPopupView = null;
                    }
                })
                .asCustom(batteryMessageDialog);
        mPopupView.show();
        if (type == 2) {
            // Set after show(); only type 2 dialogs send their button to backHome.
            batteryMessageDialog.setListener(view -> backHome());
        }
    }

    /**
     * 监听返回键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's key-down is taken here; other keys fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            backHome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops the countdown, the resend guard and the BLE link, then restarts MainActivity in a
     * cleared task.
     */
    private void backHome() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (sendTimer != null) {
            // sendTimer is cancelled but not nulled, unlike countDownTimer.
            sendTimer.cancel();
        }
        if (gattDevice != null) {
            BleManager.getInstance().disconnect(gattDevice);
        }
        // The cleared task removes this screen and everything under it, so back from MainActivity
        // does not return here.
        startActivity(new Intent(mActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @OnClick({R.id.commit_btn, R.id.tv_re_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                backHome();
                break;
            case R.id.tv_re_scan:
                // The old link is closed before scanning again, so connect gets a fresh device.
                if (gattDevice != null) {
                    BleManager.getInstance().disconnect(gattDevice);
                }
                tvReScan.setVisibility(View.GONE);
                startScan();
                // A new countdown and animation replace the old ones.
                initTimer();
                break;
        }
    }

    /**
     * Resends the guarded command until its ack arrives, at most twice (3 sends in all).
     */
    private void setSendTimer() {
        if (messageId == null) {
            return;
        }
        // Only one guard runs at a time; a newer command's timer replaces the previous one.
        if (sendTimer != null) {
            sendTimer.cancel();
        }
        sendTimer = new CountDownTimer(getAckWaitTime(), 1000) {
            @Override
            public void onTick(long l) {
                if (mMessageAckList.contains(messageId)) {
                    // When the ack arrives early, onFinish runs at once, and since the ack is now
                    // in the list it ends the guard.
                    sendTimer.onFinish();
                }
            }

            @Override
            public void onFinish() {
                sendTimer.cancel();
                // Trace: the first timeout, with error_num 0, resends and raises it to 1, and the
                // second raises it to 2. The third timeout resets it to 0 and drops the id.
                if (messageId != null && !mMessageAckList.contains(messageId) && error_num <= 1) {
                    error_num++;
                    // Resent with the saved text and the same id, and the guard is re-armed
                    // through setSendTimer.
                    setSendBleData(tempCmd, true, false);
                } else {
                    error_num = 0;
                    messageId = null;
                }
            }
        }.start();
    }
}
