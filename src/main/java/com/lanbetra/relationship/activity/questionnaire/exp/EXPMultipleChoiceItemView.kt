/*
 * Inflates a data-binding layout for one option row. The bind method shows the option and sets a
 * click handler. Each click toggles the entity's isSelected flag and adds or removes its id in the
 * shared selection list. It then redraws every row and reports both whether anything is selected
 * and the comma-joined ids. For example, selecting 3 then 5 reports true and "3,5". Deselecting 3
 * then reports true and "5", and deselecting 5 reports false and "".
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
import com.lanbetra.relationship.bean.EXPEntity
import com.lanbetra.relationship.databinding.OptionItemBinding2

class EXPMultipleChoiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: OptionItemBinding2

    init {
        // The layout is attached to this view, so the row is the ConstraintLayout itself and the
        // binding's root is its child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_exp_drawing_single, this, true
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bind(
        item: EXPEntity.OptionsEntity,
        adapter: MultiTypeAdapter,
        listener: ((Boolean, String) -> Unit)?,
        answerList: MutableList<Int>
    ) {
        binding.setOption(item)
        binding.executePendingBindings()
        // Setting a new listener on each bind replaces the old one, so a recycled row acts on its
        // current item.
        setOnClickListener {
            // The flag lives on the entity, so selection state survives when rows are rebound or
            // recycled.
            item.isSelected = !item.isSelected
            if (item.isSelected) {
                answerList.add(item.id)
            } else if (answerList.contains(item.id)) {
                // The contains check keeps deselecting an id that was never recorded from doing
                // anything.
                answerList.remove(item.id)
            }
            val answerString =
                if (answerList.size > 0) answerList.joinToString(",") else ""
            // The whole list is redrawn so every row rebinds and shows its current isSelected
            // state.
            adapter.notifyDataSetChanged()
            listener?.invoke(if (item.isSelected || answerList.size > 0) true else false,answerString)
        }
    }

}
