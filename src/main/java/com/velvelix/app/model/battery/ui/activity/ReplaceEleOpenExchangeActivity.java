/*
 * Screen that walks a rider through a battery swap at a cabinet, either by polling a task through
 * the presenter or, when a cabinet serial arrives in the intent, over Bluetooth LE. The BLE path
 * goes from startBle to a direct connect by mac or a name scan, then an MTU request and
 * initNotify, after which JSON commands flow both ways: each incoming message carrying a messageId
 * is acknowledged, cabinet reports go to the presenter, and the presenter's next offline command
 * is written back. Outgoing writes are queued on one Handler at least one second apart, and
 * resendable commands are retried by setSendTimer until their messageAck arrives or two resends
 * have gone unanswered. Presenter callbacks such as getCabinetTask and success(3) reschedule
 * showCabinetTask polls, and the counters num, mRunNumber and error_num decide which step runs
 * next.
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
import com.velvelix.app.entity.NoticeDetailBean;
import com.velvelix.app.entity.ScanBatteryBean;
import com.velvelix.app.entity.TaskArgsBean;
import com.velvelix.app.entity.UeStatusBean;
import com.velvelix.app.model.battery.contract.ReplaceEleOpenExchangeContract;
import com.velvelix.app.model.battery.presenter.ReplaceEleOpenExchangePresenter;
import com.velvelix.app.model.battery.ui.dialog.NoticeDialog;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.util.BleByteToStingUtils;
import com.velvelix.app.util.BleWriteUtil;
import com.velvelix.app.util.GlideUtil;
import com.velvelix.app.util.GsonUtil;
import com.velvelix.app.util.Mp3Util;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.SPUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.widget.circleprogress.CircleProgress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * View half of the contract: the presenter answers through getCabinetTask, getUeStatus,
 * setHandleData, getBatteryExchange and success, and those callbacks pick the next poll, dialog or
 * BLE send.
 */
