/*
 * Tests buying a charging cable at a cabinet. openWire and order lead from the Me screen through
 * the scan screen to the order screen, which is kept as an ActivityController so that pause and
 * resume can model leaving for Alipay and coming back. paidWire creates paid orders straight
 * through the API, and wireStatus reads back an order's status code. Each test checks that server
 * state after its UI steps: 2 after taking, 4 after an abandoned payment, 0 after closing, and 3
 * after a refund.
 */
package com.velvelix.app.model.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velvelix.app.R;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.me.ui.activity.BuyWireActivity;
import com.velvelix.app.model.me.ui.activity.BuyWireDetailsActivity;
import com.velvelix.app.model.me.ui.activity.BuyWireGainResultActivity;
import com.velvelix.app.model.me.ui.activity.BuyWireHistoryActivity;
import com.velvelix.app.model.me.ui.activity.BuyWireIndicateActivity;
import com.velvelix.app.model.me.ui.activity.BuyWirePayFailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Buying a charging cable at a cabinet, taking it, refunding it, closing an unpaid order. */
@RunWith(RobolectricTestRunner.class)
public class WireTest extends MeTestBase {

    /**
     * Waits for the scan hint text, so the screen has loaded before any test taps it.
     */
    private BuyWireIndicateActivity openWire() {
        MainActivity main = openMe();
        clickText(main, "购买线材");
        BuyWireIndicateActivity indicate = follow(main, BuyWireIndicateActivity.class);
        assertTrue(waitFor(() -> text(indicate, R.id.tv_text).startsWith("扫描电柜二维码购买充电线")));
        return indicate;
    }

    /** Scans the cabinet and opens the order screen (kept as a controller: the user leaves it to pay). */
    private ActivityController<BuyWireActivity> order(BuyWireIndicateActivity indicate, String cabinet) {
        click(indicate, R.id.v_scan);
        scan(indicate, cabinet);
        // peekNextStartedActivity leaves the intent queued, so the next line can still read and
        // remove it.
        assertTrue(waitFor(() -> shadowOf(indicate).peekNextStartedActivity() != null));
        Intent next = shadowOf(indicate).getNextStartedActivity();
        assertEquals(BuyWireActivity.class.getName(), next.getComponent().getClassName());
        // Building from the started intent gives the order screen the extras that the scan screen
        // set; the price text shows it has loaded.
        ActivityController<BuyWireActivity> c = Robolectric.buildActivity(BuyWireActivity.class, next).setup();
        assertTrue(waitFor(() -> shows(c.get(), "立即支付：¥19.9")));
        return c;
    }

    private static String paidWire() {
        // Orders one item of template 801 at cabinet CB1001, pays it with paymentId 2 and marks
        // trade "W" + id paid in the shared state. The bare id is returned for status checks.
        String id = api("POST", "/api-order/o/wire/order/buy/save", "orderCabinetCode", "CB1001", "packageTemplateId", "801", "count", 1).getAsString();
        api("POST", "/api-order/o/wire/order/pay/save", "id", id, "paymentId", 2);
        state().markPaid("W" + id);
        return id;
    }

    private static String wireStatus(String id) {
        return api("POST", "/api-order/o/wire/order/vo/info/by/id", "id", id).getAsJsonObject().get("status").getAsString();
    }

    @Test
    public void buyWithAlipayThenTakeTheCable() {
        BuyWireIndicateActivity indicate = openWire();
        ActivityController<BuyWireActivity> c = order(indicate, "CB1001");
        BuyWireActivity buy = c.get();
        assertEquals("5", text(buy, R.id.tv_cabinet_num));
        click(buy, R.id.tv_zfb);
        click(buy, R.id.tv_buy_price);
        assertTrue(waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null));
        // payInAlipay returns the trade number. Dropping its first character gives the order id,
        // matching the "W" + id form that paidWire marks.
        String trade = payInAlipay(buy);
        c.pause().resume();
        assertTrue(waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null));
        BuyWireGainResultActivity gain = follow(buy, BuyWireGainResultActivity.class);
        assertEquals("电柜编码：CB1001", text(gain, R.id.tv_order));

        click(gain, R.id.tv_confirm);
        assertTrue(waitFor(() -> text(gain, R.id.tv_hint).startsWith("线材即将掉落，请及时取线")));
        // Confirming the take sets status "2"; after advance(6), the screen offers another cable.
        assertEquals("2", wireStatus(trade.substring(1)));
        advance(6);
        assertTrue(shows(gain, "在来一根"));
    }

    @Test
    public void cabinetWithoutCablesIsRefused() {
        BuyWireIndicateActivity indicate = openWire();
        click(indicate, R.id.v_scan);
        newToast();
        // CB1002 has no cables to take, so the scan is refused with a toast instead of opening the
        // order screen.
        scan(indicate, "CB1002");
        assertEquals("该电柜暂无可取线材，请更换电柜尝试", waitToast());
    }

    @Test
    public void anUnpaidOrderCanBeClosed() {
        BuyWireIndicateActivity indicate = openWire();
        ActivityController<BuyWireActivity> c = order(indicate, "CB1001");
        BuyWireActivity buy = c.get();
        click(buy, R.id.tv_zfb);
        click(buy, R.id.tv_buy_price);
        assertTrue(waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null));
        shadowOf(buy).getNextStartedActivity(); // Alipay, left without paying
        c.pause().resume();
        assertTrue(waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null));
        Intent failed = shadowOf(buy).getNextStartedActivity();
        assertEquals(BuyWirePayFailActivity.class.getName(), failed.getComponent().getClassName());
        String id = failed.getStringExtra("id");
        // The abandoned payment leaves status "4" and opens the failure screen with the order id.
        // Cancelling there finishes the screen and sets status "0".
        assertEquals("4", wireStatus(id));

        BuyWirePayFailActivity fail = open(BuyWirePayFailActivity.class, failed);
        click(fail, R.id.tv_cancel);
        assertTrue(waitFor(fail::isFinishing));
        assertEquals("0", wireStatus(id));
    }

    @Test
    public void aPaidCableIsRefundedOrTakenLater() {
        // Creates two paid orders: the first is refunded from its details, and the second stays
        // untaken for the scan flow below.
        String refunded = paidWire();
        String kept = paidWire();
        BuyWireIndicateActivity indicate = openWire();
        click(indicate, R.id.tv_history);
        BuyWireHistoryActivity history = follow(indicate, BuyWireHistoryActivity.class);
        assertTrue(waitFor(() -> shows(history, "Type-C充电线")));

        BuyWireDetailsActivity details = open(BuyWireDetailsActivity.class, new Intent().putExtra("id", refunded));
        assertTrue(waitFor(() -> "待取线".equals(text(details, R.id.tv_status))));
        click(details, R.id.tv_refund);
        click(details, R.id.Confirm);
        assertTrue(waitFor(details::isFinishing));
        // The refunded order now reports status "3".
        assertEquals("3", wireStatus(refunded));

        // with one cable still to take, scanning from the buy screen goes to taking it
        click(indicate, R.id.v_scan);
        assertTrue(waitFor(() -> shows(indicate, "您当前存在1根线材未取出")));
        click(indicate, R.id.Confirm);
        scan(indicate, "CB1003");
        // The take screen receives the remaining order's id, and the newly scanned cabinet as sn.
        Intent take = shadowOf(indicate).getNextStartedActivity();
        assertEquals(BuyWireGainResultActivity.class.getName(), take.getComponent().getClassName());
        assertEquals(kept, take.getStringExtra("id"));
        assertEquals("CB1003", take.getStringExtra("sn"));
    }
}
