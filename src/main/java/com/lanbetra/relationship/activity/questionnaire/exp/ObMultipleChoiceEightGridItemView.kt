/*
 * Answer cell for a multiple-choice grid. It binds one answer, and a click toggles that answer's
 * id in a list shared by all cells. It then rebuilds the comma-joined ids and reports them to the
 * owner.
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
import com.lanbetra.relationship.databinding.AnswerItemBinding
import com.lanbetra.relationship.ext.setSafeClickListener

class ObMultipleChoiceEightGridItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child.
     */
    private var binding: AnswerItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_view_exp_multiple_choice_eight_grid,
        this,
        true
    )

    @SuppressLint("NotifyDataSetChanged")
    fun setItemData(
        item: ObEntity.QuestionListEntity.AnswerListEntity,
        adapter: MultiTypeAdapter,
        block: ((Boolean, String) -> Unit)?,
        answerList: MutableList<Int>
    ) {
        binding.setAnswer(item)
        binding.executePendingBindings()
        // Each bind replaces the listener, so a recycled view acts on the item it was last given.
        setSafeClickListener {
            item.isSelected = !item.isSelected
            if (item.isSelected) {
                answerList.add(item.answer_id)
            } else if (answerList.contains(item.answer_id)) {
                answerList.remove(item.answer_id)
            }
            // Ids keep click order: selecting 3 then 7 gives "3,7", and deselecting 3 then gives
            // "7". An empty list gives an empty string.
            val answerString = if (answerList.size > 0) answerList.joinToString(",") else ""
            adapter.notifyDataSetChanged()
            // Every row is redrawn first, because other cells share the list. The flag is true
            // while any answer remains selected.
            block?.invoke(item.isSelected || answerList.size > 0, answerString)
        }
    }
}
