/*
 * Covers taking the battery of a paid rental. `rent(..., false)` leaves the user with no battery
 * in hand, so home offers the take-battery scan. `scanFromHome` scans cabinet CB1001, and `open()`
 * then either goes straight on or first switches to Bluetooth when the cabinet is reported
 * offline, before the take screen is launched. The tests cover the server task path, a door
 * reported left open after taking, and the Bluetooth path against a simulated cabinet, each
 * checked afterwards through the rent-status or battery API.
 */
package com.velvelix.app.model.battery;

import static com.velvelix.app.model.battery.BatteryKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.clj.fastble.sim.CabinetSimulator;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.model.battery.ui.activity.EleOpenExchangeActivity;
import com.velvelix.app.model.main.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Take the battery of a paid rental at a cabinet, by the cabinet's task and over Bluetooth. */
@RunWith(RobolectricTestRunner.class)
public class TakeBatteryTest {

    @Before
    public void setUp() {
        TestBackend.start();
        phoneReady();
        TestBackend.signIn(TestBackend.PHONE);
        // With `false` the rental has no battery in hand, which is why home shows the take-battery
        // button the tests press.
        rent(TestBackend.PHONE, false);
    }

    @After
    public void tearDown() {
        closeAll();
    }

    /** Home asks to take the battery; the scan opens the cabinet task. */
    private EleOpenExchangeActivity scanFromHome() {
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> "扫码取电".equals(text(main, R.id.scan_code_tv)));
        waitFor(() -> screenShows(main, "扫码取电") && main.findViewById(R.id.commit_btn) != null);
        tap(main.findViewById(R.id.commit_btn));
        scan(main, "CB1001");
        // If the scan closed home, no next screen can start from it, so `null` is returned instead
        // of waiting.
        return main.isFinishing() ? null : open(main);
    }

    private EleOpenExchangeActivity open(MainActivity main) {
        // Waits for whichever comes first: the Bluetooth prompt shown for an offline cabinet, or
        // an activity start already queued by home.
        waitFor(() -> screenShows(main, "使用蓝牙换电") || org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null);
        if (screenShows(main, "使用蓝牙换电")) {
            // The cabinet is off line: the phone carries on over Bluetooth.
            useBluetooth(main);
        }
        return launch(waitStarted(main, EleOpenExchangeActivity.class));
    }

    @Test
    public void takeByCabinetTask() {
        EleOpenExchangeActivity take = scanFromHome();
        waitFor(() -> screenShows(take, "1号柜门已打开\n请取出电池，关闭柜门"));
        waitFor(() -> screenShows(take, "超级电池24AH"));
        // The range text accepts a whole or decimal number of km, for example "预计可行驶12.5km".
        assertTrue(text(take, R.id.tvAbleDrive).matches("预计可行驶\\d+(\\.\\d+)?km"));
        runUntil(() -> screenShows(take, "取电成功,祝您使用开心！"));
        // A rent status of "1" from the server confirms the take was recorded.
        assertEquals("1", api(TestBackend.PHONE, "GET", "/api-order/o/rent/order/user-rent-status", null).get("rentStatus").getAsString());
        tap(take.findViewById(R.id.commit_btn));
        Intent home = waitStarted(take, MainActivity.class);
        // Masking with the flag checks that `CLEAR_TASK` is set whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void doorLeftOpenAfterTaking() {
        // Marks box 1's door as still open in the backend, so the take screen ends on the
        // close-the-door warning instead of success.
        TestBackend.get().state().setDoorOpen("CB1001", 1, true);
        EleOpenExchangeActivity take = scanFromHome();
        waitFor(() -> screenShows(take, "超级电池24AH"));
        runUntil(() -> screenShows(take, "请确认柜门已关好，否则电池无法正常使用,如已关闭柜门，请联系客服"));
    }

    @Test
    public void takeOverBluetoothWhenTheCabinetIsOffline() {
        CabinetSimulator cabinet = offlineCabinet("CB1001");
        // The cabinet opens the box the server chose (box 1), not the one it measures fullest.
        cabinet.putBattery(1, "BT24A001", 95);
        cabinet.putBattery(2, "BT24A002", 96);
        cabinet.putBattery(3, "BT24A003", 35);
        cabinet.putBattery(4, "BT60A001", 100);

        EleOpenExchangeActivity take = scanFromHome();
        runUntil(() -> screenShows(take, "取电成功,祝您使用开心！"));
        // Box 1 is emptied while box 2, holding more charge (96 against 95), keeps its battery,
        // and the server reports BT24A001 as held.
        assertEquals(null, cabinet.getBatterySn(1));
        assertEquals("BT24A002", cabinet.getBatterySn(2));
        assertEquals("BT24A001", api(TestBackend.PHONE, "GET", "/api-ebike/common/ue-status", null).get("ueSn").getAsString());
        tap(take.findViewById(R.id.commit_btn));
        waitStarted(take, MainActivity.class);
    }
}
