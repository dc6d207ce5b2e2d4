/*
 * Runs the screen that opens a battery cabinet gate, either through the server alone or, when the
 * intent carries a cabinet serial, over BLE. On the BLE path it checks permissions, turns
 * Bluetooth on, and connects by the saved MAC or by scanning for a device whose name equals the
 * serial. It then raises the MTU, subscribes to notifications and, one second later, sends a first
 * offline-result message. Incoming JSON is acknowledged, its ACK ids are collected, and its
 * payload is passed to the presenter, whose callbacks queue the next offline request. All sends
 * share one handler and go out at least a second apart, and tracked sends are resent up to twice
 * when no ACK arrives. Leaving the screen cancels the timers, disconnects and clears the task back
 * to the main screen.
 */
package com.velvelix.app.model.battery.ui.activity;

import android.app.Activity;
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
import com.velvelix.app.entity.TaskArgsBean;
import com.velvelix.app.model.battery.contract.ReturnCabinetOpenContract;
import com.velvelix.app.model.battery.presenter.ReturnCabinetOpenPresenter;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.rescue.ui.activity.EmergencyRescueResultActivity;
import com.velvelix.app.util.BleByteToStingUtils;
import com.velvelix.app.util.BleWriteUtil;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.GsonUtil;
import com.velvelix.app.util.Mp3Util;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 电柜操作渲染界面
 */
