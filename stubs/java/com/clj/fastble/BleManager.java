// Stand-in for FastBle's BleManager (com.clj.fastble). There is no radio here: it scans, connects,
// reads, writes and notifies over the SimulatedDevices a run registers (addSimulatedDevice), with
// every callback posted to the main thread as the library does.
package com.clj.fastble;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.sim.SimulatedDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleManager {
    private static final String TAG = "FastBle";
    private static final BleManager INSTANCE = new BleManager();
    private static boolean supportBle = true;
    private static boolean blueEnable = true;

    /**
     * init only stores the Application here and nothing reads it, unlike FastBle, which uses it to
     * reach the Bluetooth adapter; in this stub, BLE support and whether Bluetooth is on come from
     * the two static run hooks instead.
     */
    private Application context;
    private boolean log;
    private int reConnectCount;
    private long reConnectInterval;
    private int splitWriteNum = 20;
    private long connectOverTime = 10000;
    /**
     * setOperateTimeout stores this value but nothing here reads it, so reads, writes, notify and
     * MTU requests never fail with a timeout, unlike FastBle, which fails an operation that gets
     * no answer within this time.
     */
    private long operateTimeout = 5000;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private boolean scanning;
    private final List<SimulatedDevice> devices = new ArrayList<>();
    private final Map<String, Link> links = new HashMap<>();

    /** One open connection to a simulated device. */
    private static class Link {
        SimulatedDevice device;
        BleDevice bleDevice;
        BleGattCallback gattCallback;
        Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
    }

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** Run hook: whether this phone has BLE at all (default true). */
    public static void setSimulatedBleSupport(boolean supported) {
        supportBle = supported;
    }

    /** Run hook: whether Bluetooth is switched on (default true). */
    public static void setSimulatedBlueEnable(boolean enabled) {
        blueEnable = enabled;
    }

    /** Run hook: puts a device in radio range. */
    public void addSimulatedDevice(SimulatedDevice device) {
        if (!devices.contains(device)) {
            devices.add(device);
        }
    }

    /** Run hook: takes a device out of range; an open link to it drops. */
    public void removeSimulatedDevice(SimulatedDevice device) {
        devices.remove(device);
        Link link = links.get(key(device.getMac()));
        if (link != null && link.device == device) {
            dropLink(link, false, 8);
        }
    }

    /** Run hook: removes every simulated device and link (the manager is a process-wide singleton). */
    public void clearSimulatedDevices() {
        for (Link link : new ArrayList<>(links.values())) {
            dropLink(link, false, 8);
        }
        devices.clear();
        scanning = false;
    }

    public void init(Application app) {
        context = app;
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = Math.max(count, 0);
        reConnectInterval = Math.max(interval, 0);
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        if (num > 0) {
            splitWriteNum = num;
        }
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time <= 0 ? 100 : time;
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public boolean isSupportBle() {
        return supportBle;
    }

    public boolean isBlueEnable() {
        return supportBle && blueEnable;
    }

    /**
     * Finds every registered device not already connected, reports each once through onLeScan and
     * onScanning, and ends after the scan rule's timeout with the full list.
     */
    public void scan(final BleScanCallback callback) {
        if (!isBlueEnable() || scanning) {
            post(0, () -> callback.onScanStarted(false));
            return;
        }
        scanning = true;
        post(0, () -> callback.onScanStarted(true));
        final List<BleDevice> found = new ArrayList<>();
        long delay = 100;
        for (SimulatedDevice device : new ArrayList<>(devices)) {
            if (links.containsKey(key(device.getMac()))) {
                continue; // a connected peripheral no longer advertises
            }
            final BleDevice bleDevice = new BleDevice(device.getName(), device.getMac());
            post(delay, () -> {
                found.add(bleDevice);
                callback.onLeScan(bleDevice);
                callback.onScanning(bleDevice);
            });
            delay += 50;
        }
        post(Math.max(scanRule.getScanTimeOut(), delay), () -> {
            scanning = false;
            log("scan finished: " + found);
            callback.onScanFinished(found);
        });
    }

    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        connect(bleDevice, bleDevice.getMac(), callback);
    }

    public void connect(String mac, BleGattCallback callback) {
        SimulatedDevice device = find(mac);
        connect(new BleDevice(device == null ? null : device.getName(), mac), mac, callback);
    }

    private void connect(final BleDevice bleDevice, final String mac, final BleGattCallback callback) {
        if (!isBlueEnable()) {
            post(0, () -> callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!")));
            return;
        }
        callback.onStartConnect();
        attempt(bleDevice, mac, callback, 0);
    }

    /** One connect attempt; a missing device times out, and is retried reConnectCount times. */
    private void attempt(final BleDevice bleDevice, final String mac, final BleGattCallback callback, final int tried) {
        final SimulatedDevice device = find(mac);
        if (device != null) {
            post(300, () -> {
                if (!devices.contains(device)) {
                    callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred!"));
                    return;
                }
                Link link = links.get(key(mac));
                if (link == null) {
                    link = new Link();
                    link.device = device;
                    links.put(key(mac), link);
                    device.setMtu(23);
                    device.onConnected();
                }
                link.bleDevice = bleDevice;
                link.gattCallback = callback;
                log("connected " + bleDevice);
                // The BluetoothGatt argument is always null and the status always 0 here, unlike
                // FastBle, which passes the connection's real gatt, so code that touches the gatt
                // in onConnectSuccess gets null.
                callback.onConnectSuccess(bleDevice, null, 0);
            });
            return;
        }
        post(connectOverTime, () -> {
            if (tried < reConnectCount) {
                post(reConnectInterval, () -> attempt(bleDevice, mac, callback, tried + 1));
            } else {
                callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
            }
        });
    }

    public void disconnect(BleDevice bleDevice) {
        if (bleDevice == null) {
            return;
        }
        Link link = links.get(key(bleDevice.getMac()));
        if (link != null) {
            dropLink(link, true, 0);
        }
    }

    private void dropLink(final Link link, final boolean active, final int status) {
        links.remove(key(link.device.getMac()));
        link.device.onDisconnected();
        log("disconnected " + link.bleDevice);
        if (link.gattCallback != null) {
            // As on connect, onDisConnected gets a null BluetoothGatt here, where FastBle passes
            // the connection's gatt.
            post(0, () -> link.gattCallback.onDisConnected(active, link.bleDevice, null, status));
        }
    }

    public void setMtu(BleDevice bleDevice, int mtu, final BleMtuChangedCallback callback) {
        final Link link = link(bleDevice);
        if (link == null) {
            post(0, () -> callback.onSetMTUFailure(notConnected()));
            return;
        }
        if (mtu > 512 || mtu < 23) {
            post(0, () -> callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "requiredMtu should lower than 512 and higher than 23!")));
            return;
        }
        final int agreed = Math.max(23, Math.min(mtu, link.device.getMaxMtu()));
        post(100, () -> {
            if (links.get(key(link.device.getMac())) != link) {
                callback.onSetMTUFailure(notConnected());
                return;
            }
            link.device.setMtu(agreed);
            callback.onMtuChanged(agreed);
        });
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, final BleNotifyCallback callback) {
        UUID service = UUID.fromString(uuidService);
        UUID characteristic = UUID.fromString(uuidNotify);
        final Link link = link(bleDevice);
        if (link == null) {
            post(0, () -> callback.onNotifyFailure(notConnected()));
            return;
        }
        if (!link.device.canNotify(service, characteristic)) {
            post(0, () -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!")));
            return;
        }
        link.notifyCallbacks.put(characteristic, callback);
        post(100, callback::onNotifySuccess);
    }

    public void read(BleDevice bleDevice, String uuidService, String uuidRead, final BleReadCallback callback) {
        UUID service = UUID.fromString(uuidService);
        UUID characteristic = UUID.fromString(uuidRead);
        Link link = link(bleDevice);
        if (link == null) {
            post(0, () -> callback.onReadFailure(notConnected()));
            return;
        }
        final byte[] value = link.device.onRead(service, characteristic);
        if (value == null) {
            post(0, () -> callback.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support read!")));
            return;
        }
        post(50, () -> callback.onReadSuccess(value.clone()));
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        write(bleDevice, uuidService, uuidWrite, data, true, callback);
    }

    /**
     * Delivers the data to the device in order; with split on, in pieces of setSplitWriteNum
     * bytes, each one reported through onWriteSuccess(current, total, piece).
     */
    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, boolean split, final BleWriteCallback callback) {
        final UUID service = UUID.fromString(uuidService);
        final UUID characteristic = UUID.fromString(uuidWrite);
        if (data == null) {
            post(0, () -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "the data to be written is empty")));
            return;
        }
        final Link link = link(bleDevice);
        if (link == null) {
            post(0, () -> callback.onWriteFailure(notConnected()));
            return;
        }
        if (!link.device.canWrite(service, characteristic)) {
            post(0, () -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!")));
            return;
        }
        int piece = split && data.length > splitWriteNum ? splitWriteNum : Math.max(data.length, 1);
        final int total = Math.max(1, (data.length + piece - 1) / piece);
        for (int i = 0; i < total; i++) {
            final int current = i + 1;
            final byte[] chunk = Arrays.copyOfRange(data, i * piece, Math.min(data.length, (i + 1) * piece));
            // Every piece is posted with the same 20 ms delay, so all pieces run back to back in
            // posting order without waiting for the previous one, unlike FastBle's split writer,
            // which by default sends the next piece only after the last one succeeds.
            post(20, () -> {
                if (links.get(key(link.device.getMac())) != link) {
                    callback.onWriteFailure(notConnected());
                    return;
                }
                log("write " + chunk.length + " bytes to " + link.bleDevice);
                link.device.onWrite(service, characteristic, chunk);
                callback.onWriteSuccess(current, total, chunk);
            });
        }
    }

    /** Used by SimulatedDevice.notifyPhone: hands one notification to the subscribed callback. */
    public boolean deliverNotification(SimulatedDevice device, UUID service, UUID characteristic, byte[] value) {
        final Link link = links.get(key(device.getMac()));
        if (link == null || link.device != device) {
            return false;
        }
        final BleNotifyCallback callback = link.notifyCallbacks.get(characteristic);
        if (callback == null) {
            return false;
        }
        final byte[] copy = value.clone();
        post(10, () -> {
            if (links.get(key(link.device.getMac())) == link) {
                callback.onCharacteristicChanged(copy);
            }
        });
        return true;
    }

    private Link link(BleDevice bleDevice) {
        return bleDevice == null ? null : links.get(key(bleDevice.getMac()));
    }

    private SimulatedDevice find(String mac) {
        for (SimulatedDevice device : devices) {
            if (key(device.getMac()).equals(key(mac))) {
                return device;
            }
        }
        return null;
    }

    private static String key(String mac) {
        return mac == null ? "" : mac.toUpperCase();
    }

    private static BleException notConnected() {
        return new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!");
    }

    private static void post(long delayMs, Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMs);
    }

    private void log(String msg) {
        if (log) {
            Log.d(TAG, msg);
        }
    }
}
