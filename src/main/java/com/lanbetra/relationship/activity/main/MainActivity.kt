/*
 * Hosts the app's four-tab main screen: a ViewPager paired with a custom tab layout, where each
 * page starts as a blank placeholder fragment and is swapped for its real fragment when that tab
 * is selected or navigated to. The selected index lives in currentTab, which is filled from saved
 * state, intent extras, tab taps, page swipes and EventBus events, and is saved again when the
 * activity is recreated. On resume, stored install data can lead to the invite screen or the login
 * screen, or start a question-status load through the view model. Its observed result opens either
 * the VIP purchase screen or a question page. The companion builds the launching intent with the
 * tab extras that handleIntent reads back.
 */
package com.lanbetra.relationship.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.MyApplication
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.inviteapartner.InviteAPartnerToShareNoLoginActivity
import com.lanbetra.relationship.activity.member.AppVipSkuActivity
import com.lanbetra.relationship.activity.user.LoginManager
import com.lanbetra.relationship.bean.OpenInstallEntity
import com.lanbetra.relationship.bean.QuestionAnswerStatusEntity
import com.lanbetra.relationship.bean.TabBean
import com.lanbetra.relationship.databinding.TabPagerBinding
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.fragment.discuss.DiscussFragment
import com.lanbetra.relationship.fragment.explore.ExploreFragment
import com.lanbetra.relationship.fragment.home.HomeFragment
import com.lanbetra.relationship.fragment.we.WeFragment
import com.lanbetra.relationship.im.ImManager
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.mvvm.BaseViewModel
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.push.PushManager
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.ObjectUtils
import com.lanbetra.relationship.util.QuestionNavigator
import com.lanbetra.relationship.util.RouteHandler
import com.lanbetra.relationship.util.MmkvHelper
import com.lanbetra.relationship.util.ToastUtil
import com.lanbetra.relationship.util.UnicornManager
import com.lanbetra.relationship.util.fragments.BlankPlaceHolderFragment
import com.lanbetra.relationship.util.fragments.TabPagerAdapter
import com.lanbetra.relationship.view.CustomTabLayout
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import per.goweii.anylayer.floats.FloatLayer
import java.util.Collections

class MainActivity : BaseVMActivity<MainViewModel>() {
    private lateinit var mBinding: TabPagerBinding
    /**
     * Index 0..3 into fragments, placeholders and the tab data; a value outside that range would
     * fail in setupViewPager's list lookups.
     */
    private var currentTab: Int = 0
    /**
     * Taken from the WeTabPositionActive extra; keeps its old value when the extra is absent.
     */
    var weTabPosition = 0
    /**
     * Milliseconds of the last press that showed the exit toast; starting at 0 means the first
     * press always shows the toast.
     */
    private var lastBackPressTime = 0L
    /**
     * Turns true once every pager slot holds a real fragment, after which replacePlaceholderAt
     * returns at once.
     */
    private var placeholdersRemoved = false

    private val waitTime by lazy(LazyThreadSafetyMode.NONE) { 2000L }
    private val homeFragment by lazy(LazyThreadSafetyMode.NONE) { HomeFragment.newInstance() }
    private val exploreFragment by lazy(LazyThreadSafetyMode.NONE) { ExploreFragment.newInstance() }
    private val discussFragment by lazy(LazyThreadSafetyMode.NONE) { DiscussFragment.newInstance() }
    private val weFragment by lazy(LazyThreadSafetyMode.NONE) { WeFragment.newInstance() }

