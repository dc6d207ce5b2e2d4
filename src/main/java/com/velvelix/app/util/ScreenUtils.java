package com.velvelix.app.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Sizes on the screen of an activity.
 */
public class ScreenUtils {

    /**
     * dp to px with the activity's display density.
     */
    public static int getPixelsFromDp(Activity activity, int size) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return (size * metrics.densityDpi) / DisplayMetrics.DENSITY_DEFAULT;
    }
}
