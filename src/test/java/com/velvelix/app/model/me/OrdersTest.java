/*
 * Drives the order list reached from the Me tab under Robolectric. Each test first creates orders
 * through the shared helpers and the API, then opens the list, switches tabs and follows taps into
 * other screens. The first test checks which orders appear in tabs 0, 1 and 2. The second walks
 * one battery order through its detail screen (renewal, payment history, then returning the
 * deposit) and ends by checking the stored user state.
 */
package com.velvelix.app.model.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.velvelix.app.R;
import com.velvelix.app.model.battery.ui.activity.RentBatteryActivity;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.me.ui.activity.BatteryOrderInfoActivity;
import com.velvelix.app.model.me.ui.activity.OrderListActivity;
import com.velvelix.app.model.me.ui.activity.OrdersPayDetailsActivity;
import com.velvelix.app.model.vehicle.ui.activity.VehicleOrderDetailsV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My orders in three tabs; a battery order with renewal, return of the deposit and payment details. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends MeTestBase {

    /**
     * Opens the Me screen, taps the "my orders" entry by its text and returns the activity that
     * the tap started.
     */
    private OrderListActivity openOrders() {
        MainActivity main = openMe();
        clickText(main, "我的订单");
        return follow(main, OrderListActivity.class);
    }

    /**
     * Selects a tab by index on the list's TabLayout; idle() runs the work the selection queued
     * before the caller checks the screen. getTabAt gives null for an index past the last tab, so
     * this call would throw.
     */
    private static void tab(OrderListActivity list, int index) {
        ((TabLayout) list.findViewById(R.id.tablayout)).getTabAt(index).select();
        idle();
    }

    @Test
    public void ordersAreListedByKind() {
        rentBattery(false);
        // The refund call comes right after the battery rental, so the first tab is expected to
        // show that order as finished ("已完成").
        api("POST", "/api-order/o/rent/order/ex-rent-refund");
        String carOrder = rentCar("402", "CAR0001", true);

        OrderListActivity list = openOrders();
        assertTrue(waitFor(() -> shows(list, "48V24AH月卡") && shows(list, "已完成")));
        tab(list, 1);
        assertTrue(waitFor(() -> shows(list, "轻骑A1电动车")));
        clickText(list, "轻骑A1电动车");
        // getNextStartedActivity removes the intent from Robolectric's queue, so it is read once,
        // straight after the tap.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(VehicleOrderDetailsV2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals(carOrder, detail.getStringExtra("carRentOrderId"));
        tab(list, 2);
        // No order in this setup belongs to tab 2, so its empty-state text is expected.
        assertTrue(waitFor(() -> shows(list, "暂无记录")));
    }

    @Test
    public void batteryOrderDetailRenewPaymentsAndDepositReturn() {
        rentBattery(false);
        OrderListActivity list = openOrders();
        // Only the battery was rented here, with no refund, so the order is still waiting for
        // pickup.
        assertTrue(waitFor(() -> shows(list, "待取电")));
        clickText(list, "48V24AH月卡");
        BatteryOrderInfoActivity order = follow(list, BatteryOrderInfoActivity.class);
        assertTrue(waitFor(() -> "48V24AH月卡".equals(text(order, R.id.packageName))));
        assertEquals("￥300.00", text(order, R.id.deposit));
        assertEquals(View.VISIBLE, order.findViewById(R.id.right_btn).getVisibility());

        click(order, R.id.right_btn);
        Intent renew = shadowOf(order).getNextStartedActivity();
        assertEquals(RentBatteryActivity.class.getName(), renew.getComponent().getClassName());
        // The default false passed to getBooleanExtra makes a missing isRenew extra fail the
        // check.
        assertTrue(renew.getBooleanExtra("isRenew", false));

        click(order, R.id.orderspaydetails_btn);
        OrdersPayDetailsActivity pays = follow(order, OrdersPayDetailsActivity.class);
        assertTrue(waitFor(() -> shows(pays, "首租信息") && shows(pays, "￥199.00") && shows(pays, "换电套餐：")));

        // The return button is tapped on the order screen, not on the payment-details screen
        // opened just before.
        click(order, R.id.commit_btn);
        assertTrue(shows(order, "是否确定退租?"));
        click(order, R.id.Confirm);
        // Confirming the return finishes the detail screen; after that the user's rent in the
        // shared state must be null.
        assertTrue(waitFor(order::isFinishing));
        assertNull(state().user(PHONE).rent);
    }
}
