/*
 * Binds the invite-partner section of the answer-complete screen. It picks an InviteAPartnerView
 * state from three checks: whether the user's group is active, whether the partner has answered,
 * and whether notifications are enabled. It also exposes the view it last bound through
 * inviteAPartnerView, and inviteCallback is passed through as the action for enabling
 * notifications.
 */
package com.lanbetra.relationship.fragment.answer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.activity.gamequestion.AnswerCompleteActivity
import com.lanbetra.relationship.bean.QuestionDetailPageEntity
import com.lanbetra.relationship.databinding.DegreeAnswerBottomBinding
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.ActivityUtil
import com.lanbetra.relationship.view.custom.InviteAPartnerView

/**
 * 答题完成页面（邀请部分）
 */
class DegreeAnswerCompleteBottomAdapter(private val inviteCallback: (() -> Unit)? = null) :
    BaseQuickAdapter<QuestionDetailPageEntity, DegreeAnswerCompleteBottomAdapter.ViewHolder>() {

    /**
     * Stays null until the first bind. Each bind overwrites it, so it always refers to the most
     * recently bound holder's view.
     */
    var inviteAPartnerView: InviteAPartnerView? = null
        private set

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: QuestionDetailPageEntity?) {
        val entity = item ?: return
        val binding = holder.binding
        inviteAPartnerView = binding.invitePartnerView
        //绑定组状态
        if (UserManager.getInstance().isGroupActive()) {
            // The chat action casts the adapter's context to AnswerCompleteActivity, so it needs
            // that activity as host.
            if (entity.isPartner_answer_status) {
                // State 3 is passed when the partner has answered. State 2 is when notifications are
                // enabled, state 1 otherwise, and state 0 outside a group.
                binding.invitePartnerView.setInvitePPartnerStyleData(QuestionType.LEVEL.value, 3, {
                    (context as AnswerCompleteActivity).showChatTab()
                })
            } else {
                // Notification permission is read at each bind, so a rebind reflects the current
                // setting.
                val notificationsEnabled = ActivityUtil.isNotificationEnabled(context)
                if (notificationsEnabled) {
                    binding.invitePartnerView.setInvitePPartnerStyleData(QuestionType.LEVEL.value, 2)
                } else {
                    // When the adapter is built without a callback, null is passed as this action.
                    binding.invitePartnerView.setInvitePPartnerStyleData(QuestionType.LEVEL.value, 1, actionEnableNotificationPermission = inviteCallback)
                }
            }
        } else {
            binding.invitePartnerView.setInvitePPartnerStyleData(QuestionType.LEVEL.value, 0)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        // The ViewHolder inflates its own binding from parent, so context and viewType are not
        // used here.
        return ViewHolder(parent)
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: DegreeAnswerBottomBinding = DegreeAnswerBottomBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
