/*
 * Drives the repair-order screens against the test backend. Orders are created through the
 * backend's API rather than the app's form. They are moved on with `state()` calls (accept, quote,
 * order time, paid), and then the list, detail, change-store and rating screens are checked
 * against them. `openOrders` is the shared way in (Me tab, then 维修订单); later steps follow from
 * that list into the other screens. Shop ids 9101 and 9102 show on screen as 快修一号店 and 骑士维修站, and
 * rows are found by those names.
 */
package com.velvelix.app.model.repair;

import static com.velvelix.app.model.myaccount.Kit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvelix.app.R;
import com.velvelix.app.base.activity.PhotoViewActivity;
import com.velvelix.app.base.activity.VideoActivity;
import com.velvelix.app.base.dialog.MessageCenterDialog;
import com.velvelix.app.base.dialog.PayDialog;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.repair.ui.activity.ChangeStoreActivity;
import com.velvelix.app.model.repair.ui.activity.RepairOrderCommentActivity;
import com.velvelix.app.model.repair.ui.activity.RepairOrderDetaileActivity;
import com.velvelix.app.model.repair.ui.activity.RepairOrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My repair orders: the list and its row actions, one order, paying, moving to another shop, rating. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RepairOrderTest {

    @Before
    public void setUp() {
        signedIn();
    }

    @After
    public void tearDown() {
        signOut();
    }

    /** An order placed by another client of the backend (the app's own form is in RepairTest); returns its id. */
    static String orderElsewhere(String shopId, String picUrl) {
        // `picUrl` is sent as given: either empty or the string form of a JSON array of media
        // entries.
        JsonObject body = new JsonObject();
        body.addProperty("sysUserId", shopId);
        body.addProperty("faultName", "刹车维修");
        body.addProperty("faultType", "1");
        body.addProperty("customer", "张三");
        body.addProperty("customerPhone", PHONE);
        body.addProperty("customerAddress", "杭州市上城区杭州市民中心");
        body.addProperty("customerLat", "30.2456");
        body.addProperty("customerLon", "120.2094");
        body.addProperty("picUrl", picUrl);
        api("POST", "/api-order/o/repair/order/create", body.toString());
        // The id is taken from the first record of the user's list, so callers rely on the newest
        // order coming first; tests that create two orders in a row depend on that.
        return api("POST", "/api-order/o/repair/order/user/list", "{}").getAsJsonObject().getAsJsonArray("records")
                .get(0).getAsJsonObject().get("orderId").getAsString();
    }

    /** The shop has done the work and asks for the amount. */
    static String quoted(String shopId, double parts, double labour) {
        String id = orderElsewhere(shopId, "");
        // Accepting comes before quoting. The order then waits for payment of parts plus labour:
        // for example, 30 + 20 shows as ￥50.00.
        state().repairAccept(id);
        state().repairQuote(id, parts, labour);
        return id;
    }

    /** Me tab → 维修订单. */
    static RepairOrderListActivity openOrders() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.btn_tab4);
        // The 维修订单 entry is clicked only once the tab shows it, so the click is not made before
        // the tab is on screen.
        waitFor(() -> shows(main, "维修订单"));
        clickText(main, "维修订单");
        return follow(main, RepairOrderListActivity.class);
    }

    private static String rowText(RepairOrderListActivity list, String shop, int id) {
        // The cast means `id` must name a `TextView` (or a subclass such as a button) inside the
        // shop's row.
        return ((TextView) inRow(list, shop, id)).getText().toString();
    }

    private static void confirm(android.app.Activity a) {
        // `idle()` lets the request sent on confirm and the screen update it causes run before the
        // caller checks the result.
        popup(a, MessageCenterDialog.class).findViewById(R.id.Confirm).performClick();
        idle();
    }

    @Test
    public void myOrdersAndTheirRowActions() {
        // Order for 快修一号店 stays waiting.
        String waiting = orderElsewhere("9101", "");
        // Order for 骑士维修站 is accepted below, which shows that accepted orders can still be
        // cancelled from the list.
        String accepted = orderElsewhere("9102", "");
        state().repairAccept(accepted);
        RepairOrderListActivity list = openOrders();
        waitFor(() -> shows(list, "待接单") && shows(list, "已接单"));
        // a new waiting order can only be cancelled; moving it to another shop is offered after 5 minutes
        assertEquals(View.GONE, inRow(list, "快修一号店", R.id.commit_btn).getVisibility());

        clickInRow(list, "骑士维修站", R.id.cancel_btn);
        assertTrue(shows(list, "是否取消当前订单?"));
        confirm(list);
        waitFor(() -> rowText(list, "骑士维修站", R.id.status).equals("已取消"));

        // Back-dates the waiting order by 10 × 60 000 ms = 600 000 ms, past the five-minute mark
        // at which 更换门店 appears. After `back(list)` the row is expected to pick up the new time.
        state().repairOrderedAt(waiting, System.currentTimeMillis() - 10 * 60_000L);
        back(list);
        waitFor(() -> inRow(list, "快修一号店", R.id.commit_btn).getVisibility() == View.VISIBLE);
        assertEquals("更换门店", rowText(list, "快修一号店", R.id.commit_btn));
        clickInRow(list, "快修一号店", R.id.commit_btn);
        // Both row actions hand the same order id on: the change-store screen gets it from the
        // button, and the detail screen gets it from tapping the row's address 文二路50号.
        assertEquals(waiting, started(list, ChangeStoreActivity.class).getStringExtra("orderId"));
        clickText(list, "文二路50号");
        assertEquals(waiting, started(list, RepairOrderDetaileActivity.class).getStringExtra("orderId"));
    }

    @Test
    public void oneOrderWithItsPartsAndMedia() {
        // Media entries use `type` "1" for a photo, read from `url`, and "2" for a video, read
        // from `videoUrl` with a separate `thumbnailUrl`.
        JsonArray media = new JsonArray();
        JsonObject photo = new JsonObject();
        photo.addProperty("url", "http://127.0.0.1:1/velvelix-user/image/a.jpg");
        photo.addProperty("videoUrl", "");
        photo.addProperty("type", "1");
        photo.addProperty("thumbnailUrl", "");
        JsonObject video = new JsonObject();
        video.addProperty("url", "");
        video.addProperty("videoUrl", "http://127.0.0.1:1/velvelix-user/video/b.mp4");
        video.addProperty("type", "2");
        video.addProperty("thumbnailUrl", "http://127.0.0.1:1/velvelix-user/image/b.jpg");
        media.add(photo);
        media.add(video);
        String id = orderElsewhere("9101", media.toString());
        state().repairAccept(id);
        // Parts 30 and labour 20.
        state().repairQuote(id, 30, 20);

        RepairOrderListActivity list = openOrders();
        waitFor(() -> shows(list, "待支付"));
        assertEquals("￥50.00", rowText(list, "快修一号店", R.id.orderAmount));
        clickText(list, "文二路50号");
        RepairOrderDetaileActivity detail = follow(list, RepairOrderDetaileActivity.class);
        waitFor(() -> text(detail, R.id.title_text).equals("待支付"));
        assertEquals("立即支付", text(detail, R.id.commit_btn));
        // `repairAmount` shows the labour alone (￥20.00), while `orderAmount` shows parts plus
        // labour (￥50.00).
        assertEquals("￥20.00", text(detail, R.id.repairAmount));
        assertEquals("￥50.00", text(detail, R.id.orderAmount));
        // With no frame number on the order, the detail shows 无.
        assertEquals("无", text(detail, R.id.carSn));
        assertTrue(shows(detail, "更换配件"));
        // The player overlay is hidden on the photo slot and shown on the video slot, following
        // each entry's `type`.
        assertEquals(View.GONE, detail.findViewById(R.id.img_or_video_1_player).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img_or_video_2_player).getVisibility());

        click(detail, R.id.img_or_video_1_img);
        // The photo opens the viewer with its `url` first in the list extra; the video opens the
        // player with its `videoUrl`.
        assertEquals(photo.get("url").getAsString(),
                started(detail, PhotoViewActivity.class).getStringArrayListExtra("ImagEventBean").get(0));
        click(detail, R.id.img_or_video_2_img);
        assertEquals(video.get("videoUrl").getAsString(), started(detail, VideoActivity.class).getStringExtra("VideoUrl"));
        click(detail, R.id.phone);
        // The phone button dials the shop's number as a `tel:` URI.
        assertEquals("tel:0571-87009101", nextStarted(detail).getData().toString());
    }

    @Test
    public void detailActionsFollowTheStatus() {
        // Shop 9103 has no phone number, which the toast below reports; its row is reached by its
        // address 滨盛路66号.
        String fresh = orderElsewhere("9103", "");
        RepairOrderListActivity list = openOrders();
        waitFor(() -> shows(list, "待接单"));
        clickText(list, "滨盛路66号");
        RepairOrderDetaileActivity detail = follow(list, RepairOrderDetaileActivity.class);
        waitFor(() -> text(detail, R.id.title_text).equals("待接单"));
        assertEquals("暂无电话号码，请联系管理员添加库管手机号！", toastAfter(detail, R.id.phone));
        // On a waiting order the bottom button cancels.
        assertEquals("取消订单", text(detail, R.id.commit_btn));
        click(detail, R.id.commit_btn);
        confirm(detail);
        waitFor(() -> text(detail, R.id.title_text).equals("已取消"));
        // Once cancelled, the bottom bar is hidden and the backend records status "-1".
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_layout).getVisibility());
        assertEquals("-1", api("GET", "/api-order/o/repair/order/detail?orderId=" + fresh, null).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void payByAlipayStaysUnpaidUntilAlipaySaysSoAndZeroSettles() {
        // Owes ￥50.00 (30 + 20) at 快修一号店.
        String owed = quoted("9101", 30, 20);
        // Owes ￥0.00 at 骑士维修站, which takes the branch that needs no external payment.
        quoted("9102", 0, 0);
        RepairOrderListActivity list = openOrders();
        waitFor(() -> shows(list, "￥50.00") && shows(list, "￥0.00"));

        clickInRow(list, "快修一号店", R.id.commit_btn);
        // For a non-zero amount, confirming in `PayDialog` starts Alipay through a URI instead of
        // settling the order.
        popup(list, PayDialog.class).findViewById(R.id.commit_btn).performClick();
        Intent alipay = nextStarted(list);
        assertTrue(alipay.getData().toString().startsWith("alipayqr://platformapi/startapp?saId=10000007&qrcode="));
        // nothing is paid until Alipay confirms it
        assertEquals("2", api("GET", "/api-order/o/repair/order/detail?orderId=" + owed, null).getAsJsonObject().get("status").getAsString());
        // Status stays "2" until `markPaid`. Only then, on returning to the list, does the row's
        // button become 待评价.
        state().markPaid(owed);
        back(list);
        waitFor(() -> rowText(list, "快修一号店", R.id.commit_btn).equals("待评价"));

        // nothing to pay: confirming settles it at once
        clickInRow(list, "骑士维修站", R.id.commit_btn);
        // With nothing owed, the same confirm settles at once and no Alipay intent is awaited.
        popup(list, PayDialog.class).findViewById(R.id.commit_btn).performClick();
        waitFor(() -> rowText(list, "骑士维修站", R.id.commit_btn).equals("待评价"));
    }

    @Test
    public void moveAWaitingOrderToAnotherShop() {
        String id = orderElsewhere("9101", "");
        // Back-dated 10 minutes so the row offers 更换门店.
        state().repairOrderedAt(id, System.currentTimeMillis() - 10 * 60_000L);
        RepairOrderListActivity list = openOrders();
        waitFor(() -> shows(list, "更换门店"));
        clickInRow(list, "快修一号店", R.id.commit_btn);
        ChangeStoreActivity change = follow(list, ChangeStoreActivity.class);
        // The change screen shows the current shop in its header and the other shops as rows to
        // move to.
        waitFor(() -> text(change, R.id.storeName).equals("快修一号店") && shows(change, "骑士维修站"));

        // the current shop can be favourited here as well
        click(change, R.id.collect);
        waitFor(() -> text(change, R.id.collect).equals("已收藏"));
        clickInRow(change, "骑士维修站", R.id.commit_btn);
        assertTrue(shows(change, "是否更换为当前门店?"));
        // Confirming closes the change screen. The list then shows the order under the new shop
        // only.
        confirm(change);
        waitFor(change::isFinishing);
        back(list);
        waitFor(() -> shows(list, "骑士维修站"));
        assertTrue(!shows(list, "快修一号店"));
    }

    @Test
    public void rateAFinishedOrder() {
        String id = quoted("9101", 30, 20);
        // The pay call with `payChannelId` "2" is followed by `markPaid`, which is what moves the
        // order to 待评价.
        api("POST", "/api-order/o/repair/order/pay", "{\"orderId\":\"" + id + "\",\"payChannelId\":\"2\"}");
        state().markPaid(id);
        RepairOrderListActivity list = openOrders();
        waitFor(() -> shows(list, "待评价"));
        clickInRow(list, "快修一号店", R.id.commit_btn);
        RepairOrderCommentActivity rate = follow(list, RepairOrderCommentActivity.class);
        // The remarks are checked before the score, so each toast appears only once the earlier
        // field is filled.
        assertEquals("请简短描述一下您的使用感受", toastAfter(rate, R.id.commit_btn));
        type(rate, R.id.remarks_et, "修得很快");
        assertEquals("请选择评分", toastAfter(rate, R.id.commit_btn));
        RatingBar stars = rate.findViewById(R.id.score_ratingBar);
        // The bar's step turns 3.5 into 4, and 4 is the score later shown on the detail.
        stars.setRating(3.5f);
        assertEquals(4f, stars.getRating(), 0f);
        click(rate, R.id.commit_btn);
        waitFor(rate::isFinishing);

        back(list);
        waitFor(() -> !shows(list, "待评价"));
        clickText(list, "文二路50号");
        RepairOrderDetaileActivity detail = follow(list, RepairOrderDetaileActivity.class);
        // After rating, the detail's title is 已评价 and it shows the submitted text and score.
        waitFor(() -> text(detail, R.id.title_text).equals("已评价"));
        assertEquals("修得很快", text(detail, R.id.evaluationDesc));
        assertEquals(4f, ((RatingBar) detail.findViewById(R.id.evaluationScore)).getRating(), 0f);
    }
}
