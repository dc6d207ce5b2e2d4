package com.velvelix.app.model.battery;

import static com.velvelix.app.model.battery.BatteryKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import com.clj.fastble.sim.CabinetSimulator;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.model.battery.ui.activity.ReplaceEleOpenExchangeActivity;
import com.velvelix.app.model.main.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Swap the battery in hand for a charged one at a cabinet. */
@RunWith(RobolectricTestRunner.class)
public class SwapBatteryTest {

    private String battery;

    @Before
    public void setUp() {
        TestBackend.start();
        phoneReady();
        TestBackend.signIn(TestBackend.PHONE);
        battery = rent(TestBackend.PHONE, true);
    }

    @After
    public void tearDown() {
        closeAll();
    }

    private MainActivity homeScanning(String code) {
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> "扫码换电".equals(text(main, R.id.scan_code_tv)));
        // The swap needs the battery in hand (its status) and the user's details.
        waitFor(() -> main.findViewById(R.id.my_battery_layout).getVisibility() == View.VISIBLE);
        waitFor(() -> TestBackend.PHONE.equals(com.velvelix.app.util.SPUtils.getInstance().getString("phone")));
        tap(main.findViewById(R.id.scan_code_btn));
        scan(main, code);
        return main;
    }

    @Test
    public void swapAtACabinet() {
        MainActivity main = homeScanning("CB1001");
        ReplaceEleOpenExchangeActivity swap = launch(waitStarted(main, ReplaceEleOpenExchangeActivity.class));
        // The battery goes back into the box it came from, a charged one comes out of box 2.
        waitFor(() -> screenShows(swap, "1号柜门已打开\n请放入电池，关闭柜门"));
        runUntil(() -> screenShows(swap, "2号柜门已打开\n请取出电池，关闭柜门"));
        runUntil(() -> screenShows(swap, "换电成功,祝您使用开心！"));
        String now = api(TestBackend.PHONE, "GET", "/api-ebike/common/ue-status", null).get("ueSn").getAsString();
        assertEquals("BT24A002", now);
        assertNotEquals(battery, now);
    }

    @Test
    public void swapOverBluetoothWhenTheCabinetIsOffline() {
        CabinetSimulator cabinet = offlineCabinet("CB1001");
        cabinet.putBattery(2, "BT24A002", 96);
        cabinet.putBattery(3, "BT24A003", 35);
        cabinet.putBattery(4, "BT60A001", 100);
        MainActivity main = homeScanning("CB1001");
        useBluetooth(main);
        ReplaceEleOpenExchangeActivity swap = launch(waitStarted(main, ReplaceEleOpenExchangeActivity.class));
        runUntil(() -> screenShows(swap, "换电成功,祝您使用开心！"));
        // The cabinet took the battery into box 1 and gave out box 2's, as the server recorded.
        assertEquals(battery, cabinet.getBatterySn(1));
        assertEquals(null, cabinet.getBatterySn(2));
        assertEquals("BT24A002", api(TestBackend.PHONE, "GET", "/api-ebike/common/ue-status", null).get("ueSn").getAsString());
    }

    @Test
    public void scanningBeforeTheBatteryHasLoadedAsksToWait() {
        MainActivity main = launch(MainActivity.class);
        // The panel asks for the rent status at once and for the battery's status a second later on
        // the looper's clock; the clock stands while the rent status comes, so the scan is back first.
        for (int i = 0; i < 20 && !rentStatusLoaded(main); i++) settle();
        tap(main.findViewById(R.id.dialog_scan_code_btn));
        scan(main, "CB1001");
        waitToast("加载中请稍后....");
    }

    @Test
    public void unknownCabinet() {
        homeScanning("CB9999");
        waitToast("电柜不存在，请扫描正确的电柜二维码");
    }
}
