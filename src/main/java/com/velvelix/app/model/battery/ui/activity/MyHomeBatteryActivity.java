/*
 * Shows readings from a Bluetooth LE battery whose advertised name equals the serial passed in the
 * "sn" extra. initView starts the chain: after permission and adapter checks, startScan looks for
 * a device with that name. A connect overload then opens GATT, and on success read fetches one
 * characteristic and splits its bytes into voltage, current, charge level and speed for the views.
 * The mac field lets the right button reconnect without scanning, and gattDevice is what read uses
 * and what onDestroy disconnects. Each connection yields a single read, so the screen updates
 * again only after another reconnect.
 */
package com.velvelix.app.model.battery.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.gyf.immersionbar.ImmersionBar;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.BaseActivity;
import com.velvelix.app.util.PermissionUtils;
import com.velvelix.app.util.StringUtils;
import com.velvelix.app.util.TimeUtils;
import com.velvelix.app.widget.circleprogress.CircleProgress;

import java.math.BigInteger;
import java.util.List;

public class MyHomeBatteryActivity extends BaseActivity {

    @BindView(R.id.battery_level_pb)
    CircleProgress mBatteryLevelPb;
    @BindView(R.id.tv_voltage)
    TextView tvVoltage;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private String mac;
    private String ccSn;
    private BleDevice gattDevice;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.app_toolbar)
                .navigationBarColor(R.color.color_FFF)
                .statusBarDarkFont(true)
                .init();
        // The toolbar's back arrow simply closes the screen.
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected int getChildContentViewId() {
        return R.layout.activity_my_home_battery;
    }

    @Override
    protected void onDestroy() {
        // The connection ends with the screen, so the battery advertises again for the next scan.
        if (gattDevice != null) {
            BleManager.getInstance().disconnect(gattDevice);
        }
        super.onDestroy();
    }

    @OnClick(R.id.right_btn)
    public void onViewClicked(View view) {
        // mac is filled only after a scan matched the battery, so before that the button does
        // nothing; afterwards it reconnects directly by address and reads once more.
        if (!StringUtils.isEmptys(mac)) {
            connect(mac);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ccSn = getIntent().getStringExtra("sn");
        tvSn.setText(ccSn);
        // Loading is shown before any Bluetooth work and is hidden by a connect failure or by the
        // end of a read, successful or not.
        showLoadingProgress();
        // Registered ahead of startBle because the enable-Bluetooth request inside it launches
        // this launcher; RESULT_OK means the user turned the adapter on, so the scan follows,
        // while any other result reports that Bluetooth is still off.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (Activity.RESULT_OK == result.getResultCode()) {
                if (!StringUtils.isEmptys(ccSn)) {
                    startScan();
                }
            } else {
                showError("蓝牙未打开");
            }
        });
        // Without a serial there is no name to match, so no Bluetooth work starts.
        if (!StringUtils.isEmptys(ccSn)) {
            startBle();
        }
    }

    private void startBle() {
        // The lambda holds the work to run once the helper accepts the location and Bluetooth
        // scan/connect permissions; the scan starts either here or from the launcher callback
        // after the user enables the adapter.
        PermissionUtils.checkPermissions(mActivity, () -> {
            // 1.确保当前设备支持蓝牙
            if (BleManager.getInstance().isSupportBle()) {
                // 2.如果未启动蓝牙，打开蓝牙
                if (BleManager.getInstance().isBlueEnable()) {
                    startScan();
                } else {
                    resultLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                }
            } else {
                showError("该设备不支持蓝牙");
            }
        }, 1, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    public void startScan() {
        // Only onScanFinished acts, so a match is handled after the whole scan period, not as soon
        // as the device is seen.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Every device whose name equals ccSn is recorded and connected; with two matches
                // both are connected and mac ends as the last one's address. ccSn is non-empty
                // here because both callers check it first.
                for (BleDevice bleDevice : scanResultList) {
                    if (bleDevice != null && ccSn.equals(bleDevice.getName())) {
                        mac = bleDevice.getMac();
                        connect(bleDevice);
                    }
                }
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
            }
        });
    }

    /**
     * Used by the retry button: unlike the BleDevice overload it shows the loading indicator again
     * on start, since a retry can come after an earlier read has hidden it.
     */
    private void connect(String mac) {
        BleManager.getInstance().connect(mac, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                showLoadingProgress();
                Log.d("aaaa", "开始连接");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                Log.d("aaaa", "连接失败");
                hideLoadingProgress();
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Stored before read because read takes the device from this field, and onDestroy
                // uses it to disconnect.
                gattDevice = bleDevice;
                read();
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                Log.d("aaaaa", "isActiveDisConnected=" + isActiveDisConnected);
            }
        });
    }

    private void connect(BleDevice bleDevice) {
        // Connects to the device object from the scan; the loading indicator shown in initView is
        // still up, so onStartConnect only logs.
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                Log.d("aaaa", "开始连接");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                Log.d("aaaa", "连接失败");
                hideLoadingProgress();
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                gattDevice = bleDevice;
                read();
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                Log.d("aaaaa", "isActiveDisConnected=" + isActiveDisConnected);
            }
        });
    }

    private void read() {
        // One read of the characteristic named by readCUuid under serviceUuid on the connected
        // device.
        BleManager.getInstance().read(gattDevice, serviceUuid, readCUuid, new BleReadCallback() {
            @Override
            public void onReadSuccess(byte[] data) {
                hideLoadingProgress();
                // data must be at least 8 bytes long or the copies throw; bytes 0 and 6 are not
                // read.
                byte[] bytes1 = new byte[2];              //电压
                byte[] bytes2 = new byte[2];              //电流
                byte[] bytes3 = new byte[1];              //电量
                byte[] bytes4 = new byte[1];              //速度
                System.arraycopy(data, 1, bytes1, 0, 2);
                System.arraycopy(data, 3, bytes2, 0, 2);
                System.arraycopy(data, 5, bytes3, 0, 1);
                System.arraycopy(data, 7, bytes4, 0, 1);
                // Each two-byte field becomes four hex digits, then a signed 16-bit integer in
                // hundredths: bytes 0x12 0x34 give "1234", then 4660, shown as "46.60"; bytes 0xFF
                // 0x38 give 65336, wrapped to -200, shown as "-2.00".
                int voltage = getIntegerStr(bytesToHex(bytes1), 0, 0);
                int current = getIntegerStr(bytesToHex(bytes2), 0, 0);
                tvVoltage.setText(formatScaled(voltage, 100) + "V");
                tvCurrent.setText(formatScaled(current, 100) + "A");
                // Speed and level use the raw Java byte, which is signed, so the values passed
                // range from -128 to 127.
                tvSpeed.setText(bytes4[0] + "km/h");
                mBatteryLevelPb.setValue(bytes3[0]);
                tvTime.setText("更新时间：" + TimeUtils.getNowDateFormat());
            }

            @Override
            public void onReadFailure(BleException exception) {
                Log.d("aaaaaa", exception.toString());
                hideLoadingProgress();
            }
        });
    }

    public String bytesToHex(byte[] array) {
        // Signum 1 makes the bytes read as an unsigned big-endian number, and the width of two hex
        // digits per byte keeps leading zeros: {0x00, 0x05} becomes "0005", not "5".
        BigInteger bigInteger = new BigInteger(1, array);
        String format = "%0" + (array.length << 1) + "X";
        return String.format(format, bigInteger);
    }

    private String formatScaled(int value, int divisor) {
        // Divides in floating point and keeps two decimals: 4660 over 100 gives "46.60".
        return String.format("%.2f", new Double(value) / divisor);
    }

    /**
     * 16进制返回10进制
     *
     * @param bb 小数位数
     */
    public int getIntegerStr(String str, int sub, Integer bb) {
        // With sub above zero, only the sub-th four-digit group of str is parsed; 0, as read
        // passes, keeps the whole string.
        str = sub > 0 ? subStr(str, sub) : str;
        double div = bb > 0 ? 1 / Math.pow(10, bb) : 1;
        int result = Integer.parseInt(str, 16);
        //最高位为1则为负值
        if (result >= 0x8000) {
            // Two's complement for 16 bits: any value from 0x8000 up stands for the value minus
            // 65536, e.g. 0xFFFF becomes -1.
            result = result - 65536;
        }
        // With bb of 0, div is 1 and the "%.0f" pattern yields a whole number, so the value comes
        // back unchanged, e.g. 4660.0 formats to "4660".
        result = Integer.parseInt(String.format("%." + bb.toString() + "f", result * div));
        return result;
    }

    /**
     * 截取字符串
     */
    public String subStr(String str, int p1) {
        return subStr(str, p1, 1);
    }

    /**
     * 截取字符串
     */
    public String subStr(String str, int p1, int len) {
        // p1 counts four-character groups from 1: subStr("12345678", 2, 1) takes indices 4 to 8,
        // giving "5678".
        return str.substring((p1 - 1) * 4, (p1 + len - 1) * 4);
    }

    /**
     * Both UUIDs are read only by read().
     */
    public String serviceUuid = "00008900-0000-1000-8000-00805f9b34fb";
    public String readCUuid = "00008902-0000-1000-8000-00805f9b34fb";

    /**
     * Assigned in initView; startBle launches it when the adapter is off.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
}
