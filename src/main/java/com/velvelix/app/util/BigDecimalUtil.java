package com.velvelix.app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for money (plain double arithmetic would show 0.1 + 0.2 as
 * 0.30000000000000004).
 */
public class BigDecimalUtil {

    public static double add(double v1, double v2) {
        return dec(v1).add(dec(v2)).doubleValue();
    }

    /**
     * Sum rounded half-up to scale decimals.
     */
    public static double add(double v1, double v2, int scale) {
        return dec(v1).add(dec(v2)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * v1 − v2 rounded half-up to scale decimals.
     */
    public static double sub(double v1, double v2, int scale) {
        return dec(v1).subtract(dec(v2)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return dec(v1).multiply(dec(v2)).doubleValue();
    }

    /**
     * v1 / v2 rounded half-up to scale decimals, as text: div(20, 1, 0) → "20".
     */
    public static String div(double v1, double v2, int scale) {
        return dec(v1).divide(dec(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A double as text without a needless ".0": 12.0 → "12", 12.5 → "12.5".
     */
    public static String doubleTrans(double d) {
        if (Math.round(d) - d == 0) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }

    private static BigDecimal dec(double v) {
        return new BigDecimal(Double.toString(v));
    }
}
