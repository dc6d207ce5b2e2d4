/*
 * Walks the rental payment flow against the test backend without ever opening Alipay. The app
 * hands off an alipayqr URI, the test marks the trade number found in it as paid through the
 * backend state, and comeBack returns to the rent screen so it acts on the result. The first test
 * scans a cabinet from home, picks a package, switches the deposit, applies a coupon and ends on
 * the battery-taking screen. The second renews an overdue rental, which has no deposit. The third
 * covers an unknown cabinet and a return from Alipay without payment.
 */
package com.velvelix.app.model.battery;

import static com.velvelix.app.model.battery.BatteryKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.model.battery.ui.activity.EleOpenExchangeActivity;
import com.velvelix.app.model.battery.ui.activity.RentBatteryActivity;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.me.ui.activity.SelectCouponActivity;
import com.velvelix.app.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rent a battery at a cabinet, renew an overdue package. */
@RunWith(RobolectricTestRunner.class)
public class RentBatteryTest {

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
    public void rentChoosePackageDepositCouponPayAndTake() {
        // Coupon 701 is received for the phone before launch, so the coupon list has one to pick.
        api(TestBackend.PHONE, "GET", "/api-order/o/coupon/receive?couponId=701", null);
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> "扫码租电".equals(text(main, R.id.scan_code_tv)));
        // The scan button waits for the user's details (real-name check) as well.
        waitFor(() -> TestBackend.PHONE.equals(SPUtils.getInstance().getString("phone")));
        // The rent status must also have loaded before the scan button is tapped, as home's scan
        // text and action change with it.
        waitFor(() -> rentStatusLoaded(main));
        tap(main.findViewById(R.id.scan_code_btn));
        scan(main, "CB1001");
        RentBatteryActivity rent = launch(waitStarted(main, RentBatteryActivity.class));
        assertEquals("租赁电池", text(rent, R.id.title));

        // The cabinet's packages; the store offers free deposit, the user pays it instead.
        Dialog menu = waitDialog(R.id.tv_confirm);
        clickItem(menu.getWindow().getDecorView(), "48V24AH月卡");
        tap(menu.findViewById(R.id.tv_confirm));
        assertEquals("¥199.0", text(rent, R.id.totalPrice_tv));
        tap(rent.findViewById(R.id.select_deposit_btn));
        // The monthly card costs 199; paying the deposit instead of taking the free one adds 300,
        // giving 499.
        assertEquals("¥499.0", text(rent, R.id.totalPrice_tv));

        // A coupon of 20 off.
        tap(rent.findViewById(R.id.select_coupon_btn));
        Intent pick = waitStarted(rent, SelectCouponActivity.class);
        SelectCouponActivity coupons = launch(pick);
        waitFor(() -> coupons.findViewById(R.id.select_check) != null);
        tap(coupons.findViewById(R.id.select_check));
        tap(coupons.findViewById(R.id.commit_btn));
        // The coupon screen's result is passed to the rent screen by hand with receiveResult, for
        // the intent the rent screen started it with.
        shadowOf(rent).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // 499 minus the 20 coupon gives 479.
        assertEquals("¥479.0", text(rent, R.id.totalPrice_tv));

