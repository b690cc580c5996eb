/*
 * Shows the header of a question details screen from one QuestionDetailPageEntity. The holder
 * inflates its own binding from the parent. On bind, the background image, the type label and the
 * title are copied from the entity.
 */
package com.lanbetra.relationship.activity.gamequestion

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.lanbetra.relationship.bean.QuestionDetailPageEntity
import com.lanbetra.relationship.databinding.GameQuestionDetailsHeaderBinding
import com.lanbetra.relationship.ext.getQuestionTypeName
import com.lanbetra.relationship.util.GlideImageUtil

class QuestionDetailsHeaderAdapter :
    BaseSingleItemAdapter<QuestionDetailPageEntity, QuestionDetailsHeaderAdapter.HeaderViewHolder>() {

    /**
     * The binding is inflated without attaching it to the parent; the ViewHolder gets its root.
     */
    class HeaderViewHolder(
        parent: ViewGroup,
        val mBind: GameQuestionDetailsHeaderBinding = GameQuestionDetailsHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) :
        RecyclerView.ViewHolder(mBind.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): HeaderViewHolder {
        return HeaderViewHolder(parent)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, item: QuestionDetailPageEntity?) {
        // A null item leaves the header views unchanged.
        item?.let { entity ->
            with(holder.mBind) {
                // entity.image is the URL for the background view, loaded through GlideImageUtil.
                GlideImageUtil.loadUrl(context, entity.image, imgBg)
                // The label comes from question_type through getQuestionTypeName, not from a text
                // field of the entity.
                tvTitle.text = getQuestionTypeName(entity.question_type)
                // The subtitle shows the entity's title, so the type label stays in the main title
                // slot.
                tvSubTitle.text = entity.title
            }
        }
    }
}
