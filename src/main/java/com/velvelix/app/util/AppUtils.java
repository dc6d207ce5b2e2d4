package com.velvelix.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Information about the installed app.
 */
public class AppUtils {

    /**
     * Package name and version of this app as the package manager reports them. The version name is
     * null if the package cannot be looked up.
     */
    public static AppInfo getAppInfo(Context context) {
        String packageName = context.getPackageName();
        String versionName = null;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return new AppInfo(packageName, versionName);
    }

    public static class AppInfo {
        private final String packageName;
        private final String versionName;

        AppInfo(String packageName, String versionName) {
            this.packageName = packageName;
            this.versionName = versionName;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}
