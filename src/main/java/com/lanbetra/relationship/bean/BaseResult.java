/*
 * Wraps a server reply as a numeric code, a message and a payload of type T. isSuccess is true
 * only when the code equals 2000, and isAuthOverdue only when it equals 401, so any other code,
 * including an unset 0, counts as neither.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;
import java.util.Objects;

public class BaseResult<T> implements Serializable {

    private final int SUCCESS_CODE = 2000;

    /**
     * 操作成功:2000
     */
    int code;
    String message;


    T data;


  private final int TOKEN_OVERDUE = 401; // 代表登录信息，Token 过期

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the payload stored through setData; there is no getData, so this accessor's name
     * differs from the field's.
     */
    public T getResult() {
        return data;
    }

    public boolean isAuthOverdue() {
        return TOKEN_OVERDUE == this.code;
    }

    public boolean isSuccess() {
        return SUCCESS_CODE == this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BaseResult)) return false;

    BaseResult<?> that = (BaseResult<?>) o;

    if (getCode() != that.getCode()) return false;
    // The two constant fields hold the same values in every instance, so these checks never decide
    // the outcome; code, message and data do.
    if (this.SUCCESS_CODE != that.SUCCESS_CODE) return false;
    if (this.TOKEN_OVERDUE != that.TOKEN_OVERDUE) return false;
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null)
      return false;
    return data != null ? data.equals(that.data) : that.data == null;
  }

  @Override
  public int hashCode() {
    int result = getCode();
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + SUCCESS_CODE;
    result = 31 * result + TOKEN_OVERDUE;
    return result;
  }
}
