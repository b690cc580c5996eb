/*
 * Extends the basic ad source with what is needed to show one ad: an id, popup and alert type
 * values, titles and images, a tag, a category type, a pay button, a list of Subscribe entries, a
 * link text and a lessionsID value. It only stores values through getters and setters, and no
 * field is checked or derived. equals and hashCode are inherited from AdBaseSource, so two beans
 * that differ only in the fields declared here still compare equal and hash alike.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 广告全量Bean
 */
public class AdResourceBean extends AdBaseSource implements Serializable {

    private int id;

    private int pop_type;

    private String title;

    private String sub_title;

    private String thumb_img;

    /**
     * 点击是否自动关闭，默认可以自动关闭
     */
    private boolean is_click_auto_close=true;

    private SkuPayButton button;


    private String tag;


    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made through either one are seen by this bean.
     */
    private List<Subscribe> sku_list;


    /**
     * 弹窗图 Url
     */
    private String imgURL;

    private String lessionsID;

    /**按钮文本*/
    private String link_title;

  /**弹窗样式*/
  private int alert_type;

  private String category_type;

    public int getAlert_type() {
      return alert_type;
    }

    public SkuPayButton getButton() {
        return button;
    }

    public String getCategory_type() {
      return category_type;
    }

    public int getId() {
        return id;
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getLessionsID() {
        return lessionsID;
    }

    public String getLink_title() {
        return link_title;
    }

    public int getPop_type() {
        return pop_type;
    }

    public List<Subscribe> getSku_list() {
        return sku_list;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTag() {
        return tag;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_click_auto_close() {
        return is_click_auto_close;
    }

    public void setAlert_type(int alert_type) {
      this.alert_type = alert_type;
    }

    public void setButton(SkuPayButton button) {
        this.button = button;
    }

  public void setCategory_type(String category_type) {
      this.category_type = category_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setIs_click_auto_close(boolean is_click_auto_close) {
        this.is_click_auto_close = is_click_auto_close;
    }

    public void setLessionsID(String lessionsID) {
        this.lessionsID = lessionsID;
    }

    public void setLink_title(String link_title) {
        this.link_title = link_title;
    }

    public void setPop_type(int pop_type) {
        this.pop_type = pop_type;
    }

    public void setSku_list(List<Subscribe> sku_list) {
        this.sku_list = sku_list;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
