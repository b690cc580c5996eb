/*
 * Shows the finished result of a question game as one scrolling list. The list has a header row,
 * one row per question and a bottom row, all fed from the page data that QuestionDetailsViewModel
 * exposes. The view model comes from the host activity, so this fragment observes the same page
 * LiveData as the activity and its other fragments. initView chains the three adapters through
 * QuickAdapterHelper, observeViewModel forwards each Resource to submitResult, and submitResult
 * splits one page entity across the three adapters. A failed or empty load leaves the question
 * adapter's empty view showing, and tapping it asks the view model to load the page again.
 */
package com.lanbetra.relationship.fragment.answer

import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.QuickAdapterHelper
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.gamequestion.AnswerCompleteActivity
import com.lanbetra.relationship.activity.gamequestion.QuestionDetailsViewModel
import com.lanbetra.relationship.activity.share.ShareAnswerCompleteActivity
import com.lanbetra.relationship.bean.QuestionDetailPageEntity
import com.lanbetra.relationship.databinding.LayoutFmAnswerTypeGameBinding
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.util.DialogUtil
import com.lanbetra.relationship.util.createEmptyView

class GameAnswerCompleteFragment : BaseMvvmFragment<QuestionDetailsViewModel>() {

    /**
     * Tapping the empty view shows a wait dialog, then requests a reload for the host's questionId
     * only when the host is an AnswerCompleteActivity.
     */
    private val mAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GameAnswerContentAdapter().apply {
            setEmptyView(
                requireContext().createEmptyView {
                    DialogUtil.showWait()
                    (activity as? AnswerCompleteActivity)?.let {
                        viewModel.loadGamePageByPosition(it.questionId)
                    }
                }
            )
        }
    }
    private val mAdapterHeader by lazy(LazyThreadSafetyMode.NONE) {
        GameAnswerHeaderAdapter().apply {
            // The header list holds at most one item, the page entity, and that item is handed to
            // the share screen.
            addOnItemChildClickListener(R.id.shadowLayoutShare) { adapter, _, position ->
                ShareAnswerCompleteActivity.start(requireContext(), adapter.items[position])
            }
        }
    }
    private val mAdapterBottom by lazy(LazyThreadSafetyMode.NONE) { GameAnswerBottomAdapter() }

    private lateinit var mAdapterHelper: QuickAdapterHelper



    override fun createViewModel(): QuestionDetailsViewModel {
        // Scoped to the activity, so every fragment of that activity shares one instance and its
        // loaded page.
        return ViewModelProvider(requireActivity()).get(QuestionDetailsViewModel::class.java)
    }

    private lateinit var mBind: LayoutFmAnswerTypeGameBinding

    override fun getLayoutResId(): Int {
        return R.layout.layout_fm_answer_type_game
    }

    override fun initView() {
        mBind = binding as LayoutFmAnswerTypeGameBinding
        // The concatenated order is header, questions, bottom, and the RecyclerView gets the
        // helper's combined adapter rather than mAdapter itself.
        mAdapterHelper = QuickAdapterHelper.Builder(mAdapter)
            .build().apply {
                addBeforeAdapter(mAdapterHeader)
                addAfterAdapter(mAdapterBottom)
            }

        mBind.list.adapter = mAdapterHelper.adapter
    }

    override fun initListener() {

    }

    override fun observeViewModel() {
        viewModel.getPageData().observe(viewLifecycleOwner) {
            submitResult(it)
        }
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // Only events with code 14 are handled here, and inviteView is nullable, so nothing
        // happens when it is absent.
        if (event?.eventCode == 14) {
            mAdapterBottom.inviteView?.hideTipsButton()
        }
    }

    private fun submitResult(resource: Resource<QuestionDetailPageEntity>) {
        // Enabled on every result so that the empty view can appear once the question list is
        // cleared.
        mAdapter.setEmptyViewEnable(true)

        if (resource.isSuccess) {
            val page = resource.data
            if (page == null) {
                mAdapterHeader.submitList(null)
                mAdapter.submitList(null)
                mAdapterBottom.submitList(null)
            } else {
                // Header and bottom each get a one-item list wrapping the same page, while the
                // questions fill the middle. A null page or a failed load clears all three, so
                // only the empty view remains.
                mAdapterHeader.submitList(listOf(page))
                mAdapter.submitList(page.question_list)
                mAdapterBottom.submitList(listOf(page))
            }
        } else {
            mAdapterHeader.submitList(null)
            mAdapter.submitList(null)
            mAdapterBottom.submitList(null)
        }

    }

    companion object {
        fun newInstance(): GameAnswerCompleteFragment {
            return GameAnswerCompleteFragment()
        }
    }
}
