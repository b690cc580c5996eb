/*
 * Fills the body section of a question details screen from one QuestionDetailPageEntity, which
 * comes in through BaseSingleItemAdapter. onCreateViewHolder inflates the layout binding once per
 * holder. onBindViewHolder then writes the entity into that binding. The partner avatar is not
 * read from the entity; it is read from the current user held by UserManager. Which text fields
 * are filled depends on the entity's question_type.
 */
package com.lanbetra.relationship.activity.gamequestion

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.lanbetra.relationship.bean.QuestionDetailPageEntity
import com.lanbetra.relationship.databinding.GameQuestionDetailsBinding
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.GlideImageUtil

class QuestionDetailsContentAdapter : BaseSingleItemAdapter<QuestionDetailPageEntity, QuestionDetailsContentAdapter.ContentViewHolder>() {

    /**
     * The binding is created in a default argument from the parent's context. It is not attached
     * to the parent (false), so RecyclerView can add the root view itself.
     */
    class ContentViewHolder(
        parent: ViewGroup,
        val mBind: GameQuestionDetailsBinding = GameQuestionDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) :
        RecyclerView.ViewHolder(mBind.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ContentViewHolder {
        return ContentViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, item: QuestionDetailPageEntity?) {
        // A null item binds nothing, so the views keep whatever they showed before.
        item?.let { entity ->
            with(holder.mBind) {
                // The avatar loads only when user, group_info and partner_avatar are all non-null;
                // otherwise avatarImage is not touched.
                UserManager.getInstance().user?.group_info?.partner_avatar?.let {
                    GlideImageUtil.loadUrl(context, it, avatarImage)
                }
                // The completed-game group shows only when the partner has answered; GONE also
                // frees its layout space.
                completeTheGameGroup.visibility = if (entity.isPartner_answer_status) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                UserManager.getInstance().user?.group_info?.partner_avatar?.let { GlideImageUtil.loadUrl(context, it, avatarImage) }

                // Only GAME and LEVEL are handled; any other question_type leaves the target,
                // label and mind views as they were.
                if (entity.question_type == QuestionType.GAME.value) {
                    targetContentText.text = entity.target_desc
                    howDoYouDoItText.text = "如何起作用"
                    // For GAME, target_desc is already shown as the target text, so the mind
                    // section is hidden.
                    mindGroup.visibility = View.GONE
                } else if (entity.question_type == QuestionType.LEVEL.value) {
                    // For LEVEL, the title is the target text and target_desc is moved to the mind
                    // section.
                    targetContentText.text = entity.target_title
                    howDoYouDoItText.text = "如何起作用"
                    // TextUtils.isEmpty is true for both null and "", so either one hides the mind
                    // section.
                    if (TextUtils.isEmpty(entity.target_desc)) {
                        mindGroup.visibility = View.GONE
                    } else {
                        mindGroup.visibility = View.VISIBLE
                        mindContentText.text = entity.target_desc
                    }
                }
            }
        }
    }
}
