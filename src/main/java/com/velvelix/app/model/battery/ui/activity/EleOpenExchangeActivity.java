/*
 * Runs a battery-swap session with a cabinet over Bluetooth LE. The intent supplies a task id, the
 * cabinet serial and an optional MAC. The page checks permissions and the adapter, then connects
 * by MAC or scans for a device named after the serial. After connecting it requests a 512-byte MTU
 * and turns on notifications. Commands go out through one handler at least a second apart, and
 * timed ones are resent when no matching messageAck arrives. Cabinet messages are acknowledged and
 * passed to the presenter, whose callbacks queue the next command, poll the task and finally show
 * the opened gate and battery charge.
 */
package com.velvelix.app.model.battery.ui.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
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
import com.velvelix.app.entity.BleDeviceBean;
import com.velvelix.app.entity.BleOfflineBean;
import com.velvelix.app.entity.BleOfflineResultBean;
import com.velvelix.app.entity.BleTaskBean;
import com.velvelix.app.entity.ConfigByCodeBean.BleMessageResultBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.model.battery.contract.EleOpenExchangeContract;
import com.velvelix.app.model.battery.presenter.EleOpenExchangePresenter;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.util.BigDecimalUtil;
import com.velvelix.app.util.BleByteToStingUtils;
import com.velvelix.app.util.BleWriteUtil;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.GsonUtil;
import com.velvelix.app.util.Mp3Util;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.widget.circleprogress.CircleProgress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 电柜蓝牙交互页
 */

