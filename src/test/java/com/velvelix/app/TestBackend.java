package com.velvelix.app;

import androidx.core.content.FileProvider;

import com.clj.fastble.BleManager;
import com.huawei.hms.hmsscankit.RemoteView;
import com.tbit.tbitblesdk.Bike.TbitBle;
import com.velvelix.app.base.SmartToast;
import com.velvelix.app.base.rxbus.RxBus;
import com.velvelix.app.core.App;
import com.velvelix.app.util.SPUtils;
import com.velvelix.stub.BackendStub;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The backend stand-in in the test JVM. start() gives each test a fresh one (state seeded anew),
 * points the app at it through the velvelix.api.host setting, and clears the process-wide state
 * that earlier tests in the same JVM leave behind.
 */
public final class TestBackend {

    /** A seeded user with a password, a real name and a balance. */
    public static final String PHONE = "13800000001";

    private static BackendStub stub;

    private TestBackend() {
    }

    public static synchronized BackendStub start() {
        if (stub != null) stub.stop();
        stub = BackendStub.start(0);
        System.setProperty("velvelix.api.host", "http://127.0.0.1:" + stub.port());
        resetProcessState();
        return stub;
    }

    public static synchronized BackendStub get() {
        return stub != null ? stub : start();
    }

    /** Stores a session for the phone as the login screens do after a successful login. */
    public static void signIn(String phone) {
        SPUtils.getInstance().put("token", get().state().tokenFor(phone));
        SPUtils.getInstance().put("user_id", get().state().user(phone).id);
        SPUtils.getInstance().put("login_flag", true);
    }

    /**
     * Static state outlives a test: the app's flags, the toast throttle, ButterKnife's click
     * debounce (a test that ends before its re-enable post runs leaves every later @OnClick dead),
     * FileProvider's roots of an earlier test's folders, the simulated devices, a scanner an earlier
     * test left open, and the event bus
     * (screens an earlier test never destroyed stay subscribed and answer this test's events).
     */
    public static void resetProcessState() {
        App.isServerError = false;
        App.errorNum = 0;
        App.isInitRenewTpis = false;
        App.isInitBeOverdueTips = false;
        App.isInitGetBatteryTips = false;
        ShadowToast.reset();
        setStatic(SmartToast.class, "lastShowTime", Long.MIN_VALUE / 2);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        setStatic(RxBus.class, "defaultInstance", null);
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BleManager.getInstance().clearSimulatedDevices();
        TbitBle.clearSimulatedBikes();
        setStatic(RemoteView.class, "resumedView", null);
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
