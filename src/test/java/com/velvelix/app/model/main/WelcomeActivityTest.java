/*
 * Robolectric tests of the welcome screen's privacy consent. Accepting saves isPrivacyPolicy and
 * opens the main screen; declining finishes without starting anything and clears the saved token.
 * A consent given earlier skips the dialog and opens the main screen after a splash delay. The
 * splash and leaving tests together pin the timing: nothing starts at once, the main screen starts
 * within three seconds of looper time, and leaving before then starts nothing even four seconds
 * later. setUp only starts TestBackend and does not reset process state.
 */
package com.velvelix.app.model.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.main.ui.activity.WelcomeActivity;
import com.velvelix.app.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void acceptingThePrivacyPolicyOpensTheMainScreen() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity activity = controller.get();
        // Idling runs posted work, so the consent dialog is up before its buttons are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.findViewById(R.id.Confirm).performClick());
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The saved consent is what lets later launches skip the dialog.
        assertTrue(SPUtils.getInstance().getBoolean("isPrivacyPolicy", false));
    }

    @Test
    public void decliningClosesTheAppAndALaterLaunchAsksAgain() {
        // A token is seeded so that its clearing on decline can be checked.
        SPUtils.getInstance().put("token", "t");
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.findViewById(R.id.cancel).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Declining leaves the token as an empty string.
        assertEquals("", SPUtils.getInstance().getString("token"));

        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's Confirm button showing again proves declining saved no consent.
        assertNotNull(again.findViewById(R.id.Confirm));
    }

    @Test
    public void aGivenConsentOpensTheMainScreenAfterTheSplash() {
        SPUtils.getInstance().put("isPrivacyPolicy", true);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With consent saved, no dialog is shown and nothing has started yet.
        assertNull(activity.findViewById(R.id.Confirm));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Three seconds of looper time covers the splash delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void leavingDuringTheSplashOpensNoMainScreen() {
        SPUtils.getInstance().put("isPrivacyPolicy", true);
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        // The screen is destroyed before the splash delay runs out.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Four seconds later still no main screen has started, so leaving during the splash
        // cancels the start.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
