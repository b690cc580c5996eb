/*
 * Binds EXPEntity.OptionsEntity items to EXPSingleChoiceItemView rows in a MultiType list; the
 * view does the per-item work, given the item, the owning adapter and the optional callback.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.relationship.bean.EXPEntity

/**
 * callback may be null and is handed unchanged to every bound view.
 */
internal class EXPSingleChoiceBinder(private val callback: ((Triple<String, String, String>) -> Unit)?) :
    ViewDelegate<EXPEntity.OptionsEntity, EXPSingleChoiceItemView>() {


    override fun onBindView(view: EXPSingleChoiceItemView, data: EXPEntity.OptionsEntity) {
        view.setItemData(data, adapter, callback)
    }

    override fun onCreateView(context: Context): EXPSingleChoiceItemView {
        return EXPSingleChoiceItemView(context).apply {
            // Full width and wrap-content height, so each option row spans the list and sizes to
            // its content.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

}
