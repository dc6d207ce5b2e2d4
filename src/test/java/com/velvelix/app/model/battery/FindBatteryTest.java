/*
 * Drives the find-my-battery screen end to end against the test backend. Each test rents a battery
 * for the signed-in phone in setUp, opens the find screen from my-battery, and checks the map, the
 * panel texts and the backend's state. The main test runs the whole lost-battery cycle in order:
 * locate the battery, report it lost, go home, then reopen the screen and return the battery by
 * scanning its code and then a cabinet code. The second test moves the battery into a cabinet on
 * the backend after the screen has loaded, so the loss report is refused.
 */
package com.velvelix.app.model.battery;

import static com.velvelix.app.model.battery.BatteryKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.model.battery.ui.activity.FindBatteryActivity;
import com.velvelix.app.model.battery.ui.activity.MyBatteryActivity;
import com.velvelix.app.model.battery.ui.activity.ReturnCabinetOpenActivity;
import com.velvelix.app.model.main.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Find my battery on the map, report it lost, bring the lost battery back to a cabinet. */
@RunWith(RobolectricTestRunner.class)
public class FindBatteryTest {

    /**
     * Serial returned by rent in setUp; both tests compare screen texts against it.
     */
    private String battery;

    @Before
    public void setUp() {
        // The backend has to be running before signIn and rent, which both call it.
        TestBackend.start();
        phoneReady();
        TestBackend.signIn(TestBackend.PHONE);
        // Passing true rents with a battery in hand; MyBatteryTest passes false for a rental
        // without one.
        battery = rent(TestBackend.PHONE, true);
    }

    @After
    public void tearDown() {
        closeAll();
    }

    private FindBatteryActivity openFromMyBattery() {
        MyBatteryActivity mine = launch(MyBatteryActivity.class);
        // Waiting for the serial makes sure my-battery has loaded the rental before its find
        // button is tapped.
        waitFor(() -> battery.equals(text(mine, R.id.tvBatteryNum)));
        tap(mine.findViewById(R.id.fand_battery_btn));
        FindBatteryActivity find = launch(waitStarted(mine, FindBatteryActivity.class));
        // The report-loss button turning visible is taken as the sign that the find screen has
        // loaded and can be used.
        waitFor(() -> find.findViewById(R.id.report_loss_btn).getVisibility() == View.VISIBLE);
        return find;
    }

    @Test
    public void findReportLostAndReturnTheLostBattery() {
        FindBatteryActivity find = openFromMyBattery();
        assertEquals("48V24AH锂电池", text(find, R.id.name));
        assertEquals("电池编号: " + battery, text(find, R.id.uesn));
        assertTrue(text(find, R.id.distance).startsWith("电池位置距您·"));
        AMap map = ((MapView) find.findViewById(R.id.map)).getMap();
        // There is exactly one marker, the rented battery's position, and tapping it draws a
        // single route polyline.
        assertEquals(1, map.getMapScreenMarkers().size());
        map.performMarkerClick(map.getMapScreenMarkers().get(0));
        waitFor(() -> map.getPolylines().size() == 1);

        // Report it lost: the battery is cut off and the user may take another one.
        assertEquals("上报丢失", text(find, R.id.loss_tv));
        tap(find.findViewById(R.id.report_loss_btn));
        tapTop(find, R.id.Confirm);
        waitFor(() -> screenShows(find, "丢失电池已断电，请及时找回归还，现在可取一块电池，是否取电"));
        waitFor(() -> "扫码还电".equals(text(find, R.id.loss_tv)));
        assertEquals("丢失电池编号: " + battery, text(find, R.id.uesn));
        // After the report the backend's rentStatus reads 5, the same value MyBatteryTest sees
        // once a leave is cancelled.
        assertEquals("5", api(TestBackend.PHONE, "GET", "/api-order/o/rent/order/user-rent-status", null).get("rentStatus").getAsString());
        // The dialog's button sends the user home, where another battery can be taken.
        tapTop(find, R.id.btn);
        waitStarted(find, MainActivity.class);

        // Found again: the battery's code first, then the cabinet's.
        FindBatteryActivity again = launch(FindBatteryActivity.class);
        // Relaunched, the screen still knows about the loss: its button now reads 扫码还电 instead of
        // 上报丢失.
        waitFor(() -> "扫码还电".equals(text(again, R.id.loss_tv)));
        tap(again.findViewById(R.id.report_loss_btn));
        tapTop(again, R.id.Confirm);
        allowToast();
        // BT24A002 is not the rented serial, so the scan is rejected with the mismatch toast, and
        // the button has to be tapped again to retry.
        scan(again, "BT24A002");
        assertEquals("电池码不匹配,请重新扫描电池码", toast());
        tap(again.findViewById(R.id.report_loss_btn));
        tapTop(again, R.id.Confirm);
        allowToast();
        scan(again, battery);
        assertEquals("验证成功,请扫描电柜编码归并还电池", toast());
        // Once the battery code is verified, the button goes straight to the cabinet scan with no
        // Confirm step.
        tap(again.findViewById(R.id.report_loss_btn));
        scan(again, "CB1001");
        ReturnCabinetOpenActivity back = launch(waitStarted(again, ReturnCabinetOpenActivity.class));
        runUntil(() -> screenShows(back, "丢失电池成功,期待您下次使用！"));
        // After the return the ue-status field loseBattery is empty, so the account no longer
        // holds a lost battery.
        assertEquals("", api(TestBackend.PHONE, "GET", "/api-ebike/common/ue-status", null).get("loseBattery").getAsString());
    }

    @Test
    public void aBatteryInACabinetCannotBeReportedLost() {
        FindBatteryActivity find = openFromMyBattery();
        // The battery is moved into CB1002 only after the screen has loaded, so only the report
        // itself meets the new state.
        TestBackend.get().state().putBatteryInCabinet(battery, "CB1002");
        tap(find.findViewById(R.id.report_loss_btn));
        tapTop(find, R.id.Confirm);
        waitFor(() -> screenShows(find, "当前电池已在柜中，请重新扫码取电"));
    }
}
