/*
 * Runs a fixed Bluetooth LE chain once the permission check in initView lets it start: scan,
 * connect to the first device found, enable notifications, then write one JSON command. If
 * Bluetooth is unsupported the screen shows an error; if it is off, the system is asked to turn it
 * on, and scanning starts only if the user agrees. The gattDevice field is shared across the
 * chain. It is set when the connection succeeds, then read by initNotify and setSendData, and
 * onDestroy disconnects it. The command is written only after notifications are enabled, so
 * replies come through onCharacteristicChanged, which decodes them as UTF-8 JSON into BleReadBean.
 */
package com.velvelix.app.model.home.ui.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.core.App;
import com.velvelix.app.databinding.ActivityBleScanBinding;
import com.velvelix.app.model.home.ble.BleActionBean;
import com.velvelix.app.model.home.ble.BleReadBean;
import com.velvelix.app.util.GsonUtil;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class BleScanActivity extends BaseActivity {
    private ActivityBleScanBinding bleScanBinding;
    /**
     * Passed to PermissionUtils.checkPermissions with request code 1; the BLE flow lives in the
     * lambda given alongside them.
     */
    private final String[] requestPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
    /**
     * Null until onConnectSuccess, and null again after onDestroy; initNotify and setSendData pass
     * it straight to BleManager, so they can only work after a connection.
     */
    private BleDevice gattDevice;
    // Registered with the screen (registering later, after a permission prompt, throws). Scanning
    // starts only when the user accepts with RESULT_OK; any other result shows an error.
    private final ActivityResultLauncher<Intent> enableBluetooth = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    startScan();
                } else {
                    showError("蓝牙未打开");
                }
            });

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The callback checks BLE support before adapter state, so a device without BLE gets an
        // error and never reaches the enable-Bluetooth prompt or a scan.
        PermissionUtils.checkPermissions(mActivity,
                () -> {
                    if(BleManager.getInstance().isSupportBle()){
                        if (BleManager.getInstance().isBlueEnable()){
                            startScan();
                        }else{
                            // Bluetooth is off, so ask the system to enable it.
                            enableBluetooth.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                        }
                    }else{
                        showError("该设备不支持蓝牙");
                    }
                }
                , 1, requestPermissions);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen closed before any connection succeeded; otherwise the
        // GATT link opened by connect is released here.
        if (gattDevice != null) {
            BleManager.getInstance().disconnect(gattDevice);
            gattDevice = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar under the status bar, uses light status bar icons (dark font off) and
        // sets the navigation bar colour.
        ImmersionBar.with(this).titleBar(R.id.app_toolbar).navigationBarColor(R.color.color_FFF).statusBarDarkFont(false).init();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected View getChildContentView() {
        // The inflated binding root is handed to the base class as this screen's content.
        bleScanBinding = ActivityBleScanBinding.inflate(getLayoutInflater());
        return bleScanBinding.getRoot();
    }
    /*--------蓝牙流程--------*/
    /*步骤1：扫描蓝牙设备**/
    public void startScan(){
        // Only onScanFinished acts; the other callbacks are empty, so nothing happens while
        // devices are being found.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onScanning(BleDevice bleDevice) {

            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // A null or empty result ends the flow with no message to the user.
                if (scanResultList != null && !scanResultList.isEmpty()) {
                    // Only index 0 is tried; with three devices found, the other two are ignored.
                    connect(scanResultList.get(0));
                }
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {

            }
        });
    }

    /*步骤2：连接蓝牙设备**/
    private void connect(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                Log.d("aaaa","开始连接");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // A failed connection is only logged, with no retry.
                Log.d("aaaa","连接失败");
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Stored before initNotify runs because initNotify reads this field rather than
                // taking a parameter.
                gattDevice = bleDevice;
                //步骤3：开启通知 (步骤4 runs in onNotifySuccess)
                initNotify();
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // gattDevice is not cleared on disconnect, so onDestroy still calls disconnect on
                // it.
                Log.d("aaaaa","isActiveDisConnected="+isActiveDisConnected);
            }
        });
    }

    /*步骤4：发送指令*/
    private void setSendData(String sendStr) {
        // A null or empty command returns before any write.
        if (StringUtils.isEmptys(sendStr)) {
            return;
        }
        // getBytes() uses the platform default charset, which on Android is UTF-8, matching how
        // replies are decoded.
        byte[] value = sendStr.getBytes();
        // Writes to the write characteristic of App.SERVICE_UUID; a success is ignored and a
        // failure is only logged.
        BleManager.getInstance().write(
                gattDevice,
                App.SERVICE_UUID,
                App.WRITE_CHARACTERISTIC_UUID,
                value,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {

                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.d("aaaa","写入失败:"+exception);
                    }
                });
    }

    /*步骤3：开启通知*/
    private void initNotify() {
        // Subscribes to the notify characteristic of the same service that setSendData writes to.
        BleManager.getInstance().notify(
                gattDevice,
                App.SERVICE_UUID,
                App.NOTIFY_CHARACTERISTIC_UUID,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        Log.d("aaaa","打开通知操作成功");
                        //步骤4：发送指令
                        String sendData= GsonUtil.GsonString(new BleActionBean("31","","",""));
                        setSendData(sendData);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        Log.d("aaaa","打开通知操作失败");
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // Each notification is decoded on its own; a chunk with no "{" is skipped
                        // rather than parsed.
                        String dataStr = new String(data, StandardCharsets.UTF_8);
                        if (!StringUtils.isEmptys(dataStr) && dataStr.contains("{")) {
                            // Parsing can yield null, and the bean's data can be null, so each
                            // level is checked before fields are read.
                            BleReadBean bleReadBean=GsonUtil.GsonToBean(dataStr,BleReadBean.class);
                            if (bleReadBean!=null){
                                BleReadBean.Data dataBean=bleReadBean.getData();
                                String devId=bleReadBean.getDev_id();
                                if (dataBean!=null){
                                    String orderNo=dataBean.getOrder_no();
                                    String result=dataBean.getResult();
                                    String action_type=dataBean.getAction_type();
                                    // A switch on a null String throws NullPointerException, so a
                                    // missing action_type becomes "", which matches no case.
                                    switch (action_type == null ? "" : action_type){
                                        // Type "4" carries the return and borrow bar and box
                                        // fields; type "19" below carries the box and bar fields
                                        // under the shorter names.
                                        case "4":
                                            String returnBarSn=dataBean.getReturn_bar_sn();
                                            String returnBarSoc=dataBean.getReturn_bar_soc();
                                            String borrowBarSn=dataBean.getBorrow_bar_sn();
                                            String returnBoxSn=dataBean.getReturn_box_sn();
                                            String borrowBoxSn=dataBean.getBorrow_box_sn();
                                            break;
                                        case "19":
                                            String rtnBox=dataBean.getRtn_box();
                                            String bowBox =dataBean.getBow_box();
                                            String bowBarSn=dataBean.getBow_bar_sn();
                                            break;
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected int getChildContentViewId() {
        return 0;
    }
}
