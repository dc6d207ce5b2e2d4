// Stand-in for Huawei ScanKit's RemoteView (com.huawei.hms.hmsscankit). There is no camera here:
// while resumed, the view "sees" the code a run puts in front of it (setNextScanResult) and
// delivers it once to the result callback on the main thread; otherwise it sees nothing.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private static String nextResult;
    private static RemoteView resumedView;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable decode = this::decode;
    private OnResultCallback resultCallback;
    private boolean resumed;
    private boolean lightOn;

    RemoteView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    /** Run hook: the code the camera will see next (consumed by one delivery). */
    public static void setNextScanResult(String value) {
        nextResult = value;
        if (resumedView != null) {
            resumedView.schedule();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        resumedView = this;
        schedule();
    }

    public void onPause() {
        resumed = false;
        handler.removeCallbacks(decode);
        if (resumedView == this) {
            resumedView = null;
        }
    }

    public void onStop() {
    }

    public void onDestroy() {
        onPause();
    }

    /** Toggles the torch. */
    public void switchLight() {
        lightOn = !lightOn;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    private void schedule() {
        handler.removeCallbacks(decode);
        handler.postDelayed(decode, 300);
    }

    private void decode() {
        if (!resumed || nextResult == null || resultCallback == null) {
            return;
        }
        HmsScan[] result = {new HmsScan(nextResult)};
        nextResult = null;
        resultCallback.onResult(result);
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
