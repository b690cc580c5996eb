/*
 * Shows the finished-answer page as one RecyclerView that chains a header row, the question list
 * and a bottom row through QuickAdapterHelper. All three adapters are fed from the page LiveData
 * of the activity-scoped QuestionDetailsViewModel. Each emission either fills every adapter from
 * the same entity or clears all of them. When the lists are cleared, the empty view offers a retry
 * that reloads using the host activity's questionId. An event with code 14 hides the tips button
 * on the bottom row.
 */
package com.lanbetra.relationship.fragment.answer

import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.QuickAdapterHelper
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.gamequestion.AnswerCompleteActivity
import com.lanbetra.relationship.activity.gamequestion.QuestionDetailsViewModel
import com.lanbetra.relationship.bean.QuestionDetailPageEntity
import com.lanbetra.relationship.databinding.RecyclerBinding2
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.util.ActivityUtil
import com.lanbetra.relationship.util.DialogUtil
import com.lanbetra.relationship.util.createEmptyView

class DegreeAnswerCompleteFragment : BaseMvvmFragment<QuestionDetailsViewModel>() {

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so this must be created on one thread;
     * here it is first reached from initView and from the LiveData callbacks.
     */
    private val adapter: DegreeAnswerCompleteAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DegreeAnswerCompleteAdapter().apply {
            // The empty view retries loading the page for the current question
            setEmptyView(requireContext().createEmptyView(false) {
                // The reload only starts when the host is an AnswerCompleteActivity whose
                // questionId is non-null; its result comes back through the page LiveData observed
                // below.
                DialogUtil.showWait()
                (activity as? AnswerCompleteActivity)?.questionId?.let {
                    viewModel.loadLevelPageByPosition(it)
                }
            })
        }
    }

    private val headerAdapter: DegreeAnswerCompleteHeaderAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DegreeAnswerCompleteHeaderAdapter()
    }

    private val bottomAdapter: DegreeAnswerCompleteBottomAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DegreeAnswerCompleteBottomAdapter {
            ActivityUtil.request(requireActivity(), REQUEST_CODE)
        }
    }

    companion object {
        private const val REQUEST_CODE = 1004
        fun create() = DegreeAnswerCompleteFragment()
    }

    private lateinit var mBinding: RecyclerBinding2
    private lateinit var adapterHelper: QuickAdapterHelper

    override fun initView() {
        mBinding = binding as RecyclerBinding2
        // The header adapter goes before the main adapter and the bottom adapter after it, so the
        // rows read header, questions, bottom; only the combined adapter is set on the
        // RecyclerView.
        adapterHelper = QuickAdapterHelper.Builder(adapter).build()
        adapterHelper.addBeforeAdapter(headerAdapter)
        adapterHelper.addAfterAdapter(bottomAdapter)
        mBinding.recyclerView.adapter = adapterHelper.adapter
    }

    override fun createViewModel(): QuestionDetailsViewModel {
        // Scoping to the activity gives this fragment the same ViewModel instance as its host, so
        // a page loaded there, or by the retry above, reaches this observer.
        return ViewModelProvider(requireActivity())[QuestionDetailsViewModel::class.java]
    }

    override fun initData() {}

    override fun observeViewModel() {
        viewModel.getPageData().observe(viewLifecycleOwner) {
            renderDetail(it)
        }
    }

    private fun renderDetail(resource: Resource<QuestionDetailPageEntity>) {
        // The empty view is enabled here, once data has arrived, so it can appear when the lists
        // below are set to null.
        adapter.setEmptyViewEnable(true)

        if (resource.isSuccess) {
            val questionDetailPageEntity = resource.data
            if (questionDetailPageEntity != null) {
                // The header and bottom adapters each receive a one-item list wrapping the same
                // entity, so each draws one row; only question_list fills the middle.
                headerAdapter.submitList(listOf(questionDetailPageEntity))
                adapter.submitList(questionDetailPageEntity.question_list)
                bottomAdapter.submitList(listOf(questionDetailPageEntity))
            } else {
                // Missing data after a success is treated the same as a failure: clearing all
                // three lists leaves only the retry empty view.
                headerAdapter.submitList(null)
                adapter.submitList(null)
                bottomAdapter.submitList(null)
            }
        } else {
            headerAdapter.submitList(null)
            adapter.submitList(null)
            bottomAdapter.submitList(null)
        }
    }

    override fun getLayoutResId() = R.layout.layout_fm_degree_answer_complete

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // inviteAPartnerView can be null, for example before the bottom row is bound, and then the
        // event has no effect.
        if (event?.eventCode == 14) {
            bottomAdapter.inviteAPartnerView?.hideTipsButton()
        }
    }

}
