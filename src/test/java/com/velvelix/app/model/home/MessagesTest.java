/*
 * Covers the message centre and its notice screens against the test backend, which `setUp` seeds
 * with one message for the signed-in phone. `messageCentre()` opens the centre from home's message
 * button once home has cached the rent status. The list tests open `NoticeListActivity` from a
 * category button, find rows by their title and click them. `Screen` keeps UI state shared across
 * activities and is reset before and after every test. The tests check unread counts and
 * mark-all-read, the detail screen, paging over eleven notices, paging after a failed refresh, and
 * where each notice row leads.
 */
package com.velvelix.app.model.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.model.home.ui.activity.MyMessageV2Activity;
import com.velvelix.app.model.home.ui.activity.NoticeDetailsActivity;
import com.velvelix.app.model.home.ui.activity.NoticeListActivity;
import com.velvelix.app.model.main.Screen;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.me.ui.activity.CouponListActivity;
import com.velvelix.app.model.myaccount.ui.activity.MyAccountActivity;
import com.velvelix.app.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Message centre, notice lists and details. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Before
    public void setUp() {
        TestBackend.start();
        Screen.reset();
        Screen.phoneReady();
        TestBackend.signIn(TestBackend.PHONE);
        // This message gives the transaction category its count of 1 and its latest title "余额到账"
        // in the first test.
        TestBackend.get().state().addMessage(TestBackend.PHONE, 9, 1, "余额到账", "您的账户收到一笔退款");
    }

    @After
    public void tearDown() {
        Screen.reset();
    }

    /** The message centre as the home screen's message button opens it. */
    private static ActivityController<MyMessageV2Activity> messageCentre() {
        MainActivity main = Screen.main().get();
        // The home panel caches the rent status the notice list reads.
        assertTrue(Screen.waitFor(() -> !SPUtils.getInstance().getString("userRentStatusJson").isEmpty()));
        Screen.click(main, R.id.message_btn);
        // Builds the centre from the intent home actually started, so it receives the same extras
        // a real tap would pass.
        return Robolectric.buildActivity(MyMessageV2Activity.class, Screen.started(main, MyMessageV2Activity.class)).setup();
    }

    private static String text(MyMessageV2Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theMessageCentreCountsUnreadMessagesAndMarksThemAllRead() {
        ActivityController<MyMessageV2Activity> controller = messageCentre();
        MyMessageV2Activity activity = controller.get();
        // The platform count of 2 and its latest title come from notices the backend already
        // holds, not from `setUp`.
        assertTrue(Screen.waitFor(() -> "2".equals(text(activity, R.id.platform_notice_unread_count))));
        assertEquals("平台服务升级公告", text(activity, R.id.platform_notice_tpis));
        assertEquals("1", text(activity, R.id.transaction_notice_unread_count));
        assertEquals("余额到账", text(activity, R.id.transaction_notice_tpis));
        // A category with no messages hides its count badge and shows "暂无消息" as its latest title.
        assertEquals(View.GONE, activity.findViewById(R.id.individual_notice_unread_count).getVisibility());
        assertEquals("暂无消息", text(activity, R.id.individual_notice_tpis));

        Screen.click(activity, R.id.delete_unread);
        assertTrue(Screen.toastShows("全部已读"));
        assertEquals(View.GONE, activity.findViewById(R.id.platform_notice_unread_count).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.transaction_notice_unread_count).getVisibility());

        // Customer service: the chat server cannot be reached here, so no chat screen opens.
        Screen.click(activity, R.id.service_notice_btn);
        // `null` means the tap started no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Eleven personal notices, one more than a page, with their list open on the newest. */
    private static NoticeListActivity moreThanAPageOfNotices() {
        // Titles run from 通知1 to 通知11; the list shows newest first, so 通知11 is on the first page
        // and 通知1 only on the next one.
        for (int i = 1; i <= 11; i++) TestBackend.get().state().addMessage(TestBackend.PHONE, 10, 0, "通知" + i, "第" + i + "条");
        MyMessageV2Activity centre = messageCentre().get();
        Screen.click(centre, R.id.individual_notice_btn);
        NoticeListActivity list = Screen.open(NoticeListActivity.class, Screen.started(centre, NoticeListActivity.class));
        assertNotNull(Screen.waitText(list, "通知11"));
        return list;
    }

    /** The list row showing this title. */
    private static View row(NoticeListActivity list, String title) {
        View view = Screen.waitText(list, title);
        assertNotNull(title, view);
        while (view.getId() != R.id.root_view) view = (View) view.getParent();
        return view;
    }

    @Test
    public void aNoticeCategoryListsItsNoticesAndOpensOne() {
        MyMessageV2Activity centre = messageCentre().get();
        Screen.click(centre, R.id.platform_notice_btn);
        NoticeListActivity list = Screen.open(NoticeListActivity.class, Screen.started(centre, NoticeListActivity.class));
        assertNotNull(Screen.waitText(list, "平台公告"));
        assertNotNull(Screen.waitText(list, "五一出行提示"));

        // Clicking the row opens the details screen for the same notice, checked by its title,
        // body, time and image.
        row(list, "平台服务升级公告").performClick();
        NoticeDetailsActivity details = Screen.open(NoticeDetailsActivity.class, Screen.started(list, NoticeDetailsActivity.class));
        assertNotNull(Screen.waitText(details, "平台服务升级公告"));
        assertNotNull(Screen.text(details, "为提升换电体验，部分电柜将于夜间进行维护。"));
        assertNotNull(Screen.text(details, "2024-05-01 09:00:00"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.img).getVisibility());
    }

    @Test
    public void aCategoryOfMoreThanOnePageOpensOnItsNewestNotices() {
        NoticeListActivity list = moreThanAPageOfNotices();
        // With ten notices to a page, the eleventh-newest notice, 通知1, must not be on the page
        // first loaded.
        assertNull(Screen.text(list, "通知1"));
    }

    @Test
    public void loadingMoreAfterAFailedRefreshShowsEachNoticeOnce() {
        NoticeListActivity list = moreThanAPageOfNotices();
        SmartRefreshLayout pull = list.findViewById(R.id.smartrefreshlayout);
        RecyclerView rows = list.findViewById(R.id.recyclerView);

        // While the backend is down the refresh fails with a 502 toast; loading more after
        // recovery must then give each notice once.
        TestBackend.get().state().setApiDown(true);
        pull.autoRefresh();
        assertTrue(Screen.toastShows("当前网络状态不佳，请稍后重试！:502"));
        TestBackend.get().state().setApiDown(false);
        pull.autoLoadMore();
        // Waits until more than ten rows exist, then requires exactly eleven, so a repeated first
        // page would show up as a larger count.
        assertTrue(Screen.waitFor(() -> rows.getAdapter().getItemCount() > 10));
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    @Test
    public void noticeRowsLeadWhereTheirPointTypeSays() {
        // Two more personal notices, each created with a different third argument to `addMessage`;
        // the clicks below check where each one leads.
        TestBackend.get().state().addMessage(TestBackend.PHONE, 10, 2, "优惠券到账", "送您一张优惠券");
        TestBackend.get().state().addMessage(TestBackend.PHONE, 10, 3, "电池提醒", "请查看电池");
        MyMessageV2Activity centre = messageCentre().get();

        Screen.click(centre, R.id.transaction_notice_btn);
        NoticeListActivity trade = Screen.open(NoticeListActivity.class, Screen.started(centre, NoticeListActivity.class));
        row(trade, "余额到账").performClick();
        // The trade row opens the account screen.
        assertNotNull(Screen.started(trade, MyAccountActivity.class));

        Screen.click(centre, R.id.individual_notice_btn);
        NoticeListActivity personal = Screen.open(NoticeListActivity.class, Screen.started(centre, NoticeListActivity.class));
        row(personal, "优惠券到账").performClick();
        assertNotNull(Screen.started(personal, CouponListActivity.class));
        // Without a battery the battery notice closes the list and the message centre.
        row(personal, "电池提醒").performClick();
        // Tapping the battery notice with no battery in hand closes both the list and the centre
        // behind it.
        assertTrue(Screen.waitFor(() -> personal.isFinishing() && centre.isFinishing()));
    }
}
