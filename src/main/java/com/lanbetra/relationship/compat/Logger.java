/*
 * Thin forwarding layer over android.util.Log. Each level method consults isLoggable, then writes
 * the message, with or without a throwable, under the given tag, and returns what Log returns.
 * Because isLoggable answers true for every tag and level, every call reaches Log. println skips
 * the check entirely and takes an explicit priority.
 */
package com.lanbetra.relationship.compat;

import android.util.Log;

public class Logger  {



    /**
     * The single gate for every level method; it currently filters nothing, so changing it here is
     * enough to silence output by tag or level.
     */
    public static boolean isLoggable(String tag, int level) {
        return true;
    }

    public static int verbose(String origin, String tag, String message) {
        // A return of 0 marks a call filtered by isLoggable; otherwise the value is what Log.v
        // returns.
        if (!isLoggable(tag, Log.VERBOSE)) return 0;
        return Log.v(tag, message);
    }

    public static int verboseWithThrowable(String origin, String tag, String message, Throwable tr) {
        if (!isLoggable(tag, Log.VERBOSE)) return 0;
        return Log.v(tag, message, tr);
    }

    public static int debug(String origin, String tag, String message) {
        if (!isLoggable(tag, Log.DEBUG)) return 0;
        return Log.d(tag, message);
    }

    public static int debugWithThrowable(String origin, String tag, String message, Throwable tr) {
        if (!isLoggable(tag, Log.DEBUG)) return 0;
        return Log.d(tag, message, tr);
    }

    public static int info(String origin, String tag, String message) {
        if (!isLoggable(tag, Log.INFO)) return 0;
        return Log.i(tag, message);
    }

    public static int infoWithThrowable(String origin, String tag, String message, Throwable tr) {
        if (!isLoggable(tag, Log.INFO)) return 0;
        return Log.i(tag, message, tr);
    }

    public static int warn(String origin, String tag, String message) {
        if (!isLoggable(tag, Log.WARN)) return 0;
        return Log.w(tag, message);
    }

    public static int warnWithThrowable(String origin, String tag, String message, Throwable tr) {
        if (!isLoggable(tag, Log.WARN)) return 0;
        return Log.w(tag, message, tr);
    }

    /**
     * Writes only the throwable's stack trace at WARN, with no message text.
     */
    public static int warnThrowableOnly(String origin, String tag, Throwable tr) {
        if (!isLoggable(tag, Log.WARN)) return 0;
        return Log.w(tag, tr);
    }

    public static int error(String origin, String tag, String message) {
        if (!isLoggable(tag, Log.ERROR)) return 0;
        return Log.e(tag, message);
    }

    public static int errorWithThrowable(String origin, String tag, String message, Throwable tr) {
        if (!isLoggable(tag, Log.ERROR)) return 0;
        return Log.e(tag, message, tr);
    }

    /**
     * Used by SafeSystemApi.logTrace with ERROR priority; it bypasses isLoggable and returns
     * nothing.
     */
    public static void println(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }
}
