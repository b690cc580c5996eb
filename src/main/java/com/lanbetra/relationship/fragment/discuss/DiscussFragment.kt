/*
 * Shows a paged list of discussion topics with pull-to-refresh and load-more, wrapped in a header
 * title and a trailing spacer through QuickAdapterHelper. PageInfo keeps the current page and the
 * accumulated items. Refresh, the onShowUser hook and certain bus events reset it to page 1, while
 * load-more advances it. Each path then asks the view model to load that page. Results arrive
 * through discussLiveData in handleListResult, which replaces or appends items and closes the
 * refresh or load-more state. Item taps either open the membership screen or navigate to the
 * question, depending on VIP status.
 */
package com.lanbetra.relationship.fragment.discuss

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.QuickAdapterHelper
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.member.AppVipSkuActivity
import com.lanbetra.relationship.adapter.SpaceAdapter
import com.lanbetra.relationship.bean.BasePageResult
import com.lanbetra.relationship.bean.TopicDialogueEntity
import com.lanbetra.relationship.databinding.RefreshListBinding2
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.ext.bindToolbarAlpha
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.DialogUtil
import com.lanbetra.relationship.util.QuestionNavigator
import com.scwang.smart.refresh.layout.api.RefreshLayout

class DiscussFragment : BaseMvvmFragment<DiscussViewModel>() {

    companion object {
        fun newInstance(): DiscussFragment = DiscussFragment()
    }

    private lateinit var mBind: RefreshListBinding2
    /**
     * The adapter is handed this same items list, so later appends to it show up after a
     * notifyDataSetChanged.
     */
    private val pageInfo by lazy {
        PageInfo()
    }
    private val discussAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DiscussAdapter().apply {
            // A user without VIP who taps a topic not marked vip-free is sent to the membership
            // purchase screen. Every other tap passes the topic's type, id, answer status, partner
            // flag and IM group id to QuestionNavigator.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position)
                item?.let {
                    if(!UserManager.getInstance().isVip&&!it.isVip_free){
                        AppVipSkuActivity.Launcher.start(context)
                    }else{
                        QuestionNavigator.navigateToQuestion(
                            it.question_type, it.id, it.answer_status,
                            it.isGame_partner_status,it.question_im_group_id
                        )
                    }
                }
            }
        }
    }
    private lateinit var helper: QuickAdapterHelper
    override fun getLayoutResId(): Int = R.layout.layout_fm_discuss

    override fun initData() {

    }
    override fun createViewModel(): DiscussViewModel = ViewModelProvider(this)[DiscussViewModel::class.java]

    override fun initView() {
        mBind = binding as RefreshListBinding2
        with(mBind.refreshLayout) {
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
        }
        // The RecyclerView gets helper.adapter, the combined adapter, rather than discussAdapter
        // directly.
        helper = QuickAdapterHelper.Builder(discussAdapter).build()
            .addBeforeAdapter(HeaderTitleAdapter(resources.getString(R.string.string_discuss_txt)))
            .addAfterAdapter(SpaceAdapter(18f))
        mBind.recyclerView.bindToolbarAlpha(mBind.toolbar, mBind.frameLayout)
        mBind.recyclerView.adapter = helper.adapter
        // The empty layout is shown whenever the submitted list is null or empty.
        discussAdapter.setEmptyViewEnable(true)
        discussAdapter.setEmptyViewLayout(requireActivity(), R.layout.layout_discuss_empty_view)
    }


    override fun observeViewModel() {
        viewModel.discussLiveData.observe(viewLifecycleOwner) {
            handleListResult(it)
        }
    }

    /**
     * Every time this hook fires, the list is reloaded from page 1.
     */
    override fun onShowUser() {
        super.onShowUser()
        pageInfo.resetPage()
        viewModel.loadDiscussList(pageInfo.page)
    }


    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        event?.eventCode?.let {
            when (it) {
                // Only codes 1, 2, 9 and 10 trigger a first-page reload, and all other codes are
                // ignored here.
                1, 2, 9, 10 -> {
                    pageInfo.resetPage()
                    viewModel.loadDiscussList(pageInfo.page)
                }
            }
        }

    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        pageInfo.resetPage()
        viewModel.loadDiscussList(pageInfo.page)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page advances before the request, and nothing in this class moves it back if that
        // page fails or comes back empty.
        pageInfo.nextPage()
        viewModel.loadDiscussList(pageInfo.page)
    }

    /**
     * The wait dialog is dismissed first on every outcome. For page 1, when itemCount equals total
     * the refresh ends with no more data. With total 25 and 10 items, it ends normally and
     * load-more is re-enabled. An empty result with total 0 gives 0 == 0, so there is no more
     * data. On later pages, appending 10 gives 20 < 25, so load-more stays open; a further 5 gives
     * 25, which is not less than 25, so it ends with no more data.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleListResult(resource: Resource<BasePageResult<TopicDialogueEntity>>) {
        DialogUtil.dismissWait()
        if (resource.isSuccess) {
            resource.data?.let { result ->
                if (pageInfo.isFirstPage) {
                    val list = result.list
                    if (list.isNullOrEmpty()) {
                        pageInfo.items.clear()
                        discussAdapter.submitList(null)
                    } else {
                        pageInfo.setItems(list)
                        // submitList receives PageInfo's own mutable list, which appendItems later
                        // changes in place. That is why the load-more branch calls
                        // notifyDataSetChanged instead of submitting again.
                        discussAdapter.submitList(pageInfo.items)
                        discussAdapter.notifyDataSetChanged()
                    }
                    if (pageInfo.itemCount == result.total) {
                        mBind.refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        mBind.refreshLayout.finishRefresh()
                        mBind.refreshLayout.setNoMoreData(false)
                    }
                } else {
                    pageInfo.appendItems(result.list)
                    if (pageInfo.itemCount < result.total) {
                        mBind.refreshLayout.finishLoadMore()
                    } else {
                        mBind.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    discussAdapter.notifyDataSetChanged()
                }
            } ?: run {
                if (pageInfo.isFirstPage) {
                    discussAdapter.submitList(null)
                    mBind.refreshLayout.finishRefresh()
                } else {
                    mBind.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        } else {
            if (pageInfo.isFirstPage) {
                discussAdapter.submitList(null)
                mBind.refreshLayout.finishRefresh()
            } else {
                mBind.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Holds the 1-based page number, changed only through nextPage and resetPage, together with
     * the items loaded so far.
     */
    class PageInfo {
        var page: Int = 1
            private set
        val items = mutableListOf<TopicDialogueEntity>()

        fun setItems(list: List<TopicDialogueEntity>) {
            items.clear()
            items.addAll(list)
        }

        fun appendItems(list: List<TopicDialogueEntity>) {
            items.addAll(list)
        }

        val itemCount: Int
            get() = items.size

        val isFirstPage: Boolean
            get() = page == 1

        fun nextPage() {
            page++
        }

        fun resetPage() {
            page = 1
        }

    }
}
