/*
 * Holds one anniversary kind as the server describes it: type code, added flag, icon, display name
 * and description, each behind a plain getter and setter. Because it is Serializable, a whole
 * instance can be put into an Intent or Bundle and read back on the other side.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;

/**
 * A kind of anniversary the user can add (MarkDateType value in type). add_flag 0 means the kind
 * is already added.
 */
public class MarkTypeBean implements Serializable {
    private int type;
    private int add_flag;
    private String icon;
    private String type_name;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAdd_flag() {
        return add_flag;
    }

    public void setAdd_flag(int add_flag) {
        this.add_flag = add_flag;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
