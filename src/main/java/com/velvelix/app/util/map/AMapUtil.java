/*
 * Formats route lengths given in metres and durations given in seconds as short Chinese display
 * text.
 */
package com.velvelix.app.util.map;

import java.util.Locale;

/**
 * 路线距离、耗时的显示文字
 */
public class AMapUtil {

    /**
     * 距离：不足 1 公里显示 "xx米"，否则 "x.x公里"
     */
    public static String getFriendlyLength(int lenMeter) {
        if (lenMeter < 1000) {
            return lenMeter + "米";
        }
        // Shows one decimal place, so 1260 m gives "1.3公里".
        return String.format(Locale.CHINA, "%.1f公里", lenMeter / 1000f);
    }

    /**
     * 耗时：不足 1 分钟显示 "x秒"，不足 1 小时显示 "x分钟"，否则 "x小时x分钟"
     */
    public static String getFriendlyTime(int second) {
        if (second < 60) {
            return second + "秒";
        }
        if (second < 3600) {
            return second / 60 + "分钟";
        }
        // Leftover seconds are dropped, so 3725 s gives "1小时2分钟".
        return second / 3600 + "小时" + second % 3600 / 60 + "分钟";
    }
}
