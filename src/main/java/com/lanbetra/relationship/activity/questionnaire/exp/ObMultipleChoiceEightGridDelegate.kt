/*
 * Supplies eight-grid multiple-choice answer cells to a MultiTypeAdapter, each built as a
 * full-width, content-height ObMultipleChoiceEightGridItemView. setItemData receives the answer,
 * the adapter, the optional callback and the one Int list owned by this delegate.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.relationship.bean.ObEntity.QuestionListEntity.AnswerListEntity
import kotlin.LazyThreadSafetyMode

class ObMultipleChoiceEightGridDelegate(private val callback: ((enable: Boolean, answerString: String) -> Unit)?) :
    ViewDelegate<AnswerListEntity, ObMultipleChoiceEightGridItemView>() {

    //各条目共用的列表
    private val mList by lazy(LazyThreadSafetyMode.NONE) { mutableListOf<Int>() }

    override fun onCreateView(context: Context) = ObMultipleChoiceEightGridItemView(context).apply {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onBindView(view: ObMultipleChoiceEightGridItemView, item: AnswerListEntity) {
        view.setItemData(item, adapter, callback, mList)
    }
}
