/*
 * Runs an offline swap from start to end. A signed-in user with a rented battery scans a simulated
 * six-box cabinet while `App.isServerError` is set, so home hands off to the stand-alone swap
 * screen, and that screen finishes the exchange over Bluetooth. The test then checks the cabinet's
 * boxes and reads the user's record back from the backend's object store, decrypting it to confirm
 * which battery was taken. `setUp` starts the backend before signing in, and `tearDown` closes
 * whatever the `BatteryKit` helpers opened.
 */
package com.velvelix.app.model.battery;

import static com.velvelix.app.model.battery.BatteryKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.clj.fastble.BleManager;
import com.clj.fastble.sim.CabinetSimulator;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.core.App;
import com.velvelix.app.model.battery.ui.activity.ReplaceEleOpenExchangeStandAloneActivity;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.util.AES256Util;
import com.velvelix.app.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/** While the server is down, swap at a cabinet over Bluetooth with the user's record from OSS. */
@RunWith(RobolectricTestRunner.class)
public class StandAloneTest {

    /**
     * Object key the swap screen stores the encrypted user record under; the test waits for this
     * key to appear in the backend's OSS objects.
     */
    private static final String RECORD = "magic-server/syncUserData/server_10001.txt";

    @Before
    public void setUp() {
        TestBackend.start();
        phoneReady();
        TestBackend.signIn(TestBackend.PHONE);
    }

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void swapOverBluetoothWhileTheServerIsDown() {
        // `rent(..., true)` returns the serial of the battery now held, which the swap must put
        // into box 3.
        String held = rent(TestBackend.PHONE, true);
        CabinetSimulator cabinet = new CabinetSimulator("CB1002", "C0:00:00:00:10:02", 6);
        cabinet.putBattery(1, "BT24A004", 100);
        cabinet.putBattery(2, "BT24A005", 90);
        // Each simulated door open-and-close takes 1000 ms of looper time, which `runUntil` has to
        // step the clock through.
        cabinet.setDoorCycleMs(1000);
        BleManager.getInstance().addSimulatedDevice(cabinet);
        // Flagging the server as failing before launch is what sends the scan to the stand-alone
        // activity checked below, not the server-driven swap.
        App.isServerError = true;

        MainActivity main = launch(MainActivity.class);
        // Scanning waits until home has stored the signed-in phone number in preferences.
        waitFor(() -> TestBackend.PHONE.equals(SPUtils.getInstance().getString("phone")));
        tap(main.findViewById(R.id.scan_code_btn));
        scan(main, "CB1002");
        Intent next = waitStarted(main, ReplaceEleOpenExchangeStandAloneActivity.class);
        assertEquals("CB1002", next.getStringExtra("cabinetSn"));
        ReplaceEleOpenExchangeStandAloneActivity swap = launch(next);
        runUntil(() -> screenShows(swap, "换电成功,祝您使用开心！"));
        assertEquals("电池BT24A004", text(swap, R.id.tvBatterySpace));
        // The held battery goes into empty box 3 and the charged battery in box 1 comes out; box
        // 2's battery stays.
        assertEquals(held, cabinet.getBatterySn(3));
        assertEquals(null, cabinet.getBatterySn(1));

        // The record in OSS now names the battery taken.
        waitFor(() -> TestBackend.get().state().ossObjects().containsKey(RECORD));
        // The stored bytes are UTF-8 text of the encrypted record, so they are decoded and
        // decrypted before being parsed as JSON.
        String stored = new String(TestBackend.get().state().ossObjects().get(RECORD), StandardCharsets.UTF_8);
        JsonObject record = JsonParser.parseString(AES256Util.decode("YOUR_AES_KEY", stored)).getAsJsonObject();
        assertEquals("BT24A004", record.getAsJsonObject("rentingOrder").get("ccuSn").getAsString());
        assertTrue(record.has("userId"));
        tap(swap.findViewById(R.id.commit_btn));
        waitStarted(swap, MainActivity.class);
    }
}
