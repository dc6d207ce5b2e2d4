package com.velvelix.app.base.application;

import android.app.Application;

/**
 * Common parent of the app's Application class. App does all of its own setup in attachBaseContext
 * and onCreate, so nothing is added here.
 */
public class BaseApplication extends Application {

}
