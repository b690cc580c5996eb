/*
 * Shows one question with two answer buttons, taking the question from fragment arguments through
 * FragmentArgumentDelegate. When the page is first shown, it sends the question id with info_type
 * 1 and no answer. Tapping either button sends info_type 2 with that option's id as a string, then
 * advances the questionnaire through the same ViewModel.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import androidx.lifecycle.ViewModelProvider
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.relationship.bean.EXPEntity
import com.lanbetra.relationship.databinding.ExpBinding
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseMvvmFragment

/***
 *   图片全屏展示
 */
class EXPImgFullFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {

    private lateinit var mBind: ExpBinding

    /**
     * Kept in the arguments Bundle, so it must be set through newInstance before the fragment is
     * shown.
     */
    private var mEntity: EXPEntity by FragmentArgumentDelegate()

    companion object {
        fun newInstance(entity: EXPEntity): EXPImgFullFragment {
            val fragment = EXPImgFullFragment()
            fragment.mEntity = entity
            return fragment
        }
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // The ViewModel is scoped to the activity, so every questionnaire fragment shares one
        // instance and one progress state.
        return ViewModelProvider(requireActivity())[StartUpQuestionnaireViewModel::class.java]
    }

    override fun getLayoutResId(): Int = R.layout.layout_fm_exp_img

    override fun initView() {
        mBind = binding as ExpBinding
    }

    override fun initData() {
        mBind.setExp(mEntity)
        // Options are read by index 0 and 1, so the entity must carry at least two options.
        mBind.stvFirst.text = mEntity.options[0].option_title
        mBind.stvFirst.setSafeClickListener {
            viewModel.submitAnswer(
                mEntity.question_id,
                2,
                mEntity.options[0].id.toString()
            )
            viewModel.nextProgress()
        }
        mBind.stvSecond.text = mEntity.options[1].option_title
        mBind.stvSecond.setSafeClickListener {
            viewModel.submitAnswer(
                mEntity.question_id,
                2,
                mEntity.options[1].id.toString()
            )
            viewModel.nextProgress()
        }
    }

    override fun onFirstShow() {
        super.onFirstShow()
        // Sent once per fragment from onFirstShow, before any answer, with no answer string.
        viewModel.submitAnswer(
            mEntity.question_id,
            1,
        )
    }

    override fun initListener() {
    }

}
