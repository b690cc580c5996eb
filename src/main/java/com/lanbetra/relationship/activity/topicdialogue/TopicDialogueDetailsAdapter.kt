/*
 * Binds each TopicDialogueEntity in a BaseQuickAdapter list to a TopicDialogueDetailsBinding3 row
 * and routes taps either to the question or to the VIP purchase screen. onCreateViewHolder builds
 * an ItemViewHolder that inflates its own binding. onBindViewHolder passes the item's image, title
 * and first type name to TopicItemBinder, sets the badge and couple avatars, and then installs the
 * click handler.
 */
package com.lanbetra.relationship.activity.topicdialogue

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.activity.member.AppVipSkuActivity
import com.lanbetra.relationship.bean.TopicDialogueEntity
import com.lanbetra.relationship.databinding.TopicDialogueDetailsBinding3
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.QuestionNavigator
import com.lanbetra.relationship.util.TopicItemBinder

class TopicDialogueDetailsAdapter :
    BaseQuickAdapter<TopicDialogueEntity, TopicDialogueDetailsAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        return ItemViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
        item: TopicDialogueEntity?
    ) {
        // A null item leaves the row as the holder last showed it, including any earlier click
        // listener.
        item?.let { data ->
            val binding = holder.binding
            // Example: type_name = [A(title="Talk"), B] gives "Talk"; a null or empty list, a null
            // first element or a null title each give "".
            val subTitle = if (data.type_name.isNullOrEmpty()) "" else data.type_name[0]?.title ?: ""
            // The flag passed here is true only for the PRACTICE and QA question types.
            TopicItemBinder.bindTopicItem(
                context,
                data.image,
                binding.img,
                data.title,
                binding.tvTitle,
                subTitle,
                binding.tvDesc,
                data.question_type == QuestionType.PRACTICE.value || data.question_type == QuestionType.QA.value,
                data.isVip_free
            )

            TopicItemBinder.updateCrownOrNewBadge(context, data.is_new, data.isVip_free, binding.imgLabel)

            binding.coupleAvatarView.setItemData(data.group_image)

            binding.contentLayout.setOnClickListener {
                // VIP status is read when the row is tapped, not when it is bound, so a user who
                // became VIP after binding can open the item without a rebind.
                if (UserManager.getInstance().isVip || data.isVip_free) {
                    QuestionNavigator.navigateToQuestion(
                        data.question_type,
                        data.id,
                        data.answer_status,
                        data.isGame_partner_status,
                        data.question_im_group_id
                    )
                } else {
                    AppVipSkuActivity.start(context)
                }
            }
        }
    }

    /**
     * Inflating with attachToParent false leaves attaching the row view to RecyclerView, which
     * needs a child with no parent.
     */
    class ItemViewHolder(
        parent: ViewGroup,
        mBind: TopicDialogueDetailsBinding3 = TopicDialogueDetailsBinding3.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(mBind.root) {
        val binding: TopicDialogueDetailsBinding3 = mBind
    }
}
