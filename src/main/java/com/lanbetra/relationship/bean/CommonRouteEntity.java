/*
 * Describes a navigation target: a tag, a doNext value, a title, and course and section ids,
 * together with the inherited page and category tracking ids. Each constructor sets a different
 * subset of these, and any field a constructor skips stays at 0 or null until set. It does not
 * override equals or hashCode, so comparisons use CommonBuriedPointEntity's and ignore the route
 * fields.
 */
package com.lanbetra.relationship.bean;

import org.jetbrains.annotations.Nullable;

public class CommonRouteEntity extends CommonBuriedPointEntity {
  private String tag;
  private String doNext;
  private String title;
  private int course_id;
  private int section_id;

  /**
   * This is the only constructor that skips the page and category ids, leaving both at 0 through
   * the parent's no-argument constructor.
   */
  public CommonRouteEntity(String tag, String doNext, String title) {
    this.tag = tag;
    this.doNext = doNext;
    this.title = title;
  }

  public CommonRouteEntity(String tag, String doNext, int pageId, int categoryId) {
    super(pageId, categoryId);
    this.tag = tag;
    this.doNext = doNext;
  }

  public CommonRouteEntity(String tag, String doNext, int course_id, int section_id, int pageId, int categoryId) {
    super(pageId, categoryId);
    this.tag = tag;
    this.doNext = doNext;
    this.course_id = course_id;
    this.section_id = section_id;
  }
  public CommonRouteEntity(String tag, String doNext, String title, int course_id, int section_id, int pageId, int categoryId) {
    super(pageId, categoryId);
    this.tag = tag;
    this.doNext = doNext;
    this.title = title;
    this.course_id = course_id;
    this.section_id = section_id;
  }

  public CommonRouteEntity(@Nullable String tag, String doNext, String title, int pageId, int categoryId) {
    super(pageId, categoryId);
    this.tag = tag;
    this.doNext = doNext;
    this.title = title;
  }

  public int getCourse_id() {
    return course_id;
  }

  public String getDoNext() {
    return doNext;
  }

  public int getSection_id() {
    return section_id;
  }

  public String getTag() {
    return tag;
  }

  public String getTitle() {
    return title;
  }

  public void setCourse_id(int course_id) {
    this.course_id = course_id;
  }

  public void setDoNext(String doNext) {
    this.doNext = doNext;
  }

  public void setSection_id(int section_id) {
    this.section_id = section_id;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public void setTitle(String title) {
    this.title = title;
  }

}
