/*
 * Groups three ad resources, one each for the left, right and top slots of a VIP center, with
 * plain accessors. Each slot stays null until it is set. Unlike most of the sibling beans, this
 * class does not implement Serializable.
 */
package com.lanbetra.relationship.bean;

public class VipAdImgEntity {

    private AdResourceBean vip_center_left;
    private AdResourceBean vip_center_right;
    private AdResourceBean vip_center_top;

    public AdResourceBean getVip_center_left() {
        return vip_center_left;
    }

    public AdResourceBean getVip_center_right() {
        return vip_center_right;
    }

    public AdResourceBean getVip_center_top() {
        return vip_center_top;
    }

    public void setVip_center_left(AdResourceBean vip_center_left) {
        this.vip_center_left = vip_center_left;
    }

    public void setVip_center_right(AdResourceBean vip_center_right) {
        this.vip_center_right = vip_center_right;
    }

    public void setVip_center_top(AdResourceBean vip_center_top) {
        this.vip_center_top = vip_center_top;
    }

}