public class EleOpenExchangeActivity extends BaseActivity implements EleOpenExchangeContract.EleOpenExchangeView {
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
     * Registered in initView before startBle runs, because startBle launches it to ask the user to
     * enable Bluetooth.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Passed to every showCabinetTask call; false only for the query made from initView, true for
     * each repeat scheduled by getCabinetTask.
     */
    private boolean mIsInit = false;
    /**
     * mac may be empty at start; startScan fills it from the matched device, so later retries
     * connect directly. bleName is the cabinet serial and is compared with advertised device
     * names.
     */
    private String mTaskId, cabinetSn,mac, bleName;
    private EleOpenExchangePresenter mPresenter;
    private ScanBatteryBean mScanBatteryBean;
    private BasePopupView mPopupView;
    private BleDevice gattDevice;
    private CountDownTimer countDownTimer;
    /**
     * Set once the cabinet acknowledges the command whose data has action_type 28; decides which
     * panel the scan countdown shows when it ends.
     */
    private boolean isScan = false;
    /**
     * Counts action_type 0 results in setHandleData: the first asks the presenter for the battery
     * take, later ones disconnect. Reset by the re-scan button.
     */
    private int num = 0;
    /**
     * Raw JSON of the last timed command, kept so setSendTimer can resend it with the same
     * messageId.
     */
    private String tempCmd;
    private Animation operatingAnim;
    /**
     * messageId of the timed command that is awaiting an ack; cleared to null once it is acked or
     * its retries run out.
     */
    private String messageId;
    /**
     * messageId of the last sent command whose data has action_type 28; its ack switches the page
     * to the common panel.
     */
    private String taskMessageId;
    /**
     * At most one ack-wait timer runs; setSendTimer cancels the previous one before starting
     * another.
     */
    private CountDownTimer sendTimer;
    private final Handler sendHandler = new Handler();
    /**
     * Uptime in milliseconds of the latest scheduled send; each new send is placed one second
     * after the later of this value and now.
     */
    private long nextSendTime = 0;
    /**
     * Number of resends of the current timed command; at 0 or 1 another resend is allowed, so a
     * command goes out at most three times until a fresh command resets it.
     */
    private int error_num = 0;
    /**
     * messageId of the latest action_type 61 message, passed to the presenter along with its
     * message text.
     */
    private String resultMessageId;
    /**
     * Becomes true once an action_type 61 message arrives with an empty message; only then are
     * other data messages forwarded to the presenter.
     */
    private boolean isAll = false;
    /**
     * Every messageAck received on this connection, without duplicates; the ack timer checks it
     * for messageId. Cleared when notifications are opened.
     */
    private List<String> mMessageAckList = new ArrayList<>();

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_eleopenexchange;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        mToolbar.setNavigationOnClickListener(view -> backHome());
    }

    @Override
    protected void initView(Bundle bundle) {
        mTaskId = getIntent().getStringExtra("taskId");
        cabinetSn = getIntent().getStringExtra("cabinetSn");
        mac = getIntent().getStringExtra("mac");
        mPresenter = new EleOpenExchangePresenter(this);
        bleName = cabinetSn;
        mPresenter.onStart();
        // The callback treats result code -1 (RESULT_OK) as Bluetooth being switched on. It then
        // continues as startBle would, connecting by MAC when one was given and scanning
        // otherwise. Any other result only shows an error.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (-1 == result.getResultCode()) {
                        if (!StringUtils.isEmptys(cabinetSn)) {
                            if(StringUtils.isEmptys(mac)){
                                startScan();
                            }else {
                                connect(mac);
                            }
                        }
                    } else {
                        showError("蓝牙未打开");
                    }
                });
        // Without a cabinet serial there is nothing to look for, so no Bluetooth work starts and
        // the common panel is shown straight away.
        if (!StringUtils.isEmptys(cabinetSn)) {
            //蓝牙状态判定
            startBle();
            // 搜索倒计时
            initTimer();

            //搜索电柜
            tvTitle.setText("搜索电柜");
            liCommon.setVisibility(View.GONE);
            liBle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("");
            liCommon.setVisibility(View.VISIBLE);
            liBle.setVisibility(View.GONE);
        }
        mCabinetIv.setVisibility(View.VISIBLE);
        mBottomView.setVisibility(View.GONE);
        mBatteryLevelPb.setVisibility(View.GONE);
        // Starts task polling; getCabinetTask answers and schedules the next query.
        if (!StringUtils.isEmptys(mTaskId)) {
            mPresenter.showCabinetTask(mTaskId, mIsInit);
        }
    }

    private void initTimer() {
        // Runs 45 s with a tick each second. The first tick, at l = 45000, shows 45S, and the text
        // counts down from there. Each tick also reloads the scan image.
        countDownTimer = new CountDownTimer(45000, 1000) {
            @Override
            public void onTick(long l) {
                tvScanTips.setText("请保持蓝牙开启，并将手机尽量靠近电柜（" + l / 1000 + "S）");
                tvScan.setText("搜索中");
                Glide.with(mActivity).load(R.drawable.scan).into(imScan);
            }

            @Override
            public void onFinish() {
                // isScan true means the cabinet acknowledged the task command, so the common panel
                // stays. Otherwise the animation stops and the re-scan button appears, which is
                // the only way onViewClicked restarts the search.
                if (isScan) {
                    liCommon.setVisibility(View.VISIBLE);
                    liBle.setVisibility(View.GONE);
                } else {
                    liCommon.setVisibility(View.GONE);
                    liBle.setVisibility(View.VISIBLE);
                    tvScanTips.setText("请保持蓝牙开启，并将手机尽量靠近电柜");
                    tvScan.setText("点击重新搜索");
                    tvScanTips.setText("请保持蓝牙开启，并将手机尽量靠近电柜");
                    imScan.clearAnimation();
                    operatingAnim.cancel();
                    Glide.with(mActivity).load(R.drawable.scan_ed).into(imScan);
                    tvReScan.setVisibility(View.VISIBLE);
                }
            }
        }.start();
        // The rotation is set up right after the timer starts and is cancelled in onFinish when
        // the search fails.
        operatingAnim = AnimationUtils.loadAnimation(this, R.anim.scan_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        imScan.startAnimation(operatingAnim);
    }


    /**
     * 开启蓝牙
     */
    private void startBle() {
        // Each step waits for the one before: permissions are granted, BLE is supported, the
        // adapter is enabled. Only then does it connect by the known MAC or fall back to a scan. A
        // disabled adapter hands over to resultLauncher, which resumes the same choice.
        PermissionUtils.checkPermissions(mActivity, () -> {
            if (BleManager.getInstance().isSupportBle()) {
                // 判断蓝牙开关
                if (BleManager.getInstance().isBlueEnable()) {
                    //打开蓝牙扫描
                    if (StringUtils.isEmptys(mac)) {
                        startScan();
                    } else {
                        connect(mac);
                    }
                } else {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    resultLauncher.launch(enableBtIntent);
                }
            } else {
                // "该设备不支持蓝牙"
                showError("该设备不支持蓝牙");
            }
        }, 1, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    /**
     * 开始扫描
     */
    public void startScan() {
        // Only the finished result list is used; devices seen during the scan are ignored.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onLeScan(BleDevice bleDevice) {

            }

            @Override
            public void onScanning(BleDevice bleDevice) {
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Every device in the list whose name equals bleName gets a connect attempt. Its
                // MAC is saved so the re-scan button can connect directly next time.
                for (BleDevice mBleDevice : scanResultList) {
                    if (mBleDevice != null && bleName.equals(mBleDevice.getName())) {
                        mac=mBleDevice.getMac();
                        connect(mBleDevice);
                    }
                }

            }
        });
    }
    /**
     * Connecting by MAC falls back to a full scan when the attempt fails. Connecting with a
     * scanned device only logs the failure.
     */
    private void connect(String mac) {
        BleManager.getInstance().connect(mac, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                Log.d("aaaa","macd开始连接"+mac);
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                startScan();
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Log.d("aaaa","mac连接成功");
                // gattDevice is the handle that all writes, notifications and disconnects below
                // rely on.
                gattDevice = bleDevice;
                setMtu(gattDevice, 512);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                String isActive = "isActiveDisConnected=" + isActiveDisConnected;
                Log.d("aaaaa",isActive);
            }
        });
    }

    /**
     * 连接
     *
     * @param bleDevice
     */
    private void connect(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                Log.d("aaaa","开始连接");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                Log.d("aaaa","连接失败");
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                gattDevice = bleDevice;
                setMtu(gattDevice, 512);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                String isActive = "isActiveDisConnected=" + isActiveDisConnected;
                Log.d("aaaaa",isActive);
            }
        });
    }

    private void setMtu(BleDevice bleDevice, int mtu) {
        // Notifications are opened whether the MTU request succeeds or fails, so the session goes
        // on at the default MTU if 512 is refused.
        BleManager.getInstance().setMtu(bleDevice, mtu, new BleMtuChangedCallback() {
            @Override
            public void onSetMTUFailure(BleException exception) {
                String message = "mtuexception" + exception;
                Log.d("aaaaaa",message);
                initNotify();
            }

            @Override
            public void onMtuChanged(int mtu) {
                String message = "mtu" + mtu;
                Log.d("aaaaaa",message);
                initNotify();
            }
        });
    }

    /**
     * 发送蓝牙指令，按150字节分包写入
     */
    private void setSendBleData(String cmd, boolean isTim, boolean isId) {
            Log.d("AAAAAA",cmd);
            if (StringUtils.isEmptys(cmd)) {
                return;
            }
            // The command is parsed now, and any new messageId is stamped at call time, not when
            // the queued send actually runs.
            JSONObject cmdJson = JSON.parseObject(cmd);
        if (isId) {
            cmdJson.put("messageId", System.currentTimeMillis() + "");
        }

        // Sends are spaced one second apart on the main handler without blocking it.
        nextSendTime = Math.max(nextSendTime, SystemClock.uptimeMillis()) + 1000;
        sendHandler.postAtTime(() -> {
            String json1 = cmdJson.toJSONString();
            JSONObject json = JSON.parseObject(json1);
            // The action_type is read from the data object of the outgoing command, unlike
            // incoming messages, where it is read at top level.
            JSONObject dataJson = json.getJSONObject("data");
            if (dataJson != null) {
                if ("28".equals(dataJson.getString("action_type"))) {
                    taskMessageId = json.getString("messageId");
                }
            }
            byte[] data = json1.getBytes();
            // The JSON bytes are framed by BaseBLeBean.getDate before BleWriteUtil writes them to
            // gattDevice.
            data = BaseBLeBean.getDate(data);
            BleWriteUtil.write(gattDevice, data);
            // Only timed sends start the ack wait. A resend passes isId false, so it keeps the
            // stored messageId and the cabinet's ack still matches it.
            if (isTim) {
                // 保存id和指令准备判定回调
                messageId = json.getString("messageId");
                tempCmd = json1;
                setSendTimer();
            }
        }, nextSendTime);
    }

    @Override
    protected void onDestroy() {
        // Sends still waiting for their turn end with the screen.
        sendHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 打开通知并处理电柜回传数据
     */
    private void initNotify() {
        // Fresh state for each new connection: earlier acks and the isAll flag would otherwise
        // carry over.
        isAll = false;
        mMessageAckList.clear();
        BleManager.getInstance().notify(gattDevice, App.serviceUuid, App.readCUuid, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                // One second after notifications are enabled, the first request goes out as a
                // timed send with no new id. It keeps any messageId the bean already has; if it
                // has none, setSendTimer returns without a timer.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BleOfflineResultBean bleOfflineResultBean = new BleOfflineResultBean();
                        String temp = GsonUtil.GsonString(bleOfflineResultBean);
                        setSendBleData(temp, true, false);
                    }
                },1000);
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                Log.d("aaaa","打开通知操作失败");
            }
            @Override
            public void onCharacteristicChanged(byte[] data) {
                String cmd = BleByteToStingUtils.getDataString(data);
                if (cmd != null) {
                    // Only data that BleByteToStingUtils decodes to non-null, valid JSON is
                    // handled; everything else is dropped.
                    if (BleByteToStingUtils.isValidJson(cmd)) {
                        String call = cmd;
                        Log.d("AAAAAA",call);
                        if (!StringUtils.isEmptys(call)) {
                            JSONObject jsonObject = JSON.parseObject(call);
                            // A substring test on the raw text; every new ack is recorded for
                            // setSendTimer, and an ack for taskMessageId also marks the scan as
                            // done.
                            if (call.contains("messageAck")) {
                                String messageAck = jsonObject.getString("messageAck");
                                if (!mMessageAckList.contains(messageAck)) {
                                    mMessageAckList.add(messageAck);
                                }
                                if (taskMessageId != null && (taskMessageId.equals(messageAck.trim()))) {
                                    isScan = true;
                                    liBle.setVisibility(View.GONE);
                                    liCommon.setVisibility(View.VISIBLE);
                                }
                            }
                            if (call.contains("messageId")) {
                                // Every incoming message with a messageId is acknowledged at once,
                                // untimed, so the ack itself is never resent.
                                String messageId = jsonObject.getString("messageId");
                                BleMessageResultBean bleMessageResultBean = new BleMessageResultBean(messageId);
                                String messageAck = GsonUtil.GsonString(bleMessageResultBean);
                                setSendBleData(messageAck, false, false);
                                if (call.contains("action_type")) {
                                    // For action_type 61, an empty message sets isAll and sends
                                    // BleOfflineBean("1") with a new messageId. Otherwise the
                                    // message goes to the presenter and another offline-result
                                    // request is queued, so the exchange repeats until an empty
                                    // message arrives.
                                    if ("61".equals(jsonObject.getString("action_type"))) {
                                        resultMessageId = messageId;
                                        String message = jsonObject.getString("message");
                                        if (StringUtils.isEmptys(message)) {
                                            isAll = true;
                                            BleOfflineBean bleOfflineBean = new BleOfflineBean("1");
                                            String temp = GsonUtil.GsonString(bleOfflineBean);
                                            setSendBleData(temp, false, true);
                                        } else {
                                            mPresenter.getHandleData(message, resultMessageId);
                                            BleOfflineResultBean bleOfflineResultBean = new BleOfflineResultBean();
                                            String temp = GsonUtil.GsonString(bleOfflineResultBean);
                                            setSendBleData(temp, false, false);
                                        }
                                    } else {
                                        // Other messages with a data object reach the presenter
                                        // only after isAll was set; before that they are just
                                        // acknowledged.
                                        JSONObject json = jsonObject.getJSONObject("data");
                                        if (json != null && isAll) {
                                            mPresenter.getHandleData(call, "");
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setHandleData(BleTaskBean bleTaskBean, String temp, String temp2) {
        // temp must be JSON; its data.action_type 0 drives num, so the first such result requests
        // the battery take and a second one ends the connection.
        JSONObject json = JSON.parseObject(temp).getJSONObject("data");
        if (json != null) {
            if ("0".equals(json.getString("action_type"))) {
                num++;
                if (num == 1) {
                    mPresenter.showBatteryTake(cabinetSn);
                }else {
                    BleManager.getInstance().disconnect(gattDevice);
                }
            }
        }
        // When the presenter supplies a next request, the retry count is reset. The request is
        // then sent timed with a fresh messageId, which continues the command chain.
        if (bleTaskBean != null && !StringUtils.isEmptys(bleTaskBean.getNextOfflineRequestParams())) {
            error_num = 0;
            setSendBleData(bleTaskBean.getNextOfflineRequestParams(), true, true);
        }

    }


    @Override
    public void getBatteryTake(ScanBatteryBean scanBatteryBean) {
        // The returned task id replaces the current one before polling resumes, so later task
        // queries use the new id.
        mTaskId = scanBatteryBean.getTaskId();
        mPresenter.showCabinetTask(mTaskId, mIsInit);
        if (!StringUtils.isEmptys(scanBatteryBean.getOfflineRequestParams())) {
            error_num = 0;
            setSendBleData(scanBatteryBean.getOfflineRequestParams(), true, true);
        }
    }

    @Override
    public void getCabinetTask(ScanBatteryBean scanBatteryBean, boolean isSuccess) {
        mScanBatteryBean = scanBatteryBean;
        // Each answer schedules another query one second later. While the presenter keeps
        // answering through this method, the task is polled about once a second with mIsInit true.
        new Handler().postDelayed(() -> {
            mIsInit = true;
            mPresenter.showCabinetTask(mTaskId, mIsInit);
        }, 1000);
    }

    /**
     * 电池状态
     *
     * @param info
     */
    @Override
    public void getUeStatus(ScanBatteryBean scanBatteryBean, final UeStatusBean info) {
        mScanBatteryBean = scanBatteryBean;
        mCabinetIv.setVisibility(View.GONE);
        mBottomView.setVisibility(View.VISIBLE);
        mBatteryLevelPb.setVisibility(View.VISIBLE);
        // A charge above 20 uses the four-colour gradient; 20 or less uses the two-colour one. For
        // example, 21 gets four colours and 20 gets two.
        int remainCapacity = info.getRemainCapacity();//电池电量
        if (remainCapacity > 20) {
            mBatteryLevelPb.setGradientColors(new int[]{getResources().getColor(R.color.battery_color4),
                    getResources().getColor(R.color.battery_color3),
                    getResources().getColor(R.color.battery_color5),
                    getResources().getColor(R.color.battery_color4)});
        } else {
            mBatteryLevelPb.setGradientColors(new int[]{getResources().getColor(R.color.battery_color2),
                    getResources().getColor(R.color.battery_color1)});
        }
        mBatteryLevelPb.setValue(remainCapacity);
        tvBatterySpace.setText("超级电池" + info.getBatteryCapacity() + "AH");
        // Range is charge times 0.6 km, so a charge of 80 shows 48 km.
        double result = BigDecimalUtil.mul((double) remainCapacity, 0.6);
        String res = BigDecimalUtil.doubleTrans(result); // 公里数
        tvAbleDrive.setText("预计可行驶" + res + "km");
        // Both the gate animation and the voice file are chosen by gate number, which must already
        // be in mScanBatteryBean.
        GlideUtil.setBitmapGif("http://oss.swapstation.example/animation/open/" + mScanBatteryBean.getGateNo() + ".gif", mCabinetIv, R.drawable.elen_icon);
        Mp3Util.playMp3("http://oss.swapstation.example/voice/Get/get_" + mScanBatteryBean.getGateNo() + ".mp3");
        // The swap is shown as finished, so the Bluetooth link is released here.
        if (gattDevice != null) {
            BleManager.getInstance().disconnect(gattDevice);
        }
    }

    @Override
    public void showErrorDialog(String msg) {
        // Only one popup is shown at a time; onDismiss clears mPopupView so the next dialog does
        // not dismiss a stale view.
        if (mPopupView != null) {
            mPopupView.dismiss();
        }
        BatteryMessageDialog batteryMessageDialog = new BatteryMessageDialog(mActivity, "换电提示", msg, 2);
        // Touching outside and the back key are both disabled, so the dialog's listener, which
        // returns home, is the only way out.
        mPopupView = new XPopup.Builder(mActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .atView(new View(mActivity))
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        mPopupView = null;
                    }
                })
                .asCustom(batteryMessageDialog);
        mPopupView.show();
        batteryMessageDialog.setListener(view -> backHome());
    }

    @Override
    public void showSuccessDialog(String msg) {
        if (mPopupView != null) {
            mPopupView.dismiss();
        }
        // Type 1 is used here instead of the error dialog's 2, and no listener is set, so closing
        // it leaves the page open.
        BatteryMessageDialog batteryMessageDialog = new BatteryMessageDialog(mActivity, "换电提示", msg, 1);
        mPopupView = new XPopup.Builder(mActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .atView(new View(mActivity))
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        mPopupView = null;
                    }
                })
                .asCustom(batteryMessageDialog);
        mPopupView.show();
    }

    @Override
    public void success(int type) {
        // Both branches read mScanBatteryBean, which getCabinetTask or getUeStatus must have set
        // first. Type 2 shows the opened gate number; type 3 asks the presenter for the door
        // state.
        if (type == 2) {
            mTitleText.setText(mScanBatteryBean.getGateNo() + "号柜门已打开\n请取出电池，关闭柜门");
        } else if (type == 3) {
            mPresenter.showOperateDoorStatus(mScanBatteryBean.getCabinetId(), mScanBatteryBean.getGateNo());
        }
    }

    /**
     * 监听返回键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted so leaving always goes through backHome instead of simply finishing
        // this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            backHome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backHome() {
        // The countdown is cancelled and nulled so its onFinish cannot change views after the page
        // is left.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (gattDevice != null) {
            BleManager.getInstance().disconnect(gattDevice);
        }
        // NEW_TASK plus CLEAR_TASK clears the back stack, so MainActivity becomes the only screen
        // and this page cannot be returned to.
        startActivity(new Intent(mActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @OnClick({R.id.commit_btn, R.id.tv_re_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                backHome();
                break;
            case R.id.tv_re_scan:
                // num is reset so the next action_type 0 result again triggers the battery take.
                // The old link is dropped before reconnecting, and initTimer restarts the
                // countdown and animation.
                num = 0;
                BleManager.getInstance().disconnect(gattDevice);
                tvReScan.setVisibility(View.GONE);
                if (StringUtils.isEmptys(mac)) {
                    startScan();
                }else {
                    connect(mac);
                }
                initTimer();
                break;
        }
    }

    private void setSendTimer() {
        // If the sent command had no messageId, there is nothing to match an ack against, so no
        // timer starts.
        if (messageId == null) {
            return;
        }
        if (sendTimer != null) {
            sendTimer.cancel();
        }
        // Lasts two seconds and checks each second. An ack that is already recorded ends the wait
        // early through onFinish, which cancels the timer before it ends on its own.
        sendTimer = new CountDownTimer(2000, 1000) {

            @Override
            public void onTick(long l) {
                if (mMessageAckList.contains(messageId)) {
                    Log.d("bbbbbb","判断成功id=="+messageId+"ack=="+ Arrays.toString(mMessageAckList.toArray()));
                    sendTimer.onFinish();
                } else {
                    Log.d("bbbbbb","判断失败id=="+messageId+"ack=="+ Arrays.toString(mMessageAckList.toArray()));
                }
            }

            @Override
            public void onFinish() {
                // Without an ack the stored command is resent while error_num is 0 or 1. On the
                // third failure, or once the ack arrives, the counter and messageId are cleared
                // and the chain stops here.
                if (!mMessageAckList.contains(messageId) && error_num <= 1) {
                    error_num++;
                    sendTimer.cancel();
                    Log.d("bbbb","指令重发"+error_num+"ack=="+Arrays.toString(mMessageAckList.toArray())+"messageId="+messageId);
                    setSendBleData(tempCmd, true, false);
                } else {
                    Log.d("bbbb","指令正常结束"+error_num+"ack=="+Arrays.toString(mMessageAckList.toArray())+"messageId="+messageId);
                    error_num = 0;
                    messageId = null;
                    sendTimer.cancel();
                }
            }
        }.start();
    }

    @Override
    public void setDeviceInfo(BleDeviceBean bleDeviceBean) {
        //当前未使用
    }
}
