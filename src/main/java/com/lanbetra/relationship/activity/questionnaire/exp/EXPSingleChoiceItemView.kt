/*
 * Inflates an option layout into this view through data binding and binds one option entity to it.
 * A click selects only the entity whose id matches this option among the adapter's items, reports
 * that option through the callback, and redraws the whole list.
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
import com.lanbetra.relationship.ext.setSafeClickListener

class EXPSingleChoiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: OptionItemBinding2

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated children are added directly under this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_view_exp_drawing_single, this, true)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItemData(
        item: EXPEntity.OptionsEntity,
        adapter: MultiTypeAdapter,
        block: ((Triple<String, String, String>) -> Unit)?
    ) {
        binding.setOption(item)
        setSafeClickListener {
            // Only the clicked option stays selected
            adapter.items.forEach {
                if (it is EXPEntity.OptionsEntity) {
                    // Each entry is selected only when its id matches the clicked one. If several
                    // entries share that id, all of them are selected and the callback runs once
                    // for each.
                    it.isSelected = item.id == it.id
                    if (it.isSelected) {
                        // The Triple holds the clicked option's id as a string, then its level,
                        // then its title.
                        block?.invoke(Triple(item.id.toString(), item.level, item.option_title))
                    }
                }
            }
            // A full refresh is needed because the click can change the selected flag on every
            // option, not just this one.
            adapter.notifyDataSetChanged()
        }
        // Applies the bound option now instead of on the next frame.
        binding.executePendingBindings()
    }
}
