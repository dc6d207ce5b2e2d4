package com.velvelix.app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server writes them ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") and as the screens show
 * them.
 */
public class TimeUtils {

    private static final String Y_M_D_H_M_S = "yyyy-MM-dd HH:mm:ss";
    private static final String Y_M_D = "yyyy-MM-dd";

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static long parse(String date, String pattern) {
        if (date == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to epoch milliseconds; 0 if the text does not parse.
     */
    public static long dateToTimestampY_M_D_H_M_S(String date) {
        return parse(date, Y_M_D_H_M_S);
    }

    /**
     * A date given as "yyyy-MM-dd" (anything after the day is ignored) to epoch milliseconds; 0 if
     * the text does not parse.
     */
    public static long dateToTimestamp(String date) {
        return parse(date, Y_M_D);
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getNowDateFormat() {
        return format(new Date(), Y_M_D_H_M_S);
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String getNowDateFormatYMD() {
        return format(new Date(), Y_M_D);
    }

    /**
     * 当前年月 yyyy-MM
     */
    public static String getNowDateFormatYM() {
        return format(new Date(), "yyyy-MM");
    }

    /**
     * Epoch milliseconds as "yyyy-MM-dd".
     */
    public static String getDateformat_Y_M_D(long time) {
        return format(new Date(time), Y_M_D);
    }

    /**
     * 今天之后第 past 天的日期 yyyy-MM-dd
     */
    public static String getFetureDate(int past) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, past);
        return format(calendar.getTime(), Y_M_D);
    }

    /**
     * First day of the month of a "yyyy-MM-dd" date, as "yyyy-MM-01".
     */
    public static String getFirstDayOfGivenMonth(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateToTimestamp(date));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar.getTime(), Y_M_D);
    }

    /**
     * Last day of the given month (1–12), as "yyyy-MM-dd".
     */
    public static String getLastDayOfMonthStr(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar.getTime(), Y_M_D);
    }

    /**
     * 本月第一天
     */
    public static String getWhenMonthFirstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar.getTime(), Y_M_D);
    }

    /**
     * 本月最后一天
     */
    public static String getWhenMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar.getTime(), Y_M_D);
    }

    /**
     * 上月第一天
     */
    public static String getLastMonthFirstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        return format(calendar.getTime(), Y_M_D);
    }

    /**
     * 上月最后一天
     */
    public static String getLastMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return format(calendar.getTime(), Y_M_D);
    }

    /**
     * A duration in seconds, split into days, hours and minutes. type "1" gives the days, "2" the
     * hours left over, "3" the minutes left over, and "0" the whole as "x天x小时x分钟" (units that
     * are 0 before the first non-zero one are left out, e.g. 3900 → "1小时5分钟").
     */
    public static String timeFormat(long seconds, String type) {
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        switch (type) {
            case "1":
                return String.valueOf(days);
            case "2":
                return String.valueOf(hours);
            case "3":
                return String.valueOf(minutes);
            default:
                StringBuilder sb = new StringBuilder();
                if (days > 0) {
                    sb.append(days).append("天");
                }
                if (days > 0 || hours > 0) {
                    sb.append(hours).append("小时");
                }
                return sb.append(minutes).append("分钟").toString();
        }
    }

    /**
     * How long ago a time was, for message lists: 刚刚, n分钟前, n小时前, 昨天, n天前, or the date
     * for a time more than 30 days back.
     */
    public static String getMyMessageDistanceByNow(long time) {
        long diff = System.currentTimeMillis() - time;
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        if (diff < 24 * 60 * 60 * 1000L) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        long days = diff / (24 * 60 * 60 * 1000L);
        if (days == 1) {
            return "昨天";
        }
        if (days <= 30) {
            return days + "天前";
        }
        return getDateformat_Y_M_D(time);
    }
}
