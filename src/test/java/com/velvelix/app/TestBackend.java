package com.velvelix.app;

import com.velvelix.stub.BackendStub;

/**
 * The backend stand-in, started once in the test JVM; the app is pointed at it through the
 * velvelix.api.host setting.
 */
public final class TestBackend {

    private static BackendStub stub;

    private TestBackend() {
    }

    public static synchronized BackendStub get() {
        if (stub == null) {
            stub = BackendStub.start(0);
            System.setProperty("velvelix.api.host", "http://127.0.0.1:" + stub.port());
        }
        return stub;
    }
}
