package com.velvelix.app.model.myaccount;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.util.SPUtils;
import com.velvelix.stub.State;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared steps of the my-account and repair tests: the phone, the backend, waiting and reading screens. */
public final class Kit {

    public static final String PHONE = TestBackend.PHONE;

    private Kit() {
    }

    /** A fresh backend, the seeded user signed in, location and camera granted, GPS on near the repair shops (杭州市民中心). */
    public static void signedIn() {
        TestBackend.start();
        TestBackend.signIn(PHONE);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        fixAt(30.2490, 120.2050);
        newToast();
        try {
            // FileProvider keeps the roots it read in an earlier test, whose folders are gone
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A new GPS fix of the phone (WGS-84). */
    public static void fixAt(double latitude, double longitude) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(fix);
    }

    public static void signOut() {
        CONTROLLERS.clear();
        SPUtils.getInstance().clear();
    }

    public static State state() {
        return TestBackend.get().state();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Advances the main looper's clock (delayed posts, location ticks). */
    public static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper until the condition holds (up to 10 s of real time for the backend's replies). */
    public static void waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 500; i++) {
            idle();
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("condition not met in 10 s; toast: " + toast());
    }

    /** Lets the next toast through the app's 2.5 s toast throttle and forgets earlier ones. */
    public static void newToast() {
        try {
            Field f = SmartToast.class.getDeclaredField("lastShowTime");
            f.setAccessible(true);
            f.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShadowToast.reset();
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null) {
            TextView msg = t.getView().findViewById(R.id.tv_toast_msg);
            if (msg != null) return msg.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the next toast and returns its text (then lets the following one through). */
    public static String waitToast() {
        waitFor(() -> toast() != null);
        String s = toast();
        newToast();
        return s;
    }

    /** Clicks a view by id, then returns the toast it brings. */
    public static String toastAfter(Activity a, int id) {
        newToast();
        click(a, id);
        return waitToast();
    }

    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
            CONTROLLERS.put(c.get(), c);
            idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The user comes back to the activity (it pauses and resumes, as under a screen that finished). */
    public static void back(Activity a) {
        CONTROLLERS.get(a).pause().resume();
        idle();
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Waits until the activity starts another one (an app of its own, too); returns the intent. */
    public static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits until the activity starts another one and checks which. */
    public static Intent started(Activity from, Class<?> cls) {
        Intent next = nextStarted(from);
        if (next.getComponent() == null || !cls.getName().equals(next.getComponent().getClassName()))
            throw new AssertionError("started " + next + ", not " + cls.getSimpleName());
        return next;
    }

    /** Waits until the activity starts the given one and opens it as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        return launch(started(from, cls));
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        if (v == null) throw new AssertionError("no view " + a.getResources().getResourceEntryName(id));
        v.performClick();
        idle();
    }

    /** Clicks the shown text (a dialog button, a list row, a tab); the nearest clickable parent gets the click. */
    public static void clickText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on screen");
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("\"" + text + "\" is not clickable");
        v.performClick();
        idle();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Whether a shown TextView of the window (popups included) holds the text. */
    public static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    /** The view with this id in the list row (RecyclerView item) that shows the text. */
    public static View inRow(Activity a, String text, int id) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no row showing \"" + text + "\"");
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** Clicks the view with this id in the row that shows the text. */
    public static void clickInRow(Activity a, String text, int id) {
        inRow(a, text, id).performClick();
        idle();
    }

    /** The shown popup (or other view) of this type in the activity's window, or null. */
    public static <T extends View> T popup(Activity a, Class<T> type) {
        return findType(a.getWindow().getDecorView(), type);
    }

    private static <T extends View> T findType(View v, Class<T> type) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = findType(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static View find(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Calls the backend as the signed-in user (what another client would see); returns the result. */
    public static JsonElement api(String method, String path, String jsonBody) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.get().baseUrl() + path.substring(1)).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", SPUtils.getInstance().getString("token"));
            if (jsonBody != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(jsonBody.getBytes(StandardCharsets.UTF_8));
            }
            JsonObject r = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (r.get("code").getAsInt() != 200) throw new AssertionError(path + ": " + r);
            return r.get("result");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
