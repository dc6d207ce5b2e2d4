// Stand-in for the TBIT vehicle-lock BLE SDK (com.tbit.tbitblesdk.Bike.TbitBle). There is no
// vehicle here: it talks to simulated locks a run registers (addSimulatedBike). Status 0 is
// success; -1 no vehicle in range / not connected; -2 key refused. Callbacks run on the main thread.
package com.tbit.tbitblesdk.Bike;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TbitBle {
    private static final Map<String, BikeState> BIKES = new HashMap<>();
    private static BikeState connected;
    private static StateCallback stateCallback;

    /** Run hook: a vehicle lock in range, answering to deviceNo and key. The returned state is live. */
    public static BikeState addSimulatedBike(String deviceNo, String key, boolean locked) {
        BikeState state = new BikeState(deviceNo, key, locked);
        BIKES.put(deviceNo, state);
        return state;
    }

    /** Run hook: no vehicles in range, no connection. */
    public static void clearSimulatedBikes() {
        BIKES.clear();
        connected = null;
        stateCallback = null;
    }

    public static void connect(final String deviceNo, final String key, final ResultCallback resultCallback, final StateCallback callback) {
        final BikeState bike = deviceNo == null ? null : BIKES.get(deviceNo);
        // A lock that is not in range is searched for until the 10 s timeout.
        post(bike == null ? 10000 : 500, () -> {
            if (bike == null || BIKES.get(deviceNo) != bike) {
                resultCallback.onResult(-1);
            } else if (key == null || !key.equals(bike.getKey())) {
                resultCallback.onResult(-2);
            } else {
                connected = bike;
                stateCallback = callback;
                resultCallback.onResult(0);
                callback.onStateUpdated(bike);
            }
        });
    }

    public static void disConnect() {
        connected = null;
        stateCallback = null;
    }

    public static void lock(ResultCallback resultCallback) {
        setLocked(true, resultCallback);
    }

    public static void unlock(ResultCallback resultCallback) {
        setLocked(false, resultCallback);
    }

    private static void setLocked(final boolean locked, final ResultCallback resultCallback) {
        post(300, () -> {
            BikeState bike = connected;
            if (bike == null || BIKES.get(bike.getDeviceNo()) != bike) {
                resultCallback.onResult(-1);
                return;
            }
            bike.locked = locked;
            resultCallback.onResult(0);
            if (stateCallback != null) {
                stateCallback.onStateUpdated(bike);
            }
        });
    }

    private static void post(long delayMs, Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMs);
    }
}
