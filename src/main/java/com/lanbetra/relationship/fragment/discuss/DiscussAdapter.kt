/*
 * Binds TopicDialogueEntity rows into discussion list items: a cover image, a title, up to two
 * partner avatars, a status badge or unread counter, and a question type label. onCreateViewHolder
 * inflates a fresh view binding for each holder. onBindViewHolder fills that binding, choosing the
 * badge style from user_answer_status.
 */
package com.lanbetra.relationship.fragment.discuss

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.TopicDialogueEntity
import com.lanbetra.relationship.databinding.LayoutDiscussItemBinding
import com.lanbetra.relationship.ext.getQuestionTypeName
import com.lanbetra.relationship.util.GlideImageUtil

class DiscussAdapter : BaseQuickAdapter<TopicDialogueEntity, DiscussAdapter.DiscussViewHolder>() {

    /**
     * A null item binds nothing, so the recycled holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: DiscussViewHolder, position: Int, item: TopicDialogueEntity?) {
        with(holder.mBind) {
            item?.let { data ->
                GlideImageUtil.loadUrl(context, data.image, discussImg)
                discussTitle.text = data.title
                // Only non-empty avatars are collected, master first then slave. The list
                // therefore holds 0, 1 or 2 entries, and one missing avatar shifts the other to
                // the first slot.
                val avatarList = ArrayList<String>()
                if (!TextUtils.isEmpty(data.master_avatar)) {
                    avatarList.add(data.master_avatar)
                }
                if (!TextUtils.isEmpty(data.slave_avatar)) {
                    avatarList.add(data.slave_avatar)
                }
                coupleAvatarView.setItemData(avatarList)
                //用户回答状态：1:轮到自己、2:轮到对方、3:开始聊天、4:有未读消息
                when (data.user_answer_status) {
                    1 -> {
                        discussChatCount.visibility = View.GONE
                        discussStatusText.visibility = View.VISIBLE
                        discussStatusText.text = "轮到你了"
                        discussStatusText.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                        // Status 1 uses white text on main_color, status 2 white on
                        // main_you_color, and status 3 main_color text on main_bg_color.
                        discussStatusText.setSolid(ContextCompat.getColor(context, R.color.main_color))
                    }

                    2 -> {
                        discussChatCount.visibility = View.GONE
                        discussStatusText.visibility = View.VISIBLE
                        discussStatusText.text = "轮到对方了"
                        discussStatusText.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                        discussStatusText.setSolid(ContextCompat.getColor(context, R.color.main_you_color))
                    }

                    3 -> {
                        discussChatCount.visibility = View.GONE
                        discussStatusText.visibility = View.VISIBLE
                        discussStatusText.text = "开始聊天"
                        discussStatusText.setTextColor(ContextCompat.getColor(context, R.color.main_color))
                        discussStatusText.setSolid(ContextCompat.getColor(context, R.color.main_bg_color))
                    }

                    4 -> {
                        // INVISIBLE rather than GONE keeps the badge's space in the layout while
                        // the counter is shown.
                        discussStatusText.visibility = View.INVISIBLE
                        discussChatCount.visibility = View.VISIBLE
                        // The raw unread count is printed as-is, for example 0 shows "0".
                        chatCountText.text = data.chat_unread_count.toString()
                    }

                }
                // The type label is set for every item, whatever its status.
                discussTypeText.text = getQuestionTypeName(data.question_type)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DiscussViewHolder {
        return DiscussViewHolder(parent)
    }


    /**
     * The binding is inflated with attachToRoot false, so the RecyclerView attaches the root view
     * itself.
     */
    class DiscussViewHolder(parent: ViewGroup, val mBind:
    LayoutDiscussItemBinding = LayoutDiscussItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(mBind.root)
}
