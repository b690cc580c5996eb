/*
 * Describes a VIP plan: its ids, titles, images, the total number of days, the current position
 * within those days and the list of daily plans. Each VipDailyPlan in turn holds its VipDailyTask
 * list. The class only stores these values, with accessors.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;
import java.util.List;

public class VipPlan implements Serializable {

    private int plan_id;
    private String title;
    private String sub_title;
    private String image;
    /**
     * Neither total_days nor location_day is range-checked, and nothing here keeps location_day
     * between 1 and total_days.
     */
    private int total_days;
    private int location_day;
    private String banner;
    /**
     * Its size is not tied to total_days, and entries are not sorted by day_num here, so callers
     * that index by day must check both.
     */
    private List<VipDailyPlan> detail_info;

    public int getPlan_id() {
        return plan_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getImage() {
        return image;
    }

    public int getTotal_days() {
        return total_days;
    }

    public int getLocation_day() {
        return location_day;
    }

    public String getBanner() {
        return banner;
    }

    public List<VipDailyPlan> getDetail_info() {
        return detail_info;
    }

    public void setPlan_id(int plan_id) {
        this.plan_id = plan_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTotal_days(int total_days) {
        this.total_days = total_days;
    }

    public void setLocation_day(int location_day) {
        this.location_day = location_day;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setDetail_info(List<VipDailyPlan> detail_info) {
        this.detail_info = detail_info;
    }
}
