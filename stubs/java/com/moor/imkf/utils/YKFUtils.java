// Stand-in for 7moor's YKFUtils (com.moor.imkf.utils): keeps the application context.
package com.moor.imkf.utils;

import android.app.Application;

public class YKFUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
