/*
 * Holds three display strings, banner, title and growth image, with plain getters and setters; it
 * declares no parcel or serialization support.
 */
package com.lanbetra.relationship.bean;

public class QuestionnairePlanEntity {

    private String banner;
    private String title;
    private String growth_img;

    public String getBanner() {
        return banner;
    }

    public String getGrowth_img() {
        return growth_img;
    }

    public String getTitle() {
        return title;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setGrowth_img(String growth_img) {
        this.growth_img = growth_img;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
