/*
 * Checks the Me tab of the main screen: the dashboard values, which grid entries appear as the
 * user's package and agent change, and where each button leads with and without a rented battery
 * or car. Grid answers can arrive in varying order, so refreshUntil switches tabs away and back up
 * to five times until a condition holds.
 */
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

import java.util.function.BooleanSupplier;

/** The Me tab: the dashboard and where its buttons lead. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest extends MeTestBase {

    @Test
    public void dashboardShowsTheUserBalanceAndPackage() {
        MainActivity main = openMe();
        assertEquals("138****0001", text(main, R.id.phone));
        assertEquals("128.50", text(main, R.id.unlockBalance));
        // The package hint waits for its own answer, which can come after the phone and balance.
        assertTrue(waitFor(() -> "未购买换电套餐".equals(text(main, R.id.package_tips))));
    }

    /** Leaves the Me tab and comes back, so that its answers arrive again, until the condition holds. */
    private static boolean refreshUntil(MainActivity main, BooleanSupplier condition) {
        // At most five rounds; the condition is checked once more at the end, so the last refresh
        // still counts.
        for (int i = 0; i < 5 && !condition.getAsBoolean(); i++) {
            click(main, R.id.btn_tab1);
            click(main, R.id.btn_tab4);
            settle();
        }
        return condition.getAsBoolean();
    }

    /** Without a battery package only 电池升级 leaves the grid, whether 领券中心 comes after or before. */
    @Test
    public void theGridDropsOnlyTheUpgradeEntry() {
        // The coupon stores match the user's agent only after the upgrade entry has gone.
        state().user(PHONE).agentId = "9003";
        MainActivity main = openMe();
        assertTrue(waitFor(() -> !shows(main, "电池升级")));
        // With the agent restored, the coupon stores match again and the coupon entry can appear.
        state().user(PHONE).agentId = "9001";
        assertTrue(refreshUntil(main, () -> shows(main, "领券中心")));
        assertTrue(shows(main, "客服中心"));

        // The coupon entry is appended while the user holds a package; the package then ends.
        rentBattery(false);
        MainActivity again = openMe();
        assertTrue(refreshUntil(again, () -> shows(again, "领券中心")));
        assertTrue(shows(again, "电池升级"));
        // Dropping the rent ends the package, so the upgrade entry must leave while the other
        // entries stay.
        state().user(PHONE).rent = null;
        assertTrue(refreshUntil(again, () -> !shows(again, "电池升级")));
        assertTrue(shows(again, "客服中心") && shows(again, "领券中心"));
    }

    @Test
    public void myBatteryOpensWhenTheUserHoldsOne() {
        MainActivity main = openMe();
        click(main, R.id.my_battery_btn);
        // Without a battery, the button shows a message on the same screen instead of opening a
        // page.
        assertTrue(waitFor(() -> shows(main, "尚未租赁电池")));

        rentBattery(true);
        MainActivity again = openMe();
        assertTrue(waitFor(() -> shows(again, "套餐剩余天数")));
        click(again, R.id.my_battery_btn);
        assertTrue(waitFor(() -> MyBatteryActivity.class.getName().equals(started(again))));
        // The leave entry is on the Me tab itself once a battery is held.
        clickText(again, "请假延期");
        assertTrue(waitFor(() -> LeaveActivity.class.getName().equals(started(again))));
    }

    @Test
    public void myVehicleOpensOnlyWithARentedCar() {
        MainActivity main = openMe();
        click(main, R.id.my_vehicle_btn);
        // Without a car a message appears; after renting and paying for CAR0001, the vehicle
        // screen opens.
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
        // The upgrade entry asks for confirmation before starting BatteryUpdateActivity.
        clickText(again, "立即升级");
        assertEquals(BatteryUpdateActivity.class.getName(), started(again));
    }
}
