package com.velvelix.app.model.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvelix.app.R;
import com.velvelix.app.model.battery.ui.activity.MyBatteryActivity;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.me.ui.activity.BatteryUpdateActivity;
import com.velvelix.app.model.rescue.ui.activity.LeaveActivity;
import com.velvelix.app.model.vehicle.ui.activity.MyVehicleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Me tab: the dashboard and where its buttons lead. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest extends MeTestBase {

    @Test
    public void dashboardShowsTheUserBalanceAndPackage() {
        MainActivity main = openMe();
        assertEquals("138****0001", text(main, R.id.phone));
        assertEquals("128.50", text(main, R.id.unlockBalance));
        assertTrue(waitFor(() -> "未购买换电套餐".equals(text(main, R.id.package_tips))));
    }

    @Test
    public void myBatteryOpensWhenTheUserHoldsOne() {
        MainActivity main = openMe();
        click(main, R.id.my_battery_btn);
        assertTrue(waitFor(() -> shows(main, "尚未租赁电池")));

        rentBattery(true);
        MainActivity again = openMe();
        assertTrue(waitFor(() -> shows(again, "套餐剩余天数")));
        click(again, R.id.my_battery_btn);
        assertTrue(waitFor(() -> MyBatteryActivity.class.getName().equals(started(again))));
        clickText(again, "请假延期");
        assertTrue(waitFor(() -> LeaveActivity.class.getName().equals(started(again))));
    }

    @Test
    public void myVehicleOpensOnlyWithARentedCar() {
        MainActivity main = openMe();
        click(main, R.id.my_vehicle_btn);
        assertTrue(waitFor(() -> shows(main, "当前账户没有绑定的车辆")));

        rentCar("402", "CAR0001", true);
        MainActivity again = openMe();
        click(again, R.id.my_vehicle_btn);
        assertTrue(waitFor(() -> MyVehicleActivity.class.getName().equals(started(again))));
    }

    @Test
    public void serviceCentreAndBatteryUpgradeEntries() {
        MainActivity main = openMe();
        clickText(main, "客服中心");
        assertEquals(LoadH5Activity.class.getName(), started(main));

        rentBattery(true);
        MainActivity again = openMe();
        clickText(again, "电池升级");
        clickText(again, "立即升级");
        assertEquals(BatteryUpdateActivity.class.getName(), started(again));
    }
}
