/*
 * Checks the settings screen and the feedback form reached from the Me tab. The update check is
 * steered through state().setAppVersion: an older server version gives the "already latest" toast,
 * and a newer one shows the update prompt. The cache test writes its file before the screen opens,
 * since the size label is checked right after opening. Logout and feedback confirm their dialogs
 * or submit their fields, then check the stored flag, toasts and finishing.
 */
package com.velvelix.app.model.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velvelix.app.R;
import com.velvelix.app.model.loadh5.LoadH5Activity;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.me.ui.activity.AboutUsActivity;
import com.velvelix.app.model.me.ui.activity.FeedbackActivity;
import com.velvelix.app.model.me.ui.activity.SettingsActivity;
import com.velvelix.app.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Settings (update check, cache, privacy policy, about us, log out) and feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MeTestBase {

    /**
     * Reaches settings through the Me screen's settings button and returns the activity that the
     * tap started.
     */
    private SettingsActivity openSettings() {
        MainActivity main = openMe();
        click(main, R.id.my_setting_btn);
        return follow(main, SettingsActivity.class);
    }

    @Test
    public void updateCheckOffersANewerVersionOnly() {
        SettingsActivity settings = openSettings();
        assertEquals("版本号V1.6.9", text(settings, R.id.version_number_tv));
        // Server version 1.6.8 is below the installed 1.6.9, so tapping the version button only
        // toasts that no update exists.
        state().setAppVersion("1.6.8", false);
        assertEquals("当前已是最新版本", toastAfter(settings, R.id.version_number_btn));

        state().setAppVersion("1.7.0", false);
        click(settings, R.id.version_number_btn);
        assertTrue(waitFor(() -> shows(settings, "检测到新版本1.7.0")));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        // Writes 300 * 1024 = 307200 zero bytes, which the label shows as "300.00KB". The file
        // must exist before openSettings.
        File cached = new File(settingsCache(), "pic.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[300 * 1024]);
        }
        SettingsActivity settings = openSettings();
        assertEquals("300.00KB", text(settings, R.id.cache_tv));
        click(settings, R.id.cache_btn);
        assertTrue(shows(settings, "是否清除缓存?"));
        click(settings, R.id.Confirm);
        // After the confirmation the label reads "0K", and the file written above must be gone.
        assertEquals("0K", text(settings, R.id.cache_tv));
        assertFalse(cached.exists());
    }

    /**
     * Uses the same cache directory that the application context reports, so the file lands where
     * the screen measures.
     */
    private static File settingsCache() {
        return org.robolectric.RuntimeEnvironment.getApplication().getCacheDir();
    }

    @Test
    public void privacyPolicyAndAboutUs() {
        SettingsActivity settings = openSettings();
        click(settings, R.id.privacy_policy_btn);
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoadH5Activity.class.getName(), privacy.getComponent().getClassName());
        LoadH5Activity page = open(LoadH5Activity.class, privacy);
        // The privacy entry opens the H5 screen, and the URL is read from the WebView found in its
        // window's view tree.
        assertEquals("http://h5.app.example:8081/privacyagreement.html",
                shadowOf(findWebView(page.getWindow().getDecorView())).getLastLoadedUrl());

        click(settings, R.id.about_us_btn);
        AboutUsActivity about = follow(settings, AboutUsActivity.class);
        assertEquals("V1.6.9", text(about, R.id.version_number_tv));
        // The phone button opens the dialer with ACTION_DIAL and a tel: URI rather than placing a
        // call.
        click(about, R.id.phone_btn);
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-0000", dial.getDataString());
    }

    /**
     * Depth-first search over the view tree that returns the first WebView in child order, or null
     * when the tree has none.
     */
    private static android.webkit.WebView findWebView(android.view.View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void loggingOutClearsTheSession() {
        SettingsActivity settings = openSettings();
        click(settings, R.id.logout_btn);
        assertTrue(shows(settings, "是否退出登录"));
        click(settings, R.id.Confirm);
        // Confirming logout restarts MainActivity and leaves the login_flag preference false.
        assertTrue(waitFor(() -> MainActivity.class.getName().equals(started(settings))));
        assertFalse(SPUtils.getInstance().getBoolean("login_flag"));
    }

    @Test
    public void feedbackNeedsATextAndAValidPhone() {
        MainActivity main = openMe();
        clickText(main, "意见反馈");
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);
        // Submit is blocked with one toast per failing rule, checked in order: missing text first,
        // then an empty phone, then a malformed phone.
        assertEquals("请详细描述您的问题或建议，以便我们及时跟进和处理。", toastAfter(feedback, R.id.commit_btn));
        type(feedback, R.id.feedback_et, "换电柜门打不开");
        // The counter shows the text length out of 200; "换电柜门打不开" has 7 characters.
        assertEquals("7/200", text(feedback, R.id.etNum));
        assertEquals("手机号不能为空", toastAfter(feedback, R.id.commit_btn));
        type(feedback, R.id.phone_et, "12345");
        assertEquals("请输入正确的手机号", toastAfter(feedback, R.id.commit_btn));
        type(feedback, R.id.phone_et, PHONE);
        click(feedback, R.id.commit_btn);
        // The thank-you toast and the finish are checked only after advance(2), so the screen's
        // delayed work has run.
        advance(2);
        assertTrue(toast().startsWith("感谢您的建议"));
        assertTrue(feedback.isFinishing());
    }
}
