/*
 * Holds two image references and one text value for a single VIP card entry. It is a Serializable
 * holder with accessors only, with no validation or derived values.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;

/**
 * All three strings stay null until their setters run.
 */
public class VipCardItemEntity implements Serializable {

    private String bg_img;
    private String card_img;
    private String membership_time_profit;

    public String getBg_img() {
        return bg_img;
    }

    public String getCard_img() {
        return card_img;
    }

    public String getMembership_time_profit() {
        return membership_time_profit;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public void setCard_img(String card_img) {
        this.card_img = card_img;
    }

    public void setMembership_time_profit(String membership_time_profit) {
        this.membership_time_profit = membership_time_profit;
    }
}
