/*
 * Shows one single-choice question as a grid of answers, stores the picked answer's value and
 * moves the questionnaire on. The question entity lives in the fragment's arguments through
 * ArgumentProperty, so newInstance must set it before the fragment is shown. initView registers a
 * binder whose callback writes to MmkvHelper by result_association_type. After a 200 ms delay it
 * submits the answer to the activity-wide view model, then either opens the stage screen or
 * advances progress. onFirstShow calls submitAnswer with 1 and no answer id.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.relationship.adapter.grid.GridSpacingItemDecoration
import com.lanbetra.relationship.bean.ObEntity.QuestionListEntity
import com.lanbetra.relationship.bean.ObEntity.QuestionListEntity.AnswerListEntity
import com.lanbetra.relationship.databinding.RecyclerViewBinding2
import com.lanbetra.relationship.ext.disableItemAnimations
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.util.MmkvHelper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ObSingleChoiceFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {
    private lateinit var mBind: RecyclerViewBinding2
    /**
     * Holds the pending delayed submit so that a newer tap can cancel it.
     */
    private var mAdvanceJob: Job? = null
    /**
     * Stored in the arguments Bundle under the key "mEntity"; reading it before anything was
     * stored casts null and throws.
     */
    private var mEntity: QuestionListEntity by ArgumentProperty()
    private val adapter = MultiTypeAdapter()
    /**
     * The adapter is given this same list, so it is refilled in place rather than replaced.
     */
    private val answers = mutableListOf<Any>()

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Scoped to the host activity, so every question fragment and the host share one view
        // model instance.
        return ViewModelProvider(requireActivity())[StartUpQuestionnaireViewModel::class.java]
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mBind = binding as RecyclerViewBinding2
        adapter.register(
            AnswerListEntity::class.java,
            ObSingleChoiceBinder { triple ->
                when (mEntity.result_association_type) {
                    1 -> {
                        MmkvHelper.getInstance().putString2("exp_questionnaire_intimacies_level", triple.second)
                    }

                    2 -> {
                        MmkvHelper.getInstance().putString2("exp_questionnaire_affective_state", triple.third)
                    }

                    3 -> {
                        MmkvHelper.getInstance().putString2("exp_questionnaire_degree_of_understanding", triple.second)
                    }
                }
                // Tapping answer A and then B within 200 ms cancels A's job, so only B is
                // submitted and progress advances once.
                mAdvanceJob?.cancel()
                mAdvanceJob = lifecycleScope.launch {
                    delay(200)
                    // The second argument is 2 here, while onFirstShow sends 1 for the same question.
                    viewModel.submitAnswer(mEntity.question_id, 2, triple.first)
                    // When the host is ObQuestionnaireActivity at index 4, the stage screen opens
                    // with stage 1 instead of advancing; in every other case nextProgress is
                    // called.
                    if (activity is ObQuestionnaireActivity && (activity as ObQuestionnaireActivity).currentIndex == 4) {
                        ObStageActivity.start(requireContext(), 1)
                    } else {
                        viewModel.nextProgress()
                    }
                }
            },
        )
        adapter.items = answers
        with(mBind.recyclerView) {
            disableItemAnimations()
            setHasFixedSize(true)
            this@ObSingleChoiceFragment.adapter.setHasStableIds(false)
            this.adapter = this@ObSingleChoiceFragment.adapter

            addItemDecoration(
                GridSpacingItemDecoration(
                    resources.getDimension(R.dimen.qb_px_24).toInt(),
                    resources.getDimension(R.dimen.qb_px_24).toInt(),
                    resources.getDimension(R.dimen.qb_px_20).toInt(),
                    resources.getDimension(R.dimen.qb_px_38).toInt(),
                    resources.getDimension(R.dimen.qb_px_20).toInt(),
                    resources.getDimension(R.dimen.qb_px_14).toInt(),
                ),
            )
        }

        // A null answer list leaves the grid empty, and nothing can be picked.
        mEntity.answer_list?.let {
            answers.clear()
            answers.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fm_exp_drawing_single_choice
    }

    override fun onShowUser() {
    }

    override fun onHideUser() {
    }

    override fun onFirstShow() {
        super.onFirstShow()
        // Runs once when the question is first shown, before any answer exists, so no answer id is
        // passed.
        viewModel.submitAnswer(mEntity.question_id, 1)
    }

    companion object Factory {
        /**
         * Assigning mEntity here creates the arguments Bundle and writes the entity into it.
         */
        fun newInstance(entity: QuestionListEntity): ObSingleChoiceFragment {
            val ins = ObSingleChoiceFragment()
            ins.mEntity = entity
            return ins
        }
    }

    // Keeps the value in the fragment's arguments under the property's name.
    private class ArgumentProperty : ReadWriteProperty<Fragment, QuestionListEntity> {
        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>,
        ): QuestionListEntity {
            // Creating an empty Bundle keeps requireArguments from throwing when no arguments were
            // ever set.
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            return thisRef.requireArguments().get(property.name) as QuestionListEntity
        }

        override fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: QuestionListEntity,
        ) {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            // putAll merges into the existing Bundle, so other argument keys are kept.
            thisRef.requireArguments().putAll(bundleOf(property.name to value))
        }
    }
}
