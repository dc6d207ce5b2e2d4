/*
 * Tests the coupon and invitation screens reached from the Me tab. Coupons are claimed and a
 * package is rented through direct backend calls before the screens open, so each list has known
 * contents. couponId looks up a claimed coupon's id by its name. openMeTab keeps the activity
 * controller so the tab can be paused and resumed once, giving the coupon centre entry a second
 * chance to arrive.
 */
package com.velvelix.app.model.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.velvelix.app.R;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.me.ui.activity.CouponListActivity;
import com.velvelix.app.model.me.ui.activity.MyInvitationActivity;
import com.velvelix.app.model.me.ui.activity.MyInvitationDetailedListActivity;
import com.velvelix.app.model.me.ui.activity.SelectCouponActivity;
import com.velvelix.app.model.me.ui.fragment.CouponCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Coupon centre, my coupons, choosing a coupon for an order, invitation earnings. */
@RunWith(RobolectricTestRunner.class)
public class CouponInvitationTest extends MeTestBase {

    /**
     * The Me tab with the coupon centre entry. The entry is added by a rent-status answer that comes
     * after the coupon config, which the first refresh does not promise: the user comes back to the
     * screen once (it refreshes again on resume).
     */
    private MainActivity openMeTab() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        click(main, R.id.btn_tab4);
        assertTrue(waitFor(() -> shows(main, "138****0001")));
        settle();
        // Pausing and resuming refreshes the tab, so the coupon centre entry can arrive after the
        // coupon config.
        c.pause().resume();
        assertTrue(waitFor(() -> shows(main, "领券中心")));
        return main;
    }

    @Test
    public void couponCentreClaimsAStoreCouponOnce() {
        MainActivity main = openMeTab();
        clickText(main, "领券中心");
        CouponCenterActivity centre = follow(main, CouponCenterActivity.class);
        assertTrue(waitFor(() -> shows(centre, "新人立减20元")));
        // The first store is selected by default, and its coupon list loads.
        assertEquals("西湖换电站", text(centre, R.id.channel));

        newToast();
        clickInRow(centre, "新人立减20元", R.id.item_btn);
        assertEquals("领取成功", waitToast());
        // After claiming, the row's button must read 已领取.
        assertTrue(waitFor(() -> shows(centre, "已领取")));

        click(centre, R.id.channel_btn);
        // Chooses the second row of the store picker; the list reloads with only that store's
        // coupons.
        pickOption(1);
        assertTrue(waitFor(() -> shows(centre, "租车立减30元")));
        assertEquals("滨江服务点", text(centre, R.id.channel));
        assertFalse(shows(centre, "新人立减20元"));
    }

    @Test
    public void myCouponsAreSplitIntoUnusedAndUsed() {
        api("GET", "/api-order/o/coupon/receive?couponId=701");
        api("GET", "/api-order/o/coupon/receive?couponId=702");
        // Two coupons are claimed, and the rent then spends the one named 新人立减20元, so it moves to
        // the used tab.
        rentBattery(false, couponId("新人立减20元"));

        MainActivity main = openMeTab();
        click(main, R.id.my_coupon_btn);
        CouponListActivity coupons = follow(main, CouponListActivity.class);
        assertTrue(waitFor(() -> shows(coupons, "周卡立减5元")));
        assertFalse(shows(coupons, "新人立减20元"));
        click(coupons, R.id.used_btn);
        assertTrue(waitFor(() -> shows(coupons, "新人立减20元") && !shows(coupons, "周卡立减5元")));
        click(coupons, R.id.expired_btn);
        // Nothing has expired, so the expired tab shows its empty text.
        assertTrue(waitFor(() -> shows(coupons, "暂无优惠券记录")));
    }

    @Test
    public void pickingACouponReturnsTheUsableOne() {
        api("GET", "/api-order/o/coupon/receive?couponId=701");
        api("GET", "/api-order/o/coupon/receive?couponId=703");
        // Package id 201 is the product rentBattery orders; the list must show both claimed
        // coupons.
        SelectCouponActivity select = open(SelectCouponActivity.class, new Intent().putExtra("storePackageId", "201"));
        assertTrue(waitFor(() -> shows(select, "租车立减30元") && shows(select, "新人立减20元")));

        newToast();
        clickInRow(select, "租车立减30元", R.id.select_check);
        // The 30-off coupon is refused for this package, so only the 20-off one is counted as
        // selected.
        assertEquals("当前优惠券不可用", waitToast());
        clickInRow(select, "新人立减20元", R.id.select_check);
        assertEquals("已选1张，优惠", text(select, R.id.select_name));
        assertEquals("20", text(select, R.id.select_amount));

        click(select, R.id.commit_btn);
        // Commit returns RESULT_OK with the amount as a double and the coupon's backend id.
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals(20.0, result.getDoubleExtra("couponAmount", 0), 0.001);
        assertEquals(couponId("新人立减20元"), result.getStringExtra("couponId"));
    }

    /**
     * Finds a coupon's id by its name in the first page of the user's status-1 coupons. Returns
     * null when no record has that name; with duplicate names, the first match wins.
     */
    private static String couponId(String name) {
        for (com.google.gson.JsonElement r : api("POST", "/api-order/o/coupon/user-coupon-page", "status", 1)
                .getAsJsonObject().getAsJsonArray("records")) {
            if (name.equals(r.getAsJsonObject().get("name").getAsString())) return r.getAsJsonObject().get("id").getAsString();
        }
        return null;
    }

    @Test
    public void invitationEarningsAndInvitedUsers() {
        // the invited user 13800000002 rents a battery: the inviter earns the first-order reward
        as("13800000002", () -> rentBattery(false));

        MainActivity main = openMeTab();
        clickText(main, "我的邀请");
        MyInvitationActivity invitation = follow(main, MyInvitationActivity.class);
        // The invited user's first rental earns the inviter 10.00, both in total and for today,
        // with one invitee counted.
        assertTrue(waitFor(() -> "10.00".equals(text(invitation, R.id.income))));
        assertEquals("10.00", text(invitation, R.id.todayIncome));
        assertEquals("1", text(invitation, R.id.invite));
        assertEquals("普通用户", text(invitation, R.id.head_name));

        click(invitation, R.id.income_detailed_btn);
        MyInvitationDetailedListActivity details = follow(invitation, MyInvitationDetailedListActivity.class);
        assertTrue(waitFor(() -> shows(details, "李**") && shows(details, "直推收益") && shows(details, "+10.00")));
        // Switching the detail filter to 续费收益 leaves no records, since only a first-order reward
        // exists.
        click(details, R.id.select_type_layout);
        clickText(details, "续费收益");
        assertTrue(waitFor(() -> shows(details, "暂无记录")));

        // Each follow takes the next recorded start, so the second list opens from the invitee
        // button's intent.
        click(invitation, R.id.invite_detailed_btn);
        MyInvitationDetailedListActivity users = follow(invitation, MyInvitationDetailedListActivity.class);
        assertTrue(waitFor(() -> shows(users, "李**") && shows(users, "已认证")));
    }
}
