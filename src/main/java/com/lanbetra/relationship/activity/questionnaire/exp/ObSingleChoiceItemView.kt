/*
 * Draws one answer tile of a single-choice grid and keeps only one answer selected across the
 * whole adapter. When tapped, it walks every AnswerListEntity in the adapter's items and marks
 * only those with the tapped answer_id as selected. It reports the tapped answer through block and
 * then redraws the entire list.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.ObEntity.QuestionListEntity.AnswerListEntity
import com.lanbetra.relationship.databinding.AnswerDetailBinding
import com.lanbetra.relationship.ext.setSafeClickListener

class ObSingleChoiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: AnswerDetailBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_ob_drawing_single,
            this,
            true,
        )

    @SuppressLint("NotifyDataSetChanged")
    fun setItemData(
        item: AnswerListEntity,
        adapter: MultiTypeAdapter,
        block: ((Triple<String, String, String>) -> Unit)?,
    ) {
        binding.setAnswer(item)

        setSafeClickListener {
            adapter.items.forEach {
                if (it is AnswerListEntity) {
                    // Every entry that shares the tapped answer_id becomes selected and fires
                    // block, so duplicate ids give repeated callbacks.
                    it.isSelected = item.answer_id == it.answer_id
                    if (it.isSelected) {
                        // The triple order must match what the fragment's callback reads: id,
                        // level, then title.
                        block?.invoke(Triple(item.answer_id.toString(), item.level, item.title))
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
        // Applies the new binding at once so that a recycled view does not briefly show the
        // previous answer.
        binding.executePendingBindings()
    }
}
