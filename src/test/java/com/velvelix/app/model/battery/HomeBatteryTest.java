/*
 * Reads a battery the user owns through the simulated Bluetooth stack. A HomeBatterySimulator is
 * registered with BleManager, and MyHomeBatteryActivity shows what it reports. The first test
 * reaches that screen from home by scanning a code, checks that a cabinet code is refused, then
 * changes the simulator's reading and refreshes. The second test opens the screen directly twice,
 * leaving it in between, to check that the device is found again.
 */
package com.velvelix.app.model.battery;

import static com.velvelix.app.model.battery.BatteryKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.clj.fastble.BleManager;
import com.clj.fastble.sim.HomeBatterySimulator;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.model.battery.ui.activity.MyHomeBatteryActivity;
import com.velvelix.app.model.main.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Read a battery of one's own over Bluetooth. */
@RunWith(RobolectricTestRunner.class)
public class HomeBatteryTest {

    @Before
    public void setUp() {
        TestBackend.start();
        phoneReady();
        TestBackend.signIn(TestBackend.PHONE);
        // The home tv_battery entry appears with a rental; HomePanelTest sees it GONE when there
        // is none.
        rent(TestBackend.PHONE, true);
    }

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void readAHomeBatteryOverBluetooth() {
        // The asserts trace how raw readings are shown: 5230 becomes 52.30V, -150 becomes -1.50A,
        // and 25 becomes 25km/h.
        HomeBatterySimulator own = new HomeBatterySimulator("BA0001", "B0:00:00:00:00:01", 5230, -150, 80, 25);
        BleManager.getInstance().addSimulatedDevice(own);
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> main.findViewById(R.id.tv_battery).getVisibility() == View.VISIBLE);

        // Only battery codes are read.
        tap(main.findViewById(R.id.tv_battery));
        allowToast();
        // CB1001 is a cabinet code, so the scan is refused with a toast and no screen opens.
        scan(main, "CB1001");
        assertEquals("请扫描正确的电池码", toast());

        tap(main.findViewById(R.id.tv_battery));
        scan(main, "BA0001");
        MyHomeBatteryActivity battery = launch(waitStarted(main, MyHomeBatteryActivity.class));
        assertEquals("BA0001", text(battery, R.id.tv_sn));
        // The reading reaches the screen through the simulated device some time after it opens, so
        // the voltage text is polled for.
        runUntil(() -> "52.30V".equals(text(battery, R.id.tv_voltage)));
        assertEquals("-1.50A", text(battery, R.id.tv_current));
        assertEquals("25km/h", text(battery, R.id.tv_speed));
        assertTrue(text(battery, R.id.tv_time).startsWith("更新时间："));

        // Refresh reads again over the same device.
        own.setReading(5120, 300, 79, 0);
        tap(battery.findViewById(R.id.right_btn));
        runUntil(() -> "51.20V".equals(text(battery, R.id.tv_voltage)));
        assertEquals("3.00A", text(battery, R.id.tv_current));
        assertEquals("0km/h", text(battery, R.id.tv_speed));
    }

    @Test
    public void afterLeavingTheScreenTheBatteryIsFoundAgain() {
        BleManager.getInstance().addSimulatedDevice(new HomeBatterySimulator("BA0001", "B0:00:00:00:00:01", 5230, -150, 80, 25));
        // Launched directly with the sn extra, skipping home and the scan.
        MyHomeBatteryActivity first = launch(intent(MyHomeBatteryActivity.class).putExtra("sn", "BA0001"));
        runUntil(() -> "52.30V".equals(text(first, R.id.tv_voltage)));
        // The screen is left first, so the second launch has to find the device again.
        goBack(first);

        MyHomeBatteryActivity again = launch(intent(MyHomeBatteryActivity.class).putExtra("sn", "BA0001"));
        runUntil(() -> "52.30V".equals(text(again, R.id.tv_voltage)));
    }
}
