/*
 * Holds the share title, subtitle, icon, background image and link as Strings, with only getters
 * and setters. There is no parcel or serialization code of its own, and every field stays null
 * until it is set.
 */
package com.lanbetra.relationship.bean;

public class QuestionShareInfoEntity {

    private String share_title;
    private String share_sub_title;
    private String share_icon;
    private String share_background_image;
    /**
     * share_url is kept exactly as given; no format check is made here.
     */
    private String share_url;

    public String getShare_background_image() {
        return share_background_image;
    }

    public String getShare_icon() {
        return share_icon;
    }

    public String getShare_sub_title() {
        return share_sub_title;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_background_image(String share_background_image) {
        this.share_background_image = share_background_image;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }

    public void setShare_sub_title(String share_sub_title) {
        this.share_sub_title = share_sub_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
