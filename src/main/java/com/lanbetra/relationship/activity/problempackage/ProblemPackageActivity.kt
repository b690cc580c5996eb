/*
 * Shows the list of question packages in a refreshable grid. initData shows a wait dialog and
 * requests the list, and both pull-to-refresh and the empty view's retry request it again. Every
 * delivery on viewModel.list dismisses the dialog, ends the refresh and enables the empty view. It
 * then submits the data, or null when the load failed. initView must run before the first
 * delivery, since mBinding is lateinit and the observer uses it.
 */
package com.lanbetra.relationship.activity.problempackage

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import com.lanbetra.relationship.R
import com.lanbetra.relationship.adapter.grid.GridSpacingItemDecoration
import com.lanbetra.relationship.adapter.loading.LoadingHelperFactory
import com.lanbetra.relationship.adapter.loading.NavIconType
import com.lanbetra.relationship.databinding.RecyclerRefreshBinding
import com.lanbetra.relationship.ext.toPx
import com.lanbetra.relationship.fragment.home.HomeHotSpotsThisWeekAdapter
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.util.DialogUtil
import com.lanbetra.relationship.util.createEmptyView

class ProblemPackageActivity : BaseVMActivity<ProblemPackageViewModel>() {

  /**
   * Spacing values are given in dp and converted to pixels with toPx. The decoration is added
   * once, in initView.
   */
  private val itemDecoration by lazy(LazyThreadSafetyMode.NONE) {
    GridSpacingItemDecoration(16.toPx(), 16.toPx(), 20.toPx(), 20.toPx(), 20.toPx(), 20.toPx())
  }
  /**
   * The empty view's action shows the wait dialog before reloading, matching initData, so the
   * dialog is dismissed by the same observer.
   */
  private val adapter by lazy(LazyThreadSafetyMode.NONE) {
    HomeHotSpotsThisWeekAdapter(1).apply {
      setEmptyView(createEmptyView(blockAction = {
        DialogUtil.showWait()
        viewModel.loadList()
      }))
    }
  }

  private lateinit var mBinding: RecyclerRefreshBinding

  companion object {
    @JvmStatic
    fun start(context: Context) {
      val intent = Intent(context, ProblemPackageActivity::class.java)
      context.startActivity(intent)
    }
  }

  override fun getLayoutResId(): Int {
    return R.layout.layout_ac_problem_package
  }

  override fun initData() {
    DialogUtil.showWait()
    viewModel.loadList()
  }

  override fun initView() {
    LoadingHelperFactory.createSimpleTitleHelper(this, getString(R.string.string_problem_package_txt), NavIconType.BACK, true)
    // The layout must inflate to a RecyclerRefreshBinding, or this cast throws ClassCastException.
    mBinding = binding as RecyclerRefreshBinding
    mBinding.refreshLayout.setOnRefreshListener {
      viewModel.loadList()
    }
    mBinding.recyclerView.addItemDecoration(itemDecoration)
    mBinding.recyclerView.adapter = adapter
  }

  override fun observeViewModel() {
    viewModel.list.observe(this) {
      // The empty view is enabled only once a result arrives, so no empty placeholder shows during
      // the first load.
      adapter.setEmptyViewEnable(true)
      DialogUtil.dismissWait()
      mBinding.refreshLayout.finishRefresh()
      if (it.isSuccess) {
        adapter.submitList(it.data)
      } else {
        // Submitting null clears the grid, which lets the empty view with its retry action appear.
        adapter.submitList(null)
      }
    }
  }

  override fun createViewModel(): ProblemPackageViewModel {
    return ViewModelProvider(this).get(ProblemPackageViewModel::class.java)
  }

  /**
   * No extras are read; start passes none.
   */
  override fun handleIntent(intent: Intent?) {

  }
}
