/*
 * Binds question entries to the weekly hot-spot cards. Each card shows an image, a badge, a type
 * label, a title, group avatars, an optional question count, and a tip that depends on answer and
 * membership state. The constructor's mPage switches the card between its layout-defined width and
 * full width. A tap opens the purchase screen for locked content, and otherwise passes the entry's
 * identifiers to QuestionNavigator.
 */
package com.lanbetra.relationship.fragment.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.member.AppVipSkuActivity
import com.lanbetra.relationship.bean.PackQuestionEntity
import com.lanbetra.relationship.databinding.AbstractHotSpotsThisWeekBinding
import com.lanbetra.relationship.enums.AnswerStatusType
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.ext.getQuestionTypeName
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.QuestionNavigator
import com.lanbetra.relationship.util.TopicItemBinder

/**
 * mPage defaults to 0, which keeps the XML widths. Only the value 1 stretches cards to
 * MATCH_PARENT.
 */
class HomeHotSpotsThisWeekAdapter(private val mPage: Int = 0 ):
    BaseQuickAdapter<PackQuestionEntity?, HomeHotSpotsThisWeekAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val mBind: AbstractHotSpotsThisWeekBinding = AbstractHotSpotsThisWeekBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(mBind.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: PackQuestionEntity?) {
        item?.let { entity ->
            val binding = holder.mBind


            // The widths are reassigned on every bind. Because mPage is fixed per adapter,
            // recycled views always get the same widths.
            if (mPage == 1){
                val layoutParams = binding.container.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.container.layoutParams = layoutParams

                // The cast requires cardView's parent to be a LinearLayoutCompat, otherwise
                // binding throws ClassCastException.
                val params = binding.cardView.layoutParams as LinearLayoutCompat.LayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.cardView.layoutParams = params
            }

            // 1. 加载图片
            GlideImageUtil.loadUrl(context, entity.image, binding.avatarImage)

            // 2. 设置标签 (Vip/New)
            TopicItemBinder.updateCrownOrNewBadge(
                context,
                entity.is_new,
                entity.isVip_free,
                binding.image
            )



            // 3. 设置类型文本
            binding.dayCountText.text = getQuestionTypeName(entity.question_type)

            // 4. 设置标题
            binding.firstNameText.text = entity.title

            binding.coupleAvatar.setItemData(entity.group_image)


            // 5. 设置题目数量
            if (QuestionType.PACKAGE.value == entity.question_type) {
                binding.secondNameText.visibility = View.VISIBLE
                binding.secondNameText.text =
                    context.getString(R.string.string_question_num, entity.question_num)
            } else {
                binding.secondNameText.visibility = View.GONE
            }

            // For answered entries the tip reads as viewing answers. For unanswered ones it
            // depends only on the user's VIP state: answering for VIP users, tap to unlock for
            // everyone else.
            if (entity.isAnswer_status == AnswerStatusType.ANSWERED.value) {
                binding.secondNameText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.img_questionnaire_state_answered),
                    null,
                    null,
                    null
                )
                binding.tipText.text = context.getString(R.string.string_view_answers_txt)
            } else {
                binding.secondNameText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.img_home_hot_spots_this_week_questionnaire
                    ),
                    null,
                    null,
                    null
                )
                binding.tipText.text = context.getString(
                    if (UserManager.getInstance().isVip) R.string.string_question_answering_txt else R.string.string_tap_to_unlock_txt
                )
            }




            binding.coupleAvatar.setItemData(entity.group_image)

            // 6. 点击跳转
            binding.root.setSafeClickListener {
                // This is the same gate as the audio cards: a non-VIP user with a non-free entry
                // goes to the purchase screen. Otherwise the type, id, answer status, partner
                // status and IM group id are handed to the navigator.
                if (!UserManager.getInstance().isVip && !entity.isVip_free) {
                    AppVipSkuActivity.start(context)
                } else {
                    QuestionNavigator.navigateToQuestion(
                        entity.question_type,
                        entity.id,
                        entity.isAnswer_status,
                        entity.isGame_partner_status,
                        entity.question_im_group_id
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }
}
