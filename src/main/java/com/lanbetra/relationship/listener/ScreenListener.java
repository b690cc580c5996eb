/*
 * Defines callbacks for screen-on, screen-off and user-present events, and an inner broadcast
 * receiver that turns each matching system intent action into the corresponding callback on the
 * stored listener.
 */
package com.lanbetra.relationship.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ScreenListener {
    private ScreenStateListener listener;

    public ScreenListener(Context context) {
        new ScreenReceiver();
    }

    /**
     * screen状态广播接收者
     */
    private class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Hands the broadcast to the analytics SDK's tracking hook before any dispatch.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Only these three actions trigger a callback; any other action is ignored.
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                listener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                listener.onUserPresent();
            }
        }

    }

    /**
     * screen状态监听器
     */
    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }
}
