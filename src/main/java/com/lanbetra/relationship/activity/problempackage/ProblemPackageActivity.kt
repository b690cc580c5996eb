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
import com.lanbetra.relationship.ext.dpToPx
import com.lanbetra.relationship.fragment.home.HomeHotSpotsThisWeekAdapter
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.util.DialogUtil
import com.lanbetra.relationship.util.createEmptyView

class ProblemPackageActivity : BaseVMActivity<ProblemPackageViewModel>() {

  private val itemDecoration by lazy(LazyThreadSafetyMode.NONE) {
    // All six spacing values are dp converted to px at first use.
    GridSpacingItemDecoration(16.dpToPx(), 16.dpToPx(), 20.dpToPx(), 20.dpToPx(), 20.dpToPx(), 20.dpToPx())
  }
  private val adapter by lazy(LazyThreadSafetyMode.NONE) {
    HomeHotSpotsThisWeekAdapter(1).apply {
      // Retry from the empty view repeats the initData sequence: show the wait dialog, then
      // reload.
      setEmptyView(createEmptyView(this@ProblemPackageActivity, emptyClick = {
        DialogUtil.showWaitDialog()
        viewModel.loadList()
      }))
    }
  }

  private lateinit var binding: RecyclerRefreshBinding

  companion object {
    @JvmStatic
    fun start(context: Context) {
      val intent = Intent(context, ProblemPackageActivity::class.java)
      context.startActivity(intent)
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.layout_ac_problem_package
  }

  override fun initData() {
    DialogUtil.showWaitDialog()
    viewModel.loadList()
  }

  override fun initView() {
    LoadingHelperFactory.createSimpleTitleHelper(this, getString(R.string.string_problem_package_txt), NavIconType.BACK, true)
    // Assumes the content of layout_ac_problem_package is a RecyclerRefreshBinding. Any other
    // layout throws ClassCastException.
    binding = contentBinding as RecyclerRefreshBinding
    // Pull-to-refresh reloads without the wait dialog.
    binding.refreshLayout.B {
      viewModel.loadList()
    }
    binding.recyclerView.addItemDecoration(itemDecoration)
    binding.recyclerView.adapter = adapter
  }

  override fun observeViewModel() {
    viewModel.list.observe(this) {
      // Enabled only once a result arrives, whether success or failure.
      adapter.setEmptyViewEnable(true)
      // Every result dismisses the wait dialog, including the one shown by the empty-view retry.
      DialogUtil.dismissWait()
      binding.refreshLayout.o()
      if (it.isSuccess) {
        adapter.submitList(it.data)
      } else {
        // A failed load clears the list, so the empty view and its retry appear.
        adapter.submitList(null)
      }
    }
  }

  override fun createViewModel(): ProblemPackageViewModel {
    return ViewModelProvider(this).get(ProblemPackageViewModel::class.java)
  }

  /**
   * No extras are read, and start() passes none.
   */
  override fun handleIntent(intent: Intent?) {

  }
}
