// Stand-in for appupdate's DownloadManager (com.azhon:appupdate, not served): downloads the APK with OkHttp
// on a background thread into the app's external cache (internal cache if there is none), shows the
// progress in a notification with the small icon, reports to the listener on the main thread, and when done
// opens the installer through the FileProvider "<package>.fileProvider".
package com.azhon.appupdate.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A single shared manager holds the settings; download() copies the url, reports start, and
 * streams the body on a worker thread, posting progress once per whole percent when the length is
 * known. Success clears the notification, reports done and opens the installer; any IOException or
 * RuntimeException reports error instead. The downloading flag blocks a second start until either
 * outcome.
 */
public class DownloadManager {
    private static final String CHANNEL_ID = "appupdate";
    private static final int NOTIFICATION_ID = 1011;
    private static DownloadManager instance;
    private final Context context;
    private final UpdateConfiguration configuration = new UpdateConfiguration();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private String apkName = "update.apk";
    private String apkUrl;
    private int smallIcon;
    private volatile boolean downloading;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /** The icon of the progress notification. */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public UpdateConfiguration getConfiguration() {
        return configuration;
    }

    /** Starts the download unless one is running. */
    public void download() {
        if (downloading) {
            return;
        }
        downloading = true;
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File apk = new File(dir, apkName);
        String url = apkUrl;
        // The listener is looked up when each report runs, so one set right after download() gets them all.
        post(OnDownloadListener::start);
        // Unlike the library, which runs downloads in its own service, this stub uses a plain
        // thread.
        new Thread(() -> {
            try {
                if (url == null || url.isEmpty()) {
                    throw new IOException("No APK url");
                }
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    int max = (int) body.contentLength();
                    int received = 0;
                    int shownPercent = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            received += n;
                            int percent = max > 0 ? (int) (received * 100L / max) : -1;
                            if (max > 0 && percent != shownPercent) {
                                shownPercent = percent;
                                int progress = received;
                                notifyProgress(percent);
                                post(listener -> listener.downloading(max, progress));
                            }
                        }
                    }
                }
                downloading = false;
                cancelNotification();
                post(listener -> listener.done(apk));
                mainHandler.post(() -> install(apk));
            } catch (IOException | RuntimeException e) {
                downloading = false;
                cancelNotification();
                post(listener -> listener.error(e));
            }
        }, "appupdate").start();
    }

    private void post(Report report) {
        mainHandler.post(() -> {
            OnDownloadListener listener = configuration.getOnDownloadListener();
            if (listener != null) {
                report.to(listener);
            }
        });
    }

    private void install(File apk) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk),
                            "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            post(listener -> listener.error(e));
        }
    }

    private void notifyProgress(int percent) {
        // Without a small icon no notification is shown; progress still reaches the listener.
        if (smallIcon == 0) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "App update",
                    NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        manager.notify(NOTIFICATION_ID, builder.setSmallIcon(smallIcon).setContentTitle(apkName)
                .setContentText(percent + "%").setProgress(100, percent, false).setOnlyAlertOnce(true)
                .setOngoing(true).build());
    }

    private void cancelNotification() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }

    private interface Report {
        void to(OnDownloadListener listener);
    }
}
