/*
 * Shows a multiple-choice question as a grid and submits the chosen answers when the next button
 * is tapped. In initView, the grid delegate is registered with a callback that sets the next
 * button's state and stores the answer string, and answer_list is copied into the adapter's list.
 * initData wires the next button. onShowUser submits with 1 and calls setVisibleAndEnabled with no
 * argument. The entity travels in the fragment arguments through ArgumentDelegate, and answers go
 * to the view model shared with the host activity.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.relationship.adapter.grid.GridSpacingItemDecoration
import com.lanbetra.relationship.bean.ObEntity.QuestionListEntity
import com.lanbetra.relationship.bean.ObEntity.QuestionListEntity.AnswerListEntity
import com.lanbetra.relationship.databinding.RecyclerNextButtonBinding
import com.lanbetra.relationship.ext.disableItemAnimations
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.ext.setVisibleAndEnabled
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.util.MmkvHelper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 多选
 */
class ObMultipleChoiceEightGridFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {
    private lateinit var mBind: RecyclerNextButtonBinding

    private val adapter = MultiTypeAdapter()
    private val items = arrayListOf<Any>()
    /**
     * Holds the last answer string from the delegate callback; while it is empty, tapping the next
     * button does nothing.
     */
    private var selectedAnswer: String = ""

    /**
     * Stored in the arguments under "mEntity", so newInstance must set it before initView reads
     * it.
     */
    private var mEntity: QuestionListEntity by ArgumentDelegate()

    companion object Factory {
        fun newInstance(entity: QuestionListEntity): ObMultipleChoiceEightGridFragment {
            val fragment = ObMultipleChoiceEightGridFragment()
            fragment.mEntity = entity
            return fragment
        }
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(requireActivity()).get(
            StartUpQuestionnaireViewModel::class.java
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mBind = binding as RecyclerNextButtonBinding
        // Registered once, so a single delegate and its shared list serve every cell; the callback
        // passes enable to the next button and keeps answerString for submission.
        adapter.register(AnswerListEntity::class.java,
            ObMultipleChoiceEightGridDelegate(callback = { enable, answerString ->
                mBind.nextButton.setVisibleAndEnabled(enable)
                selectedAnswer = answerString
            })
        )
        // The adapter gets this list while it is still empty; the fill at the end of initView
        // mutates it in place and then notifies.
        adapter.items = items

        mBind.recyclerView.apply {
            disableItemAnimations()
            setHasFixedSize(true)
            // RecyclerView.Adapter.setHasStableIds throws once the adapter has observers, so this
            // must run before the adapter is attached on the next line.
            this@ObMultipleChoiceEightGridFragment.adapter.setHasStableIds(false)
            adapter = this@ObMultipleChoiceEightGridFragment.adapter

            // getDimension returns pixels as a float and toInt truncates, so 24.7px becomes 24.
            val horizontalSpacing = resources.getDimension(R.dimen.qb_px_24).toInt()
            val verticalSpacing = resources.getDimension(R.dimen.qb_px_24).toInt()
            val topSpacing = resources.getDimension(R.dimen.qb_px_30).toInt()
            val horizontalBigSpacing = resources.getDimension(R.dimen.qb_px_38).toInt()
            val verticalBigSpacing = resources.getDimension(R.dimen.qb_px_38).toInt()
            val bottomSpacing = resources.getDimension(R.dimen.qb_px_30).toInt()

            addItemDecoration(
                GridSpacingItemDecoration(
                    horizontalSpacing,
                    verticalSpacing,
                    topSpacing,
                    horizontalBigSpacing,
                    verticalBigSpacing,
                    bottomSpacing
                )
            )
        }
        // When answer_list is null the grid stays empty and no notification is sent.
        mEntity.answer_list?.run {
            items.clear()
            items.addAll(this)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        mBind.nextButton.setSafeClickListener {
            if (!TextUtils.isEmpty(selectedAnswer)) {
                //入组：保存所选答案中的第一个
                if (mEntity.result_association_type == 3) {
                    MmkvHelper.getInstance()
                        .putString2("exp_questionnaire_generate_plan_element_first", selectedAnswer.split(",")[0])
                }
                viewModel.submitAnswer(mEntity.question_id, 2, selectedAnswer)
                // The safe cast yields null when the host is another activity, and null is not 0,
                // so that case falls through to nextProgress. At index 0 the stage screen is
                // launched and progress is not advanced here.
                if ((activity as? ObQuestionnaireActivity)?.currentIndex == 0) {
                    ObStageActivity.Launcher.start(requireContext(), 0)
                } else {
                    viewModel.nextProgress()
                }
            }
        }
    }

    override fun onShowUser() {
        super.onShowUser()
        // Submitted with 1 and no answer each time onShowUser runs, before the next button is set.
        viewModel.submitAnswer(mEntity.question_id, 1)
        mBind.nextButton.setVisibleAndEnabled()
    }

    override fun getLayoutResId() = R.layout.layout_fm_exp_multiple_choice_eight_grid

    override fun initListener() {
    }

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
