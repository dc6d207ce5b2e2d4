/*
 * Exercises the BLE test screen against simulated peripherals. A `Peripheral` takes writes only on
 * characteristic fff2 and notifications only on fff1, both of service fff0, and records every byte
 * written to it. The first test lets the screen scan and connect, checks the JSON command it
 * wrote, and feeds a reply back as a notification. The second walks the checks before scanning:
 * runtime permissions, the request to turn Bluetooth on, and a phone without BLE support.
 * Simulated devices and adapter flags are static on `BleManager`, so `tearDown` clears the devices
 * and restores both flags for later tests.
 */
package com.velvelix.app.model.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.clj.fastble.BleManager;
import com.clj.fastble.sim.SimulatedDevice;
import com.velvelix.app.model.home.ui.activity.BleScanActivity;
import com.velvelix.app.model.main.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.UUID;

/** The BLE test screen: scan, connect to the first device, send one JSON command. */
@RunWith(RobolectricTestRunner.class)
public class BleScanTest {

    /**
     * 16-bit UUIDs written in the Bluetooth base UUID form; the phone must use exactly this
     * service and these characteristics.
     */
    private static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

    /** A peripheral in range that keeps what the phone writes to it. */
    private static class Peripheral extends SimulatedDevice {
        /**
         * Each write is appended in order, so several writes would appear here joined together.
         */
        final ByteArrayOutputStream received = new ByteArrayOutputStream();
        boolean connected;

        Peripheral() {
            super("CB1001", "AA:BB:CC:00:10:01");
        }

        @Override
        public boolean canWrite(UUID service, UUID characteristic) {
            // Writable only when both the service and the characteristic match.
            return SERVICE.equals(service) && WRITE.equals(characteristic);
        }

        @Override
        public boolean canNotify(UUID service, UUID characteristic) {
            return SERVICE.equals(service) && NOTIFY.equals(characteristic);
        }

        @Override
        public void onConnected() {
            connected = true;
        }

        @Override
        public void onWrite(UUID service, UUID characteristic, byte[] value) {
            received.write(value, 0, value.length);
        }
    }

    @Before
    public void setUp() {
        Screen.reset();
        // Granted up front so the screen goes straight to scanning; the second test denies two of
        // these again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    @After
    public void tearDown() {
        BleManager.getInstance().clearSimulatedDevices();
        BleManager.setSimulatedBleSupport(true);
        BleManager.setSimulatedBlueEnable(true);
        Screen.reset();
    }

    private static void passSeconds(int seconds) {
        // Moves the main looper's clock forward and runs every delayed task due in that time,
        // without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void theTestScreenConnectsToTheFirstDeviceAndSendsItsCommand() {
        Peripheral cabinet = new Peripheral();
        BleManager.getInstance().addSimulatedDevice(cabinet);
        Robolectric.buildActivity(BleScanActivity.class).setup();
        // The scan runs its full 10 s, then the first device found is connected.
        passSeconds(11);
        assertTrue(cabinet.connected);
        // The command is written with empty order, return-bar and check fields, as a single JSON
        // object.
        assertEquals("{\"action_type\":\"31\",\"order_no\":\"\",\"return_bar_sn\":\"\",\"check\":\"\"}",
                new String(cabinet.received.toByteArray(), StandardCharsets.UTF_8));
        // A reply comes back on the notify characteristic; the screen reads it without complaint.
        assertTrue(BleManager.getInstance().deliverNotification(cabinet, SERVICE, NOTIFY,
                "{\"dev_id\":\"CB1001\",\"data\":{\"action_type\":\"19\",\"result\":\"1\",\"rtn_box\":\"2\"}}".getBytes(StandardCharsets.UTF_8)));
        // Running pending looper work here makes any failure in handling the notification show up
        // inside this test.
        Screen.idle();
    }

    @Test
    public void bluetoothMustBeAllowedOnAndThePhoneAbleToUseIt() {
        // The adapter reports Bluetooth as off, so after permissions the screen has to ask to turn
        // it on.
        BleManager.setSimulatedBlueEnable(false);
        Peripheral cabinet = new Peripheral();
        BleManager.getInstance().addSimulatedDevice(cabinet);
        // First use: the permissions are asked for, and Bluetooth is off once they are granted.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BleScanActivity activity = Robolectric.buildActivity(BleScanActivity.class).setup().get();
        // Runs pending work so the permission request fragment, tagged "PermissionUtils", is
        // attached and can be found.
        Screen.idle();
        android.app.Fragment prompt = activity.getFragmentManager().findFragmentByTag("PermissionUtils");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // Delivers the grant straight to the fragment's result callback with request code 1, the
        // path a user's approval would take.
        prompt.onRequestPermissionsResult(1, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Once permissions are granted, the screen asks for Bluetooth through
        // `ACTION_REQUEST_ENABLE`; cancelling it ends in the "蓝牙未打开" toast.
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.intent.getAction());
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertTrue(Screen.toastShows("蓝牙未打开"));

        // A fresh screen asks again; the adapter is switched on before `RESULT_OK` comes back so
        // the following scan can find the peripheral.
        BleScanActivity again = Robolectric.buildActivity(BleScanActivity.class).setup().get();
        ask = shadowOf(again).getNextStartedActivityForResult();
        BleManager.setSimulatedBlueEnable(true);
        shadowOf(again).receiveResult(ask.intent, Activity.RESULT_OK, null);
        passSeconds(11);
        assertTrue(cabinet.connected);

        // With BLE reported unsupported, setting up the screen only shows the "该设备不支持蓝牙" toast.
        BleManager.setSimulatedBleSupport(false);
        Robolectric.buildActivity(BleScanActivity.class).setup();
        assertTrue(Screen.toastShows("该设备不支持蓝牙"));
    }
}
