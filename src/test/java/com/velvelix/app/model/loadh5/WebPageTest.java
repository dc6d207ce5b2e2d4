/*
 * Robolectric tests of the in-app web page screen, LoadH5Activity, reached from two places: the
 * user agreement link on the welcome screen and the invite banner on the signed-in home screen.
 * Each test builds the entry screen and takes the intent it starts through Screen.started, then
 * builds the page from it with Screen.open. The tests check the WebView's loaded URL, the
 * toolbar's back control and the share sheet's copy and WeChat rows. setUp and tearDown both reset
 * app-wide state, so saved settings and toast records from one test never reach the next.
 */
package com.velvelix.app.model.loadh5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.base.basebean.ShareBean;
import com.velvelix.app.model.main.Screen;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.main.ui.activity.WelcomeActivity;
import com.velvelix.app.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A web page inside the app, sharing it to WeChat or copying its link. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Before
    public void setUp() {
        TestBackend.start();
        // Screen.reset goes through TestBackend.resetProcessState, so values saved by an earlier
        // test are cleared before this one builds any screen.
        Screen.reset();
    }

    @After
    public void tearDown() {
        Screen.reset();
    }

    @Test
    public void theUserAgreementLinkOpensItsPageInTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Idling lets posted work run, so the text and its spans are in place before they are
        // read.
        Screen.idle();
        TextView text = welcome.getWindow().getDecorView().findViewById(R.id.text);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // Pins that the first clickable span is the agreement link, so the click below opens the
        // page this test expects.
        assertEquals("《用户协议》", spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
        links[0].onClick(text);

        // Screen.started drains the welcome screen's started intents until one targets
        // LoadH5Activity; open throws an AssertionError if none came within about 5 s of polling.
        LoadH5Activity page = Screen.open(LoadH5Activity.class, Screen.started(welcome, LoadH5Activity.class));
        WebView web = page.findViewById(R.id.LoadingWebView);
        assertEquals("http://h5.example:8081/useragreement.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        ((Toolbar) page.findViewById(R.id.app_toolbar)).getChildAt(0).performClick();
        assertTrue(page.isFinishing());
    }

    /** The invite page as the home screen's invite banner opens it. */
    private static LoadH5Activity invitePage() {
        // Location permission and GPS must be on before the home panel loads its data and shows
        // the banner.
        Screen.phoneReady();
        TestBackend.signIn(TestBackend.PHONE);
        MainActivity main = Screen.main().get();
        // The panel asks for the battery status a second after its other data, then for the invite.
        Screen.waitFor(() -> !SPUtils.getInstance().getString("QhcxAppSettingsJson").isEmpty());
        // idleFor moves the main looper's clock, so the delayed request fires without a real
        // one-second wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View banner = main.findViewById(R.id.activities_img);
        // The banner only shows once the invite answer is in; waitFor gives up with false after
        // 250 polls.
        assertTrue(Screen.waitFor(() -> banner.getVisibility() == View.VISIBLE));
        banner.performClick();
        Intent intent = Screen.started(main, LoadH5Activity.class);
        // The banner hands a ShareBean to the page; the share test reads it back to compare the
        // copied link.
        assertNotNull(intent.getSerializableExtra("shareBean"));
        return Screen.open(LoadH5Activity.class, intent);
    }

    private static void share(LoadH5Activity page, String target) {
        Toolbar toolbar = page.findViewById(R.id.app_toolbar);
        assertEquals("分享", toolbar.getMenu().getItem(0).getTitle().toString());
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        Screen.idle();
        View item = Screen.waitText(page, target);
        while (item.getId() != R.id.item_root_view) item = (View) item.getParent();
        item.performClick();
        Screen.idle();
    }

    @Test
    public void theInvitePageSharesToWeChatOrCopiesItsLink() {
        LoadH5Activity page = invitePage();
        ShareBean bean = (ShareBean) page.getIntent().getSerializableExtra("shareBean");
        // Sharing is only tried once the WebView has loaded some URL.
        assertTrue(Screen.waitFor(() -> shadowOf((WebView) page.findViewById(R.id.LoadingWebView)).getLastLoadedUrl() != null));

        share(page, "复制链接");
        assertTrue(Screen.toastShows("复制成功"));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the bean's share URL, not the loaded page URL, into the clipboard.
        assertEquals(bean.getShareUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The sheet is waited on to close before the next share opens a new one; the result is not
        // asserted.
        Screen.waitFor(() -> Screen.text(page, "复制链接") == null);

        // No WeChat client here: the share is reported failed and the sheet just closes.
        share(page, "微信");
        // The moments row disappearing shows the sheet closed.
        assertTrue(Screen.waitFor(() -> Screen.text(page, "朋友圈") == null));
        assertTrue(Screen.text(page, "复制链接") == null);
    }
}
