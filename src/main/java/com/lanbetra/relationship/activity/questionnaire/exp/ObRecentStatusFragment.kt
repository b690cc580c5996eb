/*
 * Shows one questionnaire question as a swipeable banner of answer cards. When the action button
 * is tapped, it submits the answer on the card in view. The question entity is kept in the
 * fragment arguments through ArgumentDelegate, so newInstance must set it before initData or
 * onFirstShow read mEntity. The banner page listener updates answerId and goodText, and the click
 * handler reads them. The click then either advances the shared view model or, at activity index
 * 7, opens the stage screen.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.relationship.bean.ObEntity
import com.lanbetra.relationship.databinding.BannerBinding3
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.util.MmkvHelper
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObRecentStatusFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {

    /**
     * Every read of mEntity goes through this delegate, so each access does a bundle lookup and a
     * cast.
     */
    private val entityDelegate = ArgumentDelegate(this)
    private var mEntity: ObEntity.QuestionListEntity by entityDelegate
    private lateinit var mBind: BannerBinding3
    private lateinit var mTopBanner: Banner<ObEntity.QuestionListEntity.AnswerListEntity, ImageBannerAdapter>
    private var goodText = ""
    private var answerId = ""

    companion object {
        fun newInstance(entity: ObEntity.QuestionListEntity): ObRecentStatusFragment {
            return ObRecentStatusFragment().also {
                it.mEntity = entity
            }
        }
    }

    /**
     * Scoped to the host activity, so the question fragments of that activity share one view model
     * and its progress.
     */
    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)
    }

    override fun initView() {
        mBind = binding as BannerBinding3
    }

    override fun initData() {
        // Stays the string resource value unless type 1 replaces it on page change. It is written
        // out only for type 1.
        goodText = getString(R.string.string_sleep_quality_good_txt)
        // Preselects the first answer so that a tap without swiping submits it. An empty
        // answer_list throws here.
        answerId = mEntity.answer_list[0].answer_id.toString()
        mTopBanner = rootView.findViewById(R.id.banner)
        mTopBanner.addBannerLifecycleObserver(viewLifecycleOwner)
        // The adapter starts empty, and setDatas below fills it with the entity's answers.
        mTopBanner.setAdapter(ImageBannerAdapter(arrayListOf()))
        mTopBanner.setIndicator(mBind.indicator, false)
        mTopBanner.setBannerGalleryEffect(50, 10)
        mTopBanner.setDatas(mEntity.answer_list)
        mTopBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The position indexes answer_list directly. For example, swiping to the third
                // card sets answerId from answer_list[2].
                answerId = mEntity.answer_list[position].answer_id.toString()
                if (mEntity.result_association_type == 1) {
                    goodText = mEntity.answer_list[position].level
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        mBind.actionButton.setSafeClickListener {
            if (!TextUtils.isEmpty(answerId)) {
                if (mEntity.result_association_type == 1) {
                    MmkvHelper.getInstance()
                        .putString2("exp_questionnaire_intimacies_level", goodText)
                }
                viewModel.submitAnswer(mEntity.question_id, 2, answerId)
                val activity = activity as? ObQuestionnaireActivity
                activity?.run {
                    // At index 7 this opens the stage screen with argument 2, and the return skips
                    // nextProgress for this tap.
                    if (currentIndex == 7) {
                        ObStageActivity.Launcher.start(requireContext(), 2)
                        return@setSafeClickListener
                    }
                }
                viewModel.nextProgress()
            }
        }
    }

    override fun onFirstShow() {
        super.onFirstShow()

        // Reports the question with code 1 and no answer id when it first appears. The button tap
        // later reports code 2 with an id.
        viewModel.submitAnswer(mEntity.question_id, 1)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fm_exp_recent_status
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
            // A missing key yields null, and the cast to the non-null type then throws.
            return fragment.requireArguments().get(property.name) as ObEntity.QuestionListEntity
        }

        override fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: ObEntity.QuestionListEntity
        ) {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            // putAll merges into the existing bundle, so other argument keys stay and a repeated
            // write replaces the old value.
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

}
