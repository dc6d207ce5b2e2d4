/*
 * Checks what the signed-in home panel shows for three account states, each set up through the
 * backend before MainActivity is launched. The states are a battery rental near its end with a
 * repair order, no rental at all, and a paid hourly car rental. The first test takes its expected
 * values, the unread count and the remaining capacity, from the same API the app calls, then
 * follows the repair and renew shortcuts. The third test follows the car panel's return button
 * through its confirmation to the surrender screen.
 */
package com.velvelix.app.model.battery;

import static com.velvelix.app.model.battery.BatteryKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.model.battery.ui.activity.RentBatteryActivity;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.me.ui.activity.SurrenderTenancyActivity;
import com.velvelix.app.model.repair.ui.activity.RepairOrderDetaileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home status panel, the return-point check of an hourly car rental. */
@RunWith(RobolectricTestRunner.class)
public class HomePanelTest {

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
    public void homeShowsRentBatteryRemindersMessagesAndShortcuts() {
        // A rental with a battery, so the panel shows the battery layout and the tv_battery entry.
        rent(TestBackend.PHONE, true);
        // The end is set two days ahead less one minute, 172,800,000 ms minus 60,000. That is just
        // under two full days, and the panel and reminders still say 2 days.
        TestBackend.get().state().setRentEnd(TestBackend.PHONE, System.currentTimeMillis() + 2 * 24 * 3600 * 1000L - 60000);
        // A repair order for the phone is what makes the repair tips button appear, and tapping it
        // leads to the order detail.
        api(TestBackend.PHONE, "POST", "/api-order/o/repair/order/create",
                "{\"sysUserId\":\"9101\",\"customerPhone\":\"13800000001\",\"customer\":\"张三\",\"faultName\":\"刹车维修\"}");
        // The unread count is read from the backend before launch and serves as the badge's
        // expected text.
        String unread = api(TestBackend.PHONE, "GET", "/api-user/u/user/message/messagesNums", null).get("messageTotal").getAsString();

        MainActivity main = launch(MainActivity.class);
        waitFor(() -> "扫码换电".equals(text(main, R.id.scan_code_tv)));
        assertEquals("租期剩余2天", text(main, R.id.surplus_days));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_battery).getVisibility());
        // The panel's own badge (the home tab's frame has one too, kept hidden).
        TextView badge = main.findViewById(R.id.fl_container).findViewById(R.id.message_unread);
        // The badge has to be both shown and holding the backend's count; holding the number while
        // hidden does not pass.
        waitFor(() -> badge.isShown() && unread.equals(badge.getText().toString()));
        waitFor(() -> main.findViewById(R.id.renew_tips_layout).getVisibility() == View.VISIBLE);
        assertEquals("电池租赁时间还剩2天，记得续约哟~", text(main, R.id.renew_tips_text));
        // The fee notice appears on screen in addition to the renew tips bar.
        waitFor(() -> screenShows(main, "您的电池租期剩余2天,请及时续费到期后电池将无法使用,并按15元/天扣费"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_battery_layout).getVisibility());
        // The battery number on the panel must equal the backend's remainCapacity.
        assertEquals(api(TestBackend.PHONE, "GET", "/api-ebike/common/ue-status", null).get("remainCapacity").getAsString(),
                text(main, R.id.my_battery_number));
        waitFor(() -> main.findViewById(R.id.activities_img).getVisibility() == View.VISIBLE);
        waitFor(() -> main.findViewById(R.id.repair_tips_btn).getVisibility() == View.VISIBLE);

        tap(main.findViewById(R.id.repair_tips_btn));
        waitStarted(main, RepairOrderDetaileActivity.class);
        tap(main.findViewById(R.id.renew_tips_btn));
        // The renew shortcut opens the rent screen in renew mode, with the same isRenew extra that
        // RentBatteryTest checks.
        assertTrue(waitStarted(main, RentBatteryActivity.class).getBooleanExtra("isRenew", false));
    }

    @Test
    public void withoutRentalHomeOffersRenting() {
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> "扫码租电".equals(text(main, R.id.scan_code_tv)));
        assertEquals("租换电", text(main, R.id.surplus_days));
        // The battery status arrives a second later and has no battery and no reminder.
        pass(1500);
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.my_battery_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.renew_tips_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_battery).getVisibility());
    }

    @Test
    public void returnPointCheckLeadsToSurrender() {
        // The car rental is created by hand: a prepay order id, then rent-pay-order for product
        // 405 and car CAR0002, then markPaid, so home starts with a paid hourly rental.
        String no = api(TestBackend.PHONE, "POST", "/api-pay/umsPay/get/pre-pay/car-order-id", "{}").get("chargeProductOrderId").getAsString();
        api(TestBackend.PHONE, "POST", "/api-order/rent/car/order/rent-pay-order",
                "{\"chargeProductOrderId\":\"" + no + "\",\"productId\":\"405\",\"carUeSn\":\"CAR0002\"}");
        TestBackend.get().state().markPaid(no);

        MainActivity main = launch(MainActivity.class);
        // li_car, the car panel, shows once the paid car order has loaded.
        waitFor(() -> main.findViewById(R.id.li_car).getVisibility() == View.VISIBLE);
        tap(main.findViewById(R.id.tv_return));
        // tv_confirm is looked up again on each poll, because it can be absent until the
        // return-point check shows it, and findViewById returns null meanwhile.
        waitFor(() -> main.findViewById(R.id.tv_confirm) != null && main.findViewById(R.id.tv_confirm).isShown());
        tap(main.findViewById(R.id.tv_confirm));
        Intent next = waitStarted(main, SurrenderTenancyActivity.class);
        assertTrue(next != null);
    }
}
