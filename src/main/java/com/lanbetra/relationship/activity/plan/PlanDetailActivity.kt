/*
 * Shows one plan and pages through its days. handleIntent stores the plan id, initData shows a
 * wait dialog and asks PlanViewModel to load that id, and the observer set in initListener passes
 * each result to bindPlan. bindPlan closes the dialog, fills the header, hands the days to the
 * pager adapter and jumps to the plan's current day. The day fragments call previousDay and
 * nextDay to move the pager, and those moves are put off until layout when the pager is not laid
 * out yet. handleIntent must run before initData, or loadPlan receives the default 0.
 */
package com.lanbetra.relationship.activity.plan

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.adapter.ListFragmentPagerAdapter
import com.lanbetra.relationship.bean.VipDailyPlan
import com.lanbetra.relationship.bean.VipPlan
import com.lanbetra.relationship.databinding.ActivityPlanDetailBinding
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.util.DialogUtil
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.LogUtils
import kotlin.jvm.JvmStatic

class PlanDetailActivity : BaseVMActivity<PlanViewModel>() {

    private lateinit var mBinding: ActivityPlanDetailBinding
    private lateinit var pagerAdapter: ListFragmentPagerAdapter<VipDailyPlan>

    /**
     * Stays 0 when no "vip_plan_id" extra is present, because the current value is the default for
     * getIntExtra.
     */
    private var planId = 0

    private var isPaused = false

    override fun getLayoutResId(): Int =
        R.layout.activity_plan_detail

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(findViewById<View>(R.id.imgBack))
            .statusBarDarkFont(true)
            .init()
    }

    override fun initData() {
        // The wait dialog stays up until bindPlan dismisses it.
        DialogUtil.showWait()
        viewModel.loadPlan(planId)
    }

    override fun initView() {
        mBinding = binding as ActivityPlanDetailBinding
        // The adapter holds no days until bindPlan sets its items.
        pagerAdapter = PlanPagerAdapter(supportFragmentManager)

        mBinding.backButton.setOnClickListener {
            finish()
        }

        // Keeps three pages on each side of the current one alive, so nearby day fragments are not
        // rebuilt on every swipe.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.adapter = pagerAdapter
        // true reverses the drawing order of the pages while the transformer runs.
        mBinding.viewPager.setPageTransformer(
            true,
            ScaleFadePageTransformer()
        )
    }

    override fun initListener() {
        viewModel.plan.observe(this) {
            bindPlan(it)
        }
    }

    private fun bindPlan(resource: Resource<VipPlan>) {
        // 隐藏等待加载框, whether the request succeeded or not
        DialogUtil.dismissWait()
        if (resource.isSuccess) {
            resource.data?.let {
                GlideImageUtil.loadUrl(this, it.image, mBinding.coverImage)
                mBinding.titleText.text = it.title

                // Replaces the whole list of days with the loaded detail_info.
                pagerAdapter.items = it.detail_info

                val index = it.location_day
                // With 5 days, location_day 2 opens the third page, while location_day 5 or more
                // is ignored and the pager stays where it was.
                if (index < pagerAdapter.items.size) {
                    mBinding.viewPager.currentItem = it.location_day
                }
            }
        }
    }

    override fun handleIntent(intent: Intent?) {
        // A missing extra keeps the current planId.
        this.planId = intent?.getIntExtra("vip_plan_id", planId)!!
    }

    override fun createViewModel(): PlanViewModel {
        return ViewModelProvider(this)[PlanViewModel::class.java]
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()

        if (isPaused) {
            isPaused = false
        }
    }

    fun previousDay() {
        // The change takes effect at once only when the pager is laid out with no pending layout;
        // otherwise the step waits for the next layout pass.
        LogUtils.logErrorWithTag("tag", "====lastDay===" + mBinding.viewPager.currentItem)
        mBinding.viewPager.apply {
            when {
                ViewCompat.isLaidOut(this) && !isLayoutRequested -> {
                    val current = currentItem
                    currentItem = current - 1
                }

                else -> {
                    // Steps back after the next layout, so a tap made before the pager has its
                    // size is not lost.
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removing the listener first makes it fire once; left in place, every
                            // later layout would step back again.
                            v.removeOnLayoutChangeListener(this)
                            // currentItem is read when the layout happens, not when previousDay
                            // was called.
                            val current = currentItem
                            // ViewPager clamps the index, so on the first day a step back stays at
                            // page 0.
                            currentItem = current - 1
                        }
                    })
                }
            }
        }

    }

    /**
     * Mirrors previousDay but steps forward; on the last day ViewPager keeps the last page.
     */
    fun nextDay() {
        LogUtils.logErrorWithTag("tag", "====nextDay===" + mBinding.viewPager.currentItem)

        mBinding.viewPager.apply {
            when {
                ViewCompat.isLaidOut(this) && !isLayoutRequested -> {
                    val current = currentItem
                    currentItem = current + 1
                }

                else -> {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed before stepping, so one call moves only one page.
                            v.removeOnLayoutChangeListener(this)
                            val current = currentItem
                            currentItem = current + 1
                        }
                    })
                }
            }
        }
    }

    class PlanPagerAdapter(manager: FragmentManager) :
        ListFragmentPagerAdapter<VipDailyPlan>(manager) {

        /**
         * Each page gets a fresh fragment built from the VipDailyPlan at that position.
         */
        override fun createFragment(position: Int, data: VipDailyPlan): Fragment {
            return PlanFragment.instance(data)
        }

        override fun getTitle(item: VipDailyPlan?): String {
            // Falls back on toString, which for a null item gives "null".
            return item.toString()
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context, planId: Int) {
            val intent = Intent(context, PlanDetailActivity::class.java)
            // The key must match the one read in handleIntent.
            intent.putExtra("vip_plan_id", planId)
            context.startActivity(intent)
        }
    }
}
