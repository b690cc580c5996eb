/*
 * Sets up and opens the Unicorn customer-service chat. init hands the SDK an options object that
 * pulls history from the server, routes status-bar notifications to MainActivity, adds a camera,
 * album and video action panel, and installs an event factory. openConsultService acts only once
 * the SDK reports it is initialised. It then pushes the logged-in user's profile and opens the
 * service screen from the success callback, or opens the screen at once when no user is logged in.
 */
package com.lanbetra.relationship.util

import android.content.Context
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.auth.BearerToken
import com.lanbetra.relationship.bean.User
import com.lanbetra.relationship.event.RequestPermissionEvent
import com.lanbetra.relationship.session.UserManager
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnreadCountChangeListener
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.YSFUserInfo
import com.qiyukf.unicorn.api.customization.action.AlbumAction
import com.qiyukf.unicorn.api.customization.action.BaseAction
import com.qiyukf.unicorn.api.customization.action.CameraAction
import com.qiyukf.unicorn.api.customization.action.VideoAlbumAction
import com.qiyukf.unicorn.api.customization.input.ActionPanelOptions
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions
import com.qiyukf.unicorn.api.event.EventProcessFactory
import com.qiyukf.unicorn.api.event.SDKEvents
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.pop.POPManager
import com.qiyukf.unicorn.api.pop.Session
import org.json.JSONArray
import org.json.JSONObject

object UnicornManager {
    fun addUnreadCountListener(listener: UnreadCountChangeListener?, addOrRemove: Boolean = true) {
        Unicorn.addUnreadCountChangeListener(listener, addOrRemove)
    }

    fun init(context: Context) {
        // A new options object is built on each call, and the Glide-backed image loader is made
        // from the same context.
        Unicorn.config(context, "YOUR_QIYU_APP_KEY", ysfOptions(), GlideImageLoaderForUnicorn(context))
    }

    /**
     * Returns whatever POPManager reports, which may be null.
     */
    fun getSessionList(): List<Session>? {
        return POPManager.getSessionList()
    }

    private fun ysfOptions(): YSFOptions {
        val options = YSFOptions()
        // History is pulled from the server with a pull count of 100.
        options.isPullMessageFromServer  = true
        options.pullMessageCount  = 100
        //自定义状态栏通知样式
        val config = StatusBarNotificationConfig()
        // Tapping a chat notification opens MainActivity.
        config.notificationEntrance = MainActivity::class.java
        //自定义推送消息的内容
        config.notificationExtraType = NotificationExtraTypeEnum.MESSAGE

        options.statusBarNotificationConfig = config
        options.inputPanelOptions = createInputPanelOptions()
        options.sdkEvents = createSdkEvents()
        return options
    }
    fun initSdk() {
        Unicorn.initSdk()
   }

    fun logout() {
        Unicorn.logout()
    }

    fun openConsultService(context: Context, sourcePage: String) {
        // Before the SDK is initialised this call does nothing, so no screen opens and no profile
        // is sent.
        if (Unicorn.isInit()) {
            openConsultWithUser(context, sourcePage)
        }
    }

    private fun openService(context: Context, sourcePage: String) {
        // ConsultSource gets an empty uri, the app name as title and sourcePage as custom text.
        Unicorn.openServiceActivity(context, context.getString(R.string.app_name), ConsultSource("", context.getString(R.string.app_name), sourcePage))
    }

    private fun openConsultWithUser(context: Context, sourcePage: String) {
            val user = UserManager.getInstance().user
            if (user == null) {
                openService(context, sourcePage)
            } else {
                setUserInfo(context, user, sourcePage)
            }
        }

