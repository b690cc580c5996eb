package com.lanbetra.relationship.util;

import androidx.annotation.Nullable;

import com.lanbetra.relationship.config.AppConfig;
import com.orhanobut.logger.a;
import com.orhanobut.logger.f_2;
import com.orhanobut.logger.h;

/**
 * Every method does nothing unless AppConfig.DEBUG is true. The adapter set in initLogger checks
 * the same flag again.
 */
public class LogUtils {

  public static void logDebug(String msg) {
    if (AppConfig.DEBUG) {
      f_2.b(msg);
    }
  }

  public static void logDebugWithTag(String tag, String message) {
    if (AppConfig.DEBUG) {
      f_2.e(tag).b(message);
    }
  }

  public static void logDebugFormatted(String tag, String message, Object... args) {
    if (AppConfig.DEBUG) {
      f_2.e(tag).c(message, args);
    }
  }

  public static void logWarning(String msg) {
    if (AppConfig.DEBUG) {
      f_2.c(msg);
    }
  }

  public static void logErrorWithTag(String tag, String message) {
    if (AppConfig.DEBUG) {
      f_2.e(tag).e(message);
    }
  }

  public static void logErrorWithThrowable(String tag, String message, Throwable thr) {
    if (AppConfig.DEBUG) {
      // The throwable is printed to stderr and also passed to the logger, so it appears twice in
      // debug builds.
      thr.printStackTrace();
      f_2.e(tag).e(message, thr);
    }
  }

  public static void logVerbose(String msg) {
    if (AppConfig.DEBUG) {
      f_2.d(msg);
    }
  }

  public static void logJsonWithTag(String tag, String json) {
    if (AppConfig.DEBUG) {
      f_2.e(tag).a(json);
    }
  }

  public static void logWarningWithThrowable(String msg, Throwable thr) {
    if (AppConfig.DEBUG) {
      thr.printStackTrace();
      f_2.d(msg, thr);
    }
  }

  /**
   * Sets NOW_TAG as the tag for entries. The adapter below decides from AppConfig.DEBUG alone.
   */
  public static void initLogger() {
    h.b formatBuilder = h.k()
            .d(AppConfig.DEBUG)
            .b(0)
            .c(7)
            .e("NOW_TAG"); // 自定义日志标签

    h formatStrategy = formatBuilder.a();
    f_2.a(new a(formatStrategy) {
      // Ignores priority and tag: every level passes in debug builds and none pass otherwise.
      @Override
      public boolean b(int priority, @Nullable String tag) {
        // 仅在调试模式下记录日志
        return AppConfig.DEBUG;
      }
    });
  }

  public static void logXmlWithTag(String tag, String xml) {
    if (AppConfig.DEBUG) {
      f_2.e(tag).g(xml);
    }
  }

}
