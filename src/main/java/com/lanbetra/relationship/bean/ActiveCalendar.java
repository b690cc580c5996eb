package com.lanbetra.relationship.bean;

/**
 * One marked day of the activity calendar: date as yyyy-MM-dd and the mark's type.
 */
public class ActiveCalendar {
    private String date;
    private int type;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
