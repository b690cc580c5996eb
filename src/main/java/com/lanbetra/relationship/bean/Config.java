/*
 * Holds general settings: a question type, a SKU page type, whether login is needed at start and
 * whether a guest may place an order. Booleans default to false and ints to 0 when unset.
 */
package com.lanbetra.relationship.bean;

/**
 *  通用配置
 */
public class Config {

  /**
   * 问题类型
   */
  private int question_type;

  private int sku_page_type;

  /**
   * 是否需要登录
   */
  private boolean start_login;

  /**
   * 是否可以游客下单
   */
  private boolean guest_order;

  public int getQuestion_type() {
    return question_type;
  }

  public int getSku_page_type() {
    return sku_page_type;
  }

  public boolean isGuest_order() {
    return guest_order;
  }

  public boolean isStart_login() {
    return start_login;
  }




  public void setGuest_order(boolean guest_order) {
    this.guest_order = guest_order;
  }


  public void setQuestion_type(int question_type) {
    this.question_type = question_type;
  }

  public void setSku_page_type(int sku_page_type) {
    this.sku_page_type = sku_page_type;
  }

  public void setStart_login(boolean start_login) {
    this.start_login = start_login;
  }
}
