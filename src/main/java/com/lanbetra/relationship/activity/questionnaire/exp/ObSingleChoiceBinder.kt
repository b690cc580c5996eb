/*
 * Binds ObEntity answer entries to ObSingleChoiceItemView rows in a MultiType list. Each bind
 * hands the entry, the owning adapter and the optional callback to the view, which does the
 * per-row work.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.relationship.bean.ObEntity

/**
 * The callback is optional and is passed unchanged to each row on every bind.
 */
internal class ObSingleChoiceBinder(private val callback: ((Triple<String, String, String>) -> Unit)?) :
    ViewDelegate<ObEntity.QuestionListEntity.AnswerListEntity, ObSingleChoiceItemView>() {


    override fun onBindView(
        view: ObSingleChoiceItemView,
        data: ObEntity.QuestionListEntity.AnswerListEntity
    ) {
        view.setItemData(data, adapter, callback)
    }

    override fun onCreateView(context: Context): ObSingleChoiceItemView {
        return ObSingleChoiceItemView(context).apply {
            // Rows take the full list width and size their height to their content.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

}
