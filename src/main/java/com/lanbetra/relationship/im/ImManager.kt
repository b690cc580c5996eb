package com.lanbetra.relationship.im

import android.util.Log
import com.lanbetra.relationship.MyApplication
import com.lanbetra.relationship.bean.User
import com.lanbetra.relationship.util.LogUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback

object ImManager {

    private fun onNotifyEvent(key: String?, subKey: String?, param: Map<String?, Any?>?) {
        Log.d("TAG", "onNotifyEvent key = $key" + "subKey = $subKey")
        if ("offlinePushNotifyEvent" == key && "notifyNotificationEvent" == subKey) {
            //离线推送扩展信息
            if (param != null) {
                val notificationExtStr = param["ext"] as String?
                LogUtils.logErrorWithTag("tag", "====extString:$notificationExtStr==========")
            }
        }
    }

    fun loadConversations(block: (List<V2TIMConversation>) -> Unit) =
        V2TIMManager.getConversationManager()
            .getConversationList(0, Int.MAX_VALUE, ConversationListCallback(block))


    fun registerNotifyEvent() {
        TUICore.registerEvent(
            "offlinePushNotifyEvent",
            "notifyNotificationEvent"
        ) { key, subKey, param -> onNotifyEvent(key, subKey, param) }
    }

    class ConversationListCallback(private val block: (List<V2TIMConversation>) -> Unit) :
        V2TIMValueCallback<V2TIMConversationResult> {
        override fun onSuccess(data: V2TIMConversationResult?) {
            val list: List<V2TIMConversation>? = data?.conversationList
            if (list != null)
                block(list)
            list?.forEach {
                LogUtils.logErrorWithTag(
                    "imsdk",
                    "===${it.showName}==${it.lastMessage}=${it.conversationID}=${it.groupID}=${it.unreadCount}=="
                )
            }
        }

        override fun onError(code: Int, desc: String) {
            LogUtils.logJsonWithTag("imsdk", "failure, code:$code, desc:$desc")
        }
    }

    class LoginCallback(
        private val user: User
    ) : TUICallback() {
        override fun onSuccess() {
            val v2TIMUserFullInfo =
                V2TIMUserFullInfo().apply {
                    setNickname(user.nickname)
                    this.faceUrl = user.avatar
                }
            V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, null)
        }

        override fun onError(code: Int, desc: String) {

        }

    }

    fun login(user: User) {
        TUILogin.login(
            MyApplication.getInstance(),
            1400782845,
            user.id.toString(),
            UserSignature.generateUserSig(user.id.toString()),
            LoginCallback(user)
        )
    }

    fun logout() {
        TUILogin.logout(LogoutCallback())
    }

    class LogoutCallback : TUICallback() {
        override fun onError(code: Int, desc: String?) {
            LogUtils.logErrorWithTag(
                "tag",
                "======logout im==fail==" + desc
            )
        }

        override fun onSuccess() {
            LogUtils.logErrorWithTag(
                "tag",
                "======logout im==success"
            )
        }
    }

    private var listener: V2TIMConversationListener? = null

    private fun createListener(block: (Long?) -> Unit) = ConversationChangeListener(block)

    fun addConversationListener2(block: (Long?) -> Unit) {
        listener = createListener(block)
        V2TIMManager.getConversationManager().addConversationListener(listener)
    }

    fun removeConversationListener2() {
        listener?.let {
            V2TIMManager.getConversationManager().removeConversationListener(it)
        }
    }

    class ConversationChangeListener(private val block: (Long?) -> Unit) :
        V2TIMConversationListener() {
        override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
            super.onConversationChanged(conversationList)
            LogUtils.logErrorWithTag(
                "tag",
                "onConversationChanged================" + conversationList
            )
            conversationList?.forEach {
                LogUtils.logErrorWithTag(
                    "tag",
                    "onConversationChanged================" + it.conversationID
                )
                LogUtils.logErrorWithTag("tag", "onConversationChanged================" + it.showName)
            }

        }

        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            super.onTotalUnreadMessageCountChanged(totalUnreadCount)
            block(totalUnreadCount)
        }

        override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
            super.onNewConversation(conversationList)
            LogUtils.logErrorWithTag(
                "tag",
                "onNewConversation================" + conversationList
            )
        }
    }
}
