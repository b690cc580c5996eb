/*
 * Wraps the orhanobut Logger so output depends on AppConfig.DEBUG at two levels. Each helper
 * checks the flag before logging, and the adapter installed by initLogger also rejects every
 * priority when the flag is off. initLogger needs to run before the helpers print anything,
 * because Logger only prints through added adapters. Each further call adds another adapter and
 * duplicates every line.
 */
package com.lanbetra.relationship.util;

import androidx.annotation.Nullable;

import com.lanbetra.relationship.config.AppConfig;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class LogUtils {

  public static void logDebug(String msg) {
    if (AppConfig.DEBUG) {
      Logger.d(msg);
    }
  }

  public static void logDebugWithTag(String tag, String message) {
    if (AppConfig.DEBUG) {
      Logger.t(tag).d(message);
    }
  }

  public static void logDebugFormatted(String tag, String message, Object... args) {
    if (AppConfig.DEBUG) {
      Logger.t(tag).d(message, args);
    }
  }

  public static void logWarning(String msg) {
    if (AppConfig.DEBUG) {
      Logger.w(msg);
    }
  }

  public static void logErrorWithTag(String tag, String message) {
    if (AppConfig.DEBUG) {
      Logger.t(tag).e(message);
    }
  }

  public static void logErrorWithThrowable(String tag, String message, Throwable thr) {
    if (AppConfig.DEBUG) {
      // The stack trace also goes to System.err, so the throwable shows up twice in debug output.
      thr.printStackTrace();
      Logger.t(tag).e(thr, message);
    }
  }

  public static void logVerbose(String msg) {
    if (AppConfig.DEBUG) {
      Logger.v(msg);
    }
  }

  public static void logJsonWithTag(String tag, String json) {
    if (AppConfig.DEBUG) {
      Logger.t(tag).json(json);
    }
  }

  public static void logWarningWithThrowable(String msg, Throwable thr) {
    if (AppConfig.DEBUG) {
      thr.printStackTrace();
      Logger.log(Logger.WARN, null, msg, thr);
    }
  }

  public static void initLogger() {
    // With methodCount(0) no call-stack lines are printed, so methodOffset(7) has no visible
    // effect; thread info still appears in debug builds.
    PrettyFormatStrategy.Builder formatBuilder = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(AppConfig.DEBUG)
            .methodCount(0)
            .methodOffset(7)
            .tag("NOW_TAG"); // 自定义日志标签

    PrettyFormatStrategy formatStrategy = formatBuilder.build();
    Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
      @Override
      public boolean isLoggable(int priority, @Nullable String tag) {
        // 仅在调试模式下记录日志
        return AppConfig.DEBUG;
      }
    });
  }

  public static void logXmlWithTag(String tag, String xml) {
    if (AppConfig.DEBUG) {
      Logger.t(tag).xml(xml);
    }
  }

}
