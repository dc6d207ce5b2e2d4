/*
 * Tests hourly and monthly vehicle rentals by building each screen directly from an Intent instead
 * of navigating to it. Payments go through the Alipay helpers, and each screen is then paused and
 * resumed so that its resume work runs before the next check. Cabinet task ids carried by started
 * intents are fetched from the API and passed to runTask, after which the shared state is checked.
 * Intents taken from one screen are fed to the next, so the order of calls within a test matters.
 */
package com.velvelix.app.model.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.velvelix.app.R;
import com.velvelix.app.model.battery.ui.activity.EleOpenExchangeActivity;
import com.velvelix.app.model.battery.ui.activity.ReturnCabinetOpenActivity;
import com.velvelix.app.model.me.ui.activity.CarRentalOrderDetailsActivity;
import com.velvelix.app.model.me.ui.activity.ReturnDetailsActivity;
import com.velvelix.app.model.me.ui.activity.ReturnResultActivity;
import com.velvelix.app.model.me.ui.activity.SurrenderTenancyActivity;
import com.velvelix.app.model.me.ui.activity.TimeOrderReturnActivity;
import com.velvelix.app.model.me.ui.activity.TimeRentalOrderDetailsActivity;
import com.velvelix.app.model.me.ui.activity.TimeRentalOrderSubmitActivity;
import com.velvelix.app.model.vehicle.ui.activity.ConfirmVehicleOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Renting a vehicle by the hour, its order, surrendering it, return deductions; a monthly car order. */
@RunWith(RobolectricTestRunner.class)
public class RentalTest extends MeTestBase {

