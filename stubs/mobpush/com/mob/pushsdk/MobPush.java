// Stand-in for MobTech's MobPush: the settings, the alias and the receivers are kept, and a
// registration id made on this device is handed out; no push service is reached, so no message
// ever arrives.
package com.mob.pushsdk;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobPush {
    private static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();
    private static final String registrationId = UUID.randomUUID().toString().replace("-", "");
    private static String alias;
    private static boolean showBadge;
    private static int notificationMaxCount;
    private static boolean clickNotificationToLaunchMainActivity = true;
    private static int[] silenceTime;

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (!receivers.contains(receiver)) receivers.add(receiver);
    }

    public static void setShowBadge(boolean show) {
        showBadge = show;
    }

    public static void setNotificationMaxCount(int count) {
        notificationMaxCount = count;
    }

    public static void setClickNotificationToLaunchMainActivity(boolean launch) {
        clickNotificationToLaunchMainActivity = launch;
    }

    public static void setSilenceTime(int startHour, int startMinute, int endHour, int endMinute) {
        silenceTime = new int[]{startHour, startMinute, endHour, endMinute};
    }

    /** Answers later on the main thread, as registration is asynchronous. */
    public static void getRegistrationId(MobPushCallback<String> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(registrationId));
    }

    public static void setAlias(String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias() {
        alias = null;
    }

    public static void notificationClickAck(Intent intent) {
    }
}