public class ReplaceEleOpenExchangeActivity extends BaseActivity implements ReplaceEleOpenExchangeContract.ReplaceEleOpenExchangeView {
    @BindView(R.id.cabinet_iv)
    ImageView mCabinetIv;
    @BindView(R.id.battery_level_pb)
    CircleProgress mBatteryLevelPb;
    @BindView(R.id.title_text)
    TextView mTitleText;
    /**
     * Created in initView; its results come back through the view methods further down.
     */
    private ReplaceEleOpenExchangePresenter mPresenter;
    /**
     * Starts from the intent and is replaced by getBatteryExchange; every showCabinetTask poll
     * uses the current value.
     */
    private String mTaskId;
    private ScanBatteryBean mScanBatteryBean;
    /**
     * Main-thread handler that carries the one-second task polls and the spaced BLE sends;
     * onDestroy empties it.
     */
    private Handler handler = new Handler();
    /**
     * Counts type-3 success callbacks: the first schedules one more poll, the second shows the
     * take-out prompt, later ones do nothing.
     */
    private int mRunNumber = 0;
    private BasePopupView mPopupView;
    /**
     * Set once the put-in prompt has played, so later type-2 callbacks do not repeat the animation
     * and voice.
     */
    private boolean isPutBatteryVoice;
    /**
     * Null until a connect succeeds; after that it is the target of every notify, write and
     * disconnect in this screen.
     */
    private BleDevice gattDevice;
    private String cabinetSn;
    private String batterySn;
    @BindView(R.id.bottom_view)
    LinearLayout mBottomView;
    @BindView(R.id.tvAbleDrive)
    TextView tvAbleDrive;
    @BindView(R.id.tvBatterySpace)
    TextView tvBatterySpace;
    /**
     * From the intent, or filled in by a scan match; empty means find the cabinet by name scan,
     * otherwise connect to this address directly.
     */
    private String mac;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.im_scan)
    ImageView imScan;
    @BindView(R.id.tv_scan_tips)
    TextView tvScanTips;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.li_ble)
    LinearLayout liBle;
    @BindView(R.id.li_common)
    LinearLayout liCommon;
    @BindView(R.id.tv_re_scan)
    TextView tvReScan;
    private Animation operatingAnim;
    private CountDownTimer countDownTimer;
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Counts offline end commands (action_type "0") seen in setHandleData; the re-scan button
     * resets it to 0.
     */
    private int num = 0;
    /**
     * Set when the cabinet acknowledges the action_type 3 message; onFinish of the countdown reads
     * it to pick which panel to leave visible.
     */
    private boolean isScan = false;
    /**
     * messageId of the latest action 61 report, passed to the presenter together with that
     * report's message.
     */
    private String resultMessageId;
    /**
     * Id of the resendable command still waiting for its ack; null when nothing is pending, which
     * makes setSendTimer return early.
     */
    private String messageId;
    private CountDownTimer sendTimer;
    /**
     * Number of resends of the current command; set back to 0 when a new command starts or its ack
     * arrives.
     */
    private int error_num = 0;
    /**
     * JSON text of the last resendable command with its messageId already inside, so a resend
     * repeats the same id.
     */
    private String tempCmd;
    /**
     * Every distinct messageAck value received since notifications were last opened; initNotify
     * clears it.
     */
    private List<String> mMessageAckList = new ArrayList<>();
    /**
     * messageId of the last sent command whose data.action_type is "3"; its ack switches the
     * screen to the common panel.
     */
    private String taskMessageId;
    /**
     * Becomes true after an action 61 report with an empty message; only then are other data
     * messages forwarded to the presenter.
     */
    private boolean isAll = false;
    /**
     * Uptime in milliseconds at which the most recently queued send will fire; each new send is
     * placed one second after it.
     */
    private long nextSendTime = 0;

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_replaceeleopenexchange;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        // The toolbar arrow goes through backHome, so the countdown and BLE link are closed the
        // same way as with the hardware back key.
        mToolbar.setNavigationOnClickListener(v -> {
            backHome();
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTaskId = getIntent().getStringExtra("taskId");
        cabinetSn = getIntent().getStringExtra("cabinetSn");
        batterySn = getIntent().getStringExtra("batterySn");
        mac = getIntent().getStringExtra("mac");
        // Receives the result of the Bluetooth enable prompt launched in startBle; on OK it
        // repeats the scan-or-connect choice, and only when a cabinet serial is present.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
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

        mPresenter = new ReplaceEleOpenExchangePresenter(this);
        mPresenter.onStart();
        mCabinetIv.setVisibility(View.VISIBLE);
        mBottomView.setVisibility(View.GONE);
        mBatteryLevelPb.setVisibility(View.GONE);
        // With a task id from the intent, polling starts at once and getCabinetTask keeps it
        // going.
        if (!StringUtils.isEmptys(mTaskId)) {
            mPresenter.showCabinetTask(mTaskId);
        }
        // The notice is fetched when the stored time is -1 or more than 86,400,000 ms old; for
        // example, 23 hours after the last showing gives 82,800,000 ms, so it is skipped.
        long lastTime = SPUtils.getInstance().getLong("LastTIME");
        long nowTime = System.currentTimeMillis();
        if (lastTime == -1 || (nowTime - lastTime) > (24 * 60 * 60 * 1000)) {
            mPresenter.getNoticeDetail();
        }

        // A non-empty cabinet serial selects the BLE path with its search panel; otherwise only
        // the common panel is shown.
        if (!StringUtils.isEmptys(cabinetSn)) {
            //说明有蓝牙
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
    }

    private void initTimer() {
        // 40-second countdown ticking each second; the tip shows whole seconds left, e.g.
        // millisUntilFinished 39,000 gives 39.
        countDownTimer = new CountDownTimer(40_000, 1000) {
            public void onTick(long millisUntilFinished) {
                tvScanTips.setText("请保持蓝牙开启，并将手机尽量靠近电柜（" + millisUntilFinished / 1000 + "S）");
                tvScan.setText("搜索中");
                Glide.with(mActivity).load(R.drawable.scan).into(imScan);
            }

            public void onFinish() {
                // If the task ack arrived during the search, the common panel stays; otherwise the
                // search stops and offers a retry.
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
        // onFinish cancels operatingAnim; it runs at least 40 seconds after start, so the field is
        // assigned by then.
        operatingAnim = AnimationUtils.loadAnimation(this, R.anim.scan_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        imScan.startAnimation(operatingAnim);
    }

    private void startBle() {
        // The callback runs once fine location, Bluetooth scan and Bluetooth connect permissions
        // are granted; the 1 is passed through to PermissionUtils.
        PermissionUtils.checkPermissions(mActivity, () -> {
            if (!BleManager.getInstance().isSupportBle()) {
                showError("该设备不支持蓝牙");
                return;
            }
            if (BleManager.getInstance().isBlueEnable()) {
                //开始扫描
                if (StringUtils.isEmptys(mac)) {
                    startScan();
                } else {
                    connect(mac);
                }
            } else {
                // Bluetooth is off: the system enable prompt opens, and its result continues in
                // resultLauncher from initView.
                Intent mintent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                resultLauncher.launch(mintent);
            }

        }, 1, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    public void startScan() {


        // Only onScanFinished acts, working on the full result list once the scan ends.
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
                //扫描结束
                for (BleDevice bleDevice : scanResultList) {
                    String name = bleDevice.getName();
                    // cabinetSn.equals(name) keeps devices with no name out; each device whose
                    // name equals the cabinet serial has its mac stored and is connected.
                    if (cabinetSn.equals(name)) {
                        mac = bleDevice.getMac();
                        connect(bleDevice);
                    }
                }

            }
        });


    }


    /**
     * Connect by device object, used after a scan match; a failure here is only logged.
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
                //连接成功
                gattDevice = bleDevice;
                // Notifications open after the MTU change, in onMtuChanged, or at the default size
                // if setting the MTU fails.
                setMtu(bleDevice, 512);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                Log.d("aaaaa", "isActiveDisConnected=" + isActiveDisConnected);
                Log.d("aaaaa", "status=" + status);

            }
        });
    }

    /**
     * Connect by saved mac; a failure falls back to a name scan, so a stale address can still
     * reach the cabinet when it is advertising.
     */
    private void connect(String mac) {

        BleManager.getInstance().connect(mac, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                Log.d("aaaa", "开始连接mac" + mac);
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                //连接失败后改为扫描
                startScan();
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                //连接成功
                gattDevice = bleDevice;
                // Requests a 512-byte MTU before notifications are opened.
                setMtu(bleDevice, 512);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                Log.d("aaaaa", "isActiveDisConnected=" + isActiveDisConnected);
                Log.d("aaaaa", "status=" + status);

            }
        });
    }

    /**
     * Both the success and the failure callback open notifications, so BLE setup continues whether
     * or not the larger MTU is granted.
     */
    private void setMtu(BleDevice bleDevice, int mtu) {
        BleManager.getInstance().setMtu(bleDevice, mtu, new BleMtuChangedCallback() {

            @Override
            public void onSetMTUFailure(BleException exception) {
                initNotify();
            }

            @Override
            public void onMtuChanged(int mtu) {

                //打开通知
                initNotify();

            }
        });
    }


    //发送报文

    /**
     * @param content    指令
     * @param isReSend   是否需要重发
     * @param isResultId 是否新messageID
     */
    private void setSendBleData(String content, boolean isReSend, boolean isResultId) {
        if (StringUtils.isEmptys(content)) {
            return;
        }
        // With isResultId the messageId becomes the current time in milliseconds as text, giving
        // each new command a fresh id; resends and replies pass false and keep what is in the
        // JSON.
        JSONObject jsonObject = JSON.parseObject(content);
        if (isResultId) {
            jsonObject.put("messageId", System.currentTimeMillis() + "");
        }
        // Sends are spaced one second apart on the main handler without blocking it.
        nextSendTime = Math.max(nextSendTime, SystemClock.uptimeMillis()) + 1000;
        // postAtTime uses the uptime clock, matching SystemClock.uptimeMillis; e.g. nextSendTime 0
        // at uptime 5,000 fires at 6,000, an immediate second call fires at 7,000, and a call at
        // uptime 9,500 fires at 10,500.
        handler.postAtTime(() -> sendContent(jsonObject, isReSend), nextSendTime);
    }

    /**
     * Runs on the handler at the scheduled time and re-parses the serialized text, so the data
     * check below sees exactly what is written.
     */
    private void sendContent(JSONObject jsonObject, boolean isReSend) {
        String content;
        content = jsonObject.toJSONString();
        JSONObject jsonObject1 = JSON.parseObject(content);
        JSONObject data = jsonObject1.getJSONObject("data");
        if (data!=null){
            String action_type = data.getString("action_type");
            // Remembering this id lets the matching messageAck in onCharacteristicChanged set
            // isScan and switch panels.
            if ("3".equals(action_type)) {
                taskMessageId = jsonObject1.getString("messageId");
            }
        }


        Log.d("bbbbbbb", "发送的蓝牙数据" + jsonObject.toJSONString());
        //把字符串转为byte数组
        byte[] data_x = BaseBLeBean.getDate(content.getBytes());
        //拆包
        BleWriteUtil.write(gattDevice, data_x);

        // Only resendable sends record messageId and tempCmd and start the ack timer;
        // acknowledgements and offline result replies are sent once.
        if (isReSend) {
            messageId = jsonObject.getString("messageId");
            Log.d("bbbbbb", "messageId赋值了" + messageId);
            tempCmd = content;
            setSendTimer();
        }
    }

    /**
     * Clears ack state each time a link opens, so acks from an earlier connection do not count as
     * answers.
     */
    private void initNotify() {
        isAll = false;
        mMessageAckList.clear();
        // Subscribes to the read characteristic of the service whose UUIDs are held in App.
        BleManager.getInstance().notify(gattDevice, App.serviceUuid, App.readCUuid, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                //打开通知操作成功
                Log.d("aaaa", "打开通知操作成功");
                // After a one-second delay, plus the one-second send spacing, the first offline
                // result message goes out at least two seconds after notifications open, starting
                // the exchange.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //发送离线指令
                        BleOfflineResultBean bleOfflineBean = new BleOfflineResultBean();
                        String content = GsonUtil.GsonString(bleOfflineBean);
                        setSendBleData(content, false, false);
                    }
                }, 1000);

            }

            @Override
            public void onNotifyFailure(BleException exception) {
                //打开通知操作失败
                Log.d("aaaa", "打开通知操作失败");
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                //发送的通知信息
                String data_info = BleByteToStingUtils.getDataString(data);
                // Frames that decode to null or fail the JSON check are dropped without a reply.
                if (data_info != null) {
                    if (!BleByteToStingUtils.isValidJson(data_info)) return;
                    Log.d("bbbbb", "收到的蓝牙数据" + data_info);
                    if (!StringUtils.isEmptys(data_info)) {
                        JSONObject jsonObject = JSON.parseObject(data_info);
                        // A substring test on the whole text, so it also matches the word inside
                        // nested fields; each ack value is stored at most once.
                        if(data_info.contains("messageAck")){
                            String messageAck = jsonObject.getString("messageAck");
                            if (!mMessageAckList.contains(messageAck)) {
                                mMessageAckList.add(messageAck);
                            }
                            // The ack is trimmed before comparison with the stored task id.
                            if (taskMessageId != null && taskMessageId.equals(messageAck.trim())) {
                                isScan = true;
                                liBle.setVisibility(View.GONE);
                                liCommon.setVisibility(View.VISIBLE);
                            }
                        }

                        // Any message whose text contains messageId is acknowledged with that same
                        // id first, and the reply joins the one-second send queue.
                        if (data_info.contains("messageId")) {
                            //需要核发
                            String messageId = jsonObject.getString("messageId");
                            // 回复messageAck
                            BleMessageResultBean resultBean = new BleMessageResultBean(messageId);
                            String resultAck = GsonUtil.GsonString(resultBean);
                            //发送
                            setSendBleData(resultAck, false, false);

                            // action_type is read from the top level; when the key appears only
                            // inside data, getString yields null, the "61" test fails and the
                            // message takes the other branch.
                            if (data_info.contains("action_type")) {
                                String action_type = jsonObject.getString("action_type");
                                // Action 61 is the offline result report; its id is kept and
                                // passed along with the message.
                                if ("61".equals(action_type)) {
                                    //离线结果上报
                                    resultMessageId = messageId;
                                    String message = jsonObject.getString("message");
                                    // Empty message: isAll is set and a BleOfflineBean with "1" is
                                    // sent under a fresh id; non-empty: the message goes to the
                                    // presenter and an offline result message follows.
                                    if (StringUtils.isEmptys(message)) {
                                        //为空说明要去上报离线指令
                                        isAll = true;
                                        BleOfflineBean offlineBean = new BleOfflineBean("1");
                                        String content1 = GsonUtil.GsonString(offlineBean);
                                        setSendBleData(content1, false, true);
                                    } else {
                                        //不空 要走接口了
                                        mPresenter.getHandleData(message, resultMessageId);
                                        //再回复一条离线指令
                                        BleOfflineResultBean bleOfflineBean = new BleOfflineResultBean();
                                        String content1 = GsonUtil.GsonString(bleOfflineBean);
                                        setSendBleData(content1, false, false);
                                    }

                                } else {
                                    //其他
                                    JSONObject data1 = jsonObject.getJSONObject("data");
                                    // Data messages are forwarded whole, with an empty id, only
                                    // after isAll has been set.
                                    if (data1 != null && isAll) {
                                        //其他
                                        mPresenter.getHandleData(data_info, "");
                                        String action_type1 = data1.getString("action_type");
                                    }
                                }
                            }

                        }
                    }
                }
            }
        });


    }


    /**
     * Each task answer schedules another showCabinetTask one second later, so polling continues as
     * long as the presenter keeps calling this.
     */
    @Override
    public void getCabinetTask(ScanBatteryBean scanBatteryBean) {
        mScanBatteryBean = scanBatteryBean;
        handler.postDelayed(() -> mPresenter.showCabinetTask(mTaskId), 1000);
    }


    @Override
    public void getUeStatus(ScanBatteryBean scanBatteryBean, UeStatusBean ueStatus) {
        // Switches from the cabinet picture to the battery panel and drops the BLE link once
        // status is known.
        mScanBatteryBean = scanBatteryBean;
        mCabinetIv.setVisibility(View.GONE);
        mBottomView.setVisibility(View.VISIBLE);
        mBatteryLevelPb.setVisibility(View.VISIBLE);
        int remainCapacity = ueStatus.getRemainCapacity();
        // Above 20 the ring uses a four-stop gradient, 20 or below a two-stop one; e.g. 20 takes
        // the two-stop branch.
        if (remainCapacity > 20) {
            //>20
            mBatteryLevelPb.setGradientColors(new int[]{getResources().getColor(R.color.battery_color4), getResources().getColor(R.color.battery_color3), getResources().getColor(R.color.battery_color5), getResources().getColor(R.color.battery_color4)});
        } else {
            mBatteryLevelPb.setGradientColors(new int[]{getResources().getColor(R.color.battery_color2), getResources().getColor(R.color.battery_color1)});
        }
        mBatteryLevelPb.setValue(remainCapacity);
        tvBatterySpace.setText("超级电池" + ueStatus.getBatteryCapacity() + "AH");
        //续航里程
        tvAbleDrive.setText("预计可行驶" + ueStatus.getSurplusMiles() + "km");
        if (gattDevice != null) {
            BleManager.getInstance().disconnect(gattDevice);
        }
    }

    @Override
    public void setDeviceInfo(BleDeviceBean ueInfoBean) {

    }

    @Override
    public void showErrorDialog(String text) {
        // Dismisses any popup still held so the new dialog replaces it; onDismiss clears
        // mPopupView.
        if (mPopupView != null) mPopupView.dismiss();
        BatteryMessageDialog textDialog = new BatteryMessageDialog(mActivity, "换电提示", text, 2);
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
                .asCustom(textDialog)
                .show();
        // Closing the error dialog leaves for the home screen through backHome.
        textDialog.setListener(view -> backHome());
    }

    @Override
    public void showSuccessDialog(String text) {
        if (mPopupView != null) mPopupView.dismiss();
        // Same dialog with type 1 and no button listener, so the screen stays after it closes.
        BatteryMessageDialog textDialog = new BatteryMessageDialog(mActivity, "换电提示", text, 1);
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
                .asCustom(textDialog)
                .show();
    }

    @Override
    public void showNoticeDetail(NoticeDetailBean noticeDetailBean) {
        if (noticeDetailBean != null) {
            NoticeDialog noticeDialog = new NoticeDialog(this, noticeDetailBean);
            noticeDialog.setDetailListener(type -> {
                // The notice's content is opened as the web address of a LoadH5Activity.
                startActivity(new Intent(mActivity, LoadH5Activity.class).putExtra("weburl", noticeDetailBean.getContent()));
            });
            mPopupView = new XPopup.Builder(mActivity)
                    .atView(new View(mActivity))
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            mPopupView = null;
                        }
                    })
                    .asCustom(noticeDialog)
                    .show();
            // The stored time feeds the 24-hour check in initView; it is written only when a
            // notice was present.
            SPUtils.getInstance().put("LastTIME", System.currentTimeMillis());
        }
    }

    @Override
    public void setTaskDetail(String data) {
        if (!StringUtils.isEmptys(data)) {
            // Only forceError "1" shows an error dialog, naming the renting rider and phone from
            // the task args; other values do nothing.
            TaskArgsBean taskArgsBean = GsonUtil.GsonToBean(data, TaskArgsBean.class);
            if (taskArgsBean.getForceError() != null) {
                String forceError = taskArgsBean.getForceError();
                if ("1".equals(forceError)) {
                    //强制错误码为1说明放入的电池由其他骑手租赁
                    String user = taskArgsBean.getUser();
                    String phone = taskArgsBean.getPhone();
                    String text = "您放入的电池为" + user + "骑手租赁，联系方式" + phone + "，请找回您的电池后重新扫码操作，即将为您打开仓门，请您取走电池并关闭柜门";
                    showErrorDialog(text);
                }
            }
        }
    }

    @Override
    public void setHandleData(BleTaskBean data, String d, String messageId) {

        // d must be JSON; action_type is read from its nested data object.
        JSONObject jsonObject = JSON.parseObject(d);
        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
        if (jsonObject1 != null) {
            String action_type = jsonObject1.getString("action_type");
            if ("0".equals(action_type)) {
                //说明是离线结束指令
                num++;
                // The first end command starts the exchange through showBatteryExchange and any
                // later one drops the link; e.g. num 1 gives the exchange, num 2 a disconnect.
                if (num == 1) {
                    mPresenter.showBatteryExchange(cabinetSn, batterySn);
                } else {
                    BleManager.getInstance().disconnect(gattDevice);

                }
            }

        }


        if(data!=null){
            // A next offline command means the previous step is done; it is sent with a fresh id
            // and ack timer, with error_num reset so it gets the full retries.
            if (!StringUtils.isEmptys(data.getNextOfflineRequestParams())) {
                //说明不为空  那么单次指令结束，等下一条指令
                //重置重发
                error_num = 0;
                setSendBleData(data.getNextOfflineRequestParams(), true, true);
            }
        }


    }

    @Override
    public void getBatteryExchange(ScanBatteryBean scanBatteryBean) {
        // The exchange's task id replaces the intent one and polling starts on it.
        mTaskId = scanBatteryBean.getTaskId();
        mPresenter.showCabinetTask(mTaskId);
        if (!StringUtils.isEmptys(scanBatteryBean.getOfflineRequestParams())) {
            //重置重发
            error_num = 0;
            // contains("") is true for any string, so non-empty offline params are always sent.
            if (scanBatteryBean.getOfflineRequestParams().contains("")) {
                setSendBleData(scanBatteryBean.getOfflineRequestParams(), true, true);
            }

        }

    }

    @Override
    public void success(int taskType) {

        // Types 1 and 4 do nothing here; 2 shows the put-in prompt, 3 polls and then shows the
        // take-out prompt.
        switch (taskType) {
            case 1:
                break;
            case 2:
                // Put-in prompt with gate animation and voice, shown once while a gate number is
                // known.
                if (mScanBatteryBean.getGateNo() != null && !isPutBatteryVoice) {
                    mTitleText.setText(mScanBatteryBean.getGateNo() + "号柜门已打开\n请放入电池，关闭柜门");
                    //动画
                    GlideUtil.setBitmapGif("http://oss.app.example/animation/open/" + mScanBatteryBean.getGateNo() + ".gif", mCabinetIv, R.drawable.elen_icon);
                    //语音播放
                    Mp3Util.playMp3("http://oss.app.example/voice/Put/put_" + mScanBatteryBean.getGateNo() + ".mp3");
                    isPutBatteryVoice = true;
                }
                break;
            case 3:
                //轮询
                mRunNumber++;
                // mRunNumber 1 polls again after one second; 2 with a gate number shows the
                // take-out prompt and reports the door opened; 3 and above do nothing.
                if (mRunNumber == 1) {//继续轮询任务
                    handler.postDelayed(() -> mPresenter.showCabinetTask(mTaskId), 1000);
                } else if (mScanBatteryBean.getGateNo() != null && mRunNumber == 2) {
                    mTitleText.setText(mScanBatteryBean.getGateNo() + "号柜门已打开\n请取出电池，关闭柜门");
                    //动画
                    GlideUtil.setBitmapGif("http://oss.app.example/animation/open/" + mScanBatteryBean.getGateNo() + ".gif", mCabinetIv, R.drawable.elen_icon);
                    //语音播放
                    Mp3Util.playMp3("http://oss.app.example/voice/Get/get_" + mScanBatteryBean.getGateNo() + ".mp3");
                    //柜门开启通知
                    mPresenter.showOperateDoorStatus(mScanBatteryBean.getCabinetId(), mScanBatteryBean.getGateNo());
                }
                break;
            case 4:

                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and handled by backHome instead of closing just this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            backHome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Cancelling the countdown keeps onFinish from touching views later; the main screen opens as
     * a new task with the old stack cleared.
     */
    private void backHome() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (gattDevice != null) {
            BleManager.getInstance().disconnect(gattDevice);
        }
        startActivity(new Intent(mActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @OnClick({R.id.commit_btn, R.id.tv_re_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                //返回首页
                backHome();
                break;
            case R.id.tv_re_scan:
                // Resetting num lets the next end command start the exchange again.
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
                // Restarts the 40-second countdown and spinner for the new search.
                initTimer();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pending polls and sends posted on handler end with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Waits up to three seconds for the ack of messageId and resends the same command when it does
     * not arrive.
     */
    private void setSendTimer() {
        if(messageId==null){
            return;
        }
        // Only one ack timer runs; a new send or resend replaces the old one.
        if (sendTimer != null) {
            sendTimer.cancel();
        }
        // Trace: error_num 0 times out and resends (1), then 1 times out and resends (2), then
        // error_num 2 > 1 stops, so at most three sends of one command.
        sendTimer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                // An early ack ends the wait at once by calling onFinish directly, which cancels
                // this timer.
                if (mMessageAckList.contains(messageId)) {
                    Log.d("bbbbbb", "判断成功id==" + messageId + "ack==" + Arrays.toString(mMessageAckList.toArray()));
                    sendTimer.onFinish();
                } else {
                    Log.d("bbbbbb", "判断失败id==" + messageId + "ack==" + Arrays.toString(mMessageAckList.toArray()));
                }
            }

            public void onFinish() {
                // Ack received or two resends done: the pending state is cleared and no further
                // attempt is made.
                if (mMessageAckList.contains(messageId) || error_num > 1) {
                    //移除key
                    Log.d("bbbb", "指令正常结束" + error_num + "ack==" + Arrays.toString(mMessageAckList.toArray()) + "messageId=" + messageId);
                    error_num = 0;
                    messageId = null;
                    sendTimer.cancel();
                } else {
                    //重发
                    error_num++;
                    sendTimer.cancel();
                    Log.d("bbbb", "指令重发" + error_num + "ack==" + Arrays.toString(mMessageAckList.toArray()) + "messageId=" + messageId);

                    // tempCmd is resent with isResultId false, keeping its messageId, so an ack to
                    // any copy counts.
                    setSendBleData(tempCmd, true, false);
                }
            }
        }.start();

    }

}
