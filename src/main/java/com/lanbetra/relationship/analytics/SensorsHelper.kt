/*
 * Configures and starts the analytics SDK once, then offers event tracking, identity lookups and
 * user login and logout on its shared instance. init starts the SDK and clears super properties.
 * It then records the install with channel data, logs in any stored user, registers per-event
 * properties and turns on fragment screen tracking. The other methods act on the instance that
 * init starts. Install, tracking, profile and dynamic-property calls catch their exceptions and
 * print them rather than throw.
 */
package com.lanbetra.relationship.analytics

import com.bytedance.hume.readapk.HumeSDK
import com.lanbetra.relationship.MyApplication
import com.lanbetra.relationship.appContext
import com.lanbetra.relationship.config.AppConfig
import com.lanbetra.relationship.push.PushManager
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.ChannelUtil
import com.lanbetra.relationship.util.ActivityUtil
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object SensorsHelper {

    private fun trackFragmentViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()
    }

    @JvmStatic
    fun init() {
        val options = SAConfigOptions("https://sa.example:8106/sa?project=relationship")
        options.setAutoTrackEventType(3).enableLog(AppConfig.DEBUG).enableTrackAppCrash()
            .enableTrackPush(false).enableTrackPageLeave(false).enableHeatMap(true).disableSDK(false)
            .enableJavaScriptBridge(true).setNetworkTypePolicy(255)
        // Must come before every sharedInstance call below, since those act on the instance this
        // starts.
        SensorsDataAPI.startWithConfigOptions(appContext, options)
        // Clearing runs before the install event and login, so no earlier static super properties
        // are added to them; only the dynamic set registered below is added.
        SensorsDataAPI.sharedInstance().clearSuperProperties()
        trackInstall()
        // Runs on every init, so a user already held by UserManager is identified without a fresh
        // login.
        loginUser()
        registerDynamicProperties()
        trackFragmentViewScreen()
    }

    private fun trackInstall() {
        // If a channel lookup throws, the install event is skipped and init continues.
        try {
            val json = JSONObject()
            json.put("DownloadChannel", ChannelUtil.getChannel())
            json.put("DownloadChannelSubPackage", HumeSDK.getChannel(appContext))
            SensorsDataAPI.sharedInstance().trackAppInstall(json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerDynamicProperties() {
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties { dynamicProperties() }
    }

    // Properties evaluated anew for every tracked event
    private fun dynamicProperties(): JSONObject? {
        try {
            val json = JSONObject()
            json.put("platform_type", "Android")
            json.put("is_login", UserManager.getInstance().isLoggedIn)
            json.put("is_open_notification", ActivityUtil.isNotificationEnabled(MyApplication.getInstance()))
            json.put("mob_push_register_id", PushManager.getRegistrationId())
            return json
        } catch (e: Exception) {
            e.printStackTrace()
            // Returns null rather than a partial object, so no event gets only some of these
            // properties.
            return null
        }
    }

    fun track(eventName: String, map: Map<String, Any?>) {
        // Catching Throwable means a bad property value or SDK error never reaches the caller.
        try {
            val json = JSONObject(map)
            SensorsDataAPI.sharedInstance().track(eventName, json)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun getAnonymousId(): String? {
        return SensorsDataAPI.sharedInstance().anonymousId
    }

    fun getDistinctId(): String? {
        return SensorsDataAPI.sharedInstance().distinctId
    }

    fun logout() {
        SensorsDataAPI.sharedInstance().logout()
    }

    fun loginUser() {
        try {
            val user = UserManager.getInstance().user
            if (user != null) {
                // The login id is the user id as a string: id 42 logs in as "42", while the
                // profile's account keeps the number 42.
                SensorsDataAPI.sharedInstance().login(user.id.toString())
                val json = JSONObject()
                json.put("account", user.id)
                // The phone number is sent only for accounts bound to a mobile, and it is taken
                // from username.
                if (user.isBinding_mobile) {
                    json.put("phoneNumber", user.username)
                }
                // The birthday field carries range_age as stored on the user.
                json.put("birthday", user.range_age)
                json.put("gender", user.gender)
                json.put("is_user_phone_number", user.isBinding_mobile)
                SensorsDataAPI.sharedInstance().profileSet(json)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
