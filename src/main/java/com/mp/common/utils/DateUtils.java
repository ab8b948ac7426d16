/*
 * Static helpers that turn epoch milliseconds into date strings, turn millisecond durations into
 * clock strings, and parse such strings back into numbers. Formatters use the default time zone
 * and, unless Locale.US is passed, the default locale. Most methods build a new SimpleDateFormat
 * on each call, while now() reuses the shared static one. Parse failures are returned as 0, -1 or
 * null rather than thrown.
 */
package com.mp.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * Shared by now() on every call, with a fixed pattern.
     */
    static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat FORMAT_YMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");



    public static String now() {
        return sdf.format(new Date());
    }

    public static String now(String fmt) {
        // fmt is a SimpleDateFormat pattern, and an invalid pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(fmt).format(new Date());
    }

    //将毫秒转换为日期--yyyy/mm/dd以此类分
    public static String getFileItemTime(long times) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date(times);
        return format.format(date);
    }

    //将毫秒转化为日期eg:1984-07-11-11-03-08格式
    public static String getFileNameTime(long times) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        Date date = new Date(times);
        return format.format(date);
    }


    /**
     * 将时间长度毫秒转换为时间格式 HH:mm:ss
     */
    public static String getTimes(long durations) {
        // Whole seconds are kept and the remainder is dropped. Example: 3723004 ms becomes 3723 s,
        // which is hour 1, minute 2, second 3, giving "01:02:03". Hours are not capped, so 100
        // hours gives "100:00:00".
        durations /= 1000;
        StringBuilder sb = new StringBuilder();
        long hour = durations / 3600;
        sb.append((hour < 10 ? "0" : "") + hour + ":");
        long minute = durations % 3600 / 60;
        sb.append((minute < 10 ? "0" : "") + minute + ":");
        long second = durations % 3600 % 60;
        sb.append((second < 10 ? "0" : "") + second + "");
        return sb.toString();
    }

    /**
     * 将时间长度毫秒转换为秒 SS
     */
    public static String getMiao(long durations) {
        // Truncates toward zero, so 1999 ms gives "1".
        durations = durations / 1000;
        return String.valueOf(durations);
    }

    public static long getYmdhms(String ymdmns) {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return mSimpleDateFormat.parse(ymdmns).getTime();
        } catch (ParseException e) {
            // Unparseable text gives 0, which callers cannot tell apart from the epoch.
            return 0;
        }

    }

    //将毫秒转化为日期eg:"yyyy-MM-dd HH:mm  EEEE"格式
    public static String getHMTime(long times) {
        // Zero is treated as no value and shown as the unknown label instead of the 1970 epoch
        // date.
        if (times == 0) return "未知";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm  EEEE");
        Date date = new Date(times);
        return format.format(date);
    }

    //将毫秒转换成日期eg:"yyyy-MM-dd HH:mm:ss"格式
    public static String getDateTime(long times) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(times);
        return format.format(date);
    }

    //将毫秒转换成日期eg:"yyyy-MM-dd HH:mm:ss"格式
    public static Date stringToDate(long dateString) {
        // The round trip through the seconds-only text drops the milliseconds. Example: 1000000123
        // becomes a Date at 1000000000.
        String times = getDateTime(dateString);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(times);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /*将“:”分隔的时长字符串转换为数值，格式不对时返回-1*/
    public static long getTimeForDuration(String durations) {
        // Text with no colon is rejected, so "90" gives -1 rather than 90.
        if (!durations.contains(":")) {
            return -1;
        }
        try {
            long tempDuration = 0;
            String[] time = durations.split(":");
            for (int i = 0; i < time.length; i++) {
                // Each field is weighted by a power of 60, counted from the right. For example
                // "1:2:3" gives 1*3600 + 2*60 + 3 = 3723. Any non-numeric field gives -1.
                tempDuration += Long.parseLong(time[i]) * Math.pow(60, time.length - i - 1);
            }
            return tempDuration;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Length in milliseconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String getTimes2(long durations) {
        // Negative input is clamped to 0. Example: 65000 gives "01:05", and 3723004 gives
        // "01:02:03".
        long seconds = Math.max(0, durations) / 1000;
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        if (hour > 0) {
            return String.format(java.util.Locale.US, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(java.util.Locale.US, "%02d:%02d", minute, second);
    }

    /**
     * Length in milliseconds as "HH:mm:ss.SSS", e.g. 3723004 gives 01:02:03.004.
     */
    public static String getTimes3(long durations) {
        // Negative input is clamped, so -5 gives "00:00:00.000".
        long ms = Math.max(0, durations);
        long seconds = ms / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d:%02d.%03d",
                seconds / 3600, seconds % 3600 / 60, seconds % 60, ms % 1000);
    }

    /**
     * Customer service hours: 9:00 to 23:00 local time.
     */
    public static boolean isWorkTime() {
        int hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
        // Uses the device's current hour. 22:59 counts as within hours and 23:00 does not.
        return hour >= 9 && hour < 23;
    }

}
