// Stand-in for the QiYu (Unicorn) customer-service SDK's entry point: configuration, the user's
// info and the unread listeners are kept on the device; no customer-service server is reached, so
// the service screen says that no agent is connected and the unread count stays 0.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Unicorn {
    private static final List<UnreadCountChangeListener> unreadListeners = new CopyOnWriteArrayList<>();
    private static YSFOptions options;
    private static boolean initialised;
    private static YSFUserInfo userInfo;

    public static void config(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader imageLoader) {
        options = ysfOptions;
    }

    /** Starts the SDK once config has been given (the app calls it after the privacy consent). */
    public static void initSdk() {
        initialised = options != null;
    }

    public static boolean isInit() {
        return initialised;
    }

    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) callback.onSuccess(null);
    }

    public static void logout() {
        userInfo = null;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (listener == null) return;
        if (add) {
            if (!unreadListeners.contains(listener)) unreadListeners.add(listener);
        } else {
            unreadListeners.remove(listener);
        }
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Intent intent = new Intent(context, ServiceMessageActivity.class).putExtra(Intent.EXTRA_TITLE, title);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
