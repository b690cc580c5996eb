package com.lanbetra.relationship.fragment.home

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewStub
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.QuickAdapterHelper
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.inviteapartner.InviteAPartnerActivity
import com.lanbetra.relationship.activity.plan.PlanDetailActivity
import com.lanbetra.relationship.activity.plan.PlanViewModel
import com.lanbetra.relationship.activity.user.LoginManager
import com.lanbetra.relationship.adapter.SpaceAdapter
import com.lanbetra.relationship.bean.AdResourceBean
import com.lanbetra.relationship.bean.HomeEntity
import com.lanbetra.relationship.bean.User
import com.lanbetra.relationship.databinding.RefreshListBinding
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.ext.attachFloatViewAnim
import com.lanbetra.relationship.ext.bindToolbarAlpha
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.ext.openVipSkuGFromAd
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.DialogUtil
import com.lanbetra.relationship.util.MmkvHelper
import com.lanbetra.relationship.view.custom.AdBottomView
import com.lanbetra.relationship.view.custom.AdFloatView
import com.lanbetra.relationship.viewmodel.AdViewModel
import com.lanbetra.relationship.viewmodel.UserViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

/**
 * Home screen that stacks a title header, the home entity list and trailing spacers in one
 * RecyclerView. It reloads its data on certain bus events and shows bottom, timer and floating ad
 * views as ad data arrives.
 */
class HomeFragment : BaseMvvmFragment<HomeViewModel>() {

    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * All three view models come from viewModels(), so they are scoped to this fragment and not
     * shared with the host activity.
     */
    private val userViewModel: UserViewModel by viewModels()
    private val planViewModel: PlanViewModel by viewModels()
    private val adViewModel: AdViewModel by viewModels()

