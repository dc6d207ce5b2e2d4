package com.velvelix.app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting for amounts and distances.
 */
public class NumUtil {

    /**
     * An amount with two decimals, e.g. 5 → "5.00", 12.345 → "12.35".
     */
    public static String customFormat00(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * As customFormat00(double) for an amount given as text. Empty or non-numeric text gives "0.00".
     */
    public static String customFormat00(String value) {
        try {
            return customFormat00(Double.parseDouble(value));
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * A distance in metres for display: under 1000 m as whole metres ("850m"), otherwise in
     * kilometres with two decimals ("1.25km").
     */
    public static String getCalculationDistance(double meters) {
        if (meters < 1000) {
            return (int) meters + "m";
        }
        return new BigDecimal(String.valueOf(meters / 1000)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "km";
    }
}
