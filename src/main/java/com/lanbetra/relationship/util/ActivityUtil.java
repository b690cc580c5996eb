/*
 * Checks whether this app may post notifications, opens the system page where the user can change
 * that, and tells whether an activity can still be used. The three are independent static calls.
 */
package com.lanbetra.relationship.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限（“TA 回答时通知我”）与页面存活判断
 */
public class ActivityUtil {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开本应用的通知设置页；返回时 onActivityResult 收到 requestCode
     */
    public static void request(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        try {
            // A device with no activity for this settings action throws here; the error is only
            // logged, and onActivityResult then never fires for requestCode.
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isActivityAlive(Activity activity) {
        // null gives false; a finishing activity counts as gone even before it is destroyed.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
