/*
 * Shows one question with two answer buttons and reports the choice to the questionnaire view
 * model shared with the host activity. newInstance writes the question entity into the fragment
 * arguments through ArgumentDelegate, and initData and onShowUser read it back from there. When
 * the page is shown, the view model gets submitAnswer with 1. A button tap then sends submitAnswer
 * with 2 and that answer's id, followed by nextProgress.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.relationship.bean.ObEntity
import com.lanbetra.relationship.bean.ObEntity.QuestionListEntity
import com.lanbetra.relationship.databinding.QuestionYesNoBinding
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

//单图片展示
class ObImgFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {
    private lateinit var mBind: QuestionYesNoBinding

    /**
     * Backed by the fragment arguments under the key "mEntity", so it comes back with the
     * arguments when the fragment is recreated; reading it before newInstance has set it makes the
     * cast in getValue fail.
     */
    private var mEntity: ObEntity.QuestionListEntity by ArgumentDelegate()

    companion object Factory {
        fun newInstance(entity: ObEntity.QuestionListEntity): ObImgFragment {
            val fragment = ObImgFragment()
            fragment.mEntity = entity
            return fragment
        }
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Scoping to the activity means every fragment of that activity asking for this class gets
        // the same view model instance.
        return ViewModelProvider(requireActivity()).get(
            StartUpQuestionnaireViewModel::class.java
        )
    }

    override fun initView() {
        mBind = binding as QuestionYesNoBinding
    }

    override fun initData() {
        mBind.setQuestion(mEntity)

        // answer_list needs at least two entries: index 0 feeds btnNo and index 1 feeds btnYes, so
        // a shorter list throws here.
        mBind.btnNo.text = mEntity.answer_list[0].title
        mBind.btnNo.setSafeClickListener {
            viewModel.submitAnswer(
                mEntity.question_id,
                2, mEntity.answer_list[0].answer_id.toString()
            )
            viewModel.nextProgress()
        }

        mBind.btnYes.text = mEntity.answer_list[1].title
        mBind.btnYes.setSafeClickListener {
            viewModel.submitAnswer(
                mEntity.question_id,
                2, mEntity.answer_list[1].answer_id.toString()
            )
            viewModel.nextProgress()
        }
    }

    override fun onShowUser() {
        super.onShowUser()
        viewModel.submitAnswer(mEntity.question_id, 1)
    }

    override fun getLayoutResId() = R.layout.layout_fm_ob_img

    override fun initListener() {
    }

    /**
     * Keeps the value in the fragment's arguments Bundle, keyed by the property name, and creates
     * that Bundle on first access.
     */
    class ArgumentDelegate : ReadWriteProperty<Fragment, QuestionListEntity> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): QuestionListEntity {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            return thisRef.requireArguments().get(property.name) as QuestionListEntity
        }

        override fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: QuestionListEntity
        ) {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            thisRef.requireArguments().putAll(bundleOf(property.name to value))
        }
    }
}
