/*
 * Shows a question as two avatars and turns a tap on either one into a submitted answer.
 * newInstance stores the question entity in the fragment arguments through
 * SexChoiceArgumentProperty, and every later read of mEntity goes back to those arguments.
 * onFirstShow reports the question once with type 1. Each tap swaps the avatar images at once,
 * then after 200 ms submits type 2 with the chosen option id and asks the activity-shared view
 * model to advance.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.relationship.bean.EXPEntity
import com.lanbetra.relationship.databinding.AvatarPairBindingBase
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.util.GlideImageUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class EXPSexChoiceFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {

    private lateinit var mBind: AvatarPairBindingBase
    /**
     * Holds the pending delayed submit. Each tap cancels it before launching a new one, so taps
     * less than 200 ms apart submit only the last choice.
     */
    private var mAdvanceJob: Job? = null

    private val entityProperty = SexChoiceArgumentProperty(this)
    /**
     * The fragment must be built through newInstance: reading this before it is set finds nothing
     * under "mEntity", and the cast to the non-null type then fails.
     */
    private var mEntity: EXPEntity by entityProperty

    companion object SexChoiceFactory {
        fun newInstance(entity: EXPEntity): EXPSexChoiceFragment {
            return EXPSexChoiceFragment().also {
                it.mEntity = entity
            }
        }
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Scoped to the activity, so every questionnaire fragment under that activity shares one
        // view model and its progress.
        return ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)
    }

    override fun initView() {
        mBind = binding as AvatarPairBindingBase
    }

    override fun initData() {
        // The right avatar maps to options[0] and the left to options[1], so the entity needs at
        // least two options.
        mBind.avatarRight.setSafeClickListener {
            GlideImageUtil.loadResource(
                requireContext(),
                R.drawable.img_sex_male_select,
                mBind.avatarRight
            )
            GlideImageUtil.loadResource(
                requireContext(),
                R.drawable.img_sex_female,
                mBind.avatarLeft
            )

            mAdvanceJob?.cancel()
            // lifecycleScope cancels this job if the fragment is destroyed during the delay, so no
            // answer or advance happens then.
            mAdvanceJob = lifecycleScope.launch {
                delay(200)
                viewModel.submitAnswer(mEntity.question_id, 2, mEntity.options[0].id.toString())
                viewModel.nextProgress()
            }
        }

        mBind.avatarLeft.setSafeClickListener {
            GlideImageUtil.loadResource(
                requireContext(),
                R.drawable.img_sex_female_select,
                mBind.avatarLeft
            )
            GlideImageUtil.loadResource(
                requireContext(),
                R.drawable.img_sex_male,
                mBind.avatarRight
            )

            mAdvanceJob?.cancel()
            mAdvanceJob = lifecycleScope.launch {
                delay(200)
                viewModel.submitAnswer(mEntity.question_id, 2, mEntity.options[1].id.toString())
                viewModel.nextProgress()
            }
        }
    }

    override fun initListener() {
    }

    override fun onFirstShow() {
        super.onFirstShow()
        // Sends only the question id with type 1; the chosen option id is sent with type 2 after a
        // tap.
        viewModel.submitAnswer(mEntity.question_id, 1)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fm_exp_sex_choice
    }

    // Keeps the entity in the fragment's arguments under the property name.
    private class SexChoiceArgumentProperty(
        private val fragment: Fragment
    ) : ReadWriteProperty<Fragment, EXPEntity> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): EXPEntity {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            return fragment.requireArguments().get(property.name) as EXPEntity
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: EXPEntity) {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            // putAll of a one-entry bundle overwrites any earlier value under the same name, so
            // the last write is what getValue returns.
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }
}