public class ReturnCabinetOpenActivity extends BaseActivity implements ReturnCabinetOpenContract.ReturnCabinetOpenView {
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.rlBack)
    View mRlBack;
    @BindView(R.id.cabinet_iv)
    ImageView mCabinetIv;
    @BindView(R.id.tvReturnState)
    TextView mTvReturnState;
    @BindView(R.id.tvReturnRemind)
    TextView mTvReturnRemind;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.tv_scan_tips)
    TextView tvScanTips;
    @BindView(R.id.im_scan)
    ImageView imScan;
    @BindView(R.id.li_common)
    LinearLayout liCommon;
    @BindView(R.id.li_ble)
    LinearLayout liBle;
    @BindView(R.id.tv_re_scan)
    TextView tvReScan;

    //是否初始化
    private boolean mIsInit = false;
    private String mTitle;
    /**
     * Task id from the intent or from getBatteryReturn. When it is non-empty it is used to ask the
     * presenter for the cabinet task, and the repeating task request in getCabinetTask keeps
     * reusing it.
     */
    private String mTaskId;
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Set by getCabinetTask. success(3) reads its cabinet id and gate number, so a task result
     * must have arrived before that callback.
     */
    private ScanBatteryBean mScanBatteryBean;
    private BasePopupView mPopupView;
    /**
     * The 40-second search countdown started by initTimer. backHome cancels it and sets it to
     * null, and onDestroy cancels it if it is still set.
     */
    private CountDownTimer countDownTimer;
    /**
     * Becomes true when the ACK for the message recorded in taskMessageId arrives. The search
     * countdown then ends on the common panel instead of offering a new search.
     */
    private boolean isScan = false;
    private Animation operatingAnim;
    private BleDevice gattDevice;
    /**
     * Cabinet serial from the intent. A non-empty value selects the Bluetooth path, and the same
     * value is the device name the scan looks for.
     */
    private String cabinetSn;
    private String batterySn;
    private String operationType;
    private String leaveDays;
    private String rescueCode;
    private ReturnCabinetOpenPresenter mPresenter;
    /**
     * Id of the last message sent with ACK tracking. setSendTimer waits for it to show up in
     * mMessageAckList, and it is set back to null once it is acked or the resends run out.
     */
    private String messageId;
    /**
     * Counts the handled messages whose data.action_type is "0". The first one reports the return
     * to the presenter and any later one disconnects. A new search resets it to 0.
     */
    private int num = 0;
    /**
     * Resend count for the current tracked message. It is 0 at each new request, and resending
     * stops once it reaches 2.
     */
    private int error_num = 0;
    private CountDownTimer sendTimer;
    /**
     * Every messageAck value received, with no duplicates. It is cleared only when notifications
     * are set up again, so acks for earlier messages stay in it.
     */
    private List<String> mMessageAckList = new ArrayList<>();
    /**
     * Makes the gate text and voice in getCabinetTask run only for the first task result, even
     * though the task keeps being requested afterwards.
     */
    private boolean isBatteryVoice;
    /**
     * MAC from the intent, or taken from the device a scan connected to. When it is set,
     * connecting goes by address instead of by scanning.
     */
    private String mac;
    private String bleName;
    /**
     * Exact JSON text of the last tracked message. It is resent as is, so a resend keeps the same
     * messageId.
     */
    private String tempCmd;
    /**
     * messageId of the last sent message whose data.action_type was "27". Its ACK switches the
     * screen from the search panel to the common panel.
     */
    private String taskMessageId;
    /**
     * Reset to false on each notify setup and set to true by an action_type "61" message with an
     * empty message field. While it is false, other incoming data messages are not handed to the
     * presenter.
     */
    private boolean isAll = false;
    /**
     * messageId of the last action_type "61" message. It is passed to the presenter together with
     * that message's text.
     */
    private String resultMessageId;
    /**
     * Main-thread handler shared by the paced sends, the first message after notify setup and the
     * repeated task request. onDestroy removes everything queued on it.
     */
    private final Handler mHandler = new Handler();
    /**
     * Uptime at which the last queued send is due. Each new send is scheduled one second after
     * whichever is later, this value or the current time.
     */
    private long nextSendTime = 0;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .init();
        // The toolbar navigation button goes through backHome, so it disconnects and clears the
        // task instead of only finishing this screen.
        mToolbar.setNavigationOnClickListener(view -> backHome());
        mTitleText.setText("" + mTitle);
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_returncabinetopen;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitle = getIntent().getStringExtra("title");
        mTaskId = getIntent().getStringExtra("taskId");
        cabinetSn = getIntent().getStringExtra("cabinetSn");
        mac = getIntent().getStringExtra("mac");
        // The scan matches devices whose advertised name equals the cabinet serial.
        bleName = cabinetSn;
        batterySn = getIntent().getStringExtra("batterySn");
        leaveDays = getIntent().getStringExtra("leaveDays");
        rescueCode = getIntent().getStringExtra("rescueCode");
        operationType = getIntent().getStringExtra("operationType");

        // Registered during initView because an activity result launcher has to be registered
        // before the activity is started. It receives the answer to the system request to enable
        // Bluetooth. When the user agrees, it repeats the same connect-or-scan choice as startBle;
        // otherwise it shows an error.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (Activity.RESULT_OK == result.getResultCode()) {
                        if (!StringUtils.isEmptys(cabinetSn)) {
                            if (StringUtils.isEmptys(mac)) {
                                startScan();
                            } else {
                                connect(mac);
                            }
                        }
                    } else {
                        showError("蓝牙未打开");
                    }
                });
        mPresenter = new ReturnCabinetOpenPresenter(this);
        mPresenter.onStart();

        // With a cabinet serial the screen starts Bluetooth at once, starts the countdown and
        // shows the search panel. Without a serial it only shows the common panel and relies on
        // the server task request below.
        if (!StringUtils.isEmptys(cabinetSn)) {
            startBle();
            initTimer();
            mTitleText.setText("搜索电柜");
            liCommon.setVisibility(View.GONE);
            liBle.setVisibility(View.VISIBLE);
        } else {
            mTitleText.setText("" + mTitle);
            liCommon.setVisibility(View.VISIBLE);
            liBle.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmptys(mTaskId)) {
            // The first task request passes mIsInit as false. getCabinetTask switches it to true
            // for the requests that follow.
            mPresenter.showCabinetTask(mTaskId, mIsInit);
        }
    }

    /**
     * 初始化计时器
     */
    private void initTimer() {
        // Ticks every second for 40 seconds, and the text shows the whole seconds left, so 39,500
        // ms shows 39. Each tick also reloads the search image.
        countDownTimer = new CountDownTimer(40 * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvScanTips.setText("请保持蓝牙开启，并将手机尽量靠近电柜（" + millisUntilFinished / 1000 + "S）");
                tvScan.setText("搜索中");
                Glide.with(mActivity).load(R.drawable.scan).into(imScan);
            }

            @Override
            public void onFinish() {
                // If the tracked "27" ACK arrived during the search, the common panel stays.
                // Otherwise the spinner stops, the finished image is shown and the re-search
                // button appears.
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
        };
        countDownTimer.start();

        //创建旋转动画
        operatingAnim = AnimationUtils.loadAnimation(this, R.anim.scan_rotate);
        //设置插值器，使其匀速旋转
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);

        // operatingAnim is assigned right after the countdown starts, well before onFinish cancels
        // it 40 seconds later.
        imScan.startAnimation(operatingAnim);
    }

    /**
     * 开启蓝牙搜索设备
     */
    private void startBle() {
        // The callback runs the Bluetooth setup only after the location, scan and connect
        // permissions pass the check. If Bluetooth is off, the enable request goes through
        // resultLauncher, which then continues the same way.
        PermissionUtils.checkPermissions(mActivity, () -> {
            if (BleManager.getInstance().isSupportBle()) {
                if (!BleManager.getInstance().isBlueEnable()) {
                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    resultLauncher.launch(enableIntent);
                } else {
                    if (StringUtils.isEmptys(mac)) {
                        startScan();
                    } else {
                        connect(mac);
                    }
                }
            } else {
                showError("该设备不支持蓝牙");
            }
        }, 1, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT);
    }


    /**
     * Events during scanning are ignored, and the decision is made only on the full result list.
     * Every device whose name equals bleName gets a connect call, so several matches lead to
     * several connects. Null entries are skipped. Because bleName is the receiver of equals, a
     * device without a name is simply a non-match.
     */
    public void startScan() {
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
                //扫面结束后，列表将会返回扫描到的设备列表
                for (BleDevice device : scanResultList) {
                    if (device == null) {
                        continue;
                    }
                    if (bleName.equals(device.getName())) {
                        connect(device);
                    }
                }
            }
        });
    }

    /**
     * Connects to a scanned device. On success it stores the device and its MAC, so a later search
     * connects by address, and then requests an MTU of 512, which leads on to notify setup.
     * Failures and disconnects are only logged.
     */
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
                //成功后会调用
                gattDevice = bleDevice;
                mac = gattDevice.getMac();
                setMtu(gattDevice, 512);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                //断连
                Log.d("aaaaa", "isActiveDisConnected=" + isActiveDisConnected);
            }
        });
    }

    /**
     * Connects by the stored MAC and falls back to a scan by name if that fails. On success the
     * device is stored and the same MTU and notify chain follows.
     */
    private void connect(String mac) {
        BleManager.getInstance().connect(mac, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                Log.d("aaaa", "开始连接");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                //连接失败，重新搜索
                startScan();
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                //成功后会调用
                gattDevice = bleDevice;
                setMtu(gattDevice, 512);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                //断连
                Log.d("aaaaa", "isActiveDisConnected=" + isActiveDisConnected);
            }
        });
    }

    /**
     * Notifications are enabled once the MTU change is reported, or at the default size when the
     * MTU change fails.
     */
    private void setMtu(BleDevice bleDevice, int mtu) {
        BleManager.getInstance().setMtu(bleDevice, mtu, new BleMtuChangedCallback() {
            @Override
            public void onSetMTUFailure(BleException exception) {
                initNotify();
            }

            @Override
            public void onMtuChanged(int mtu) {
                initNotify();
            }
        });
    }

    /**
     * 分包传输数据
     */
    private void setSendBleData(String message, boolean isAddDataTime, boolean isMessageId) {
        // Empty input sends nothing. The JSON is parsed now and the parsed object is held by the
        // queued task, so a fresh messageId records the time of the call, not the time of the
        // send.
        if (StringUtils.isEmptys(message)) {
            return;
        }
        JSONObject jsonObject = JSON.parseObject(message);
        if (isMessageId) {
            jsonObject.put("messageId", "" + System.currentTimeMillis());
        }
        // Sends are spaced one second apart on the main handler without blocking it.
        nextSendTime = Math.max(nextSendTime, SystemClock.uptimeMillis()) + 1000;
        // For example, at uptime 5,000 with nextSendTime at 0, the send is due at 6,000. A second
        // call at 5,200 is then due at max(6,000, 5,200) + 1,000 = 7,000.
        mHandler.postAtTime(() -> sendContent(jsonObject, isAddDataTime), nextSendTime);
    }

    /**
     * Runs on the handler at the scheduled time. The object is serialized and parsed again to read
     * data.action_type, and a "27" value there records taskMessageId for the search panel.
     */
    private void sendContent(JSONObject jsonObject, boolean isAddDataTime) {
        String sendBleContent = jsonObject.toJSONString();
        JSONObject object = JSON.parseObject(sendBleContent);
        JSONObject data = object.getJSONObject("data");
        if (data != null) {
            String action_type = data.getString("action_type");
            if ("27".equals(action_type)) {
                taskMessageId = object.getString("messageId");
            }
        }
        Log.d("bbbbbbb", "发送的蓝牙数据" + jsonObject.toJSONString());
        // The serialized JSON is passed through BaseBLeBean.getDate, and the result is written to
        // the connected device.
        byte[] bytes = BaseBLeBean.getDate(sendBleContent.getBytes());
        // Writes go out in pieces of at most 150 bytes. For example, 320 bytes become
        // ceil(320/150) = 3 writes of 150, 150 and 20 bytes, each issued after the previous
        // write succeeds.
        BleWriteUtil.write(gattDevice, bytes);

        // A tracked send stores its id and exact text and starts the resend timer. Untracked
        // sends, such as acks and offline-result messages, go out once.
        if (isAddDataTime) {
            messageId = jsonObject.getString("messageId");
            Log.d("bbbbbb", "messageId赋值了" + messageId);
            tempCmd = sendBleContent;
            setSendTimer();
        }
    }

    /**
     * Subscribes to App.serviceUuid and App.readCUuid on the connected device. One second after
     * the subscription succeeds, it resets isAll and the ack list and sends an offline-result
     * message, which starts the exchange.
     */
    private void initNotify() {
        BleManager.getInstance().notify(gattDevice, App.serviceUuid, App.readCUuid, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isAll = false;
                        mMessageAckList.clear();
                        String message = GsonUtil.GsonString(new BleOfflineResultBean());
                        setSendBleData(message, false, false);
                    }
                }, 1000);
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                Log.d("aaaa", "打开通知操作失败");
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                // Data that does not decode to a string or is not valid JSON is dropped without a
                // reply.
                String bleValue = BleByteToStingUtils.getDataString(data);
                if (bleValue == null) {
                    return;
                }
                if (!BleByteToStingUtils.isValidJson(bleValue)) {
                    return;
                }

                Log.d("bbbbb", "收到的蓝牙数据" + bleValue);
                if (!StringUtils.isEmptys(bleValue)) {
                    JSONObject jsonObject = JSON.parseObject(bleValue);
                    //判断是否有ACK
                    if (bleValue.contains("messageAck")) {
                        String mesAck = jsonObject.getString("messageAck");
                        if (!mMessageAckList.contains(mesAck)) {
                            mMessageAckList.add(mesAck);
                        }
                        Log.d("bbbbb", "收到了ack" + mesAck);
                        // The null check covers the case where no "27" message has been sent yet.
                        // The ack is trimmed before it is compared.
                        if (taskMessageId != null) {
                            if (taskMessageId.equals(mesAck.trim())) {
                                isScan = true;
                                liBle.setVisibility(View.GONE);
                                liCommon.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Every message carrying a messageId gets an ack with that id, queued behind
                    // any earlier sends.
                    if (bleValue.contains("messageId")) {
                        /**
                         * 响应操作
                         */
                        String messageId = jsonObject.getString("messageId");
                        String messageAck = GsonUtil.GsonString(new BleMessageResultBean(messageId));
                        setSendBleData(messageAck, false, false);

                        if (bleValue.contains("action_type")) {
                            // Here action_type is read at the top level of the message. An empty
                            // message sets isAll and sends BleOfflineBean("1") with a fresh id but
                            // without resend tracking. A non-empty message is passed to the
                            // presenter with this message's id, and then another offline-result
                            // message is sent.
                            if ("61".equals(jsonObject.getString("action_type"))) {
                                resultMessageId = messageId;
                                String message1 = jsonObject.getString("message");
                                if (StringUtils.isEmptys(message1)) {
                                    isAll = true;
                                    String message = GsonUtil.GsonString(new BleOfflineBean("1"));
                                    setSendBleData(message, false, true);
                                } else {
                                    //这是脱机指令
                                    mPresenter.getHandleData(message1, resultMessageId);
                                    String message = GsonUtil.GsonString(new BleOfflineResultBean());
                                    setSendBleData(message, false, false);
                                }
                            } else {
                                // Any other message with a data object reaches the presenter only
                                // once isAll is set.
                                JSONObject data1 = jsonObject.getJSONObject("data");
                                if (data1 != null) {
                                    if (isAll) {
                                        mPresenter.getHandleData(bleValue, "");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    private String dialogMsgTitle;

    /**
     * Called back by the presenter, and handleMessage must be JSON. The first data.action_type "0"
     * message builds the return request from the non-empty intent values plus taskType "1". For
     * example, a cabinetSn of "C1" with everything else empty gives {cabinetSn=C1, taskType=1}.
     * Any later "0" message disconnects. Separately, a non-empty next offline request from
     * taskBean starts a new tracked send with a fresh messageId and a resend count of zero.
     */
    @Override
    public void setHandleData(BleTaskBean taskBean, String handleMessage, String isAll) {
        JSONObject data = JSON.parseObject(handleMessage).getJSONObject("data");
        if (data != null) {
            if ("0".equals(data.getString("action_type"))) {
                num++;
                if (num == 1) {
                    HashMap map = new HashMap<>();
                    if (!StringUtils.isEmptys(cabinetSn)) {
                        map.put("cabinetSn", cabinetSn);
                    }
                    if (!StringUtils.isEmptys(batterySn)) {
                        map.put("batterySn", batterySn);
                    }
                    if (!StringUtils.isEmptys(operationType)) {
                        map.put("operationType", "" + operationType);
                    }
                    if (!StringUtils.isEmptys(leaveDays)) {
                        map.put("leaveDays", "" + leaveDays);
                    }
                    if (!StringUtils.isEmptys(rescueCode)) {
                        map.put("rescueCode", "" + rescueCode);
                    }
                    map.put("taskType", "1");
                    mPresenter.showBatteryReturn(map);
                } else {
                    BleManager.getInstance().disconnect(gattDevice);
                }
            }
        }
        if (taskBean != null) {
            if (!StringUtils.isEmptys(taskBean.getNextOfflineRequestParams())) {
                error_num = 0;
                setSendBleData(taskBean.getNextOfflineRequestParams(), true, true);
            }
        }
    }

    @Override
    public void setDeviceInfo(BleDeviceBean deviceBean) {
    }

    /**
     * Takes the new task id, requests that task, and sends the returned offline request parameters
     * as a tracked message with a fresh id. scanBatteryBean must not be null.
     */
    @Override
    public void getBatteryReturn(ScanBatteryBean scanBatteryBean) {
        mTaskId = scanBatteryBean.getTaskId();
        mPresenter.showCabinetTask(mTaskId, mIsInit);
        if (!StringUtils.isEmptys(scanBatteryBean.getOfflineRequestParams())) {
            error_num = 0;
            setSendBleData(scanBatteryBean.getOfflineRequestParams(), true, true);
        }
    }

    @Override
    public void finsh() {
        finish();
    }

    /**
     * All timers and queued handler work are stopped first, so no paced send, resend or task
     * request fires once the activity is gone. After that the device is disconnected.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (sendTimer != null) {
            sendTimer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        if (gattDevice != null) {
            BleManager.getInstance().disconnect(gattDevice);
        }
        super.onDestroy();
    }

    /**
     * mTitle must not be null here, because a switch on a null String throws NullPointerException.
     * A title that matches no case shows nothing but still marks the voice as played. For example,
     * gate 3 with a return title shows the gate 3 text and plays the put_3 voice. The task is
     * requested again one second later with mIsInit true, and since each result posts another
     * request, the task is polled about once a second while results keep arriving.
     */
    @Override
    public void getCabinetTask(ScanBatteryBean scanBatteryBean, boolean isInit) {
        mScanBatteryBean = scanBatteryBean;
        if (!isBatteryVoice) {
            switch (mTitle) {
                case "退租":
                    mTvReturnState.setText("电池退租");
                    mTvReturnRemind.setText(mScanBatteryBean.getGateNo() + "号柜门已打开请放入电池，关闭柜门");
                    GlideUtil.setBitmapGif("http://oss.battery-cabinet.example/animation/open/" + mScanBatteryBean.getGateNo() + ".gif", mCabinetIv, R.drawable.elen_icon);
                    Mp3Util.playMp3("http://oss.battery-cabinet.example/voice/Put/put_" + mScanBatteryBean.getGateNo() + ".mp3");
                    break;
                case "请假":
                    mTvReturnState.setText("请假归还电池");
                    mTvReturnRemind.setText(mScanBatteryBean.getGateNo() + "号柜门已打开请放入电池，关闭柜门");
                    Mp3Util.playMp3("http://oss.battery-cabinet.example/voice/Put/put_" + mScanBatteryBean.getGateNo() + ".mp3");
                    break;
                case "紧急救援":
                    mTvReturnState.setText("救援归还电池");
                    mTvReturnRemind.setText(mScanBatteryBean.getGateNo() + "号柜门已打开请放入电池，关闭柜门");
                    Mp3Util.playMp3("http://oss.battery-cabinet.example/voice/Put/put_" + mScanBatteryBean.getGateNo() + ".mp3");
                    break;
                case "紧急救援接单":
                    mTvReturnState.setText("救援取出电池");
                    mTvReturnRemind.setText(mScanBatteryBean.getGateNo() + "号柜门已打开请取出电池，关闭柜门");
                    Mp3Util.playMp3("http://oss.battery-cabinet.example/voice/Get/get_" + mScanBatteryBean.getGateNo() + ".mp3");
                    break;
                case "归还丢失电池":
                    mTvReturnState.setText("归还丢失电池");
                    mTvReturnRemind.setText(mScanBatteryBean.getGateNo() + "号柜门已打开请放入电池，关闭柜门");
                    Mp3Util.playMp3("http://oss.battery-cabinet.example/voice/Put/put_" + mScanBatteryBean.getGateNo() + ".mp3");
                    break;
            }
            isBatteryVoice = true;
        }
        //稍微延迟开启
        mHandler.postDelayed(() -> {
            mIsInit = true;
            mPresenter.showCabinetTask(mTaskId, mIsInit);
        }, 1000);
    }

    /**
     * Sets the success text and dialog title for each title. The emergency-rescue return hides and
     * disables the back button, so the user leaves through the dialog. The BLE link is closed once
     * the operation is shown as done.
     */
    @Override
    public void showStartUI() {
        switch (mTitle) {
            case "退租":
                mTvReturnState.setText("电池退租成功");
                mTvReturnRemind.setText("电池归还成功，请关闭柜门感谢您的使用");
                dialogMsgTitle = "还电提示";
                mRlBack.setVisibility(View.VISIBLE);
                mRlBack.setEnabled(true);

                break;
            case "请假":
                mTvReturnState.setText("电池归还成功");
                mTvReturnRemind.setText("电池归还成功，请关闭柜门感谢您的使用");
                dialogMsgTitle = "还电提示";
                mRlBack.setVisibility(View.VISIBLE);
                mRlBack.setEnabled(true);
                break;
            case "紧急救援":
                mTvReturnState.setText("电池归还成功");
                mTvReturnRemind.setText("电池归还成功，请关闭柜门感谢您的使用");
                dialogMsgTitle = "还电提示";
                mRlBack.setVisibility(View.INVISIBLE);
                mRlBack.setEnabled(false);
                break;
            case "紧急救援接单":
                mTvReturnState.setText("电池取电成功");
                mTvReturnRemind.setText("电池取电成功，请关闭柜门感谢您的使用");
                dialogMsgTitle = "取电提示";
                mRlBack.setVisibility(View.VISIBLE);
                mRlBack.setEnabled(true);
                break;
            case "归还丢失电池":
                mTvReturnState.setText("电池丢失归还成功");
                mTvReturnRemind.setText("电池丢失归还成功，请关闭柜门感谢您的使用");
                dialogMsgTitle = "还电提示";
                mRlBack.setVisibility(View.VISIBLE);
                mRlBack.setEnabled(true);
                break;
        }
        if (gattDevice != null) {
            BleManager.getInstance().disconnect(gattDevice);
        }
    }

    /**
     * Only one popup is kept. Any open one is dismissed first, and onDismiss clears the reference.
     * The dialog cannot be closed by an outside touch or by back. On confirm, an emergency-rescue
     * title opens the rescue result screen and finishes; any other title goes home.
     */
    @Override
    public void showErrorDialog(String message) {
        if (mPopupView != null) {
            mPopupView.dismiss();
        }
        BatteryMessageDialog batteryMessageDialog = new BatteryMessageDialog(mActivity,
                dialogMsgTitle, message, 2);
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
        batteryMessageDialog.setListener(v -> {
            if (mTitle.equals("紧急救援")) {
                startActivity(new Intent(mActivity, EmergencyRescueResultActivity.class));
                finish();
            } else {
                backHome();
            }

        });
    }

    /**
     * Built the same way as the error dialog but with type 1. On confirm, only an emergency-rescue
     * title moves on to the rescue result screen; for other titles the listener does nothing.
     */
    @Override
    public void showSuccessDialog(String message) {
        if (mPopupView != null) {
            mPopupView.dismiss();
        }
        BatteryMessageDialog batteryMessageDialog = new BatteryMessageDialog(mActivity,
                dialogMsgTitle, message, 1);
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
        batteryMessageDialog.setListener(v -> {
            if (mTitle.equals("紧急救援")) {
                startActivity(new Intent(mActivity, EmergencyRescueResultActivity.class));
                finish();
            }
        });
    }

    /**
     * Only a forceError of "1" acts: it shows the error dialog naming the renting rider and phone
     * from the task arguments. Any other task detail, or an empty one, changes nothing.
     */
    @Override
    public void setTaskDetail(String taskDetail) {
        if (!StringUtils.isEmptys(taskDetail)) {
            TaskArgsBean taskArgsBean = GsonUtil.GsonToBean(taskDetail, TaskArgsBean.class);
            if (taskArgsBean.getForceError() != null) {
                if ("1".equals(taskArgsBean.getForceError())) {
                    String messageError = "您放入的电池为" + taskArgsBean.getUser() + "骑手租赁，联系方式" + taskArgsBean.getPhone() + "，请找回您的电池后重新扫码操作，即将为您打开仓门，请您取走电池并关闭柜门";
                    showErrorDialog(messageError);
                }
            }
        }
    }

    /**
     * Case 3 asks the presenter for the door status of the current gate and needs mScanBatteryBean
     * to be set. Case 4 finishes the screen, and any other value is ignored.
     */
    @Override
    public void success(int baseType) {
        switch (baseType) {
            case 3:
                mPresenter.showOperateDoorStatus(mScanBatteryBean.getCabinetId(), mScanBatteryBean.getGateNo(), mTitle);
                break;
            case 4:
                finish();
                break;
            default:
        }
    }

    @OnClick({R.id.rlBack, R.id.tv_re_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                backHome();
                break;
            case R.id.tv_re_scan:
                // Resetting num lets the next "0" message report the return again. The old link is
                // dropped, the connection is made again by the same MAC-or-scan rule, and the
                // countdown and spinner restart.
                num = 0;
                if (gattDevice != null) {
                    BleManager.getInstance().disconnect(gattDevice);
                }
                tvReScan.setVisibility(View.GONE);
                if (StringUtils.isEmptys(mac)) {
                    startScan();
                } else {
                    connect(mac);
                }
                initTimer();
                break;
        }
    }

    /**
     * 返回键盘监听
     */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The back press is consumed on key down and routed to backHome, so this screen is never
        // just popped.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
            backHome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回首页
     */
    private void backHome() {
        // Cancels the countdown and disconnects, then opens the main screen with NEW_TASK and
        // CLEAR_TASK. That clears this task, so this activity is destroyed and onDestroy stops the
        // remaining timers and queued work.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (gattDevice != null) {
            BleManager.getInstance().disconnect(gattDevice);
        }
        startActivity(new Intent(mActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }


    /**
     * Ticks fire at the start and at about one second. If the id has been acked by then, the tick
     * calls onFinish directly, which takes the normal-end branch. Otherwise onFinish runs after
     * two seconds and resends tempCmd under the same id. With error_num at 0 and then 1 it
     * resends, and at 2 it stops, so one message goes out at most three times. Stopping resets
     * error_num and clears messageId.
     */
    private void setSendTimer() {
        //指令重发
        if (messageId == null) {
            // Needs a messageId. A tracked message without one gets no resend timer.
            return;
        }
        // Any earlier resend timer is cancelled, so only the latest tracked message is watched.
        if (sendTimer != null) {
            sendTimer.cancel();
        }
        sendTimer = new CountDownTimer(2 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mMessageAckList.contains(messageId)) {
                    Log.d("bbbbbb", "判断成功id==" + messageId + "ack==" + Arrays.toString(mMessageAckList.toArray()));
                    sendTimer.onFinish();
                } else {
                    Log.d("bbbbbb", "判断失败id==" + messageId + "ack==" + Arrays.toString(mMessageAckList.toArray()));
                }
            }

            @Override
            public void onFinish() {
                if (!mMessageAckList.contains(messageId) && error_num <= 1) {
                    error_num++;
                    sendTimer.cancel();
                    Log.d("bbbb", "指令重发" + error_num + "ack==" + Arrays.toString(mMessageAckList.toArray()) + "messageId=" + messageId);
                    setSendBleData(tempCmd, true, false);
                } else {
                    Log.d("bbbb", "指令正常结束" + error_num + "ack==" + Arrays.toString(mMessageAckList.toArray()) + "messageId=" + messageId);
                    error_num = 0;
                    messageId = null;
                    sendTimer.cancel();
                }
            }
        };
        sendTimer.start();
    }
}
