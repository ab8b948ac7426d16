package com.lb.recordIdentify.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting of the older screens. Durations are milliseconds.
 */
public class TimeUtil {
    /** One day: a stored time older than this has expired. */
    public static final long EXPIRE_MILLIS = 24L * 60 * 60 * 1000;

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** 1h 2m 3s gives "01:02:03"; under an hour gives "02:03". */
    public static String formatDuration(long millis) {
        if (millis < 0) {
            millis = 0;
        }
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** Player position: "mm:ss" (minutes may pass 59). */
    public static String formatTime(long millis) {
        if (millis < 0) {
            millis = 0;
        }
        long totalSeconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /** File-name stamp: "yyyyMMdd_HHmmss". */
    public static String formatFileName(long millis) {
        return format("yyyyMMdd_HHmmss", millis);
    }

    /** File-name stamp with milliseconds: "yyyyMMddHHmmssSSS". */
    public static String formatTimestamp(long millis) {
        return format("yyyyMMddHHmmssSSS", millis);
    }

    /** "yyyy-MM-dd HH:mm:ss" */
    public static String formatDate(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /** "yyyy-MM-dd" */
    public static String getYearMonthDay(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    public static String getCurrentTime() {
        return formatDate(System.currentTimeMillis());
    }

    public static String getNowTime() {
        return formatDate(System.currentTimeMillis());
    }

    /** Seconds since the epoch. */
    public static long getTimestamp() {
        return System.currentTimeMillis() / 1000;
    }

    /** True when the time is null, 0, or more than a day ago. */
    public static boolean isExpired(Long time) {
        if (time == null || time <= 0) {
            return true;
        }
        return System.currentTimeMillis() - time > EXPIRE_MILLIS;
    }

    /** True unless the time falls on today's calendar date. */
    public static boolean isNotToday(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) != now.get(Calendar.YEAR)
                || then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR);
    }
}
