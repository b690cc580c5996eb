/*
 * Holds the basic settings of one ad source on top of the page and category tracking fields it
 * inherits from CommonBuriedPointEntity: a source type and id, a template id, close-page alert and
 * retain-page values, a countdown with a flag for closing the ad when it ends, two titles and a
 * URL. It is a plain serializable bean filled through setters. equals and hashCode first defer to
 * the parent's versions and then fold in every field declared here, so the tracking fields take
 * part in equality too.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;

/**
 * 广告基本信息
 */
public class AdBaseSource extends CommonBuriedPointEntity implements Serializable {

    private int source_type;
    private int source_id;
  private int template_id_429;
  private boolean close_page_alert;
  private long countdown;
  private boolean countdown_close_ad;
  private int close_retain_page;
  private String ad_type_title;
  private String ad_display_title;
  private String vip_program_url;

  public String getAd_display_title() {
    return ad_display_title;
  }

  public String getAd_type_title() {
    return ad_type_title;
  }

  public int getClose_retain_page() {
    return close_retain_page;
  }

  public long getCountdown() {
    return countdown;
  }

  public int getSource_id() {
        return source_id;
    }

    public int getSource_type() {
        return source_type;
    }

  public int getTemplate_id_429() {
    return template_id_429;
  }

  public String getVip_program_url() {
    return vip_program_url;
  }

  public boolean isClose_page_alert() {
    return close_page_alert;
  }

  public boolean isCountdown_close_ad() {
    return countdown_close_ad;
  }

  public void setAd_display_title(String ad_display_title) {
    this.ad_display_title = ad_display_title;
  }

  public void setAd_type_title(String ad_type_title) {
    this.ad_type_title = ad_type_title;
  }

  public void setClose_page_alert(boolean close_page_alert) {
    this.close_page_alert = close_page_alert;
  }

  public void setClose_retain_page(int close_retain_page) {
    this.close_retain_page = close_retain_page;
  }

  public void setCountdown(long countdown) {
    this.countdown = countdown;
  }

  public void setCountdown_close_ad(boolean countdown_close_ad) {
    this.countdown_close_ad = countdown_close_ad;
  }

  public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

  public void setTemplate_id_429(int template_id_429) {
    this.template_id_429 = template_id_429;
  }

  public void setVip_program_url(String vip_program_url) {
    this.vip_program_url = vip_program_url;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The instanceof test accepts subclasses such as AdResourceBean, which inherit this equality
    // and so are compared only on the fields of this class and its parent.
    if (!(o instanceof AdBaseSource)) return false;
    // Comparing the inherited page and category fields first means two sources with equal ad
    // settings but different tracking data are unequal.
    if (!super.equals(o)) return false;

    AdBaseSource that = (AdBaseSource) o;

    if (getSource_type() != that.getSource_type()) return false;
    if (getSource_id() != that.getSource_id()) return false;
    if (getTemplate_id_429() != that.getTemplate_id_429()) return false;
    if (isClose_page_alert() != that.isClose_page_alert()) return false;
    if (getCountdown() != that.getCountdown()) return false;
    if (isCountdown_close_ad() != that.isCountdown_close_ad()) return false;
    if (getClose_retain_page() != that.getClose_retain_page()) return false;
    // String fields go through a null-aware comparison: two nulls are equal, while a null and a
    // non-null value are not.
    if (getAd_type_title() != null ? !getAd_type_title().equals(that.getAd_type_title()) : that.getAd_type_title() != null)
      return false;
    if (getAd_display_title() != null ? !getAd_display_title().equals(that.getAd_display_title()) : that.getAd_display_title() != null)
      return false;
    return getVip_program_url() != null ? getVip_program_url().equals(that.getVip_program_url()) : that.getVip_program_url() == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + getSource_type();
    result = 31 * result + getSource_id();
    result = 31 * result + getTemplate_id_429();
    result = 31 * result + (isClose_page_alert() ? 1 : 0);
    // The long countdown is folded to an int by XOR of its high and low 32 bits; for countdown
    // 5000 the high half is 0, so 5000 is added as is.
    result = 31 * result + (int) (getCountdown() ^ (getCountdown() >>> 32));
    result = 31 * result + (isCountdown_close_ad() ? 1 : 0);
    result = 31 * result + (getAd_type_title() != null ? getAd_type_title().hashCode() : 0);
    result = 31 * result + (getAd_display_title() != null ? getAd_display_title().hashCode() : 0);
    result = 31 * result + (getVip_program_url() != null ? getVip_program_url().hashCode() : 0);
    // close_retain_page is mixed in last here although equals compares it earlier; equal objects
    // still get equal hashes because the same fields are used.
    result = 31 * result + getClose_retain_page();
    return result;
  }
}
