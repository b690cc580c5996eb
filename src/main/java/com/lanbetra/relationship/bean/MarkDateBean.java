/*
 * Holds one event entry as plain mutable properties on top of what MarkTypeBean supplies, with a
 * getter and a setter per field and no logic beyond storing and returning values; it implements
 * Serializable so instances can be written with Java object serialization.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;

public class MarkDateBean extends MarkTypeBean implements Serializable {
    private String action_uid_nickname;
    private String event_name;
    private String event_time;
    /**
     * event_time, event_time_days and event_time_highlight are separate Strings; nothing here
     * derives one from another, so whoever fills the bean must keep them consistent.
     */
    private String event_time_days;
    private String event_time_highlight;
    private String event_title;
    /**
     * event_type and id are primitive ints, so an unset value reads back as 0 rather than null;
     * code that checks for a missing type or id must treat 0 that way.
     */
    private int event_type;
    private String event_type_name;
    private int id;

    public String getAction_uid_nickname() {
        return this.action_uid_nickname;
    }

    public String getEvent_name() {
        return this.event_name;
    }

    public String getEvent_time() {
        return this.event_time;
    }

    public String getEvent_time_days() {
        return this.event_time_days;
    }

    public String getEvent_time_highlight() {
        return this.event_time_highlight;
    }

    public String getEvent_title() {
        return this.event_title;
    }

    public int getEvent_type() {
        return this.event_type;
    }

    public String getEvent_type_name() {
        return this.event_type_name;
    }

    public int getId() {
        return this.id;
    }

    public void setAction_uid_nickname(String action_uid_nickname) {
        this.action_uid_nickname = action_uid_nickname;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }

    public void setEvent_time_days(String event_time_days) {
        this.event_time_days = event_time_days;
    }

    public void setEvent_time_highlight(String event_time_highlight) {
        this.event_time_highlight = event_time_highlight;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public void setEvent_type_name(String event_type_name) {
        this.event_type_name = event_type_name;
    }

    public void setId(int id) {
        this.id = id;
    }
}
