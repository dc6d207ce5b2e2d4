// Stand-in for Getui's PushManager (com.igexin.sdk). There is no push server here: initialize()
// registers this installation under a client id of its own (kept in preferences) and hands it to
// the app's GTIntentService (the one declared in the manifest), and a run delivers messages with
// deliverTransparentMessage / deliverNotification. Callbacks run on the main thread.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private GTIntentService receiver;
    private IUserLoggerInterface logger;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        final Context app = context.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences("getui_stub", Context.MODE_PRIVATE);
        String cid = prefs.getString("cid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", cid).apply();
        }
        final String clientId = cid;
        final GTIntentService service = receiver(app);
        log("initialize, clientid = " + clientId);
        if (service != null) {
            post(() -> service.onReceiveClientId(app, clientId));
        }
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    /** Run hook: a transparent message arrives, as the push server would send it. */
    public void deliverTransparentMessage(Context context, final byte[] payload) {
        final Context app = context.getApplicationContext();
        final GTIntentService service = receiver(app);
        log("transmit message, " + (payload == null ? 0 : payload.length) + " bytes");
        if (service != null) {
            post(() -> service.onReceiveMessageData(app, new GTTransmitMessage(UUID.randomUUID().toString(), payload)));
        }
    }

    /** Run hook: a notification message arrives, as the push server would send it. */
    public void deliverNotification(Context context, final String title, final String content) {
        final Context app = context.getApplicationContext();
        final GTIntentService service = receiver(app);
        log("notification message, " + title);
        if (service != null) {
            post(() -> service.onNotificationMessageArrived(app, new GTNotificationMessage(UUID.randomUUID().toString(), title, content)));
        }
    }

    /** The app's GTIntentService subclass declared in its manifest, created once. */
    private GTIntentService receiver(Context context) {
        if (receiver != null) {
            return receiver;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) {
                return null;
            }
            for (ServiceInfo service : info.services) {
                Class<?> type;
                try {
                    type = Class.forName(service.name, true, PushManager.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue;
                }
                if (GTIntentService.class.isAssignableFrom(type)) {
                    receiver = (GTIntentService) type.getDeclaredConstructor().newInstance();
                    return receiver;
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            log("no GTIntentService: " + e);
        }
        return null;
    }

    private void log(String line) {
        if (logger != null) {
            logger.log(line);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
