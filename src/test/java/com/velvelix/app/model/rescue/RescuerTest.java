/*
 * Drives the rescue flow from the helper's side in Robolectric against the test backend. Setup has
 * the rider (TestBackend.PHONE) rent through cabinet "203" and launch a rescue request naming
 * HELPER as rescuer, then signs in as HELPER, so every screen the tests open runs as the helper.
 * openRescue goes from the home panel's rescue tip to RescuedActivity. Both tests then take the
 * battery by scanning cabinet CB1003: one with the cabinet online, one over Bluetooth with a
 * simulated offline cabinet. Each test checks the result on the screen and on the running rescue
 * record the backend returns.
 */
package com.velvelix.app.model.rescue;

import static com.velvelix.app.model.battery.BatteryKit.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.clj.fastble.sim.CabinetSimulator;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.model.battery.ui.activity.ReturnCabinetOpenActivity;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.rescue.ui.activity.RescuedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rider asked for help takes a battery at a cabinet with the pick-up code. */
@RunWith(RobolectricTestRunner.class)
public class RescuerTest {

    /**
     * Taken from EmergencyRescueTest, so the rider's request there and the helper here use the
     * same number.
     */
    private static final String HELPER = EmergencyRescueTest.HELPER;

    @Before
    public void setUp() {
        TestBackend.start();
        phoneReady();
        rent(TestBackend.PHONE, "203", true);
        // Sent in the rider's name through the API, before the helper signs in; the address here
        // is what the rescue screen must show later.
        api(TestBackend.PHONE, "POST", "/api-order/o/rescue/record/launch",
                "{\"lat\":\"30.2468\",\"lon\":\"120.2102\",\"address\":\"文三路100号\",\"rescueUserPhone\":\"" + HELPER + "\"}");
        TestBackend.signIn(HELPER);
    }

    @After
    public void tearDown() {
        // Closes what the test launched so the next test starts from a fresh backend and screens.
        closeAll();
    }

    /** The rescue request from the home panel. */
    private static RescuedActivity openRescue() {
        MainActivity main = launch(MainActivity.class);
        // The rescue button must be visible before the tip text is checked and the button tapped.
        waitFor(() -> main.findViewById(R.id.rescue_tips_btn).getVisibility() == View.VISIBLE);
        assertEquals("紧急救援,您有一个救援请求", text(main, R.id.renew_tips_text));
        tap(main.findViewById(R.id.rescue_tips_btn));
        // waitStarted gives the intent MainActivity started, and launch turns it into the
        // RescuedActivity under test.
        RescuedActivity rescuer = launch(waitStarted(main, RescuedActivity.class));
        // The pick-up code view must exist before the caller reads it.
        waitFor(() -> rescuer.findViewById(R.id.tvCode) != null);
        return rescuer;
    }

    @Test
    public void takeTheRescueBatteryWithThePickUpCode() {
        // The backend's pick-up code is read as the helper before any screen opens, so the screen
        // is checked against the server's value, not against a constant.
        String code = api(HELPER, "GET", "/api-order/o/rescue/record/running", null).get("pickUpCode").getAsString();
        RescuedActivity rescuer = openRescue();
        assertEquals(code, text(rescuer, R.id.tvCode));
        assertEquals("文三路100号", text(rescuer, R.id.tvAddress));
        // tvNUm shows the rider's phone, the one who asked for help, not the helper's.
        assertEquals(TestBackend.PHONE, text(rescuer, R.id.tvNUm));

        tap(rescuer.findViewById(R.id.tvTakeBattery));
        scan(rescuer, "CB1003");
        ReturnCabinetOpenActivity take = launch(waitStarted(rescuer, ReturnCabinetOpenActivity.class));
        waitFor(() -> screenShows(take, "救援取出电池"));
        runUntil(() -> screenShows(take, "电池取电成功,请关闭柜门感谢您的使用"));
        // Read in the rider's name: once the battery is out, the running record reports status
        // "1".
        assertEquals("1", api(TestBackend.PHONE, "GET", "/api-order/o/rescue/record/running", null).get("status").getAsString());
        // The helper's record names BT60A002 as the battery given out; the offline test expects
        // the same serial.
        assertEquals("BT60A002", api(HELPER, "GET", "/api-order/o/rescue/record/running", null).get("ccuSn").getAsString());
    }

    @Test
    public void takeTheRescueBatteryOverBluetoothWhenTheCabinetIsOffline() {
        // Box 1 holds BT24A006 and box 2 holds BT60A002, so the assertions below can tell which
        // box opened.
        CabinetSimulator cabinet = offlineCabinet("CB1003");
        cabinet.putBattery(1, "BT24A006", 100);
        cabinet.putBattery(2, "BT60A002", 90);
        RescuedActivity rescuer = openRescue();
        tap(rescuer.findViewById(R.id.tvTakeBattery));
        scan(rescuer, "CB1003");
        // Chooses the Bluetooth route after the scan, because the cabinet cannot be reached
        // online.
        useBluetooth(rescuer);
        ReturnCabinetOpenActivity take = launch(waitStarted(rescuer, ReturnCabinetOpenActivity.class));
        runUntil(() -> screenShows(take, "电池取电成功,请关闭柜门感谢您的使用"));
        // The cabinet gave out the rider's model from box 2, as the server recorded.
        assertEquals("BT24A006", cabinet.getBatterySn(1));
        assertEquals(null, cabinet.getBatterySn(2));
        assertEquals("BT60A002", api(HELPER, "GET", "/api-order/o/rescue/record/running", null).get("ccuSn").getAsString());
    }
}
