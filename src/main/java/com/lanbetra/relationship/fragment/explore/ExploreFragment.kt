/*
 * Explore tab fragment. initView sets up pull-to-refresh and one list made of the search adapter
 * followed by the dialogue adapter. onFirstShow and each refresh call loadExploreList. The
 * observer in observeViewModel ends the refresh and hands the result to the dialogue adapter.
 */
package com.lanbetra.relationship.fragment.explore

import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.QuickAdapterHelper
import com.lanbetra.relationship.R
import com.lanbetra.relationship.databinding.RefreshListBinding4
import com.lanbetra.relationship.mvvm.BaseMvvmFragment

/**
 * Explore tab: the search bar, then the thematic dialogues from api/get_explore.
 */
class ExploreFragment : BaseMvvmFragment<ExploreViewModel>() {

    companion object {
        fun newInstance(): ExploreFragment = ExploreFragment()
    }

    private lateinit var mBind: RefreshListBinding4
    private val thematicDialogueAdapter by lazy(LazyThreadSafetyMode.NONE) { ExploreThematicDialogueAdapter() }

    override fun getLayoutResId(): Int = R.layout.layout_fm_explore

    override fun createViewModel(): ExploreViewModel = ViewModelProvider(this)[ExploreViewModel::class.java]

    override fun initView() {
        // The cast holds because this layout's binding class, LayoutFmExploreBinding, extends
        // RefreshListBinding4.
        mBind = binding as RefreshListBinding4
        // loadExploreList takes no page, so only pull-to-refresh is enabled.
        mBind.refreshLayout.setEnableLoadMore(false)
        mBind.refreshLayout.setOnRefreshListener { viewModel.loadExploreList() }
        // addBeforeAdapter places the search header before the dialogue block in the one adapter
        // the helper builds.
        mBind.list.adapter = QuickAdapterHelper.Builder(thematicDialogueAdapter).build()
            .addBeforeAdapter(ExploreSearchAdapter())
            .adapter
    }

    override fun observeViewModel() {
        viewModel.exploreList.observe(viewLifecycleOwner) {
            mBind.refreshLayout.finishRefresh()
            // A failed result replaces the previous list with null instead of keeping it.
            thematicDialogueAdapter.setItem(if (it.isSuccess) it.data else null, null)
        }
    }

    override fun onFirstShow() {
        viewModel.loadExploreList()
    }
}
