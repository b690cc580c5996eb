/*
 * Hands each received broadcast to the analytics SDK's push auto-track helper and does nothing
 * else with it.
 */
package com.lanbetra.relationship.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class PlayJumpReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
    }
}
