/*
 * Converts dp to pixels with the context's display metrics and truncates the float result, so 1 dp
 * at density 1.5 gives 1.
 */
package com.velvelix.app.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversion for layout sizes.
 */
public class UnitUtils {

    public static int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
