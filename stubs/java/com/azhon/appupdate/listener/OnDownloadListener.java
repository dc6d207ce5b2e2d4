// Stand-in for appupdate's OnDownloadListener: follows an APK download (called on the main thread).
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    /** max: the APK's size in bytes; progress: the bytes received so far. */
    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
