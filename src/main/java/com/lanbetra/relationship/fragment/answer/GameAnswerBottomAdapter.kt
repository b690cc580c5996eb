/*
 * Binds page entries into one layout that holds an invite-a-partner view, set up with the game
 * question type. The clicked callback sends the user to the chat tab of the hosting activity. The
 * view from the latest bind is exposed through inviteView.
 */
package com.lanbetra.relationship.fragment.answer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.activity.gamequestion.AnswerCompleteActivity
import com.lanbetra.relationship.bean.QuestionDetailPageEntity
import com.lanbetra.relationship.databinding.InviteAnswerBottomBinding
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.view.custom.InviteAPartnerView

class GameAnswerBottomAdapter : BaseQuickAdapter<QuestionDetailPageEntity, GameAnswerBottomAdapter.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup,
        val mBind: InviteAnswerBottomBinding = InviteAnswerBottomBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(mBind.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: QuestionDetailPageEntity?) {
        item?.let {
            inviteView = holder.mBind.inviteAPartnerView
            // The callback casts the adapter's context to AnswerCompleteActivity, which throws
            // ClassCastException under any other host.
            inviteView?.setInvitePPartnerStyleData(QuestionType.GAME.value, 3, {
                (context as AnswerCompleteActivity).showChatTab()
            })
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
      return ViewHolder(parent)
    }

    /**
     * This holds the view from the most recent bind of a non-null item and is null until then.
     * Only the adapter can set it.
     */
    var inviteView:InviteAPartnerView? = null
        private set

}
