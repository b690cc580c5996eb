/*
 * Carries the tracking context shared by several beans: a page id, a category id and their titles.
 * AdBaseSource and CommonRouteEntity inherit these fields and constructors, and AdBaseSource's
 * equals and hashCode call into the ones here. Adding a field here therefore changes equality for
 * that subclass as well.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;

public class CommonBuriedPointEntity implements Serializable {

  private int page_id;

  private int category_id;

  private String page_title;

  private String category_title;


  /**
   * Leaves both ids at 0 and both titles null; a subclass constructor that calls no other super
   * constructor ends up here.
   */
  public CommonBuriedPointEntity() {
  }

  public CommonBuriedPointEntity(int page_id, int category_id) {
    this.page_id = page_id;
    this.category_id = category_id;
  }

  public CommonBuriedPointEntity(int page_id, int category_id, String page_title, String category_title) {
    this.page_id = page_id;
    this.category_id = category_id;
    this.page_title = page_title;
    this.category_title = category_title;
  }

  public int getCategory_id() {
    return category_id;
  }

  public String getCategory_title() {
    return category_title;
  }

  public int getPage_id() {
    return page_id;
  }

  public String getPage_title() {
    return page_title;
  }

  public void setCategory_id(int category_id) {
    this.category_id = category_id;
  }

  public void setCategory_title(String category_title) {
    this.category_title = category_title;
  }

  public void setPage_id(int page_id) {
    this.page_id = page_id;
  }

  public void setPage_title(String page_title) {
    this.page_title = page_title;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CommonBuriedPointEntity)) return false;

    CommonBuriedPointEntity that = (CommonBuriedPointEntity) o;

    if (getPage_id() != that.getPage_id()) return false;
    if (getCategory_id() != that.getCategory_id()) return false;
    if (getPage_title() != null ? !getPage_title().equals(that.getPage_title()) : that.getPage_title() != null)
      return false;
    return getCategory_title() != null ? getCategory_title().equals(that.getCategory_title()) : that.getCategory_title() == null;
  }

  @Override
  public int hashCode() {
    // Starts from page_id and folds in the other fields with factor 31. For page 2 and category 5
    // with no titles, 2*31+5 = 67, then 67*31 = 2077 and 2077*31 = 64387.
    int result = getPage_id();
    result = 31 * result + getCategory_id();
    result = 31 * result + (getPage_title() != null ? getPage_title().hashCode() : 0);
    result = 31 * result + (getCategory_title() != null ? getCategory_title().hashCode() : 0);
    return result;
  }
}
