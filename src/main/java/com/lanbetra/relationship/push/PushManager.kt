/*
 * Wraps the MobPush SDK for the app. init registers one receiver and requests the registration id,
 * which arrives through a callback and is cached in the object. It also sets quiet hours, badge
 * and notification limits. Tapping a notification routes straight to a screen through RouteHandler
 * from the currently tracked activity. dispatchPushBundle instead parses an intent bundle into
 * pendingRoute without navigating. Alias calls pass straight through to MobPush.
 */
package com.lanbetra.relationship.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanbetra.relationship.ActivityTracker
import com.lanbetra.relationship.bean.CommonRouteEntity
import com.lanbetra.relationship.util.LogUtils
import com.lanbetra.relationship.util.RouteHandler
import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushCustomMessage
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushReceiver
import org.json.JSONObject

object PushManager {
    /**
     * Stays at its initial value until the callback started in fetchRegistrationId fires, so an
     * early getRegistrationId call can return it unchanged.
     */
    private var registrationId = ""

    private val pushReceiver: MobPushReceiver = object : MobPushReceiver {
        override fun onCustomMessageReceive(context: Context?, customMsg: MobPushCustomMessage) {
            // 自定义消息到达事件，第二个参数包含自定义消息内容
            val id = customMsg.messageId
            val con = customMsg.content
        }

        // Called when the user taps a notification; the destination is decided by
        // routeNotification.
        override fun onNotifyMessageOpenedReceive(context: Context?, notifyMessage: MobPushNotifyMessage) {
            // 通知消息打开事件，第二个参数包含通知消息内容
            val mobNotifyId = notifyMessage.mobNotifyId
            val id = notifyMessage.messageId
            val title = notifyMessage.title
            val content = notifyMessage.content
            routeNotification(notifyMessage)
        }

        override fun onNotifyMessageReceive(context: Context?, notifyMessage: MobPushNotifyMessage) {
            // 通知消息到达事件，第二个参数包含通知消息内容
            val mobNotifyId = notifyMessage.mobNotifyId
            val id = notifyMessage.messageId
            val title = notifyMessage.title
            val content = notifyMessage.content
        }

        override fun onAliasCallback(context: Context?, alias: String?, operation: Int, errorCode: Int) {

        }

        override fun onTagsCallback(context: Context?, tags: Array<String>?, operation: Int, errorCode: Int) {

        }
    }

    fun init() {
        // The receiver is added first, so callbacks triggered by the calls that follow already
        // reach pushReceiver.
        MobPush.addPushReceiver(pushReceiver)
        setSilenceTime()
        fetchRegistrationId()
        MobPush.setShowBadge(true)
        MobPush.setNotificationMaxCount(99)
        // Because tapping a notification does not launch the main activity, the routing in
        // onNotifyMessageOpenedReceive decides where the user lands.
        MobPush.setClickNotificationToLaunchMainActivity(false)
    }

    fun ackNotificationClick(intent: Intent) {
        MobPush.notificationClickAck(intent)
    }

    fun getRegistrationId() = this.registrationId

    private fun handleRegistrationId(id: String) {
        LogUtils.logErrorWithTag("tag", "mobPushReceiver==getRegistrationId==========$id")
        this.registrationId = id
    }

    /**
     * Set by dispatchPushBundle. It keeps its previous value when the bundle has no pushData or
     * parsing throws.
     */
    var pendingRoute: CommonRouteEntity? = null

    fun dispatchPushBundle(extras: Bundle) {
        try {
            // pushData's toString must be JSON object text. Otherwise JSONObject throws and the
            // catch only prints the stack trace. Example: {"type":"course","lession_id":"12"}
            // yields CommonRouteEntity("course", "12", 0, 0).
            val pushDataStr = extras.get("pushData")
            if (pushDataStr != null) {
                val jsonObject = JSONObject(pushDataStr.toString())
                val type = jsonObject.optString("type")
                val jsLessionId = jsonObject.optString("lession_id")

                // optString returns an empty string rather than null for a missing key, so a route
                // is stored even when type is absent.
                type?.let {
                    pendingRoute = CommonRouteEntity(type, jsLessionId, 0, 0)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun routeNotification(notifyMessage: MobPushNotifyMessage) {
        try {
            // A missing key gives null, which is passed into the route. A non-String value throws
            // ClassCastException, which the catch below swallows, so no navigation happens.
            val type = notifyMessage.extrasMap["type"] as String?
            val jsLessionId = notifyMessage.extrasMap["lession_id"] as String?
            val extras = notifyMessage.channel
            val route = CommonRouteEntity(type, jsLessionId, 0, 0)
            RouteHandler.navigateByRoute(ActivityTracker.getInstance().currentActivity, route)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    private fun setSilenceTime() {
        // 设置免打扰时段：23:00 至次日 06:00
        MobPush.setSilenceTime(23, 0, 6, 0)
    }

    private fun fetchRegistrationId() {
        // The id is delivered to the callback rather than returned, so registrationId is filled in
        // later.
        MobPush.getRegistrationId { id -> handleRegistrationId(id) }
    }

    fun clearAlias(){
        MobPush.deleteAlias()
    }

    fun setAlias(alias: Int){
        // The Int alias is sent as its decimal text; for example, 42 becomes "42".
        MobPush.setAlias(alias.toString())
    }



}
