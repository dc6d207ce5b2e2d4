package com.velvelix.app.model.battery;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.clj.fastble.sim.CabinetSimulator;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hms.hmsscankit.RemoteView;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;
import com.velvelix.stub.State;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Shared steps of the battery and rescue tests: the phone, waiting, scanning, reading screens, the backend. */
public final class BatteryKit {

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();
    private static final OkHttpClient HTTP = new OkHttpClient();

    private BatteryKit() {
    }

    /** Grants location, camera and Bluetooth, turns GPS on and puts the phone near cabinet CB1001. */
    public static void phoneReady() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2490);
        fix.setLongitude(120.2050);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(fix);
        // Sounds (scan beep, cabinet voice prompts) play as media of one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        allowToast();
    }

    /** Runs the main looper until the condition holds, its clock moving stepMs a step; fails after maxMs of real time. */
    private static void loop(BooleanSupplier condition, long stepMs, long sleepMs, long maxMs) {
        long end = System.currentTimeMillis() + maxMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
            try {
                Thread.sleep(sleepMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("condition not met in " + maxMs / 1000 + " s; toast: " + toast());
    }

    /** Waits (up to 10 s) for the backend's replies, the clock moving 10 ms a step (frames, short delays). */
    public static void waitFor(BooleanSupplier condition) {
        loop(condition, 10, 20, 10000);
    }

    /**
     * Lets the app run (up to 60 s) with the clock moving 50 ms a step: timers, task polling, Bluetooth
     * exchanges (whose code also blocks the main thread 1 s per message).
     */
    public static void runUntil(BooleanSupplier condition) {
        loop(condition, 50, 10, 60000);
    }

    /** Lets whatever is under way answer (half a second of real time, the clock standing). */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        loop(() -> System.currentTimeMillis() >= end, 0, 20, 1000);
    }

    public static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the next toast through the app's 2.5 s toast throttle. */
    public static void allowToast() {
        setStatic(SmartToast.class, "lastShowTime", 0L);
    }

    /** The text of the latest toast (plain or the app's custom toasts), or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        TextView msg = t.getView() == null ? null : t.getView().findViewById(R.id.tv_toast_msg);
        return msg != null ? msg.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    public static void waitToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** The next activity the given one started, waiting for it. */
    public static Intent waitStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the next started activity and checks its class. */
    public static Intent waitStarted(Activity activity, Class<?> cls) {
        Intent next = waitStarted(activity);
        if (!cls.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next.getComponent().getClassName() + ", not " + cls.getName());
        }
        return next;
    }

    /** Starts the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
            OPEN.add(c);
            c.setup();
            shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(intent(cls));
    }

    public static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> controller(T activity) {
        for (ActivityController<?> c : OPEN) if (c.get() == activity) return (ActivityController<T>) c;
        throw new IllegalArgumentException("not launched here: " + activity);
    }

    /** The user leaves the screen for another app and comes back. */
    public static void comeBack(Activity activity) {
        controller(activity).pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user goes back from the screen: it finishes and Android destroys it. */
    public static void goBack(Activity activity) {
        activity.onBackPressed();
        ActivityController<?> c = controller(activity);
        OPEN.remove(c);
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the home panel has its rent status (its scan button answers 系统异常 until then). */
    public static boolean rentStatusLoaded(androidx.fragment.app.FragmentActivity main) {
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment panel : tab.getChildFragmentManager().getFragments()) {
                if (panel instanceof com.velvelix.app.model.battery.ui.fragment.HomeRentBatteryFragment) {
                    try {
                        Field status = panel.getClass().getDeclaredField("mUserRentStatusData");
                        status.setAccessible(true);
                        return status.get(panel) != null;
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Ends the test's screens (so they stop answering the event bus) and the app's process-wide
     * state (TestBackend.resetProcessState).
     */
    public static void closeAll() {
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            try {
                OPEN.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the app itself
            }
        }
        OPEN.clear();
        TestBackend.resetProcessState();
    }

    private static void setStatic(Class<?> cls, String name, Object value) {
        try {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The scanner the host started sees this code: it finishes with its result, Android destroys
     * it and hands the result to the host.
     */
    public static void scan(Activity host, String code) {
        Intent scanIntent = waitStarted(host, ScanQrCodeActivity3.class);
        RemoteView.setNextScanResult(code);
        ScanQrCodeActivity3 scanner = launch(scanIntent);
        pass(500);
        if (!scanner.isFinishing()) throw new AssertionError("scanner did not finish");
        ActivityController<ScanQrCodeActivity3> c = controller(scanner);
        OPEN.remove(c);
        c.pause().stop().destroy();
        shadowOf(host).receiveResult(scanIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cabinet goes off line and the phone reaches it over Bluetooth: a simulated cabinet with
     * the stand-in's boxes, empty until the test fills them, whose doors close after a second.
     */
    public static CabinetSimulator offlineCabinet(String sn) {
        State.Cabinet c = TestBackend.get().state().cabinet(sn);
        TestBackend.get().state().setCabinetOffline(sn, true);
        CabinetSimulator cabinet = new CabinetSimulator(sn, c.blueMac, c.cells.length);
        cabinet.setDoorCycleMs(1000);
        BleManager.getInstance().addSimulatedDevice(cabinet);
        return cabinet;
    }

    /** The off-line cabinet's prompt: the user carries on over Bluetooth. */
    public static void useBluetooth(Activity host) {
        waitFor(() -> screenShows(host, "当前信号较弱，您可使用蓝牙继续操作"));
        tap(host.findViewById(R.id.Confirm));
    }

    /** The shown TextView under root with exactly this text, or null. */
    public static TextView find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Whether the activity's window (popups included) shows this text. */
    public static boolean screenShows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The shown view with this id lying on top (popups are laid over the screen: the last in the tree), or null. */
    public static View top(Activity activity, int id) {
        View[] found = new View[1];
        topIn(activity.getWindow().getDecorView(), id, found);
        return found[0];
    }

    private static void topIn(View v, int id, View[] found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) found[0] = v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) topIn(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    public static void tapTop(Activity activity, int id) {
        waitFor(() -> top(activity, id) != null);
        tap(top(activity, id));
    }

    /** Taps a view and lets the main looper run (the click binding ignores a second click within a frame). */
    public static void tap(View view) {
        if (view == null) throw new AssertionError("no such view");
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown text. */
    public static void click(Activity activity, String text) {
        TextView t = find(activity.getWindow().getDecorView(), text);
        if (t == null) throw new AssertionError("no \"" + text + "\" on screen");
        tap(t);
    }

    public static void clickItem(Activity activity, String text) {
        clickItem(activity.getWindow().getDecorView(), text);
    }

    /** Taps the list row (RecyclerView item) under root showing this text. */
    public static void clickItem(View root, String text) {
        waitFor(() -> find(root, text) != null);
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(v);
    }

    /** The android.app.Dialog shown last, waiting for it. */
    public static Dialog waitDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The showing dialog that holds the view (not the loading dialog shown meanwhile). */
    public static Dialog waitDialog(int id) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** One API call as the user with this phone, as any client makes it; the answer's result (fails on another code). */
    public static JsonObject api(String phone, String method, String path, String jsonBody) {
        Request.Builder b = new Request.Builder().url(TestBackend.get().baseUrl() + path.substring(1))
                .header("Authorization", TestBackend.get().state().tokenFor(phone));
        if ("POST".equals(method)) {
            b.post(RequestBody.create(MediaType.parse("application/json"), jsonBody == null ? "{}" : jsonBody));
        }
        try (Response r = HTTP.newCall(b.build()).execute()) {
            JsonObject env = JsonParser.parseString(r.body().string()).getAsJsonObject();
            if (env.get("code").getAsInt() != 200) throw new AssertionError(path + ": " + env);
            return env.has("result") && env.get("result").isJsonObject() ? env.getAsJsonObject("result") : new JsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The user rents package 201 (48V24AH, 30 days; the config's "small" batteries) at cabinet CB1001
     * and pays; with take, also takes a battery there. Returns the battery taken, or null.
     */
    public static String rent(String phone, boolean take) {
        return rent(phone, "201", take);
    }

    /** As rent(phone, take), with another package of CB1001's store (203: 60V30AH). */
    public static String rent(String phone, String packageId, boolean take) {
        String no = api(phone, "POST", "/api-pay/umsPay/get/pre-pay/order-id", "{\"payChannelId\":\"2\"}")
                .get("chargeProductOrderId").getAsString();
        api(phone, "POST", "/api-order/o/rent/order/ex-rent-new/pay/pre", "{\"chargeProductOrderId\":\"" + no
                + "\",\"productId\":\"" + packageId + "\",\"cabinetUeSn\":\"CB1001\",\"payChannelId\":\"2\"}");
        TestBackend.get().state().markPaid(no);
        if (!take) return null;
        String taskId = api(phone, "POST", "/api-ebike/cabinet/operate/battery-take", "{\"cabinetSn\":\"CB1001\"}")
                .get("taskId").getAsString();
        for (int i = 0; i < 3; i++) api(phone, "GET", "/api-ebike/e/cabinet/task?taskId=" + taskId, null);
        return api(phone, "GET", "/api-ebike/common/ue-status", null).get("ueSn").getAsString();
    }
}
