/*
 * Shows each TopicDialogueEntity as a row with an image, a title and a label chosen by its type,
 * and opens a question screen when a row is tapped. onCreateViewHolder inflates the row binding,
 * and onBindViewHolder fills it and registers the adapter's click listener. That listener hands
 * the tapped item's fields to QuestionNavigator.
 */
package com.lanbetra.relationship.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbetra.relationship.bean.TopicDialogueEntity
import com.lanbetra.relationship.databinding.QuestionItemBinding
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.QuestionNavigator

class QuestionItemAdapter : BaseQuickAdapter<TopicDialogueEntity, QuestionItemAdapter.QuestionViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuestionViewHolder {
        return QuestionViewHolder(parent)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int, item: TopicDialogueEntity?) {
        item?.let {
            GlideImageUtil.loadUrl(context, it.image, holder.binding.questionItemImg)
            holder.binding.questionItemTitle.text = it.title
            holder.binding.questionItemSubtitle.text = it.subtitle
            // The subtitle text is replaced by a label picked from the item's type, so what the
            // row shows is this label; a type matching none of the five cases leaves the subtitle
            // empty.
            holder.binding.questionItemSubtitle.text = when {
                it.type == QuestionType.QA.value() -> "问答"
                it.type == QuestionType.PACKAGE.value -> "合集"
                it.type == QuestionType.GAME.value -> "游戏"
                it.type == QuestionType.LEVEL.value -> "程度"
                it.type == QuestionType.PRACTICE.value -> "练习"
                else -> ""
            }
            // The adapter holds one listener, so it opens the row that was tapped, not this one.
            setOnItemClickListener { adapter, view, i ->
                val tapped = adapter.getItem(i) ?: return@setOnItemClickListener
                // Navigation goes by question_type rather than the type used for the label above,
                // and passes the item's answer and partner status along with its IM group id.
                QuestionNavigator.navigateToQuestion(
                    tapped.question_type,
                    tapped.id,
                    tapped.answer_status,
                    tapped.isGame_partner_status,
                    tapped.question_im_group_id
                )
            }
        }
    }

    /**
     * The binding defaults to a fresh inflation into parent without attaching it, so callers pass
     * only the parent.
     */
    class QuestionViewHolder(
        parent: ViewGroup,

        val binding: QuestionItemBinding = QuestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
