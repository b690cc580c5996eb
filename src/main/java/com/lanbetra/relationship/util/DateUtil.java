/*
 * Computes calendar values in the device's default time zone and locale: current fields, month
 * offsets, month layout data (first weekday and day count) and text forms of dates and durations.
 * getFirstWeekday builds on getFirstDayOfMonth for the month's first date. formatDuration writes
 * into a static builder and argument array that all calls share.
 */
package com.lanbetra.relationship.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.bean.CustomDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class DateUtil {
    private static StringBuilder formatBuilder = new StringBuilder();
    private static Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    private static final Object[] formatArgs = new Object[5];

    public static int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Months from now to the given date, positive when the date is later: one year ahead with
     * month 3 while the current month is 11 gives 12 + (3 - 11) = 4.
     */
    public static int monthsSince(CustomDate date) {
        return ((date.year - getCurrentYear()) * 12) + (date.month - getCurrentMonth());
    }

    /**
     * Calendar.MONTH is zero-based; adding 1 gives 1 to 12.
     */
    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns null for an empty input or one that does not match the input pattern. Both patterns
     * use the default locale.
     */
    public static String reformatDate(String dateStr, String fromFormatString, String toFormatString) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        SimpleDateFormat outFormat = new SimpleDateFormat(toFormatString);
        SimpleDateFormat inFormat = new SimpleDateFormat(fromFormatString);
        Date date = null;
        try {
            date = inFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return outFormat.format(date);
    }

    public static long currentTimeSeconds() {
        long timeStamp = System.currentTimeMillis();
        return timeStamp / 1000;
    }

    /**
     * 获取月份中第一个是星期几
     */
    public static int getFirstWeekday(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(DateUtil.getFirstDayOfMonth(year, month));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0 for
        // Sunday through 6 for Saturday.
        int weekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekDay < 0) weekDay = 0;
        return weekDay;
    }

    /**
     * 获取月份中第一天是几号
     */
    @SuppressLint("SimpleDateFormat")
    public static Date getFirstDayOfMonth(int year, int month) {
        String monthStr;
        // Single-digit months are padded so the string matches yyyy-MM-dd: month 3 gives "03". A
        // parse failure is printed and null is returned.
        if (month > 9) {
            monthStr = month + "";
        } else {
            monthStr = "0" + month;
        }
        String day = year + "-" + monthStr + "-" + "01";
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(day);
        } catch (ParseException e) {
            System.out.println(e.getMessage());
        }
        return date;
    }

    /**
     * 根据年月 获取对应的月份  天数
     */
    public static int getDaysInMonth(int year, int month) {
        // Out-of-range months wrap by one year: 13 becomes January of the next year and 0 becomes
        // December of the previous year; any value above 12 becomes January.
        if (month > 12) {
            month = 1;
            year += 1;
        } else if (month < 1) {
            month = 12;
            year -= 1;
        }
        int[] arr = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int days = 0;

        // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400; a year
        // divisible by 100 but not 400 keeps 28 days.
        if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0)) {
            arr[1] = 29; // 闰年2月29天
        }

        try {
            days = arr[month - 1];
        } catch (Exception e) {
            e.getStackTrace();
        }

        return days;
    }

    public static String formatDuration(Context context, long durationSeconds) {
        // Durations under an hour use the short format resource, longer ones the long one.
        int timeFormatResId = durationSeconds < 3600 ? R.string.durationformatshort : R.string.durationformatlong;
        String durationFormatString;
        String result = "";
        try {
            durationFormatString = context.getString(timeFormatResId);
            // The builder is static and shared, so it is emptied first; otherwise each result
            // would carry the text of earlier calls.
            formatBuilder.setLength(0);
            final Object[] timeArgs = formatArgs;
            // Five arguments for the format strings: whole hours, total minutes, minutes within
            // the hour, total seconds and seconds within the minute; 3725 seconds gives 1, 62, 2,
            // 3725, 5.
            timeArgs[0] = durationSeconds / 3600;
            timeArgs[1] = durationSeconds / 60;
            timeArgs[2] = (durationSeconds / 60) % 60;
            timeArgs[3] = durationSeconds;
            timeArgs[4] = durationSeconds % 60;
            result = formatter.format(durationFormatString, timeArgs).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