        // Alipay is handed the payment; it is paid there, and back in the app the battery is taken.
        tap(rent.findViewById(R.id.commit_btn));
        Intent alipay = waitStarted(rent);
        assertTrue(alipay.getDataString(), alipay.getDataString().startsWith("alipayqr://platformapi/startapp"));
        String qr = Uri.parse(alipay.getDataString()).getQueryParameter("qrcode");
        // The amount is carried with two decimals, 479.00.
        assertTrue(qr, qr.endsWith("amount=479.00"));
        // The trade number is the run of digits after /stub and before the ?. For example
        // .../stub123?amount=479.00 yields 123.
        String tradeNo = qr.replaceAll(".*/stub(\\d+)\\?.*", "$1");
        // markPaid returns true here, so the trade number was found by the backend.
        assertTrue(TestBackend.get().state().markPaid(tradeNo));
        comeBack(rent);
        // Once payment is seen, the rent screen starts battery taking with a task id.
        Intent take = waitStarted(rent, EleOpenExchangeActivity.class);
        assertTrue(take.getStringExtra("taskId") != null);
    }

    @Test
    public void renewAnOverduePackage() {
        rent(TestBackend.PHONE, true);
        // Exactly two days overdue, so home offers 逾期续租.
        TestBackend.get().state().setRentEnd(TestBackend.PHONE, System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> "逾期续租".equals(text(main, R.id.scan_code_tv)));
        waitFor(() -> TestBackend.PHONE.equals(SPUtils.getInstance().getString("phone")));
        tap(main.findViewById(R.id.scan_code_btn));
        // In the overdue state the scan button opens the rent screen in renew mode without any
        // cabinet scan.
        Intent renewIntent = waitStarted(main, RentBatteryActivity.class);
        assertTrue(renewIntent.getBooleanExtra("isRenew", false));
        RentBatteryActivity renew = launch(renewIntent);
        assertEquals("续租", text(renew, R.id.title));

        // Without a package nothing is ordered.
        Dialog menu = waitDialog(R.id.tv_confirm);
        // Cancelling the menu leaves no package chosen, so submit is refused.
        tap(menu.findViewById(R.id.v_cancel));
        allowToast();
        tap(renew.findViewById(R.id.commit_btn));
        assertEquals("请选择套餐", toast());

        tap(renew.findViewById(R.id.tv_check_menu_name));
        menu = waitDialog(R.id.tv_confirm);
        clickItem(menu.getWindow().getDecorView(), "48V24AH周卡");
        tap(menu.findViewById(R.id.tv_confirm));
        // A renewal hides the deposit, so the total is the weekly card alone, 59.
        assertEquals(View.GONE, renew.findViewById(R.id.deposit_layout).getVisibility());
        assertEquals("¥59.0", text(renew, R.id.totalPrice_tv));
        tap(renew.findViewById(R.id.commit_btn));
        String qr = Uri.parse(waitStarted(renew).getDataString()).getQueryParameter("qrcode");
        // Paid the same way as a new rental; coming back must show 续租成功 and finish the screen.
        TestBackend.get().state().markPaid(qr.replaceAll(".*/stub(\\d+)\\?.*", "$1"));
        allowToast();
        comeBack(renew);
        waitToast("续租成功");
        assertTrue(renew.isFinishing());
        // rentStatus is 1 after the renewal.
        assertEquals("1", api(TestBackend.PHONE, "GET", "/api-order/o/rent/order/user-rent-status", null).get("rentStatus").getAsString());
    }

    @Test
    public void unknownCabinetAndUnpaidRent() {
        // CB9999 is not a known cabinet.
        RentBatteryActivity rent = launch(intent(RentBatteryActivity.class).putExtra("ueSn", "CB9999"));
        waitToast("电柜不存在，请扫描正确的电柜二维码");
        // Nothing is ordered after the error.
        allowToast();
        settle();
        // After settling, the error is still the latest toast, so no order step ran after it.
        assertEquals("电柜不存在，请扫描正确的电柜二维码", toast());
        tap(rent.findViewById(R.id.commit_btn));
        // The unknown cabinet loaded no packages, so submit gives the no-package toast.
        assertEquals("暂无套餐,请联系客服添加套餐", toast());

        // Back from Alipay without paying: the trade failed.
        rent = launch(intent(RentBatteryActivity.class).putExtra("ueSn", "CB1001"));
        Dialog menu = waitDialog(R.id.tv_confirm);
        clickItem(menu.getWindow().getDecorView(), "48V24AH周卡");
        tap(menu.findViewById(R.id.tv_confirm));
        tap(rent.findViewById(R.id.select_deposit_btn));
        tap(rent.findViewById(R.id.commit_btn));
        // Alipay is handed the trade, but nothing is marked paid, so coming back reports 交易失败.
        waitStarted(rent);
        allowToast();
        comeBack(rent);
        waitToast("交易失败");
    }
}
