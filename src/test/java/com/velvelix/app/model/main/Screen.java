package com.velvelix.app.model.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velvelix.app.R;
import com.velvelix.app.TestBackend;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.model.main.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * What the frame tests do on screen: wait for the stand-in's answers, read toasts (the app's own
 * toast layouts included), find texts in a window, and put back the app-wide flags.
 */
public final class Screen {

    private Screen() {
    }

    /** Fresh app-wide state, as every test starts with (see TestBackend). */
    public static void reset() {
        TestBackend.resetProcessState();
    }

    /** Forgets the toasts shown so far and opens the app's 2.5 s toast throttle. */
    public static void allowToast() {
        ShadowToast.reset();
        try {
            Field last = SmartToast.class.getDeclaredField("lastShowTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (at most 5 s). */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The text of the latest toast (SmartToast's layouts or a plain one), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        if (view != null && view.findViewById(R.id.tv_toast_msg) != null) {
            return ((TextView) view.findViewById(R.id.tv_toast_msg)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text; the toast gate is opened again after it. */
    public static boolean toastShows(String text) {
        boolean shown = waitFor(() -> text.equals(toast()));
        allowToast();
        return shown;
    }

    /** The first visible TextView in the activity's window showing exactly this text, or null. */
    public static TextView text(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the text shows in the activity's window and returns its view. */
    public static TextView waitText(Activity activity, String text) {
        TextView[] found = new TextView[1];
        waitFor(() -> (found[0] = text(activity, text)) != null);
        return found[0];
    }

    /** Location granted and GPS on, as the tabs and the home panel need. */
    public static void phoneReady() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** MainActivity as WelcomeActivity starts it, created, resumed and shown. */
    public static ActivityController<MainActivity> main() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller;
    }

    /** Clicks the view and lets the main looper run. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) view = activity.getWindow().getDecorView().findViewById(id);
        if (!view.performClick()) throw new AssertionError("not clickable: " + activity.getResources().getResourceEntryName(id));
        idle();
    }

    /** Waits for the activity to start one of this class (others it started are passed over). */
    public static Intent started(Activity activity, Class<?> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Starts the screen from the intent another screen sent, as Android would. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        if (intent == null) throw new AssertionError(type.getSimpleName() + " was not started");
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }
}