    /**
     * Order must match titles, iconSelectIds and fragments; index 3 is the We tab that the login
     * check and the status-bar logic test for.
     */
    private val iconDefaultIds by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            R.drawable.img_tab_home_normal,
            R.drawable.img_tab_explore_normal,
            R.drawable.img_tab_discuss_normal,
            R.drawable.img_tab_we_normal ,
        )
    }
    private val iconSelectIds by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            R.drawable.img_tab_home_select,
            R.drawable.img_tab_explore_select,
            R.drawable.img_tab_discuss_select,
            R.drawable.img_tab_we_select ,
        )
    }
    /**
     * Builds one TabBean per icon index and reads titles[it], so the title array needs at least
     * four entries; colours come from the application context.
     */
    private val tabEntities: ArrayList<TabBean> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<TabBean>().apply {
            iconDefaultIds.indices.forEach {
                add(
                    TabBean(
                        titles[it],
                        ContextCompat.getColor(
                            MyApplication.getInstance(),
                            R.color.color_light_gray
                        ),
                        ContextCompat.getColor(
                            MyApplication.getInstance(),
                            R.color.color_light_black
                        ),
                        iconDefaultIds[it],
                        iconSelectIds[it],
                        null,null
                    )
                )
            }
        }
    }
    private val titles by lazy(LazyThreadSafetyMode.NONE) { resources.getStringArray(R.array.main_tab_page_name).toList() }
    private val fragments: List<BaseMvvmFragment<out BaseViewModel<Any>>> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            homeFragment,
            exploreFragment,
            discussFragment,
            weFragment ,
        )
    }

    /**
     * The very list handed to the adapter, changed in place by setupViewPager and
     * replacePlaceholderAt.
     */
    private val currentFragments: ArrayList<Fragment> = ArrayList()
    private val pageAdapter: TabPagerAdapter by lazy { TabPagerAdapter(
        supportFragmentManager,
        currentFragments,
        titles
    ) }

    /**
     * Four separate instances, so each placeholder's position in this list identifies its tab;
     * Fragment equality is identity, so Collections.replaceAll matches only that instance.
     */
    private val placeholders : ArrayList<Fragment> = arrayListOf(
        BlankPlaceHolderFragment.FACTORY.newInstance() ,
        BlankPlaceHolderFragment.FACTORY.newInstance() ,
        BlankPlaceHolderFragment.FACTORY.newInstance() ,
        BlankPlaceHolderFragment.FACTORY.newInstance() ,
    )

    override fun getLayoutResId(): Int = R.layout.layout_ac_main

    override fun createViewModel(): MainViewModel =
        ViewModelProvider(this).get(MainViewModel::class.java)

    override fun initImmersionBar() {
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.color_white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Restores the tab written by onSaveInstanceState; a missing key keeps the current value.
     */
    override fun onPreInit(bundle: Bundle?) {
        bundle?.let {
            currentTab = it.getInt("home_show_current_fragment", currentTab)
        }
    }

    override fun initData() {
        mBinding.tabLayout.setTabData(tabEntities)
        UserManager.getInstance().fetchUserInfo(false)

        //消息角标
        observeUnreadCount()

        // The flag defaults to true, so the pairing-code page opens on the first launch without an
        // active group; it is then stored as false so it opens once.
        if (!UserManager.getInstance().isGroupActive &&
            MmkvHelper.getInstance().getBoolean("sp_key_open_display_pairing_code_page", true)) {
            InviteAPartnerToShareNoLoginActivity.Launcher.start(this)
            MmkvHelper.getInstance().putBoolean2("sp_key_open_display_pairing_code_page", false)
        }
    }

    override fun initView() {
        //推送初始化
        PushManager.init()

        // mBinding is lateinit; any code that touches it before this assignment throws
        // UninitializedPropertyAccessException.
        mBinding = binding as TabPagerBinding
        // A route left by a push is consumed once and cleared, so it is not replayed on the next
        // start.
        val pendingRoute = PushManager.pendingRoute
        if (pendingRoute != null) {
            RouteHandler.navigateByRoute(this, pendingRoute)
            PushManager.pendingRoute = null
        }

        setupViewPager()
    }

    override fun observeViewModel() {
        viewModel.result.observe(this) { handleQuestionStatus(it) }
    }

    /**
     * Extras only overwrite currentTab and weTabPosition when present; moving the pager is left to
     * the caller, as in onNewIntent.
     */
    override fun handleIntent(intent: Intent?) {
        intent ?: return
        // 处理底部栏导航
        if (hasExtra(MainNavigator.IntentKey.TabPosition)) {
            currentTab = intent.getIntExtra(MainNavigator.IntentKey.TabPosition, currentTab)
        }
        if (hasExtra(MainNavigator.IntentKey.WeTabPositionActive)) {
            weTabPosition = intent.getIntExtra(MainNavigator.IntentKey.WeTabPositionActive, weTabPosition)
        }
        // After the customer-service notification is handled, the activity's intent is replaced by
        // an empty one, so later reads of getIntent() no longer carry the extra.
        if (intent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
            val sourceTitle = getString(R.string.string_reply_notification)
            if (ObjectUtils.isNotEmpty(weFragment)){
                weFragment.navigateToPage(sourceTitle)
            }else{
                UnicornManager.openConsultService(this, sourceTitle)
            }
            setIntent(Intent())
        }
    }

    /**
     * Press at 10,000 ms shows the toast; a press at 11,500 ms (1,500 < 2,000) finishes; a press
     * at 12,500 ms instead (2,500 ≥ 2,000) shows the toast again and restarts the window.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime >= waitTime) {
            ToastUtil.showShort(getString(R.string.finish_massege))
            lastBackPressTime = currentTime
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.viewPager.clearOnPageChangeListeners()
        // Removes the listener added in observeUnreadCount.
        ImManager.removeConversationListener2()
        floatLayer?.dismiss()
        floatLayer = null
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        event ?: return
        when (event.getEventCode()) {
            1 -> {
                // 1005 is the request code passed to startLoginActivity when the We tab is tapped
                // while logged out, so this opens the We tab after that login.
                if (event.getResult() as Int == 1005) {
                    selectTab(mBinding, 3)
                }
            }
            2 -> {
                selectTab(mBinding, 0)
            }
        }
    }

    /**
     * Order matters: store the intent, parse extras into currentTab, move the pager, then swap in
     * the real fragment for that tab.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
        setCurrentPage(currentTab)
        replacePlaceholderAt(currentTab)
    }

    override fun onResume() {
        super.onResume()
        handleOpenInstallData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("home_show_current_fragment", currentTab)
    }

    /**
     * Fills the pager with placeholders and makes only the current tab real; for currentTab = 2
     * the list becomes [P0, P1, Discuss, P3]. offscreenPageLimit equal to the page count keeps
     * every page attached.
     */
    private fun setupViewPager() {
        currentFragments.clear()
        currentFragments.addAll(placeholders)
        Collections.replaceAll(currentFragments , placeholders[currentTab] , fragments[currentTab])
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.adapter = pageAdapter
        mBinding.viewPager.clearOnPageChangeListeners()
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentTab = position
                mBinding.tabLayout.setCurrentTab(position)
                // fragments[3] is weFragment, so the cast follows the list order; the We page uses
                // its own toolbar as the status-bar title bar, while every other page gets a white
                // bar.
                if (position == 3){
                    //We 页以其 Toolbar 作为沉浸式状态栏的标题栏
                    val toolbar = ((fragments[position] as WeFragment)).getToolbar()
                    if (toolbar!=null){
                        ImmersionBar
                            .with(this@MainActivity)
                            .reset()
                            .titleBar(toolbar)
                            .statusBarDarkFont(true)
                            .init()

                    }
                }else{
                    ImmersionBar
                        .with(this@MainActivity)
                        .reset()
                        .statusBarColor(R.color.color_white)
                        .statusBarDarkFont(true)
                        .fitsSystemWindows(true)
                        .init()
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })

        mBinding.tabLayout.setListener(object : CustomTabLayout.TabSelectListener{
            // Returning false vetoes the tab change; a logged-out tap on tab 3 starts login with
            // 1005, which onEventMainThread handles after login.
            override fun onTabSelecting(position: Int): Boolean {
                if (position == 3 && !UserManager.getInstance().isLoggedIn) {
                    LoginManager.getInstance().startLoginActivity(this@MainActivity, 1005)
                    return false
                }
                // Swipes only reach onPageSelected, but taps go through selectTab, which also
                // swaps the placeholder.
                selectTab(mBinding, position)
                return true
            }

            override fun onTabReselected(position: Int) {

            }

        })

        setCurrentPage(currentTab)
    }

    /**
     * Runs once per stored payload: any non-empty value is cleared at the end, also when the user
     * is not logged in, so a question link is not retried after that login.
     */
    private fun handleOpenInstallData() {
        val mmkvHelper = MmkvHelper.getInstance()
        val data = mmkvHelper.getString("sp_key_open_install_data", "")
        if (TextUtils.isEmpty(data)) return

        val entity = Gson().fromJson(data, OpenInstallEntity::class.java)
        val type = entity.getType()
        if (type == "1") { // question
            if (UserManager.getInstance().isLoggedIn) {
                // Non-numeric or missing ids give null and the status load is skipped.
                val questionTypeInt = entity.getQuestion_type()?.toIntOrNull()
                val questionIdInt = entity.getQuestion_id()?.toIntOrNull()
                if (questionTypeInt != null && questionIdInt != null) {
                    viewModel.loadStatus(questionTypeInt, questionIdInt)
                }
            } else {
                LoginManager.getInstance().startLogin(this)
            }
        } else if (type == "2") { // invite
            InviteAPartnerToShareNoLoginActivity.Launcher.start(this, entity.getInvite_code())
        }

        mmkvHelper.putString2("sp_key_open_install_data", "")
    }

    private fun observeUnreadCount() {
        // The unread count becomes the badge on tab 2, with null shown as 0, and each change posts
        // event code 10 for list refreshes.
        ImManager.addConversationListener2 {
            mBinding.tabLayout.setTabBadge(2,it?.toInt() ?: 0)
            //刷新消息列表
            EventBus.getDefault().post(BaseEvent(10))
        }
    }

    /**
     * If the slot holds a placeholder, its index in placeholders names the tab to fill; a slot
     * that is already real gives -1 and nothing changes. For index 1 and [Home, P1, P2, P3] the
     * list becomes [Home, Explore, P2, P3] and the scan finds placeholders left.
     */
    private fun replacePlaceholderAt(index: Int){
        //按需将占位 Fragment 替换为真实的 Fragment
        if(placeholdersRemoved)return
        val current = currentFragments[index]
        val pos = placeholders.indexOf(current)
        if(pos>-1&&Collections.replaceAll(currentFragments, placeholders[pos], fragments[pos])){
            pageAdapter.setFragments(currentFragments)
            //判断是否全部布局加载完成
            var allReal = true
            currentFragments.forEach {
                if(it is BlankPlaceHolderFragment){
                    allReal = false
                    // return@forEach only moves on to the next element; the result is the same
                    // because allReal stays false.
                    return@forEach
                }
            }
            if(allReal){
                // After clearing, indexOf returns -1 for every slot, so later calls change nothing
                // even without the flag.
                placeholders.clear()
            }
            //状态保存全部真实布局这避免再次执行
            placeholdersRemoved = allReal
        }
    }

    /**
     * The real fragment is swapped in before the pager moves, so the pager lands on it, not on a
     * blank page.
     */
    private fun selectTab(binding : TabPagerBinding , position : Int){
        currentTab = position
        if(!placeholdersRemoved){
            replacePlaceholderAt(position)
        }
        binding.viewPager.currentItem = position
    }

    /**
     * Unlike selectTab, this moves the pager without replacing the placeholder.
     */
    private fun setCurrentPage(position: Int) {
        mBinding.viewPager.currentItem = position
    }

    private var floatLayer : FloatLayer? = null

    /**
     * Failed or empty results are ignored; a non-VIP user on a question that is not VIP-free is
     * sent to the purchase page, and anyone else goes to the question when an id is present.
     */
    private fun handleQuestionStatus(resource: Resource<QuestionAnswerStatusEntity>) {
        if (resource.isSuccess) {
            val data = resource.data ?: return
            // check vip
            if (!UserManager.getInstance().isVip && !data.isVip_free) {
                AppVipSkuActivity.Launcher.start(this)
            } else {
                if (!TextUtils.isEmpty(data.question_id)) {
                    QuestionNavigator.navigateToQuestion(
                        data.question_type,
                        data.question_id.toInt(),
                        data.answer_status,
                        data.isGame_partner_status,
                        data.question_im_group_id
                    )
                }
            }
        }
    }

    companion object MainNavigator {
        @JvmStatic
        @JvmOverloads
        fun navigate(context: Context, currentTab: Int = 0, positionActive: Int = 0) {
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(IntentKey.TabPosition, currentTab)
                putExtra(IntentKey.WeTabPositionActive, positionActive)
            })
        }

        /**
         * Opens the first tab with We position 0.
         */
        @JvmStatic
        fun start(context: Context){
            navigate(context)
        }

        /**
         * Keys read back by handleIntent.
         */
        object IntentKey {
            const val TabPosition = "main_tab_position"
            const val WeTabPositionActive = "bundle_we_tab_position_active"
        }
    }

}
