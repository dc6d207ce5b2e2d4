/*
 * Exercises the car rental order pages in Robolectric against the test backend, signed in as
 * TestBackend.PHONE on a fixed 411×891 dp screen. Each test makes an order through VehicleKit
 * helpers (orderCar for an unpaid or instalment order, rentCar for a rented one), opens a page
 * with that order id, waits for the status text and then drives buttons and popups. Payments are
 * never made for real: the test takes the Alipay intent the page starts, marks its trade paid in
 * the backend state with ConfirmOrderTest.tradeOf, and pauses and resumes the controller as if
 * returning from Alipay, so the page checks again. Follow-up screens are built from the intents
 * the pages start, because Robolectric does not launch them.
 */
package com.velvelix.app.model.vehicle;

import static com.velvelix.app.model.vehicle.VehicleKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.entity.MayilianPeriodDetails;
import com.velvelix.app.model.vehicle.ui.activity.DeductionDetailsActivity;
import com.velvelix.app.model.vehicle.ui.activity.LiquidatedDamagesActivity;
import com.velvelix.app.model.vehicle.ui.activity.MyVehicleActivity;
import com.velvelix.app.model.vehicle.ui.activity.StagesDetailedActivity;
import com.velvelix.app.model.vehicle.ui.activity.VehicleOrderDetailsActivity;
import com.velvelix.app.model.vehicle.ui.activity.VehicleOrderDetailsV2Activity;
import com.velvelix.app.model.vehicle.ui.activity.WithholdingContractActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CarOrderTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn(TestBackend.PHONE);
        phoneReady();
    }

    /**
     * Returns the controller, not only the activity, so tests can pause and resume the page;
     * setup() takes it through create, start and resume with the order id in "carRentOrderId".
     */
    private static ActivityController<VehicleOrderDetailsV2Activity> details(String orderId) {
        return Robolectric.buildActivity(VehicleOrderDetailsV2Activity.class,
                intent(VehicleOrderDetailsV2Activity.class).putExtra("carRentOrderId", orderId)).setup();
    }

    private static void status(VehicleOrderDetailsV2Activity order, String status) {
        // Blocks until the status text equals the given value, since the order is loaded after the
        // page opens.
        waitFor(() -> status.equals(text(order, R.id.status_tv)));
    }

    /** An unpaid car order can be cancelled; another is paid from its page by Alipay. */
    @Test
    public void cancelOrPayAnUnpaidCarOrder() {
        // orderCar returns the new order's id, which goes straight into details.
        VehicleOrderDetailsV2Activity first = details(orderCar("CAR0002", "401", false)).get();
        status(first, "待支付首期租金");
        click(first, R.id.tv_cancel_order);
        assertTrue(screenShows(first, "当前未产生手续费，是否确认取消？"));
        click(popup(first).findViewById(R.id.Confirm));
        // A confirmed cancel closes the page.
        waitFor(first::isFinishing);

        // After the first order is cancelled, the same car can be ordered again; this second order
        // is the one that gets paid.
        ActivityController<VehicleOrderDetailsV2Activity> controller = details(orderCar("CAR0002", "401", false));
        VehicleOrderDetailsV2Activity order = controller.get();
        status(order, "待支付首期租金");
        assertEquals("CAR0002", text(order, R.id.ueSn_tv));
        click(order, R.id.tv_pay);
        BasePopupView pay = popup(order);
        click(pay.findViewById(R.id.ZFB_click));
        click(pay.findViewById(R.id.commit_btn));
        Intent alipay = waitStarted(order);
        // markPaid must report success for the trade number read out of the Alipay intent; a
        // mismatch fails here rather than in the wait below.
        assertTrue(TestBackend.get().state().markPaid(ConfirmOrderTest.tradeOf(alipay)));
        // Pausing and resuming stands for coming back from Alipay, when the page asks whether the
        // payment went through.
        controller.pause().resume();
        // Paid: the page shows the rental, or (when the pay answer comes first) hands over to my vehicle.
        waitFor(() -> "租赁中".equals(text(order, R.id.status_tv)) || order.isFinishing());
    }

    /** A rented car asks to be returned; its charges list the first payment. */
    @Test
    public void returnARentedCarAndSeeItsCharges() {
        VehicleOrderDetailsV2Activity order = details(rentCar("CAR0002")).get();
        status(order, "租赁中");
        click(order, R.id.commit_btn);
        click(popup(order).findViewById(R.id.Confirm));
        // The return request is accepted with a toast; the status text then turns to the returning
        // state.
        waitToast("已为您申请退租成功，请等待运维审核！");
        status(order, "退租中");

        click(order, R.id.deduction_details_btn);
        Intent charges = waitStarted(order);
        // The "who" extra tells the charges page which kind of order it lists: "租车" here, "简租" for
        // a simple rental.
        assertEquals("租车", charges.getStringExtra("who"));
        // Built by hand from the started intent; rows fill in later, hence the wait on the first
        // one.
        DeductionDetailsActivity deduction = Robolectric.buildActivity(DeductionDetailsActivity.class, charges).setup().get();
        RecyclerView list = deduction.findViewById(R.id.recyclerView);
        waitFor(() -> shows(list, "首租信息"));
        assertTrue(shows(list, "车电一体"));
        assertTrue(shows(list, "1199.00"));
    }

    /** An instalment order waits for its contract; once signed on the contract page, my vehicle opens. */
    @Test
    public void signTheContractOfAnInstalmentOrder() throws Exception {
        // The same orderCar arguments as the instalment order in the last test; the V2 page shows
        // it waiting for a contract.
        ActivityController<VehicleOrderDetailsV2Activity> controller = details(orderCar("CAR0003", "404", true));
        VehicleOrderDetailsV2Activity order = controller.get();
        status(order, "待签约");
        click(order, R.id.tv_sign);
        Intent contract = waitStarted(order);
        assertEquals(Intent.ACTION_VIEW, contract.getAction());
        // Reading the page behind the VIEW intent's URL stands for signing in the browser; the
        // resume after it is when the order page checks again.
        try (InputStream page = new URL(contract.getDataString()).openStream()) {
            page.readAllBytes();
        }
        controller.pause().resume();
        Intent mine = waitStarted(order);
        assertEquals(MyVehicleActivity.class.getName(), mine.getComponent().getClassName());
        assertTrue(order.isFinishing());
    }

    /** The instalments of an order; the next one is paid by someone else through a QR code. */
    @Test
    public void instalmentsPaidBySomeoneElse() {
        String orderId = orderCar("CAR0003", "404", true);
        ActivityController<WithholdingContractActivity> controller = Robolectric.buildActivity(WithholdingContractActivity.class,
                intent(WithholdingContractActivity.class).putExtra("orderId", orderId).putExtra("deposit", 0d)).setup();
        WithholdingContractActivity periods = controller.get();
        RecyclerView list = periods.findViewById(R.id.recyclerView);
        waitFor(() -> shows(list, "第2期"));
        // Three rows: the paid first instalment plus periods 2 and 3.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(shows(list, "已支付-首期现金"));
        assertTrue(shows(list, "360.00"));

        // Clicks the pay view inside the row that shows "第2期".
        clickRow(list, "第2期", R.id.ifShowActivePay);
        BasePopupView pay = popup(periods);
        click(pay.findViewById(R.id.PayByOther_click));
        click(pay.findViewById(R.id.commit_btn));
        // The pay-by-someone-else choice ends with a QR image in the popup; the wait lasts until
        // that image has a drawable.
        waitFor(() -> ((ImageView) popup(periods).findViewById(R.id.qr_code_img)).getDrawable() != null);

        // Period ids come from the API; index 1 is the second period, the row clicked above.
        List<MayilianPeriodDetails> bills = call(api().showMayilianPeriodDetails(body("orderId", orderId)));
        assertTrue(TestBackend.get().state().markPaid(bills.get(1).getPeriodsId()));
        controller.pause().resume();
        waitFor(() -> shows(list, "已支付-代付"));
    }

    /** A finished order shows its liquidated damages: the deposit and what was paid. */
    @Test
    public void liquidatedDamagesOfAFinishedOrder() {
        String orderId = rentCar("CAR0002");
        // The refund request must answer code 200 before the backend state can finish the car's
        // return.
        assertEquals(200, api().showOrderRefundApply(body("carRentOrderId", orderId)).blockingFirst().getCode());
        TestBackend.get().state().finishCarReturn(orderId);
        VehicleOrderDetailsV2Activity order = details(orderId).get();
        status(order, "已完成");
        click(order, R.id.li_WYJ);
        Intent next = waitStarted(order);
        assertEquals(LiquidatedDamagesActivity.class.getName(), next.getComponent().getClassName());

        LiquidatedDamagesActivity damages = Robolectric.buildActivity(LiquidatedDamagesActivity.class, next).setup().get();
        // The expected figures: ¥800.00 deposit, ¥0.00 overdue and ¥800.00 in all.
        assertEquals("¥800.00", text(damages, R.id.tv_cash_pledge));
        assertEquals("¥0.00", text(damages, R.id.tv_overdue));
        assertEquals("¥800.00", text(damages, R.id.tv_all_money));
        assertEquals(View.VISIBLE, damages.findViewById(R.id.tv_image_ts).getVisibility());
        // The first payment of 1199.00, as on the charges page, is listed among the order's
        // payments.
        assertTrue(shows(damages.findViewById(R.id.rc_order), "1199.00"));
    }

    /** The older order page and its instalment stages. */
    @Test
    public void olderOrderPageAndItsStages() {
        String orderId = orderCar("CAR0003", "404", true);
        VehicleOrderDetailsActivity order = Robolectric.buildActivity(VehicleOrderDetailsActivity.class,
                intent(VehicleOrderDetailsActivity.class).putExtra("carRentOrderId", orderId)).setup().get();
        // For an order made with the same arguments as the one the V2 page shows waiting for a
        // contract, the older page shows it renting.
        waitFor(() -> "租赁中".equals(text(order, R.id.status_tv)));
        assertEquals("租期：90天", text(order, R.id.day));
        assertEquals("车辆编码：CAR0003", text(order, R.id.ueSn));
        // This page uses the full-width "￥" sign, unlike the "¥" on the liquidated-damages page.
        assertEquals("￥360.00", text(order, R.id.payAmount));

        click(order, R.id.stages_detailed_btn);
        Intent next = waitStarted(order);
        assertEquals(StagesDetailedActivity.class.getName(), next.getComponent().getClassName());
        StagesDetailedActivity stages = Robolectric.buildActivity(StagesDetailedActivity.class, next).setup().get();
        RecyclerView list = stages.findViewById(R.id.recyclerView);
        // Waiting for period 3 means all rows are there; the list then has both paid and unpaid
        // periods.
        waitFor(() -> shows(list, "第3期"));
        assertTrue(shows(list, "已支付"));
        assertTrue(shows(list, "未支付"));
    }
}
