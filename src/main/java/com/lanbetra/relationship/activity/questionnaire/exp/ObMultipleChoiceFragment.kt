/*
 * Shows one multiple-choice question as a grid of answers and sends the chosen answers to the
 * activity-scoped questionnaire view model. The question comes from the arguments through
 * ArgumentProperty. initView registers the answer delegate, whose callback toggles the submit
 * button and stores the joined answer ids in answerString, and it fills the list from answer_list.
 * Submitting sends those ids and advances the progress, and becoming visible to the user sends a
 * separate submit with no answer text.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.relationship.adapter.grid.GridSpacingItemDecoration
import com.lanbetra.relationship.bean.ObEntity
import com.lanbetra.relationship.databinding.RecyclerSubmitBinding
import com.lanbetra.relationship.ext.disableItemAnimations
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseMvvmFragment

class ObMultipleChoiceFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {
    companion object Factory {
        fun newInstance(entity: ObEntity.QuestionListEntity): ObMultipleChoiceFragment {
            return ObMultipleChoiceFragment().apply {
                // Set through the delegate, so the entity lives in the arguments Bundle and is
                // restored with them when the fragment is recreated.
                mEntity = entity
            }
        }
    }

    private lateinit var mBind: RecyclerSubmitBinding

    private var mEntity: ObEntity.QuestionListEntity by ArgumentProperty(this)

    private val adapter = MultiTypeAdapter()
    private val items = arrayListOf<Any>()
    private var answerString = ""

    override fun observeViewModel() {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mBind = binding as RecyclerSubmitBinding
        adapter.register(
            ObEntity.QuestionListEntity.AnswerListEntity::class.java, ObMultipleChoiceDelegate { isButtonShow, text ->
                mBind.submitButton.visibility = if (isButtonShow) View.VISIBLE else View.GONE
                // Empty once every answer is deselected, which makes the submit click below do
                // nothing.
                answerString = text
            })
        adapter.items = items
        mBind.recyclerView.apply {
            disableItemAnimations()
            setHasFixedSize(true)
            // Set before attaching the adapter, because RecyclerView rejects this change once
            // observers are registered.
            this@ObMultipleChoiceFragment.adapter.setHasStableIds(false)
            adapter = this@ObMultipleChoiceFragment.adapter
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
        // If answer_list is null, the grid stays empty.
        mEntity.answer_list?.apply {
            items.clear()
            items.addAll(this)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        // Uses mBind, so this relies on initView having run first.
        mBind.submitButton.setSafeClickListener {
            if (!TextUtils.isEmpty(answerString)) {
                viewModel.submitAnswer(mEntity.question_id, 2, answerString)
                viewModel.nextProgress()
            }
        }
    }

    override fun getLayoutResId() = R.layout.layout_fm_exp_multiple_choice
    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Scoped to the activity, so every fragment of the questionnaire shares one view model
        // instance.
        return ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)
    }

    override fun onShowUser() {
        super.onShowUser()
        viewModel.submitAnswer(mEntity.question_id, 1)
    }
}
