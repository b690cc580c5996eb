package com.lanbetra.relationship.bean;

import com.lanbetra.relationship.util.DateUtil;

/**
 * A calendar day; month runs 1 to 12. week is the column the day was tapped in.
 */
public class CustomDate {
    public int year;
    public int month;
    public int day;
    public int week;

    /**
     * Today.
     */
    public CustomDate() {
        this(DateUtil.getCurrentYear(), DateUtil.getCurrentMonth(), DateUtil.getDayOfMonth());
    }

    public CustomDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * The same year and month as date, on another day.
     */
    public static CustomDate withDay(CustomDate date, int day) {
        return new CustomDate(date.year, date.month, day);
    }

    public boolean isSameDay(CustomDate date) {
        return date != null && year == date.year && month == date.month && day == date.day;
    }
}
