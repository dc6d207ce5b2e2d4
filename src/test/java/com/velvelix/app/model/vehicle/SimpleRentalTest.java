/*
 * Tests the "simple rental" order flow of a shop in Robolectric against the test backend signed in
 * as TestBackend.PHONE. One test starts on SimplenessConfirmVehicleOrderActivity, built from the
 * rent-pre data of shop 102; it picks a package, pays by Alipay and follows the intent to
 * SimplenessOrderDetailsActivity. The others make an unpaid order through the API with
 * unpaidOrder, then pay it, ask to return it and take that back, or cancel it. Payment works as in
 * the car tests: the trade number from the Alipay intent is marked paid in the backend state, and
 * pausing and resuming the controller makes the page check again.
 */
package com.velvelix.app.model.vehicle;

import static com.velvelix.app.model.vehicle.VehicleKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.entity.OrderRentPayOrderBean;
import com.velvelix.app.entity.RentOrderRentPreBean;
import com.velvelix.app.entity.SimPayOrderIdBean;
import com.velvelix.app.model.vehicle.ui.activity.DeductionDetailsActivity;
import com.velvelix.app.model.vehicle.ui.activity.SimplenessConfirmVehicleOrderActivity;
import com.velvelix.app.model.vehicle.ui.activity.SimplenessOrderDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SimpleRentalTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn(TestBackend.PHONE);
        phoneReady();
    }

    /** Picks Alipay in the pay popup and confirms. */
    private static void payByAlipay(android.app.Activity activity) {
        BasePopupView pay = popup(activity);
        click(pay.findViewById(R.id.ZFB_click));
        click(pay.findViewById(R.id.commit_btn));
    }

    /** An unpaid simple rental of the monthly card at shop 102, as the confirm screen leaves it. */
    private static String unpaidOrder() {
        // The two calls the confirm screen makes: simpleOrderId yields the charge and rent order
        // ids, and orderRentPayOrder, given both, returns an Alipay pay string. Nothing is marked
        // paid, so the order stays unpaid.
        SimPayOrderIdBean pre = call(api().simpleOrderId(body()));
        OrderRentPayOrderBean pay = call(api().orderRentPayOrder(body("productId", "601", "payChannelId", "2", "count", "1", "couponId", "",
                "freeOrderNo", "", "chargeProductOrderId", pre.getChargeProductOrderId(), "rentOrderId", pre.getRentOrderId(), "ifMayilian", "0")));
        assertTrue(pay.getPayString().contains("alipay"));
        // The rent order id is what the details page takes as "carRentOrderId".
        return pre.getRentOrderId();
    }

    /** A shop's simple rental: pick a package, pay deposit and rent by Alipay, then see the order. */
    @Test
    public void confirmAndPayASimpleRental() {
        // The pre-order data comes from the API and is handed to the screen whole under "data",
        // with "type" matching the "0" order-pre type.
        RentOrderRentPreBean pre = call(api().rentOrderRentPre(body("shopId", "102", "orderPreType", "0")));
        ActivityController<SimplenessConfirmVehicleOrderActivity> controller = Robolectric.buildActivity(SimplenessConfirmVehicleOrderActivity.class,
                intent(SimplenessConfirmVehicleOrderActivity.class).putExtra("data", pre).putExtra("type", "0")).setup();
        SimplenessConfirmVehicleOrderActivity confirm = controller.get();
        Dialog menu = waitDialog(R.id.rc_menu);
        // Confirming with no package only gives the toast; the dialog stays usable, and the same
        // list is used next.
        menu.findViewById(R.id.tv_confirm).performClick();
        waitToast("请选择套餐");
        clickRow(menu.findViewById(R.id.rc_menu), "简租电动车月卡", 0);
        menu.findViewById(R.id.tv_confirm).performClick();
        assertEquals("简租电动车月卡", text(confirm, R.id.tv_check_menu_name));
        assertEquals("滨江服务点", text(confirm, R.id.specName));
        // The ¥769.0 price matches the ￥769.0 total on the details page and the 769.00 charge,
        // though this screen uses "¥" and the details page the full-width "￥".
        assertEquals("¥769.0", text(confirm, R.id.paymentPrice));

        click(confirm, R.id.commit_btn);
        payByAlipay(confirm);
        Intent alipay = waitStarted(confirm);
        assertTrue(alipay.getDataString().startsWith("alipayqr://"));
        assertTrue(TestBackend.get().state().markPaid(ConfirmOrderTest.tradeOf(alipay)));
        controller.pause().resume();
        // Once paid, the confirm screen opens the order details and closes.
        Intent details = waitStarted(confirm);
        assertEquals(SimplenessOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(confirm.isFinishing());

        SimplenessOrderDetailsActivity order = Robolectric.buildActivity(SimplenessOrderDetailsActivity.class, details).setup().get();
        waitFor(() -> "租赁中".equals(text(order, R.id.status_tv)));
        assertEquals("简租电动车月卡", text(order, R.id.tv_menu_name));
        assertEquals("首租", text(order, R.id.tv_rent_type));
    }

    /** Pay an unpaid simple rental from its page, ask to return it, take the request back. */
    @Test
    public void payReturnAndCancelReturnOfASimpleRental() {
        String id = unpaidOrder();
        ActivityController<SimplenessOrderDetailsActivity> controller = Robolectric.buildActivity(SimplenessOrderDetailsActivity.class,
                intent(SimplenessOrderDetailsActivity.class).putExtra("carRentOrderId", id)).setup();
        SimplenessOrderDetailsActivity order = controller.get();
        waitFor(() -> "待支付".equals(text(order, R.id.status_tv)));
        assertEquals("￥769.0", text(order, R.id.tv_all_price));

        click(order, R.id.tv_pay);
        payByAlipay(order);
        Intent alipay = waitStarted(order);
        assertTrue(TestBackend.get().state().markPaid(ConfirmOrderTest.tradeOf(alipay)));
        controller.pause().resume();
        waitFor(() -> "租赁中".equals(text(order, R.id.status_tv)));

        // The charges of a simple rental.
        click(order, R.id.deduction_details_btn);
        Intent charges = waitStarted(order);
        // The charges page is told "简租" here, unlike "租车" for car orders.
        assertEquals("简租", charges.getStringExtra("who"));
        DeductionDetailsActivity deduction = Robolectric.buildActivity(DeductionDetailsActivity.class, charges).setup().get();
        waitFor(() -> shows(deduction.findViewById(R.id.recyclerView), "首租信息"));
        assertTrue(shows(deduction.findViewById(R.id.recyclerView), "769.00"));

        click(order, R.id.commit_btn);
        click(popup(order).findViewById(R.id.Confirm));
        waitToast("已为您申请退租成功，请等待运维审核！");
        // The return request is accepted and the status turns to returning; taking it back below
        // needs that state.
        waitFor(() -> "退租中".equals(text(order, R.id.status_tv)));

        allowToast();
        // Taking the return request back gives its own toast and sets the status back to renting.
        click(order, R.id.tv_cancel_relet);
        waitToast("取消退租成功");
        waitFor(() -> "租赁中".equals(text(order, R.id.status_tv)));
    }

    /** An unpaid simple rental can be cancelled; the page closes. */
    @Test
    public void cancelAnUnpaidSimpleRental() {
        String id = unpaidOrder();
        SimplenessOrderDetailsActivity order = Robolectric.buildActivity(SimplenessOrderDetailsActivity.class,
                intent(SimplenessOrderDetailsActivity.class).putExtra("carRentOrderId", id)).setup().get();
        waitFor(() -> "待支付".equals(text(order, R.id.status_tv)));
        // On an unpaid order the cancel button is visible; a confirmed cancel closes the page.
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_cancel_order).getVisibility());
        click(order, R.id.tv_cancel_order);
        assertTrue(screenShows(order, "当前未产生手续费，是否确认取消？"));
        click(popup(order).findViewById(R.id.Confirm));
        waitFor(order::isFinishing);
    }
}