    /**
     * The adapter starts empty and is filled only through submitList in the homeEntityList
     * observer. It gets the same planViewModel whose finish result this fragment observes.
     */
    private val multiItemAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HomeMultiItemAdapter(emptyList(), planViewModel)
    }

    /**
     * Header row. The tips child runs the same invite-or-login path as stvAction, and the invite
     * child opens InviteAPartnerActivity.
     */
    private val titleAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HomeTitleAdapter().apply {
            addOnItemChildClickListener(R.id.stvTips) { _, _, _ ->
                handleInviteOrLogin()
            }
            addOnItemChildClickListener(R.id.inviteFriendsShadowLayout) { _, _, _ ->
                InviteAPartnerActivity.Launcher.start(context)
            }
        }
    }

    /**
     * Fixed 30-unit spacer, added once in initView after the list.
     */
    private val spaceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SpaceAdapter(30.toFloat())
    }
    /**
     * 40-unit spacer, added after the list while a bottom or timer ad is shown so the last rows
     * are not hidden behind the ad. Both ads share this one adapter.
     */
    private val adSpaceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SpaceAdapter(40.toFloat())
    }

    /**
     * Set in initView. Observers and ad helpers read it, so calling them before initView throws on
     * the uninitialized lateinit.
     */
    private lateinit var mBind: RefreshListBinding
    private lateinit var mAdapterHelper: QuickAdapterHelper
    /**
     * Both ad views stay null until their ViewStub is first inflated.
     */
    private var mAdFloatView: AdFloatView? = null
    private var mAdBottomView: AdBottomView? = null

    override fun createViewModel(): HomeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

    override fun initView() {
        mBind = binding as RefreshListBinding
        // Adapter order is title header, then entity list, then spacer. adSpaceAdapter may later
        // be appended after these.
        mAdapterHelper = QuickAdapterHelper.Builder(multiItemAdapter).build()
            .apply {
                addBeforeAdapter(titleAdapter)
                addAfterAdapter(spaceAdapter)
            }
        mBind.recyclerView.bindToolbarAlpha(mBind.layoutRoot, mBind.layoutBottom)
        mBind.recyclerView.adapter = mAdapterHelper.adapter
        // Pull-to-refresh shows no wait dialog. The spinner is stopped by the homeEntityList and
        // refreshState observers.
        mBind.refreshLayout.setOnRefreshListener {
            viewModel.loadHomeEntities(refresh = false)
        }
        mBind.stvAction.setSafeClickListener { handleInviteOrLogin() }
        mBind.shadowLayout.setSafeClickListener {
            InviteAPartnerActivity.Launcher.start(requireActivity())
        }
        // Retry from the empty state shows the wait dialog, which the homeEntityList observer
        // dismisses when the next result comes in.
        mBind.emptyState.superTextView.setSafeClickListener {
            DialogUtil.showWait()
            viewModel.loadHomeEntities()
        }
    }

    /**
     * Runs on start and again for several bus events. It reloads the list, ad groups and user,
     * then re-checks the sign float ad.
     */
    override fun initData() {
        DialogUtil.showWait()
        viewModel.loadHomeEntities()
        adViewModel.loadAdGroups()
        userViewModel.fetchUser()
        showSignAd()
    }

    override fun onEventMainThread(message: BaseEvent?) {
        super.onEventMainThread(message)
        when (message?.eventCode) {
            // These codes rerun the full load. Code 13 only re-checks the sign float ad after a
            // 100 ms delay.
            1, 2, 9, 11, 1048613 -> initData()
            13 -> {
                lifecycleScope.launch {
                    delay(100)
                    showSignAd()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // While the group is active, entries tagged share_resource are removed from the adapter's
        // list in place. Because submitList is bypassed, a full notifyDataSetChanged is needed
        // afterwards.
        if (multiItemAdapter.items.isNotEmpty() && UserManager.getInstance().isGroupActive()) {
            val iterator = multiItemAdapter.items.iterator() as MutableIterator<HomeEntity>
            while (iterator.hasNext()) {
                if (iterator.next().layout_tag == "share_resource") {
                    iterator.remove()
                }
            }
            multiItemAdapter.notifyDataSetChanged()
        }
    }

    override fun observeViewModel() {
        // distinctUntilChanged drops an emission equal to the previous one. Failure, or success
        // with null data, shows the empty state. Success with data shows the list.
        viewModel.homeEntityList.distinctUntilChanged().observe(viewLifecycleOwner) { resource ->
            DialogUtil.dismissWait()
            mBind.refreshLayout.finishRefresh()
            if (resource.isSuccess) {
                val data = resource.data
                if (data == null) {
                    mBind.emptyState.root.visibility = View.VISIBLE
                    mBind.recyclerView.visibility = View.GONE
                } else {
                    mBind.emptyState.root.visibility = View.GONE
                    mBind.recyclerView.visibility = View.VISIBLE
                    multiItemAdapter.submitList(data)
                }
            } else {
                mBind.emptyState.root.visibility = View.VISIBLE
                mBind.recyclerView.visibility = View.GONE
            }
        }
        // Ends the refresh spinner even when no new list is emitted.
        viewModel.refreshState.observe(viewLifecycleOwner) {
            mBind.refreshLayout.finishRefresh()
        }
        // On failure the header gets a blank User and the counter shows "0". A user with no
        // active_days also shows "0". Success with a null user leaves both unchanged.
        userViewModel.curUser.observe(viewLifecycleOwner) { resource ->
            if (resource.isSuccess) {
                val user = resource.data
                if (user != null) {
                    titleAdapter.setItem(user, false)
                    mBind.stvAction.text =  user.active_info?.active_days?.toString() ?: "0"
                }
            } else {
                titleAdapter.setItem(User(), false)
                mBind.stvAction.text =  "0"
            }
            // The invite prompt is re-evaluated on every user emission and shown only while the
            // group is not active.
            if (UserManager.getInstance().isGroupActive()) {
                mBind.shadowLayout.visibility = View.GONE
            } else {
                mBind.shadowLayout.visibility = View.VISIBLE
            }
        }
        planViewModel.finish.observe(viewLifecycleOwner) { resource ->
            if (resource.isSuccess) {
                // A null plan id is ignored. A real id opens the plan detail and quietly reloads
                // the list.
                val planId = resource.data ?: return@observe
                PlanDetailActivity.start(requireActivity(), planId)
                viewModel.loadHomeEntities(refresh = false)
            }
        }
        adViewModel.adGroups.observe(viewLifecycleOwner) { resource ->
            if (resource.isSuccess) {
                val data = resource.data
                if (data != null) {
                    // A present field shows its ad and a missing one hides it. For example, a
                    // group with bottom_ad but no bottom_alert shows the banner and hides the
                    // timer.
                    data.bottom_ad?.let { showBottomAd(it) } ?: hideBottomAd()
                    data.bottom_alert?.let { showAlertAd(it) } ?: hideBottomTimerAd()
                    data.auto_open_sku_page?.let { requireActivity().openVipSkuGFromAd(it) }
                }
            }
        }
        // Unlike adGroups, this result can only show the alert ad and never hides it.
        adViewModel.adResult.observe(viewLifecycleOwner) { resource ->
            val group = resource.data ?: return@observe
            group.bottom_alert?.let { showAlertAd(it) }
        }
        LiveEventBus
            .get<Any>("close_bottom_ad_event")
            .observe(viewLifecycleOwner) {
                // The payload is cast to Pair<Int, Int> and passed to loadAds after 100 ms.
                val ad = it as Pair<Int, Int>
                lifecycleScope.launch {
                    delay(100)
                    adViewModel.loadAds(ad.first, ad.second)
                }
            }
    }

    override fun getLayoutResId() = R.layout.layout_fm_home

    /**
     * Returns true from just after the stored time until just under four days later. Days are
     * counted by integer division, so 3.9 days gives 3 (shown) and 4.0 days gives 4 (hidden).
     */
    private fun shouldShowFloatAd() :Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // If no time is stored, the default equals currentTimeMillis, the equality check below
        // matches, and the ad is hidden.
        val initTime = MmkvHelper.getInstance().getLong("sp_key_display_well_receive_float_view", currentTimeMillis)
        if(currentTimeMillis == initTime) {
            return false
        }
        // A stored time later than now gives a negative count, which also returns true.
        val elapsedDays = (currentTimeMillis - initTime) / (24 * 60 * 60 * 1000L)
        return elapsedDays <= 3
    }

    private fun showSignAd() {
        if(shouldShowFloatAd()) {
            // Builds a fixed ad bean tagged "sign" with an empty image URL; the page address goes
            // in lessionsID.
            val adBean = AdResourceBean().apply {
                tag = "sign"
                imgURL = ""
                lessionsID = "https://web.sample.example/static/activity/commentGetVip/index.html"
            }
            showFloatAd(adBean)
        }
    }

    /**
     * Logged-in users see the active-days dialog; everyone else is sent to login.
     */
    private fun handleInviteOrLogin() {
        if (UserManager.getInstance().isLoggedIn() ) {
            DialogUtil.showActiveDaysDialog()
        } else {
            LoginManager.getInstance().startLogin(requireActivity())
        }
    }

    private fun hideBottomTimerAd() {
        mBind.adTimerView.visibility = View.GONE
        // The bottom and timer ads share one spacer, so it is removed only when the bottom view is
        // not visible either.
        if (mAdBottomView?.visibility != View.VISIBLE) {
            mAdapterHelper.adapter.removeAdapter(adSpaceAdapter)
        }
    }

    /**
     * Only hides the view. The spacer is left for hideBottomTimerAd to remove.
     */
    private fun hideBottomAd() {
        mAdBottomView?.visibility = View.GONE
    }

    private fun showAlertAd(ad: AdResourceBean) {
        mBind.adTimerView.apply {
            // The spacer is added every time an alert ad is shown, including when one is already
            // displayed.
            mAdapterHelper.addAfterAdapter(adSpaceAdapter)
            visibility = View.VISIBLE
            setAdData(ad)
        }
    }

    private fun showBottomAd(ad: AdResourceBean) {
        // A ViewStub is replaced in the hierarchy once inflated, so the inflated view is cached
        // here and the stub is looked up only once.
        if (mAdBottomView == null) {
            mAdBottomView = rootView
                .findViewById<ViewStub>(R.id.fragment_bottom_navigation_ad_bottom_view)
                ?.inflate() as AdBottomView
        }
        mAdBottomView?.apply {
            mAdapterHelper.addAfterAdapter(adSpaceAdapter)
            visibility = View.VISIBLE
            setAdBannerData(ad)
        }
    }

    private fun showFloatAd(ad: AdResourceBean) {
        if (mAdFloatView == null) {
            // Inflated once and cached, like the bottom ad view.
            mAdFloatView = rootView
                .findViewById<ViewStub>(R.id.fragment_bottom_navigation_ad_float_view)
                ?.inflate() as AdFloatView
        }
        mAdFloatView?.apply {
            visibility = View.VISIBLE
            setAdBannerData(ad)
            // The inflated float view is passed to attachFloatViewAnim together with the list on
            // every show.
            mBind.recyclerView.attachFloatViewAnim(this)
        }
    }

}
