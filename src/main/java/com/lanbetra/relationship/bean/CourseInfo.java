/*
 * Describes one course: ids for the course, program and detail, images, titles, a main duration, a
 * video URL and status values. It only stores data through getters and setters, with no checks.
 * finish_status and is_new are ints whose 0 and 1 meanings are given on their fields, so any other
 * value passes through unchanged; vip_free marks a time-limited free course.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;

public class CourseInfo implements Serializable {

  private int id;
  private String thumb_img;
  private String play_background_img;
  private String title;
  private String sub_title;
  /**
   * The duration is a String, so it is stored as received and is not parsed or checked here.
   */
  private String main_duration;

  /**
   * 0:未完成，1：完成
   */
  private int finish_status;
  private String video_url;
  private int program_id;
  private int detail_id;

  // 0 为非新课, 1 为新课
  private int is_new;
  /**
   * 是否限免课程 true 限免课程，false 非限免课程
   */
  private boolean vip_free;

  public int getDetail_id() {
    return detail_id;
  }

  public int getFinish_status() {
    return finish_status;
  }

  public int getId() {
    return id;
  }

  public int getIs_new() {
    return is_new;
  }

  public String getMain_duration() {
    return main_duration;
  }

  public String getPlay_background_img() {
    return play_background_img;
  }

  public int getProgram_id() {
    return program_id;
  }

  public String getSub_title() {
    return sub_title;
  }

  public String getThumb_img() {
    return thumb_img;
  }

  public String getTitle() {
    return title;
  }

  public String getVideo_url() {
    return video_url;
  }

  public boolean isVip_free() {
    return vip_free;
  }

  public void setDetail_id(int detail_id) {
    this.detail_id = detail_id;
  }

  public void setFinish_status(int finish_status) {
    this.finish_status = finish_status;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setIs_new(int is_new) {
    this.is_new = is_new;
  }

  public void setMain_duration(String main_duration) {
    this.main_duration = main_duration;
  }

  public void setPlay_background_img(String play_background_img) {
    this.play_background_img = play_background_img;
  }

  public void setProgram_id(int program_id) {
    this.program_id = program_id;
  }

  public void setSub_title(String sub_title) {
    this.sub_title = sub_title;
  }

  public void setThumb_img(String thumb_img) {
    this.thumb_img = thumb_img;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setVideo_url(String video_url) {
    this.video_url = video_url;
  }

  public void setVip_free(boolean vip_free) {
    this.vip_free = vip_free;
  }
}
