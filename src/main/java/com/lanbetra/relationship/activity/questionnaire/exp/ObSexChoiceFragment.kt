/*
 * Shows a two-avatar choice for one questionnaire question and submits the picked answer after a
 * short delay. Tapping an avatar swaps both images to mark the selection. It then schedules a
 * coroutine that submits code 2 with that avatar's answer id and advances the shared view model's
 * progress. mAdvanceJob holds the pending coroutine, so a later tap cancels it and only the last
 * choice made within the 200 ms wait is submitted.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.relationship.bean.ObEntity
import com.lanbetra.relationship.databinding.CircleAvatarBinding
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.util.GlideImageUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObSexChoiceFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {

    private val entityDelegate = ArgumentDelegate(this)
    private var mEntity: ObEntity.QuestionListEntity by entityDelegate
    private lateinit var mBind: CircleAvatarBinding
    /**
     * Null until the first tap. Each tap cancels the previous job before replacing it.
     */
    private var mAdvanceJob: Job? = null

    companion object {
        fun newInstance(entity: ObEntity.QuestionListEntity): ObSexChoiceFragment {
            return ObSexChoiceFragment().also {
                it.mEntity = entity
            }
        }
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Taken from the host activity so that submitAnswer and nextProgress act on the same view
        // model as the other question fragments.
        return ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)
    }

    override fun initView() {
        mBind = binding as CircleAvatarBinding

    }

    override fun initData() {
        // avatarSecond submits answer_list[0] and avatarFirst submits answer_list[1], so the list
        // needs at least two entries.
        mBind.avatarSecond.setSafeClickListener {
            GlideImageUtil.loadResource(
                requireContext(),
                R.drawable.img_sex_female_select,
                mBind.avatarSecond
            )
            GlideImageUtil.loadResource(
                requireContext(),
                R.drawable.img_sex_male,
                mBind.avatarFirst
            )
            mAdvanceJob?.cancel()
            // lifecycleScope cancels this job when the fragment is destroyed, so leaving within
            // the delay submits nothing.
            mAdvanceJob = lifecycleScope.launch {
                // For example, tapping avatarFirst and then avatarSecond 100 ms apart cancels the
                // first job during its delay, and only answer_list[0] is submitted.
                delay(200)
                viewModel.submitAnswer(mEntity.question_id, 2, mEntity.answer_list[0].answer_id.toString())
                viewModel.nextProgress()
            }
        }
        mBind.avatarFirst.setSafeClickListener {
            GlideImageUtil.loadResource(
                requireContext(),
                R.drawable.img_sex_male_select,
                mBind.avatarFirst
            )
            GlideImageUtil.loadResource(
                requireContext(),
                R.drawable.img_sex_female,
                mBind.avatarSecond
            )
            mAdvanceJob?.cancel()
            mAdvanceJob = lifecycleScope.launch {
                delay(200)
                viewModel.submitAnswer(mEntity.question_id, 2, mEntity.answer_list[1].answer_id.toString())
                viewModel.nextProgress()
            }
        }
    }

    override fun onFirstShow() {
        super.onFirstShow()

        // Code 1 with no answer id marks the question as shown, before any avatar is tapped.
        viewModel.submitAnswer(mEntity.question_id, 1)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fm_ob_sex_choice
    }

    override fun initListener() {

    }

    // Keeps the property value in the fragment's arguments bundle, keyed by the property name.
    private class ArgumentDelegate(val fragment: Fragment) :
        ReadWriteProperty<Fragment, ObEntity.QuestionListEntity> {


        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): ObEntity.QuestionListEntity {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            // A missing key makes the non-null cast throw, so mEntity must be written through
            // newInstance first.
            return fragment.requireArguments().get(property.name) as ObEntity.QuestionListEntity
        }

        override fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: ObEntity.QuestionListEntity
        ) {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }


}
