/*
 * Answer cell bound with a shared answer list. A click flips the item's selection and adds or
 * removes its answer id in that list. It then reports whether any answer is selected, together
 * with the ids joined by commas.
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
import com.lanbetra.relationship.bean.ObEntity
import com.lanbetra.relationship.databinding.AnswerDetailBinding

class ObMultipleChoiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflated with attachToRoot true, so the layout is added as this view's child.
     */
    private var binding: AnswerDetailBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_view_ob_drawing_single,
        this,
        true
    )

    @SuppressLint("NotifyDataSetChanged")
    fun bind(
        item: ObEntity.QuestionListEntity.AnswerListEntity,
        adapter: MultiTypeAdapter,
        callback: ((Boolean, String) -> Unit)?,
        answerList: MutableList<Int>
    ) {
        binding.setAnswer(item)
        binding.executePendingBindings()
        // Each bind replaces this listener, so a recycled cell updates the item it currently
        // shows.
        setOnClickListener {
            item.isSelected = !item.isSelected
            if (item.isSelected) {
                answerList.add(item.answer_id)
            } else if (answerList.contains(item.answer_id)) {
                // Removes the id as an element, not as an index, because on a MutableList<Int>
                // remove takes the element.
                answerList.remove(item.answer_id)
            }
            val answerString = when (answerList.size > 0) {
                true -> {
                    answerList.joinToString(",")
                }
                else -> {
                    ""
                }
            }
            // All rows are refreshed because other cells share the list. With selections 2 and 5,
            // deselecting 2 reports (true, "5").
            adapter.notifyDataSetChanged()
            callback?.invoke(item.isSelected || answerList.size > 0, answerString)
        }
    }
}
