/*
 * Formats the current time and given millisecond timestamps as strings, and checks whether an
 * "HH:mm" time falls inside a clock-time window. Each method builds its own SimpleDateFormat, so
 * no formatter state is shared between calls or threads. Patterns with Locale.CHINA fix the
 * locale, while formatRelativeTime and isInTimeRange use the device default; every method uses the
 * default time zone.
 */
package com.selnelin.fdsh.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private DateUtil() {

    }

    public static long currentUnixSeconds() {
        return new Date().getTime() / 1000;
    }

    /**
     * Packs day of month, hour, minute and second into one int: the 5th at 13:07:09 formats as
     * "05130709" and parses to 5130709; the largest value, 31235959, still fits in an int.
     */
    public static int getDayTimeCode() {
        SimpleDateFormat formatter = new SimpleDateFormat("ddHHmmss", Locale.CHINA);
        Date curDate = new Date();
        return Integer.parseInt(formatter.format(curDate));
    }

    /**
     * 格式化相对时间（如"刚刚"/"x分钟前"）
     */
    public static String formatRelativeTime(long timestamp) {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - timestamp;

        // Any difference under one minute, including a future timestamp whose difference is
        // negative, shows as "刚刚".
        if (diff < 1000) { // 1秒内
            return "刚刚";
        } else if (diff < 60000) { // 1分钟内
            return "刚刚";
        } else if (diff < 3600000) { // 1小时内
            // Minutes are rounded down by integer division: a difference of 150000 ms gives
            // "2分钟前".
            return String.format(Locale.getDefault(), "%d分钟前", diff / 60000);
        } else if (diff < 86400000) { // 1天内
            // Hours are rounded down too: 7199999 ms gives "1小时前".
            return String.format(Locale.getDefault(), "%d小时前", diff / 3600000);
        } else {
            // 超过1天显示具体日期
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // The long is boxed to a Number, which SimpleDateFormat reads as epoch milliseconds.
            return sdf.format(timestamp);
        }
    }

    public static String formatTimestamp(String timeMills) {
        // Throws NumberFormatException when the string is not a decimal long.
        long millis = Long.parseLong(timeMills);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        return dateFormat.format(new Date(millis));
    }

    public static String getTodayDigits() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        Date curDate = new Date();
        return formatter.format(curDate);
    }

    public static String getTodayDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date curDate = new Date();
        return formatter.format(curDate);
    }

    /**
     * Start of the current day, at midnight in the default time zone, as epoch milliseconds.
     */
    private static long getTodayStartMillis() {
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        return todayStart.getTimeInMillis();
    }

    /**
     * 判断某个时间是否在指定的时间范围内
     *
     * @param timeArea  指定时间范围 例如:("09:00-12:00",,"22:00-01:00")
     * @param inputTime 时间 例如:("13:23")
     * @return true:在时间范围内
     */
    public static boolean isInTimeRange(String timeArea, String inputTime) {

        //入参校验
        if (timeArea == null || !timeArea.contains("-") || !timeArea.contains(":")) {
            throw new IllegalArgumentException("Illegal Argument arg:" + timeArea);
        }
        if (inputTime == null || !inputTime.contains(":")) {
            throw new IllegalArgumentException("Illegal Argument arg:" + inputTime);
        }

        // The first two pieces become the start and the end; parsing "HH:mm" alone places each on
        // the same base day, so only clock times are compared.
        String[] times = timeArea.split("-");
        boolean result = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            long input = sdf.parse(inputTime).getTime();
            long startTime = sdf.parse(times[0]).getTime();
            long lastTime = sdf.parse(times[1]).getTime();
            if(times[1].equals("00:00")){
                times[1]="24:00";
            }
            // An end before the start means the window crosses midnight: for "22:00-01:00", 23:30
            // and 00:30 are inside and 12:00 is not. The start is inclusive and the end exclusive,
            // so 12:00 falls outside "09:00-12:00", and equal ends such as "08:00-08:00" match
            // nothing.
            if (lastTime < startTime) { //跨天
                if (input < lastTime || input >= startTime) {
                    result = true;
                }
            } else {  //没有跨天的，直接判断在不在区间
                if (input >= startTime && input < lastTime) {
                    result = true;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Illegal Argument arg:" + timeArea);
        }

        return result;
    }
}
