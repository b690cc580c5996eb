/*
 * Binds the single header row of the finished-answer page: two arc bars for the two scores, the
 * user's and partner's avatars and names, a centre avatar and a subtitle. The logged-in user,
 * partner info and group state come from the UserManager singleton, read at bind time. The group
 * state decides whether the centre avatar shows a degree image from partner_score or an invite
 * placeholder that opens InviteAPartnerActivity. Whether the partner has answered can then replace
 * that centre image with the partner's photo and show an alarm-clock badge.
 */
package com.lanbetra.relationship.fragment.answer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.inviteapartner.InviteAPartnerActivity
import com.lanbetra.relationship.bean.QuestionDetailPageEntity
import com.lanbetra.relationship.databinding.DegreeAnswerHeaderBinding
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.DegreeImageResolver
import com.lanbetra.relationship.util.GlideImageUtil

class DegreeAnswerCompleteHeaderAdapter :
    BaseQuickAdapter<QuestionDetailPageEntity, DegreeAnswerCompleteHeaderAdapter.HeaderViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): HeaderViewHolder = HeaderViewHolder(parent)

    override fun onBindViewHolder(
        holder: HeaderViewHolder,
        position: Int,
        item: QuestionDetailPageEntity?
    ) {
        // For a null item the holder is left as it was.
        if (item == null) {
            return
        }

        val binding = holder.binding

        // With no logged-in user this whole avatar and name block is skipped, and those views keep
        // whatever they showed before.
        UserManager.getInstance().getUser()?.let { mine ->
            if (UserManager.getInstance().isGroupActive) {
                binding.tvInviteAPartner.visibility = View.GONE
                // The listener is cleared because a recycled holder could still carry the invite
                // click from the inactive branch.
                binding.civAvatar.setOnClickListener(null)
                GlideImageUtil.loadResource(
                    context,
                    DegreeImageResolver.getDegreeImageRes(
                        item.partner_score,
                        1
                    ),
                    binding.civAvatar
                )
            } else {
                binding.tvInviteAPartner.visibility = View.VISIBLE
                binding.civAvatar.setOnClickListener {
                    InviteAPartnerActivity.start(context)
                }
                GlideImageUtil.loadResource(
                    context,
                    R.drawable.img_degree_answer_complete_header_avatar,
                    binding.civAvatar
                )
            }
            GlideImageUtil.loadUrl(context, mine.avatar, binding.civAvatarStart)
            binding.tvContentStart.text = mine.nickname

            mine.group_info?.let { partner ->
                GlideImageUtil.loadUrl(context, partner.partner_avatar, binding.civAvatarEnd)
                binding.tvContentEnd.text = partner.partner_nickname

                // If the partner has not answered, the partner's photo overwrites the degree image
                // loaded above for the centre avatar.
                if (!item.isPartner_answer_status) {
                    GlideImageUtil.loadUrl(context, partner.partner_avatar, binding.civAvatar)
                    binding.imgAvatarEndAlarmClock.visibility = View.VISIBLE
                } else {
                    binding.imgAvatarEndAlarmClock.visibility = View.GONE
                }
            }

            // The badge is hidden whenever the group is inactive, even if the partner check above
            // showed it.
            if (!UserManager.getInstance().isGroupActive) {
                binding.imgAvatarEndAlarmClock.visibility = View.GONE
            }
        }

        // The heart image always comes from master_score with 0 as the second argument, while the
        // centre avatar above passes partner_score and 1.
        GlideImageUtil.loadResource(
            context,
            DegreeImageResolver.getDegreeImageRes(item.master_score, 0),
            binding.civHeart
        )
        binding.arcSeekBarStart.progress = item.master_score
        binding.arcSeekBarEnd.progress = item.partner_score

        // The checks run in order. A partner who has answered always gets the discuss text, even
        // when the group is inactive. Otherwise an inactive group gets the invite text, and an
        // active group gets the waiting text.
        binding.tvSubTitle.text = if (item.isPartner_answer_status) {
            context.getString(R.string.string_encourage_discuss_answers_txt)
        } else if (!UserManager.getInstance().isGroupActive) {
            context.getString(R.string.string_invite_your_partner_to_answer_txt)
        } else {
            context.getString(R.string.string_when_your_partner_answers_txt)
        }
    }

    /**
     * The binding is inflated with attachToRoot false, because the RecyclerView attaches the root
     * view itself.
     */
    class HeaderViewHolder(
        parent: ViewGroup,
        val binding: DegreeAnswerHeaderBinding = DegreeAnswerHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
