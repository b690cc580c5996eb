/*
 * Describes one day of a VIP program: its id, the id of the program it belongs to, the day number,
 * titles and the list of tasks for that day. It has no logic beyond field access.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;
import java.util.List;

public class VipDailyPlan implements Serializable {

    private int id;
    private int program_id;
    /**
     * Stored as given; nothing here checks it against a plan's total_days.
     */
    private int day_num;
    private String title;
    private String sub_title;
    private List<VipDailyTask> task_list;

    public int getId() {
        return id;
    }

    public int getProgram_id() {
        return program_id;
    }

    public int getDay_num() {
        return day_num;
    }

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    /**
     * Returns the list reference itself, so a caller that changes the list also changes this
     * object. It is null when no list has been set.
     */
    public List<VipDailyTask> getTask_list() {
        return task_list;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProgram_id(int program_id) {
        this.program_id = program_id;
    }

    public void setDay_num(int day_num) {
        this.day_num = day_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTask_list(List<VipDailyTask> task_list) {
        this.task_list = task_list;
    }
}
