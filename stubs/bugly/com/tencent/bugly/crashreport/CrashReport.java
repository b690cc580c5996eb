// Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly.crashreport). The served crashreport 4.1.9 was
// tried: under Robolectric its Java part fails in its own workers, replaces the JVM's uncaught-exception
// handler and reports to Tencent's hosts. Crash reporting is a service not rebuilt here: this keeps the
// settings the app gives and reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static String userId;
    private static int userSceneTag;
    private static boolean developmentDevice;
    private static String appChannel;

    public static void setUserId(Context context, String id) {
        userId = id;
    }

    public static void setUserSceneTag(Context context, int tag) {
        userSceneTag = tag;
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "Crash reporting is not available here (app " + appId + ", user " + userId
                + ", scene " + userSceneTag + ", development device " + developmentDevice + ")");
    }

    public static void setAppChannel(Context context, String channel) {
        appChannel = channel;
    }
}
