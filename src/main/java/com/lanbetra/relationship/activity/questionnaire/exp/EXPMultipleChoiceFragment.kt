/*
 * Shows a question's options in a RecyclerView and collects a multiple selection. Each row click
 * reports back through the delegate's listener, which shows or hides the submit button and stores
 * the comma-joined selected ids. Submit sends that string with info_type 2 and advances progress,
 * but only when it is non-empty. Showing the page for the first time sends info_type 1 for the
 * question. The ViewModel is shared with the other questionnaire fragments through the activity.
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
import com.lanbetra.relationship.bean.EXPEntity
import com.lanbetra.relationship.databinding.RecyclerSubmitBinding
import com.lanbetra.relationship.ext.disableItemAnimations
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseMvvmFragment

/***
 *  多选页面
 */
class EXPMultipleChoiceFragment :
    BaseMvvmFragment<StartUpQuestionnaireViewModel>() {

    private lateinit var mBind: RecyclerSubmitBinding

    private val adapter = MultiTypeAdapter()
    /**
     * The adapter holds this same list instance, so clearing and refilling it, then notifying,
     * changes what is shown.
     */
    private var items = ArrayList<Any>()

    private var mEntity: EXPEntity by FragmentArgumentDelegate()
    /**
     * Empty until a selection exists. For example, selecting ids 3 and 7 stores "3,7".
     */
    private var answerString: String = ""

    companion object {
        fun newInstance(entity: EXPEntity): EXPMultipleChoiceFragment {
            val fragment = EXPMultipleChoiceFragment()
            fragment.mEntity = entity
            return fragment
        }
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(requireActivity())[StartUpQuestionnaireViewModel::class.java]
    }

    override fun getLayoutResId(): Int = R.layout.layout_fm_exp_multiple_choice

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mBind = binding as RecyclerSubmitBinding
        // recyclerView适配器
        adapter.register(EXPEntity.OptionsEntity::class.java, EXPMultipleChoiceDelegate { canSubmit, answer ->
            mBind.submitButton.visibility = if (canSubmit) View.VISIBLE else View.GONE
            // Each click replaces the string with the full current selection, not just the last
            // toggle.
            answerString = answer
        })
        adapter.items = items

        mBind.recyclerView.apply {
            disableItemAnimations()
            setHasFixedSize(true)
            val spaceDecorationOne = GridSpacingItemDecoration(
                resources.getDimension(R.dimen.qb_px_24).toInt(),
                resources.getDimension(R.dimen.qb_px_24).toInt(),
                resources.getDimension(R.dimen.qb_px_30).toInt(),
                resources.getDimension(R.dimen.qb_px_38).toInt(),
                resources.getDimension(R.dimen.qb_px_38).toInt(),
                resources.getDimension(R.dimen.qb_px_30).toInt(),
            )
            // RecyclerView throws if stable-id mode is changed while the adapter has observers, so
            // this has to run before the adapter is attached.
            this@EXPMultipleChoiceFragment.adapter.setHasStableIds(false)
            adapter = this@EXPMultipleChoiceFragment.adapter
            addItemDecoration(spaceDecorationOne)
        }
        // If options is null, the list stays empty and no rows or submit button appear.
        mEntity.options?.let {
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        mBind.submitButton.setSafeClickListener {
            // This guards against a tap landing after everything was deselected, since the button
            // can be tapped before the GONE update is drawn.
            if (!TextUtils.isEmpty(answerString)) {
                viewModel.submitAnswer(
                    mEntity.question_id,
                    info_type = 2,
                    answer = answerString
                )
                viewModel.nextProgress()
            }
        }
    }

    override fun initListener() {

    }

    override fun onFirstShow() {
        super.onFirstShow()
        // Runs once when the page first becomes visible and sends no answer.
        viewModel.submitAnswer(mEntity.question_id, info_type = 1)
    }

}
