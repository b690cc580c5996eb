/*
 * Supplies multiple-choice answer rows to a MultiTypeAdapter, each built as a full-width,
 * content-height ObMultipleChoiceItemView. Every bind hands the row its answer, the adapter, the
 * optional callback and the one Int list held by this delegate. Whatever one row records in that
 * list is therefore seen by all rows.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.relationship.bean.ObEntity.QuestionListEntity.AnswerListEntity
import kotlin.LazyThreadSafetyMode

class ObMultipleChoiceDelegate(private val callback: ((enable: Boolean, answerString: String) -> Unit)?) :
    ViewDelegate<AnswerListEntity, ObMultipleChoiceItemView>() {

    //各条目共用的列表
    private val mList by lazy(LazyThreadSafetyMode.NONE) { mutableListOf<Int>() }

    override fun onCreateView(context: Context) = ObMultipleChoiceItemView(context).apply {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onBindView(view: ObMultipleChoiceItemView, item: AnswerListEntity) {
        view.bind(item, adapter, callback, mList)
    }
}
