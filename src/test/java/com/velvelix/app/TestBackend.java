package com.velvelix.app;

import com.velvelix.app.util.SPUtils;
import com.velvelix.stub.BackendStub;

/**
 * The backend stand-in in the test JVM. start() gives each test a fresh one (state seeded anew)
 * and points the app at it through the velvelix.api.host setting.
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
}