    /**
     * setClass fills in the target component on the given intent, so an intent read from an
     * earlier startActivity can be reused as is. setup() runs the activity to resumed, and idle()
     * then runs the main-looper work it queued while starting.
     */
    private static <T extends android.app.Activity> ActivityController<T> screen(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type)).setup();
        idle();
        return c;
    }

    /** Opens the hourly order screen for CAR0002 and pays the deposit with Alipay (the user comes back unpaid or paid). */
    private ActivityController<TimeRentalOrderSubmitActivity> submitAndPayDeposit(boolean pay) {
        // The ueSn extra picks vehicle CAR0002. The store name and the "start price (incl. 60
        // hours)" label are checked first so that the order has loaded before submit is tapped.
        ActivityController<TimeRentalOrderSubmitActivity> c = screen(TimeRentalOrderSubmitActivity.class, new Intent().putExtra("ueSn", "CAR0002"));
        TimeRentalOrderSubmitActivity submit = c.get();
        assertTrue(waitFor(() -> "西湖换电站".equals(text(submit, R.id.tv_store_name))));
        assertEquals("起步价（含60小时）", text(submit, R.id.start_min));
        click(submit, R.id.li_submit);
        clickInPopup(submit, R.id.pay_deposit);
        payWithAlipay(submit);
        // With pay false, the started Alipay intent is only consumed and the order stays unpaid.
        // The next intent the caller reads is then whatever the screen starts after resuming.
        if (pay) payInAlipay(submit); else waitStarted(submit);
        c.pause().resume();
        return c;
    }

    @Test
    public void hourlyRentalPaysTheDepositThenUnlocksTheVehicle() {
        TimeRentalOrderSubmitActivity submit = submitAndPayDeposit(true).get();
        // After a paid deposit, the next started screen is the cabinet unlock screen, and its
        // taskId extra is used for the task lookup.
        Intent unlock = waitStarted(submit);
        assertEquals(EleOpenExchangeActivity.class.getName(), unlock.getComponent().getClassName());
        runTask(api("GET", "/api-ebike/e/cabinet/task?taskId=" + unlock.getStringExtra("taskId")).getAsJsonObject());
        assertEquals("BT24A101", state().user(PHONE).battery);
        // Once the task has run, the user holds battery BT24A101 and the rent status reports
        // packageType 9.
        assertEquals(9, api("GET", "/api-order/o/rent/order/user-rent-status").getAsJsonObject().get("packageType").getAsInt());
    }

    @Test
    public void anUnpaidHourlyOrderIsPaidFromItsDetails() {
        TimeRentalOrderSubmitActivity submit = submitAndPayDeposit(false).get();
        Intent details = waitStarted(submit);
        assertEquals(TimeRentalOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // An unpaid deposit leads to the order details screen and finishes the submit screen.
        assertTrue(submit.isFinishing());

        ActivityController<TimeRentalOrderDetailsActivity> c = screen(TimeRentalOrderDetailsActivity.class, details);
        TimeRentalOrderDetailsActivity order = c.get();
        assertTrue(waitFor(() -> "租金待支付".equals(text(order, R.id.tv_status))));
        // Waits for the remaining loads before tapping pay, as the details screen may still be
        // fetching data after its status text appears.
        settle();
        click(order, R.id.tv_confirm);
        payWithAlipay(order);
        payInAlipay(order);
        c.pause().resume();
        assertTrue(waitFor(() -> "租用中".equals(text(order, R.id.tv_status))));
        assertEquals(View.VISIBLE, order.findViewById(R.id.li_return).getVisibility());
    }

    @Test
    public void surrenderReturnsTheBatteryThenTheVehicleAndPaysTheHours() {
        // Rents CAR0002 on package 405, paid, and runs the battery-take task, so the user holds
        // both a vehicle and a battery before surrendering.
        rentCar("405", "CAR0002", true);
        runTask(api("POST", "/api-ebike/cabinet/operate/battery-take", "cabinetSn", "CAR0002"));
        ActivityController<SurrenderTenancyActivity> c = screen(SurrenderTenancyActivity.class, new Intent());
        SurrenderTenancyActivity surrender = c.get();
        // While a battery is still held, the confirm button first asks the user to scan a cabinet
        // and return the battery.
        assertTrue(waitFor(() -> "扫码还电".equals(text(surrender, R.id.tv_confirm))));
        settle();

        click(surrender, R.id.tv_confirm);
        scan(surrender, "CB1001");
        Intent door = waitStarted(surrender);
        assertEquals(ReturnCabinetOpenActivity.class.getName(), door.getComponent().getClassName());
        // Running the return-cabinet task takes the battery back; after the resume, the same
        // button switches to confirming the vehicle return.
        runTask(api("GET", "/api-ebike/e/cabinet/task?taskId=" + door.getStringExtra("taskId")).getAsJsonObject());
        c.pause().resume();
        assertTrue(waitFor(() -> "确认还车".equals(text(surrender, R.id.tv_confirm))));
        settle();
        click(surrender, R.id.tv_confirm);
        Intent deductions = waitStarted(surrender);
        ActivityController<TimeOrderReturnActivity> r = screen(TimeOrderReturnActivity.class, deductions);
        TimeOrderReturnActivity pay = r.get();
        // The deduction screen totals the hourly charge at ¥3.00, and that amount is paid before
        // the result screen opens.
        assertTrue(waitFor(() -> text(pay, R.id.tv_all_money).equals("¥3.00")));
        settle();
        click(pay, R.id.tv_confirm);
        payWithAlipay(pay);
        payInAlipay(pay);
        r.pause().resume();
        ReturnResultActivity result = open(ReturnResultActivity.class, waitStarted(pay));
        assertEquals("退租成功", text(result, R.id.tv_result));
    }

    @Test
    public void monthlyCarOrderPaysRentThenReturnsALostCar() {
        // Rents CAR0001 monthly on package 402 and leaves it unpaid, so the details screen opens
        // with rent due.
        String id = rentCar("402", "CAR0001", false);
        ActivityController<CarRentalOrderDetailsActivity> c = screen(CarRentalOrderDetailsActivity.class, new Intent().putExtra("carOrderId", id));
        CarRentalOrderDetailsActivity order = c.get();
        assertTrue(waitFor(() -> "租金待支付".equals(text(order, R.id.tv_status))));
        settle();
        click(order, R.id.li_pay);
        assertTrue(waitFor(() -> shows(order, "支付宝")));
        payWithAlipay(order);
        payInAlipay(order);
        c.pause().resume();
        assertTrue(waitFor(() -> "租用中".equals(text(order, R.id.tv_status))));

        // Renting again opens the vehicle confirmation screen for the same ueSn.
        click(order, R.id.tv_relets);
        Intent again = waitStarted(order);
        assertEquals(ConfirmVehicleOrderActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("CAR0001", again.getStringExtra("ueSn"));

        click(order, R.id.tv_return);
        SurrenderTenancyActivity surrender = open(SurrenderTenancyActivity.class, waitStarted(order));
        assertTrue(waitFor(() -> "确认还车".equals(text(surrender, R.id.tv_confirm))));
        settle(); // the car (fees) and the rent status (order id) load too
        // The lost-vehicle option warns of a 2000 yuan compensation. Confirming it leads to return
        // details with a total of ¥2000.00, which is paid the same way as the rent.
        click(surrender, R.id.tv_battery_lose);
        assertTrue(shows(surrender, "如车辆丢失，将收取赔偿金2000元"));
        clickText(surrender, "确认丢失");
        ActivityController<ReturnDetailsActivity> d = screen(ReturnDetailsActivity.class, waitStarted(surrender));
        ReturnDetailsActivity details = d.get();
        assertTrue(waitFor(() -> text(details, R.id.tv_all_money).equals("¥2000.00")));
        settle();
        click(details, R.id.tv_confirm);
        payWithAlipay(details);
        payInAlipay(details);
        d.pause().resume();
        ReturnResultActivity result = open(ReturnResultActivity.class, waitStarted(details));
        assertEquals("退租成功", text(result, R.id.tv_result));
    }
}
