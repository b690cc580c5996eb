/*
 * Adapter delegate that creates full-width answer cells. It passes each cell its item, the adapter
 * it is registered with, the owner's callback and one answer-id list.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.relationship.bean.ObEntity

class ObMultipleChoicePalaceGridDelegate(
    private val callback: ((Boolean, String) -> Unit)?
) : ViewDelegate<ObEntity.QuestionListEntity.AnswerListEntity, ObMultipleChoicePalaceGridItemView>() {

    /**
     * Created once per delegate, so every bound cell receives the same list instance. The
     * unsynchronized lazy assumes binding happens on one thread.
     */
    private val mList: MutableList<Int> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }

    override fun onCreateView(context: Context) =
        (ObMultipleChoicePalaceGridItemView(context)).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }

    override fun onBindView(
        view: ObMultipleChoicePalaceGridItemView, item: ObEntity.QuestionListEntity.AnswerListEntity
    ) {
        view.bind(item, adapter, callback, mList)
    }
}