    private fun setUserInfo(context: Context, user: User, sourcePage: String) {
        // Any gender value other than "male" or "female" falls back on the edit-hint string.
        var gender = when (user.gender) {
            "male" -> context.getString(R.string.male)
            "female" -> context.getString(R.string.female)
            else -> context.getString(R.string.string_edit_hint_text)
        }
        val info = YSFUserInfo()
        // The first three entries carry only key and value, while entries 4 to 11 also carry a
        // display index and label. The uid entry repeats this userId.
        info.userId = user.id.toString()
        // Built as JSON, so the user's own text goes in as it is, quotes and spaces included.
        info.data = JSONArray()
            .put(JSONObject().put("key", "real_name").put("value", "${user.nickname}"))
            .put(JSONObject().put("key", "mobile_phone").put("value", "${user.username}"))
            .put(JSONObject().put("key", "avatar").put("value", "${user.avatar}"))
            .put(JSONObject().put("index", 4).put("key", "sex").put("label", "性别").put("value", gender))
            .put(JSONObject().put("index", 5).put("key", "version_of_the_code").put("label", "版本编码").put("value", "${DeviceInfoProvider.getVersionCode()}"))
            .put(JSONObject().put("index", 6).put("key", "version_number").put("label", "版本号").put("value", "${DeviceInfoProvider.getVersionName()}"))
            .put(JSONObject().put("index", 7).put("key", "channel").put("label", "渠道").put("value", "${ChannelUtil.getChannel()}"))
            .put(JSONObject().put("index", 8).put("key", "uid").put("label", "uid").put("value", "${user.id}"))
            .put(JSONObject().put("index", 9).put("key", "android_id").put("label", "设备id").put("value", "${DeviceInfoProvider.getDeviceId()}"))
            .put(JSONObject().put("index", 10).put("key", "token").put("label", "token").put("value", "${BearerToken.getAuthHeader()}"))
            .put(JSONObject().put("index", 11).put("key", "source_terminal").put("label", "来源终端").put("value", "android"))
            .toString()
        // Only onSuccess opens the screen. onFailed and onException are empty, so a failed profile
        // update leaves the user with no screen.
        Unicorn.setUserInfo(info, UserInfoCallback(context, sourcePage))
    }
    private fun createSdkEvents(): SDKEvents {
        val sdkEvents = SDKEvents()
        // The factory below is asked per event type; it returns RequestPermissionEvent for type 5
        // and null for all others.
        sdkEvents.eventProcessFactory = UnicornEventFactory()
        return sdkEvents
    }

    private class UnicornEventFactory internal constructor() : EventProcessFactory {
        override fun eventOf(eventType: Int): UnicornEventBase<*>? {
            return when (eventType) {
                5 -> {
                    RequestPermissionEvent()
                }
               else -> {
                    null
                }
            }
        }

    }

    private fun createInputPanelOptions(): InputPanelOptions {
        val options = InputPanelOptions()
        options.showActionPanel = true
        // The action panel opens from this plus icon. Its list comes from createActionList through
        // the provider lambda, which builds a fresh list on each request.
        options.moreIconResId = R.drawable.ysf_ic_input_bottom_add
        val actionPanelOptions = ActionPanelOptions()
        actionPanelOptions.actionListProvider = ActionPanelOptions.ActionListProvider { createActionList() }
        options.actionPanelOptions = actionPanelOptions
        return options
    }

    /**
     * Three actions are added in this order: camera, album, video picker.
     */
    private fun createActionList(): MutableList<BaseAction> {
        val list = mutableListOf<BaseAction>()
        //拍摄
        list.add(CameraAction(
            R.drawable.ic_action_camera,
            R.string.ysf_action_take_a_picture))
        //相册
        list.add(AlbumAction(
            R.drawable.ic_action_album,
            R.string.ysf_action_album))
        //视频
        list.add(VideoAlbumAction(
            R.drawable.ic_action_select_video,
            R.string.ysf_action_camera
        ))
        return list
    }

    /**
     * Holds the context and sourcePage from setUserInfo so openService can run once the SDK
     * confirms the profile.
     */
    private class UserInfoCallback internal constructor(private val context: Context, private val sourcePage: String) : RequestCallback<Void?> {
        override fun onSuccess(v: Void?) {
            openService(context, sourcePage)
        }

        override fun onFailed(code: Int) {}
        override fun onException(exception: Throwable) {}
    }
}
