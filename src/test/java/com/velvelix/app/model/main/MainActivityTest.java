/*
 * Robolectric tests of the main screen: tab switching and the exit dialog, the vehicle tab's GPS
 * check, the update offer and its download, push messages routed to screens, and the server-error
 * mode that leaves only battery taking and swapping. setUp resets app-wide state and calls
 * Screen.phoneReady, so location and GPS are on unless a test turns them off. Each test sets
 * TestBackend state, such as the app version, the API being down or a stale heartbeat, before
 * building the screen. The screen asks the backend while it starts.
 */
package com.velvelix.app.model.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.igexin.sdk.PushManager;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.core.App;
import com.velvelix.app.model.home.ui.fragment.HomeFragment;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.model.me.ui.fragment.MeFragment;
import com.velvelix.app.model.myaccount.ui.activity.MyAccountActivity;
import com.velvelix.app.model.repair.ui.activity.RepairOrderListActivity;
import com.velvelix.app.model.repair.ui.fragment.RepairFragment;
import com.velvelix.app.model.vehicle.ui.fragment.VehicleFragment;
import com.velvelix.app.service.GetuiIntentService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Tabs and exit, update check, push, server-error mode. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        Screen.reset();
        Screen.phoneReady();
    }

    @After
    public void tearDown() {
        Screen.reset();
    }

    private static MainActivity main() {
        return Screen.main().get();
    }

    /**
     * Returns the first fragment in main_container that is not hidden, or null if there is none.
     * This works only while the other tabs are hidden rather than removed.
     */
    private static Fragment shownTab(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_container && !f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void theFourTabsSwitchAndBackAsksBeforeLeaving() {
        TestBackend.signIn(TestBackend.PHONE);
        MainActivity activity = main();
        assertTrue(shownTab(activity) instanceof HomeFragment);
        assertTrue(activity.findViewById(R.id.home_tv).isSelected());

        Screen.click(activity, R.id.btn_tab2);
        assertTrue(shownTab(activity) instanceof VehicleFragment);
        assertTrue(activity.findViewById(R.id.vehicle_tv).isSelected());
        assertFalse(activity.findViewById(R.id.home_tv).isSelected());
        Screen.click(activity, R.id.btn_tab3);
        assertTrue(shownTab(activity) instanceof RepairFragment);
        Screen.click(activity, R.id.btn_tab4);
        assertTrue(shownTab(activity) instanceof MeFragment);
        assertTrue(activity.findViewById(R.id.me_tv).isSelected());
        Screen.click(activity, R.id.btn_tab1);
        assertTrue(shownTab(activity) instanceof HomeFragment);

        // onKeyDown returning true means the back key was consumed and opened the dialog instead
        // of leaving.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认要退出星途用户版吗？", shadowOf(exit).getTitle().toString());
        // The negative button dismisses the dialog and the screen stays open.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screen.idle();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theVehicleTabNeedsGps() {
        TestBackend.signIn(TestBackend.PHONE);
        MainActivity activity = main();
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Both providers are off, so the screen treats location as unavailable and stays on the
        // home tab.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Screen.click(activity, R.id.btn_tab2);
        assertTrue(Screen.toastShows("应用检测到手机未开启GPS定位服务\n请打开GPS定位服务器后重新打开星途App"));
        assertTrue(shownTab(activity) instanceof HomeFragment);
    }

    @Test
    public void aNewerVersionIsOfferedAndItsApkDownloaded() {
        // The backend will report 1.7.0 as the latest version when the screen starts.
        TestBackend.get().state().setAppVersion("1.7.0", false);
        MainActivity activity = main();
        assertNotNull(Screen.waitText(activity, "检测到新版本1.7.0"));
        // The cancel button is visible, so this offer can be dismissed.
        assertEquals(View.VISIBLE, activity.getWindow().getDecorView().findViewById(R.id.cancel).getVisibility());

        Screen.click(activity, R.id.version_btn);
        // Screen.toast is read directly, leaving the toast record and throttle untouched.
        assertTrue(Screen.waitFor(() -> "当前下载已完成,已跳转至安装界面".equals(Screen.toast())));
    }

    @Test
    public void whenTheServerFailsTheEmergencyConfigOffersTheUpdate() {
        TestBackend.get().state().setAppVersion("1.7.0", false);
        TestBackend.get().state().setApiDown(true);
        MainActivity activity = main();
        // The first 5xx is retried 3 s later; the second turns to the emergency config.
        assertTrue(Screen.waitFor(() -> {
            // Each poll moves the clock 500 ms, so 250 polls easily cover the 3 s retry.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return Screen.text(activity, "检测到新版本1.7.0") != null;
        }));

        Screen.click(activity, R.id.version_btn);
        Intent view = shadowOf(activity).getNextStartedActivity();
        // On this path the button opens the APK URL in a viewer instead of downloading it in the
        // app.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(TestBackend.get().baseUrl() + "download/app-release.apk", view.getDataString());
    }

    @Test
    public void pushGetsAClientIdAndRoutesMessagesToScreens() {
        TestBackend.signIn(TestBackend.PHONE);
        MainActivity activity = main();
        // Messages are only sent once the push client id has arrived.
        assertTrue(Screen.waitFor(() -> !GetuiIntentService.GETUICID.isEmpty()));

        // Each payload code picks the reaction. For this user, 111 opens the account screen, 146
        // the repair orders, and 114 shows the no-battery toast.
        push(activity, "{\"code\":111}");
        assertNotNull(Screen.started(activity, MyAccountActivity.class));
        push(activity, "{\"code\":146}");
        assertNotNull(Screen.started(activity, RepairOrderListActivity.class));
        push(activity, "{\"code\":114}");
        assertTrue(Screen.toastShows("暂无电池"));
    }

    private static void push(MainActivity activity, String json) {
        // The JSON is delivered as UTF-8 bytes, and idling lets the app's handler run.
        PushManager.getInstance().deliverTransparentMessage(activity, json.getBytes(StandardCharsets.UTF_8));
        Screen.idle();
    }

    @Test
    public void aStaleServerHeartbeatLeavesOnlyBatteryTakingAndSwapping() {
        TestBackend.signIn(TestBackend.PHONE);
        TestBackend.get().state().setHeartbeatStale(true);
        TestBackend.get().state().setApiDown(true);
        ActivityController<MainActivity> controller = Screen.main();
        MainActivity activity = controller.get();
        // The API being down while the heartbeat is stale puts the app into server-error mode.
        assertTrue(Screen.waitFor(() -> App.isServerError));
        // The mode stays until a later check finds a fresh heartbeat.
        TestBackend.get().state().setApiDown(false);
        // Clears the toast record and the throttle, so each refusal below can show its own toast.
        Screen.allowToast();
        Screen.click(activity, R.id.btn_tab2);
        assertTrue(Screen.toastShows("仅支持取电和换电"));
        Screen.click(activity, R.id.btn_tab4);
        assertTrue(Screen.toastShows("仅支持取电和换电"));
        // The refused tabs leave the home tab showing.
        assertTrue(shownTab(activity) instanceof HomeFragment);
        Screen.click(activity, R.id.message_btn);
        assertTrue(Screen.toastShows("仅支持取电和换电"));
        // Back on the home tab (here: the screen resumes) the tip tells what still works.
        controller.pause().resume();
        Screen.idle();
        // tv_tips becoming visible is the tip about what still works.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_tips).getVisibility());

        // The server is back: the watchdog's next check finds a fresh heartbeat and lifts the mode.
        TestBackend.get().state().setHeartbeatStale(false);
        // Here setServerError is followed by isServerError turning false, because the heartbeat is
        // now fresh; the test waits on the flag, not on a timer.
        App.getInstance().setServerError();
        assertTrue(Screen.waitFor(() -> !App.isServerError));
        Screen.click(activity, R.id.btn_tab4);
        // Once the mode is lifted, the Me tab opens normally.
        assertTrue(shownTab(activity) instanceof MeFragment);
    }
}
