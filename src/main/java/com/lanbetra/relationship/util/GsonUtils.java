/*
 * Shares one static Gson instance to convert objects to JSON and JSON into a given class.
 */
package com.lanbetra.relationship.util;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Gson的工具类
 */

public class GsonUtils {
  private static Gson gson = null;

  static {
    if (gson == null) {
      gson = new Gson();
    }
  }

  //转成json
  public static String toJson(Object object) {
    String gsonString = null;
    if (gson != null) {
      gsonString = gson.toJson(object);
    }
    return gsonString;
  }

  //将json转成特定的cls的对象
  public static <T> T  fromJson(String json, Class<T> cls) {
    // Null or empty input returns null without calling Gson; malformed non-empty JSON still throws
    // from Gson.
    if (TextUtils.isEmpty(json)) return null;
    T t = null;
    if (gson != null) {
      t = gson.fromJson(json, cls);
    }
    return t;
  }
}
