/*
 * Hosts a group chat view from the chat UI kit and shows a tip instead until a group id is
 * supplied. initView assigns the binding, hides the title bar and custom view, turns off typing
 * indicators in the kit's general config and posts event code 12. setGroupId stores the id and
 * calls updateChatView. With a non-empty id, that method wires the shared presenter and a fresh
 * GroupInfo into the chat view. onDestroyView calls exitChat on the chat view.
 */
package com.lanbetra.relationship.fragment.chat

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.relationship.R
import com.lanbetra.relationship.databinding.ChatViewBinding
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import org.greenrobot.eventbus.EventBus

class ChatFragment : BaseMvvmFragment<ChatViewModel>() {

    companion object {
        fun newInstance(): ChatFragment {
            return ChatFragment()
        }
    }

    /**
     * An empty string means no group is selected, which is tested with TextUtils.isEmpty in
     * updateChatView.
     */
    private var groupId: String = ""
    private lateinit var mBind: ChatViewBinding
    private val chatPresenter: GroupChatPresenter by lazy {
        GroupChatPresenter()
    }

    /**
     * An empty id shows the tip and removes the input bar. Otherwise the view is initialised and
     * the presenter's listener is set up and attached before the group info reaches both the
     * presenter and the view. Each call builds a new GroupInfo of type "Work" but reuses the one
     * lazy presenter.
     */
    private fun updateChatView() {
        if (TextUtils.isEmpty(groupId)) {
            mBind.tvTip.visibility = View.VISIBLE
            mBind.chatView.inputLayout.visibility = View.GONE
        } else {
            mBind.tvTip.visibility = View.GONE
            mBind.chatView.initDefault()
            val groupInfo = GroupInfo()
            chatPresenter.initListener()
            mBind.chatView.setPresenter(chatPresenter)
            groupInfo.groupType = "Work"
            groupInfo.id = groupId
            chatPresenter.setGroupInfo(groupInfo)
            mBind.chatView.setChatInfo(groupInfo)
        }
    }

    override fun getLayoutResId(): Int = R.layout.layout_fm_chat

    override fun createViewModel(): ChatViewModel = ViewModelProvider(this)[ChatViewModel::class.java]

    /**
     * mBind is lateinit, so this must only be called after initView has assigned the binding;
     * earlier calls throw.
     */
    fun setGroupId(groupId: String) {
        this.groupId = groupId
        updateChatView()
    }

    override fun initView() {
        mBind = binding as ChatViewBinding
        mBind.chatView.apply {
            titleBar.visibility = View.GONE
            customView.visibility = View.GONE
        }
        // This writes to the kit-wide general config object, not just to this fragment's view.
        TUIChatConfigs.getConfigs().generalConfig.setEnableMessageTyping(false)
        EventBus.getDefault().post(BaseEvent(12))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, while mBind still refers to the last bound layout.
        mBind.chatView.exitChat()
    }


    override fun initData() {

    }

    override fun observeViewModel() {

    }

}
