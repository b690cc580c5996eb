/*
 * One answer cell of the multiple-choice grid. bind shows the answer through data binding. On each
 * click it flips the item's isSelected flag and adds or removes its answer_id in the shared
 * answerList. It then refreshes the whole adapter and tells block whether anything is chosen,
 * along with the comma-joined ids.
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
import com.lanbetra.relationship.databinding.AnswerItemBinding3
import com.lanbetra.relationship.ext.setSafeClickListener

class ObMultipleChoicePalaceGridItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = DataBindingUtil.inflate<AnswerItemBinding3>(
        LayoutInflater.from(context), R.layout.layout_view_exp_multiple_choice_palace_grid,
        this, true
    )

    @SuppressLint("NotifyDataSetChanged")
    fun bind(
        item: ObEntity.QuestionListEntity.AnswerListEntity,
        adapter: MultiTypeAdapter,
        block: ((Boolean, String) -> Unit)?,
        answerList: MutableList<Int>
    ) {
        binding.apply {
            setAnswer(item)
            executePendingBindings()
        }
        setSafeClickListener {
            item.isSelected = !item.isSelected

            if (item.isSelected) {
                answerList.add(item.answer_id)
            } else if (answerList.contains(item.answer_id)) {
                // On a MutableList<Int>, remove takes the value rather than an index, and drops
                // the first matching id.
                answerList.remove(item.answer_id)
            }

            val answer = if (answerList.size > 0) {
                answerList.joinToString(separator = ",")
            } else ""
            adapter.notifyDataSetChanged()
            // The flag equals isSelected or a non-empty answerList, so deselecting one of two
            // chosen cells still passes true with the remaining id.
            block?.invoke(!(!item.isSelected && answerList.size <= 0), answer)
        }
    }
}
