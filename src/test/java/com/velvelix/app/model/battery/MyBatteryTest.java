/*
 * Covers the my-battery screen after a rental made inside each test. The tests read its fields and
 * overdue rules, end the rental at an online cabinet, over Bluetooth at an offline one, or without
 * a battery, and park the battery on leave and then cancel the leave. Outcomes are checked both on
 * screen and through the backend's rentStatus, which is 0 after each way of ending the rental.
 * Backend state is changed through TestBackend's state() between steps, and comeBack returns to
 * the screen so that it shows the new state.
 */
package com.velvelix.app.model.battery;

import static com.velvelix.app.model.battery.BatteryKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.clj.fastble.sim.CabinetSimulator;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.model.battery.ui.activity.MyBatteryActivity;
import com.velvelix.app.model.battery.ui.activity.ReturnCabinetOpenActivity;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.rescue.ui.activity.LeaveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My battery, end the rental by returning the battery, leave and cancel leave. */
@RunWith(RobolectricTestRunner.class)
public class MyBatteryTest {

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

    /**
     * Reads rentStatus from the same user-rent-status endpoint the app uses; the tests compare its
     * string form.
     */
    private static String rentStatus() {
        return api(TestBackend.PHONE, "GET", "/api-order/o/rent/order/user-rent-status", null).get("rentStatus").getAsString();
    }

