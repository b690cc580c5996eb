/*
 * Shows one multiple-choice question as a grid of answer cells and submits the chosen answer ids.
 * The entity comes in through newInstance and is read back from the arguments. initView fills the
 * grid from its answer list, and each cell's callback keeps selectedAnswers and the next button's
 * state current. On first show the fragment calls submitAnswer with code 1. Pressing next submits
 * the joined ids with code 2, then either opens ObStageActivity or advances the view model shared
 * through the activity.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.relationship.adapter.grid.GridSpacingItemDecoration
import com.lanbetra.relationship.bean.ObEntity
import com.lanbetra.relationship.databinding.RecyclerNextButtonBinding
import com.lanbetra.relationship.ext.disableItemAnimations
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.ext.setVisibleAndEnabled
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.util.MmkvHelper

/**
 *    Desc: 多选题
 */
class ObMultipleChoicePalaceGridFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {

    private val adapter = MultiTypeAdapter()
    /**
     * This backing list is handed to the adapter in initView and refilled in place, so the adapter
     * must be notified after each change.
     */
    private val answers = ArrayList<Any>()
    /**
     * Holds the comma-joined answer ids from the latest cell callback, e.g. "5,2". It is empty
     * when nothing is selected, and then the next button does nothing.
     */
    private var selectedAnswers = ""
    // the property name is also the key under which the entity is kept in the arguments
    private var mEntity by EntityArgumentDelegate(this)

    override fun getLayoutResId(): Int {
        return R.layout.layout_fm_exp_multiple_choice_eight_grid
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // The view model is scoped to the activity, so every fragment in it that asks for this
        // class shares one instance.
        return ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)
    }

    private lateinit var mBinding: RecyclerNextButtonBinding

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mBinding = binding as RecyclerNextButtonBinding
        adapter.register(
            ObEntity.QuestionListEntity.AnswerListEntity::class.java,
            ObMultipleChoicePalaceGridDelegate { enable, answer ->
                mBinding.nextButton.setVisibleAndEnabled(enable)
                selectedAnswers = answer
            }
        )
        adapter.items = answers

        mBinding.recyclerView.run {
            disableItemAnimations()
            setHasFixedSize(true)
            this@ObMultipleChoicePalaceGridFragment.adapter.setHasStableIds(false)
            adapter = this@ObMultipleChoicePalaceGridFragment.adapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    resources.getDimension(R.dimen.qb_px_24).toInt(),
                    resources.getDimension(R.dimen.qb_px_24).toInt(),
                    resources.getDimension(R.dimen.qb_px_30).toInt(),
                    resources.getDimension(R.dimen.qb_px_38).toInt(),
                    resources.getDimension(R.dimen.qb_px_38).toInt(),
                    resources.getDimension(R.dimen.qb_px_30).toInt()
                )
            )
        }

        // A null answer list leaves the grid empty.
        mEntity.answer_list?.let {
            answers.clear()
            answers.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        mBinding.nextButton.setSafeClickListener {
            if (!TextUtils.isEmpty(selectedAnswers)) {
                if (
                    mEntity.result_association_type == 3
                ) {
                    // Only the first id in selection order is kept, so "5,2" stores "5".
                    MmkvHelper.getInstance().putString2("exp_questionnaire_generate_plan_element_first",
                            selectedAnswers.split(",")[0])
                }
                viewModel.submitAnswer(
                    mEntity.question_id,
                    2,
                    selectedAnswers
                )

                val currentActivity = activity as? ObQuestionnaireActivity
                // At index 0 of an ObQuestionnaireActivity the stage screen opens instead of
                // advancing. Any other host, or a later index, moves the view model on.
                if (currentActivity != null && currentActivity.currentIndex == 0) {
                    ObStageActivity.start(requireContext(), 0)
                } else {
                    viewModel.nextProgress()
                }
            }
        }
    }

    override fun onFirstShow() {
        super.onFirstShow()

        viewModel.submitAnswer(mEntity.question_id, 1)
        mBinding.nextButton.setVisibleAndEnabled()
    }

    override fun initListener() {
    }

    companion object Factory {

        /**
         * The entity is set before the fragment is added, because the delegate writes it into the
         * arguments Bundle.
         */
        fun newInstance(entity: ObEntity.QuestionListEntity) =
            ObMultipleChoicePalaceGridFragment().apply {
                this.mEntity = entity
            }
    }
}
