/*
 * Groups the ad beans for each ad slot: a popup alert, an auto-opened SKU page, center and bottom
 * ads, a crown, a floating button, a bottom popup and a VIP ad. Every slot is an independent
 * AdResourceBean reference that stays null until set, so callers must check each one before use.
 * The class has no equals or hashCode of its own and compares by identity.
 */
package com.lanbetra.relationship.bean;

/**
 * 广告位集合。
 */
public class AdResourceGroup {

  private AdResourceBean alert;//弹窗广告
  private AdResourceBean auto_open_sku_page;

  private AdResourceBean center_ad;
  private AdResourceBean bottom_ad;

  private AdResourceBean crown;//王冠
  private AdResourceBean floating_ad;//浮动按钮
  private AdResourceBean bottom_alert;//底部弹窗
  private AdResourceBean vip_ad;

  public AdResourceBean getAlert() {
    return alert;
  }

  public AdResourceBean getAuto_open_sku_page() {
    return auto_open_sku_page;
  }

  public AdResourceBean getBottom_ad() {
    return bottom_ad;
  }

  public AdResourceBean getBottom_alert() {
    return bottom_alert;
  }

  public AdResourceBean getCenter_ad() {
    return center_ad;
  }

  public AdResourceBean getCrown() {
    return crown;
  }

  public AdResourceBean getFloating_ad() {
    return floating_ad;
  }

  public AdResourceBean getVip_ad() {
    return vip_ad;
  }

  public void setAlert(AdResourceBean alert) {
    this.alert = alert;
  }

  public void setAuto_open_sku_page(AdResourceBean auto_open_sku_page) {
    this.auto_open_sku_page = auto_open_sku_page;
  }

  public void setBottom_ad(AdResourceBean bottom_ad) {
    this.bottom_ad = bottom_ad;
  }

  public void setBottom_alert(AdResourceBean bottom_alert) {
    this.bottom_alert = bottom_alert;
  }

  public void setCenter_ad(AdResourceBean center_ad) {
    this.center_ad = center_ad;
  }

  public void setCrown(AdResourceBean crown) {
    this.crown = crown;
  }

  public void setFloating_ad(AdResourceBean floating_ad) {
    this.floating_ad = floating_ad;
  }

  public void setVip_ad(AdResourceBean vip_ad) {
    this.vip_ad = vip_ad;
  }
}
