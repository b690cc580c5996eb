/*
 * Holds the settings for one tab: a title, values named for selected and unselected text colours
 * and default icons, and two URL strings, on top of whatever NoticeTip carries. It is filled
 * either all at once by the seven-argument constructor or field by field through setters.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;

public class TabBean extends NoticeTip implements Serializable {
    /**
     * Fields have package access, so other classes in this package can read or write them without
     * going through the accessors.
     */
    String title;
    int unSelectTextColor;
    int selectTextColor;
    int unSelectDefaultIcon;
    int selectDefaultIcon;
    String icon_url;
    String acttive_url;


    /**
     * Leaves the strings null and the ints 0 until setters run.
     */
    public TabBean() {
    }

    /**
     * Arguments give the unselected value before the selected one for both colour and icon; the
     * assignments below follow the names, not the order, so swapping arguments at a call site
     * would silently swap the two states.
     */
    public TabBean(String title, int unSelectTextColor, int selectTextColor, int unSelectDefaultIcon, int selectDefaultIcon, String icon_url, String acttive_url) {
        this.title = title;
        this.selectTextColor = selectTextColor;
        this.unSelectTextColor = unSelectTextColor;
        this.selectDefaultIcon = selectDefaultIcon;
        this.unSelectDefaultIcon = unSelectDefaultIcon;
        this.acttive_url = acttive_url;
        this.icon_url = icon_url;
    }

    public String getActtive_url() {
        return acttive_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getSelectDefaultIcon() {
        return selectDefaultIcon;
    }

    public int getSelectTextColor() {
        return selectTextColor;
    }

    public String getTitle() {
        return title;
    }

    public int getUnSelectDefaultIcon() {
        return unSelectDefaultIcon;
    }

    public int getUnSelectTextColor() {
        return unSelectTextColor;
    }

    public void setActtive_url(String acttive_url) {
        this.acttive_url = acttive_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setSelectDefaultIcon(int selectDefaultIcon) {
        this.selectDefaultIcon = selectDefaultIcon;
    }

    public void setSelectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnSelectDefaultIcon(int unSelectDefaultIcon) {
        this.unSelectDefaultIcon = unSelectDefaultIcon;
    }

    public void setUnSelectTextColor(int unSelectTextColor) {
        this.unSelectTextColor = unSelectTextColor;
    }

}