    /**
     * Opens my-battery the way a user does, from home's battery layout, and waits until it shows
     * the given serial, so callers start on a loaded screen.
     */
    private MyBatteryActivity openMyBattery(String battery) {
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> main.findViewById(R.id.my_battery_layout).getVisibility() == View.VISIBLE);
        tap(main.findViewById(R.id.my_battery_layout));
        MyBatteryActivity mine = launch(waitStarted(main, MyBatteryActivity.class));
        waitFor(() -> battery.equals(text(mine, R.id.tvBatteryNum)));
        return mine;
    }

    @Test
    public void myBatteryAndItsOverdueRules() {
        String battery = rent(TestBackend.PHONE, true);
        MyBatteryActivity mine = openMyBattery(battery);
        // A fresh rental shows 30 days left.
        assertEquals("30天", text(mine, R.id.tvDays));
        // Only the format of the driving range is checked: one or more digits followed by km.
        assertTrue(text(mine, R.id.tvAbleDrive).matches("\\d+km"));
        // The config marks BT24 batteries as the small ones, which have no rescue.
        assertEquals("48AH", text(mine, R.id.tvBatterySpace));
        assertEquals(View.GONE, mine.findViewById(R.id.emergency_rescue_btn).getVisibility());

        // The end is moved two days and a minute into the past, which the screen shows as 逾期2天
        // after coming back.
        TestBackend.get().state().setRentEnd(TestBackend.PHONE, System.currentTimeMillis() - 2 * 24 * 3600 * 1000L - 60000);
        comeBack(mine);
        waitFor(() -> "逾期2天".equals(text(mine, R.id.tvDays)));
        allowToast();
        // A leave is refused while the package is overdue, with the renew toast instead.
        tap(mine.findViewById(R.id.leave_btn));
        assertEquals("您的套餐已逾期，请续费", toast());
    }

    @Test
    public void endTheRentalAtACabinet() {
        String battery = rent(TestBackend.PHONE, true);
        MyBatteryActivity mine = openMyBattery(battery);
        tap(mine.findViewById(R.id.right_btn));
        // CB1001 is online here, so the return goes through the backend and the screen first
        // reports that door 1 is open.
        scan(mine, "CB1001");
        ReturnCabinetOpenActivity back = launch(waitStarted(mine, ReturnCabinetOpenActivity.class));
        waitFor(() -> screenShows(back, "1号柜门已打开请放入电池，关闭柜门"));
        runUntil(() -> screenShows(back, "退还成功,期待您下次使用！"));
        assertTrue(screenShows(back, "电池退租成功"));
        // 0 once the battery is back and the rental has ended.
        assertEquals("0", rentStatus());
    }

    @Test
    public void endTheRentalOverBluetoothWhenTheCabinetIsOffline() {
        String battery = rent(TestBackend.PHONE, true);
        // CB1001 is taken offline and handed back as a simulator that the test can load and then
        // inspect.
        CabinetSimulator cabinet = offlineCabinet("CB1001");
        // Slot 2 holds another battery; after the return the rented one is expected in slot 1.
        cabinet.putBattery(2, "BT24A002", 96);
        MyBatteryActivity mine = openMyBattery(battery);
        tap(mine.findViewById(R.id.right_btn));
        scan(mine, "CB1001");
        // useBluetooth is called on my-battery after the cabinet scan and before the return screen
        // starts.
        useBluetooth(mine);
        ReturnCabinetOpenActivity back = launch(waitStarted(mine, ReturnCabinetOpenActivity.class));
        runUntil(() -> screenShows(back, "退还成功,期待您下次使用！"));
        // The returned serial is checked in the simulated cabinet itself rather than on the
        // backend.
        assertEquals(battery, cabinet.getBatterySn(1));
        assertEquals("0", rentStatus());
    }

    @Test
    public void endARentalWithoutBattery() {
        // false rents without a battery.
        rent(TestBackend.PHONE, false);
        // Launched directly because openMyBattery waits for a battery serial, which this rental
        // lacks; the days text serves as the loaded marker instead.
        MyBatteryActivity mine = launch(MyBatteryActivity.class);
        waitFor(() -> "30天".equals(text(mine, R.id.tvDays)));
        tap(mine.findViewById(R.id.right_btn));
        // With no battery to return, right_btn asks for confirmation instead of starting a cabinet
        // scan.
        waitFor(() -> screenShows(mine, "是否确定退租?"));
        tapTop(mine, R.id.Confirm);
        // The screen finishes once the rental has ended.
        waitFor(mine::isFinishing);
        assertEquals("0", rentStatus());
    }

    @Test
    public void leaveParkingTheBatteryThenCancelLeave() {
        String battery = rent(TestBackend.PHONE, true);
        MyBatteryActivity mine = openMyBattery(battery);
        tap(mine.findViewById(R.id.leave_btn));
        LeaveActivity leave = launch(waitStarted(mine, LeaveActivity.class));
        waitFor(() -> "每个月最多可申请7天，每次最少申请1天".equals(text(leave, R.id.tv_tips)));
        allowToast();
        tap(leave.findViewById(R.id.commit_btn));
        // Submitting with no days chosen is refused.
        assertEquals("请选择请假天数", toast());

        tap(leave.findViewById(R.id.select_day_btn));
        waitFor(() -> screenShows(leave, "3天"));
        click(leave, "3天");
        // This commit_btn belongs to the day picker and is reached through tapTop; the later tap
        // on commit_btn is the leave screen's own.
        tapTop(leave, R.id.commit_btn);
        waitFor(() -> "3天".equals(text(leave, R.id.select_day_tv)));
        tap(leave.findViewById(R.id.commit_btn));
        // Going on leave also parks the battery in a cabinet, scanned the same way as a return.
        scan(leave, "CB1001");
        ReturnCabinetOpenActivity park = launch(waitStarted(leave, ReturnCabinetOpenActivity.class));
        runUntil(() -> screenShows(park, "请假成功,请假结束请记得取走电池！"));
        // rentStatus is 6 while on leave and 5 after the cancel, the value FindBatteryTest sees
        // after a loss report.
        assertEquals("6", rentStatus());

        // Back on my battery: the leave days left, then cancel the leave.
        comeBack(mine);
        // postpone_layout shows while the leave is active, together with the leave days.
        waitFor(() -> mine.findViewById(R.id.postpone_layout).getVisibility() == View.VISIBLE);
        assertEquals("3天", text(mine, R.id.leave_day));
        allowToast();
        tap(mine.findViewById(R.id.cancel_leave));
        tapTop(mine, R.id.Confirm);
        waitToast("取消请假成功");
        assertEquals("5", rentStatus());
    }
}
