package com.velvelix.app.model.vehicle;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.RemoteView;
import com.lxj.xpopup.core.BasePopupView;
import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.base.basebean.BaseResponse;
import com.velvelix.app.entity.PayOrderIdBean;
import com.velvelix.app.http.API;
import com.velvelix.app.http.APIClient;
import com.velvelix.app.model.home.ui.activity.ScanQrCodeActivity3;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared steps of the vehicle tests: permissions, a GPS fix, waiting for replies, reading screens. */
final class VehicleKit {

    private VehicleKit() {
    }

    /** Grants location and camera, turns GPS on and puts the phone near the Hangzhou shops. */
    static void phoneReady() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2490);
        fix.setLongitude(120.2050);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(fix);
        allowToast();
        // ButterKnife turns taps back on with a message on the main looper; a message left over
        // from the previous test is gone, so taps start enabled.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets time pass on the main looper (its clock moves with the real one, 20 ms a step) until the
     * condition holds, up to 5 s for the backend's replies.
     */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("condition not met in 5 s; toast: " + toast());
    }

    /** Lets this much time pass on the main looper. */
    static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the next toast through the app's 2.5 s toast throttle. */
    static void allowToast() {
        try {
            Field f = SmartToast.class.getDeclaredField("lastShowTime");
            f.setAccessible(true);
            f.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of the latest toast (plain or the app's custom toasts), or null. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null) {
            TextView msg = t.getView().findViewById(R.id.tv_toast_msg);
            if (msg != null) return msg.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    static void waitToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** The next activity the given one started, waiting for it. */
    static Intent waitStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * The caller has just opened the scanner for a result: the camera sees the code, the scanner
     * answers, and the answer is handed back to the caller as Android would.
     */
    static void scan(Activity caller, String code) {
        ShadowActivity.IntentForResult[] sent = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (sent[0] = shadowOf(caller).getNextStartedActivityForResult()) != null);
        if (!ScanQrCodeActivity3.class.getName().equals(sent[0].intent.getComponent().getClassName())) {
            throw new AssertionError("not the scanner: " + sent[0].intent);
        }
        shadowOf(caller).getNextStartedActivity();
        // The scanner beeps with the notification sound.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString()),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        RemoteView.setNextScanResult(code);
        ActivityController<ScanQrCodeActivity3> controller = Robolectric.buildActivity(ScanQrCodeActivity3.class, sent[0].intent).setup();
        ScanQrCodeActivity3 scanner = controller.get();
        waitFor(scanner::isFinishing);
        controller.pause().stop().destroy();
        shadowOf(caller).receiveResult(sent[0].intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** Whether a visible TextView under root shows exactly this text. */
    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The visible TextView under root that shows exactly this text, or null. */
    static TextView find(View root, String text) {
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

    /** Whether the activity's window (or any dialog/popup window) shows this text. */
    static boolean screenShows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view with this id (0: the row itself) in the list row that shows the text. */
    static void clickRow(ViewGroup list, String text, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) {
                View target = id == 0 || row.getId() == id ? row : row.findViewById(id);
                if (!target.performClick()) throw new AssertionError("no click listener on the row of " + text);
                return;
            }
        }
        throw new AssertionError("no row shows " + text + ": " + dump(list));
    }

    /** All visible texts under root, for failure messages. */
    static String dump(View root) {
        StringBuilder sb = new StringBuilder();
        dump(root, sb);
        return sb.toString();
    }

    private static void dump(View v, StringBuilder sb) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append('|').append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), sb);
    }

    /** The platform Dialog (not an XPopup) on screen that holds a view with this id, waiting for it. */
    static Dialog waitDialog(int id) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A tap on the view, then the main looper runs (ButterKnife drops a second tap until it has). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Calls the backend through the app's own client (for what a test needs in place beforehand). */
    static <T> T call(Observable<BaseResponse<T>> request) {
        BaseResponse<T> answer = request.blockingFirst();
        if (answer.getCode() != 200) throw new AssertionError(answer.getCode() + " " + answer.getMessage());
        return answer.getResult();
    }

    /** A JSON body from key, value pairs. */
    static RequestBody body(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }

    /** A paid monthly car order (package 401, deposit paid) on this vehicle; returns its order id. */
    static String rentCar(String ueSn) {
        return orderCar(ueSn, "401", true);
    }

    /** A car order of this package on this vehicle, paid or left unpaid; returns its order id. */
    static String orderCar(String ueSn, String productId, boolean paid) {
        PayOrderIdBean pre = call(api().showVehiclePrePayOrderId(body()));
        call(api().showVehicleRentPayOrder(body("carUeSn", ueSn, "productId", productId, "payChannelId", "2", "depositAmountStr", "0",
                "count", "1", "couponId", "", "chargeProductOrderId", pre.getChargeProductOrderId(), "rentOrderId", pre.getRentOrderId(),
                "freeOrderNo", "", "ifMayilian", "0", "emergencyContactorOneName", "王五", "emergencyContactorOnePhone", "13900000011",
                "emergencyOneRelationship", "亲属", "emergencyContactorTwoName", "赵六", "emergencyContactorTwoPhone", "13900000012",
                "emergencyTwoRelationship", "朋友")));
        if (paid && !TestBackend.get().state().markPaid(pre.getChargeProductOrderId())) throw new AssertionError("not paid");
        return pre.getRentOrderId();
    }

    static API api() {
        return APIClient.getInstance();
    }

    /** The first view of this class under root, or null. */
    static <V extends View> V findOf(View root, Class<V> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                V v = findOf(((ViewGroup) root).getChildAt(i), cls);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The popup (XPopup) shown over the activity, waiting for it. */
    static BasePopupView popup(Activity activity) {
        BasePopupView[] p = new BasePopupView[1];
        waitFor(() -> (p[0] = findOf(activity.getWindow().getDecorView(), BasePopupView.class)) != null);
        return p[0];
    }

    static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }
}
