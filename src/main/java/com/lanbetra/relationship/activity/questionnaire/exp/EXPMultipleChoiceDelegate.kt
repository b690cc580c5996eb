/*
 * Connects option entities to EXPMultipleChoiceItemView rows for a MultiTypeAdapter. One list of
 * selected ids is held per delegate and passed to every bound row, so each row's clicks add to or
 * remove from the same selection. The listener is passed through to the rows unchanged.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.relationship.bean.EXPEntity
import kotlin.LazyThreadSafetyMode

class EXPMultipleChoiceDelegate(private val listener: ((Boolean, String) -> Unit)?) :
    ViewDelegate<EXPEntity.OptionsEntity, EXPMultipleChoiceItemView>() {
    /**
     * This list is shared by all rows and lives as long as the delegate. Lazy init is
     * unsynchronized, so it is only touched from the UI thread.
     */
    private val mList: MutableList<Int> by lazy(LazyThreadSafetyMode.NONE) { mutableListOf() }
    override fun onBindView(view: EXPMultipleChoiceItemView, item: EXPEntity.OptionsEntity) {
        view.bind(item, adapter, listener, mList)
    }

    override fun onCreateView(context: Context): EXPMultipleChoiceItemView {
        return EXPMultipleChoiceItemView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
