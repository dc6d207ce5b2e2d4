package com.velvelix.app.http.rxjava;

import android.util.Log;

/**
 * Log output of the request layer.
 */
public class NetLoaderLogUtil {

    private static final String TAG = "NetLoader";

    public static void printE(String msg) {
        Log.e(TAG, "" + msg);
    }
}
