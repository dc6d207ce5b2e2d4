package com.velvelix.app.model.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.core.App;
import com.velvelix.app.model.main.ui.activity.MainActivity;
import com.velvelix.app.util.SPUtils;
import com.velvelix.stub.State;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.graphics.Bitmap;
import android.net.Uri;

import com.donkingliang.imageselector.ImageSelectorActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the Me-area tests: a fresh backend with the seeded user signed in, waiting, reading the screen.
 * The screen is tall so that lists show all their rows.
 */
@Config(qualifiers = "w400dp-h3000dp")
public abstract class MeTestBase {

    protected static final String PHONE = TestBackend.PHONE;

    @Before
    public void signIn() {
        // a failed request of an earlier test (its backend is gone) may have counted towards server-error mode
        App.isServerError = false;
        App.errorNum = 0;
        TestBackend.start();
        TestBackend.signIn(PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        newToast();
    }

    @After
    public void clearSession() {
        // requests still under way finish here: one answering after the session is cleared would
        // log the next test out (code 700)
        settle();
        SPUtils.getInstance().clear();
        App.isServerError = false;
        App.errorNum = 0;
    }

    /** The app's main screen on the Me tab, once the dashboard has loaded. */
    protected static MainActivity openMe() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.btn_tab4);
        if (!waitFor(() -> shows(main, "138****0001") && shows(main, "意见反馈"))) {
            throw new AssertionError("Me tab not loaded; last toast: " + toast());
        }
        return main;
    }

    protected static State state() {
        return TestBackend.get().state();
    }

    /**
     * Calls the backend as the signed-in user, for steps another area's screens do (renting a battery
     * or a vehicle); body is key/value pairs sent as JSON. Returns the result, failing on any other code.
     */
    protected static JsonElement api(String method, String path, Object... kv) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.get().baseUrl() + path.substring(1)).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", SPUtils.getInstance().getString("token"));
            if (!"GET".equals(method)) {
                JsonObject body = new JsonObject();
                for (int i = 0; i < kv.length; i += 2) body.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject r = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (r.get("code").getAsInt() != 200) throw new AssertionError(path + ": " + r);
            return r.get("result");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs steps signed in as another seeded user, then signs the test's user in again. */
    protected static void as(String phone, Runnable steps) {
        TestBackend.signIn(phone);
        try {
            steps.run();
        } finally {
            TestBackend.signIn(PHONE);
        }
    }

    /** The signed-in user rents a 48V monthly battery package at cabinet CB1001 and pays; with take, also takes a battery. */
    protected static void rentBattery(boolean take) {
        rentBattery(take, "");
    }

    protected static void rentBattery(boolean take, String couponId) {
        String no = api("POST", "/api-pay/umsPay/get/pre-pay/order-id", "payChannelId", 2).getAsJsonObject().get("chargeProductOrderId").getAsString();
        api("POST", "/api-order/o/rent/order/ex-rent-new/pay/pre", "chargeProductOrderId", no, "productId", "201", "cabinetUeSn", "CB1001", "payChannelId", 2, "couponId", couponId);
        state().markPaid(no);
        if (take) runTask(api("POST", "/api-ebike/cabinet/operate/battery-take", "cabinetSn", "CB1001"));
    }

    /**
     * The user picks the image file in the picker the screen just started for a result (the
     * ImageSelector stand-in over the system picker); its answer goes back to the screen.
     */
    protected static void pickImage(Activity screen, File image) {
        ShadowActivity.IntentForResult req = request(screen);
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, req.intent).setup().get();
        ShadowActivity.IntentForResult chooser = request(picker);
        shadowOf(picker).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        shadowOf(screen).receiveResult(req.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /**
     * Waits for the screen to start an activity for a result and returns the last such request;
     * every activity started until then is taken off the record.
     */
    protected static ShadowActivity.IntentForResult request(Activity screen) {
        ShadowActivity.IntentForResult[] found = {null};
        waitFor(() -> {
            ShadowActivity.IntentForResult r;
            while ((r = shadowOf(screen).getNextStartedActivityForResult()) != null) if (r.requestCode >= 0) found[0] = r;
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError("nothing started for a result");
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // started before or with the request
        }
        return found[0];
    }

    /** A small JPEG file in the app's cache. */
    protected static File photo(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }

    /**
     * The signed-in user orders a vehicle package (product id) for the vehicle as the vehicle screens
     * do; pay: the payment provider confirms it. Returns the car order id.
     */
    protected static String rentCar(String productId, String ueSn, boolean pay) {
        JsonObject pre = api("POST", "/api-pay/umsPay/get/pre-pay/car-order-id").getAsJsonObject();
        String no = pre.get("chargeProductOrderId").getAsString();
        String id = api("POST", "/api-order/rent/car/order/rent-pay-order", "chargeProductOrderId", no, "rentOrderId",
                pre.get("rentOrderId").getAsString(), "productId", productId, "carUeSn", ueSn, "payChannelId", 2)
                .getAsJsonObject().get("rentOrderId").getAsString();
        if (pay) state().markPaid(no);
        return id;
    }

    /** The scanner the screen just started for a result reads the code (as ScanQrCodeActivity3 answers). */
    protected static void scan(Activity screen, String code) {
        ShadowActivity.IntentForResult req = request(screen);
        shadowOf(screen).receiveResult(req.intent, Activity.RESULT_OK, new Intent().putExtra("type", "1").putExtra("QrResultCodeStr", code));
        idle();
    }

    /**
     * The screen handed the user to Alipay (an alipayqr:// or alipays:// link holding the stand-in's
     * pay QR); the user pays there. Returns the trade number paid.
     */
    protected static String payInAlipay(Activity screen) {
        Intent next = waitStarted(screen);
        if (next.getDataString() == null) throw new AssertionError("Alipay not opened: " + next);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("stub([A-Za-z0-9]+)").matcher(Uri.decode(next.getDataString()));
        if (!m.find()) throw new AssertionError("no pay QR in " + next.getDataString());
        if (!state().markPaid(m.group(1))) throw new AssertionError("nothing to pay for " + m.group(1));
        return m.group(1);
    }

    /** Polls a cabinet task until the cabinet is done, as the door screens do. */
    protected static void runTask(JsonElement started) {
        String id = started.getAsJsonObject().get("taskId").getAsString();
        for (int i = 0; i < 5; i++) api("GET", "/api-ebike/e/cabinet/task?taskId=" + id);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the condition holds (up to 5 s of real time for the stub's answers);
     * the looper's clock moves on with the real time waited, so short delayed posts run too.
     */
    protected static boolean waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (cond.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return cond.getAsBoolean();
    }

    /** Lets the requests under way answer (about 300 ms). */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Lets delayed posts run (countdowns, polling) as if the seconds had passed. */
    protected static void advance(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type)).setup().get();
        idle();
        return a;
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    /** Opens the activity the screen started last, with the intent it used. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        return open(expected, next);
    }

    protected static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Lets the next toast show (SmartToast drops toasts less than 2.5 s apart) and forgets earlier ones. */
    protected static void newToast() {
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
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        View v = t.getView();
        if (v != null) {
            TextView msg = v.findViewById(R.id.tv_toast_msg);
            if (msg != null) return msg.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks a view, waits for a toast and returns its text (then gets ready for the next one). */
    protected static String toastAfter(Activity a, int id) {
        newToast();
        click(a, id);
        waitFor(() -> toast() != null);
        String s = toast();
        newToast();
        return s;
    }

    protected static String waitToast() {
        waitFor(() -> toast() != null);
        String s = toast();
        newToast();
        return s;
    }

    /** Clicks the view with the id inside the popup shown on top (its ids may repeat the screen's). */
    protected static void clickInPopup(Activity a, int id) {
        ViewGroup content = a.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof com.lxj.xpopup.core.BasePopupView) {
                View v = content.getChildAt(i).findViewById(id);
                if (v == null) break;
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no popup with " + a.getResources().getResourceEntryName(id));
    }

    /** In the pay dialog shown: choose Alipay and confirm. */
    protected static void payWithAlipay(Activity a) {
        clickInPopup(a, R.id.ZFB_click);
        clickInPopup(a, R.id.commit_btn);
    }

    /** Waits for the screen to start an activity and returns its intent. */
    protected static Intent waitStarted(Activity a) {
        Intent[] next = {null};
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        if (next[0] == null) throw new AssertionError("nothing started");
        return next[0];
    }

    /** Whether the screen's loading dialog is up. */
    protected static boolean loading() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        if (v == null) throw new AssertionError("no view " + a.getResources().getResourceEntryName(id));
        v.performClick();
        idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Whether a shown TextView holds the text. */
    protected static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    /** Clicks the shown TextView holding the text (a dialog button, a list row). */
    protected static void clickText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on screen");
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("\"" + text + "\" is not clickable");
        v.performClick();
        idle();
    }

    /** Clicks the view with the id in the list row that shows the text. */
    protected static void clickInRow(Activity a, String rowText, int id) {
        View v = find(a.getWindow().getDecorView(), rowText);
        if (v == null) throw new AssertionError("no \"" + rowText + "\" on screen");
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        v.findViewById(id).performClick();
        idle();
    }

    /** Chooses a row in the option picker dialog shown last and confirms it. */
    protected static void pickOption(int index) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.NumberPicker wheel = findPicker(d.getWindow().getDecorView());
        wheel.setValue(wheel.getMinValue() + index);
        d.findViewById(R.id.tv_Submit).performClick();
        idle();
    }

    private static android.widget.NumberPicker findPicker(View v) {
        if (v instanceof android.widget.NumberPicker && v.getVisibility() == View.VISIBLE) return (android.widget.NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.NumberPicker p = findPicker(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
