/*
 * Opens MainActivity on the Home tab against the test base's server and checks the feed's cards,
 * the header, the toolbar fade, the ads and the screen each tap leads to. openHome signs in (or
 * logs out for a guest), waits for a resumed HomeFragment, a feed of more than five items and the
 * ad groups, then drains the started-activity queue. row binds one card outside the list so its
 * views can be tapped, and tapOpens clears the queue, taps and names the next screen started.
 * becomeVip turns VIP on through the server and waits for UserManager, so each VIP rule is checked
 * on both sides. The last tests cover the rules beneath: the feed cache, guests, a linked couple
 * and the float ad's time window.
 */
package com.lanbetra.relationship.fragment.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.relationship.AccountTestBase
import com.lanbetra.relationship.R
import com.lanbetra.relationship.Screens
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.activity.member.VipSkuGActivity
import com.lanbetra.relationship.activity.plan.PlanDetailActivity
import com.lanbetra.relationship.activity.share.ShareMessageActivity
import com.lanbetra.relationship.auth.BearerToken
import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.bean.HomeEntity
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.ext.getQuestionTypeName
import com.lanbetra.relationship.fragment.home.HomeMultiItemAdapter.*
import com.lanbetra.relationship.net.RelationshipApi
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.UserApi
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.MmkvHelper
import com.lanbetra.relationship.view.custom.AdBottomTimerView
import com.lanbetra.relationship.view.custom.AdBottomView
import com.lanbetra.relationship.view.custom.AdFloatView
import com.lanbetra.relationship.viewmodel.AdViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.paperdb.Paper
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** The Home tab's cards and ads, from MainActivity, then the rules they rest on. Mobiles 136660001xx. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : AccountTestBase() {

    private lateinit var main: MainActivity
    private lateinit var home: HomeFragment
    /**
     * list, feed and plan are getters, read again on every use, so they follow the current
     * fragment and its items after a reload or a reopen.
     */
    private val list get() = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * The list's adapter is a ConcatAdapter; single() fails unless it holds exactly one
     * HomeMultiItemAdapter.
     */
    private val feed get() = (list.adapter as ConcatAdapter).adapters.filterIsInstance<HomeMultiItemAdapter>().single()
    private val plan get() = feed.items.first { it.layout_tag == "user_plan" }.user_plan

    /**
     * The app's main screen on its Home tab once the feed is in, as [mobile] (signed in first) or the user already
     * signed in, or a [guest]; returns the screens the app started meanwhile.
     */
    private fun openHome(mobile: String? = null, guest: Boolean = false): List<String> {
        mobile?.let { signIn(it) }
        main = open(Intent(app, MainActivity::class.java))
        // The previous user's refresh, sent as Main opened, lands first: a reply after the logout would sign it in again.
        if (guest) settle().also { UserManager.getInstance().logout() }
        home = await { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull { it.isResumed } }
        // More than five items are required, so a short cached copy of the feed does not end the
        // wait.
        await { feed.items.size.takeIf { it > 5 } }
        // The ad groups are awaited too, since the ad tests read the banners right after opening.
        await { ViewModelProvider(home)[AdViewModel::class.java].adGroups.value }
        settle()
        // Drains every intent started while opening and returns their simple class names, so later
        // tapOpens calls see only new intents.
        return generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className.substringAfterLast('.') }.toList()
    }

    private fun becomeVip(mobile: String) {
        // VIP is set on the server, the user is fetched again, and takeIf keeps the wait going
        // until isVip is true.
        server.setVip(mobile, true)
        UserManager.getInstance().fetchUserInfo(false)
        await { UserManager.getInstance().isVip.takeIf { it } }
    }

    /** Item [pos] of [list] (the feed: the header is 0), bound as the list binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun <H> holder(list: RecyclerView, pos: Int): H = list.adapter!!.let { a ->
        a.createViewHolder(list, a.getItemViewType(pos)).also { a.bindViewHolder(it, pos) } as H
    }

    /** The feed's header as laid out (a layout pass is forced: a reloaded feed has no view holders until its next one). */
    private fun header() = await {
        // requestLayout, measure and layout at the list's current size force the pass; as? yields
        // null until position 0 holds a HomeTitleAdapter.VH, so the wait goes on until then.
        list.run {
            requestLayout()
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
            findViewHolderForAdapterPosition(0) as? HomeTitleAdapter.VH
        }
    }

    /**
     * The item index is shifted by 1 because list position 0 is the header: a tag at item 3 is
     * list position 4, and a missing tag gives -1 + 1, the header's position.
     */
    private fun <H> row(tag: String): H = holder(list, 1 + feed.items.indexOfFirst { it.layout_tag == tag })

    /** Taps [v] and names the screen the app starts next. */
    private fun tapOpens(v: View): String {
        // Discards any queued intents, so the name returned belongs to the screen this tap starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        tap(v)
        return await { shadowOf(app).nextStartedActivity }.component!!.className.substringAfterLast('.')
    }

    /**
     * Depth-first: returns v itself if it is a cls, otherwise the first match among its children
     * in order, or null.
     */
    private fun <V : View> find(v: View, cls: Class<V>): V? = when {
        cls.isInstance(v) -> cls.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), cls) }
        else -> null
    }

    @Test
    fun theFeedShowsEachTagAsItsCardFadesTheToolbarAndReloadsOnPullAndOnEvents() {
        openHome("13666000101")
        val cards = mapOf("user_plan" to UserPlanViewHolder::class, "share_resource" to ShareInviteViewHolder::class,
            "free_day" to QuestionAnswerViewHolder::class, "free_game" to FreeGameViewHolder::class,
            "free_test" to FreeTestViewHolder::class, "moment_day" to MomentDayViewHolder::class,
            "hot_question" to HotQuestionViewHolder::class, "course" to CourseViewHolder::class,
            "question_collect" to QuestionCollectViewHolder::class, "invite_source" to InviteFriendsViewHolder::class,
            "ad_source" to AdSourceViewHolder::class)
        // The feed's tags must be exactly these eleven keys, each present and no other.
        assertEquals(cards.keys, feed.items.map { it.layout_tag }.toSet())
        // Each tag must bind to its own view holder class; the tag is the message if it does not.
        cards.forEach { (tag, card) -> assertTrue(tag, card.isInstance(row<RecyclerView.ViewHolder>(tag))) }
        val header = holder<HomeTitleAdapter.VH>(list, 0).mBind
        assertEquals(UserManager.getInstance().user.active_info.active_days.toString(), header.stvTips.text.toString())
        assertEquals(View.VISIBLE, header.inviteFriendsShadowLayout.visibility)

        val toolbar = home.requireView().findViewById<View>(R.id.toolbar)
        // Scrolling 400 px down must give the toolbar background and clContainer a nonzero alpha.
        list.scrollBy(0, 400)
        assertTrue(toolbar.background.alpha > 0 && home.requireView().findViewById<View>(R.id.clContainer).alpha > 0f)

        // join_status starts at 1; after joining through RelationshipApi, a pull to refresh must
        // show 2, and logging out must bring it back to 1.
        assertEquals(1, plan.join_status)
        RetrofitClient.getInstance().create(RelationshipApi::class.java).getJoinPlan(plan.plan_id).blockingFirst()
        find(home.requireView(), SmartRefreshLayout::class.java)!!.autoRefresh()
        await { plan.takeIf { it.join_status == 2 } }
        UserManager.getInstance().logout()
        await { plan.takeIf { it.join_status == 1 } }
        // The card screenshots are taken only when Screens.on is set.
        if (Screens.on) for (pos in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(pos)
            settle()
            Screens.snap(await { list.findViewHolderForAdapterPosition(pos)?.itemView }, "card-$pos")
        }
    }

    @Test
    fun dailyCardsOpenTheirQuestionScreenForFreeItemsOrAVipAndTheSkuPageOtherwise() {
        openHome("13666000102")
        // Each daily card is paired with its item, its bound views and the screen its tap opens
        // for a free item or a VIP.
        val cards = listOf("free_day", "free_game", "free_test").map { tag ->
            val item = feed.items.first { it.layout_tag == tag }.let { it.free_day ?: it.free_game ?: it.free_test }
            val binding = when (val h = row<Any>(tag)) {
                is QuestionAnswerViewHolder -> h.binding
                is FreeGameViewHolder -> h.binding
                else -> (h as FreeTestViewHolder).binding
            }
            Triple(item, binding, if (tag == "free_day") "AnswerCompleteActivity" else "QuestionDetailsActivity")
        }
        for ((item, card, screen) in cards) {
            assertEquals(getQuestionTypeName(item.question_type), card.tvContentTop.text.toString())
            assertEquals(app.getString(R.string.string_tap_to_unlock_txt), card.tvAnswer.text.toString())
            // Before VIP only isVip_free items open their screen; the others open
            // AppVipSkuActivity.
            assertEquals(if (item.isVip_free) screen else "AppVipSkuActivity", tapOpens(card.cardView))
        }
        becomeVip("13666000102")
        // After becomeVip every daily card opens its own screen.
        for ((_, card, screen) in cards) assertEquals(screen, tapOpens(card.cardView))
    }

    @Test
    fun thePlanCardFinishesTodaysTaskOpensThePlanAndGuidesOnce() {
        // With this flag stored as true, the guide text must appear once, and still only once
        // after the card is tapped and the feed updates.
        MmkvHelper.getInstance().putBoolean2("sp_key_display_home_vip_plan_guide", true)
        openHome("13666000103")
        val guide = app.getString(R.string.string_customized_plan_generated_for_you_according_to_the_questionnaire_txt)
        assertEquals(1, texts(main.window.decorView).count { it == guide })
        val card = row<UserPlanViewHolder>("user_plan").binding
        assertEquals(app.getString(R.string.string_start_practicing), card.actionButton.text.toString())
        tap(card.roundedBackground)
        // The card tap opens PlanDetailActivity with the plan's id and joins the plan, so
        // join_status turns 2 and the button then reads keep-practicing.
        assertEquals(plan.plan_id, await { started(PlanDetailActivity::class.java) }.getIntExtra("vip_plan_id", 0))
        await { plan.takeIf { it.join_status == 2 } }
        settle()
        assertEquals(app.getString(R.string.string_keep_practicing_txt), row<UserPlanViewHolder>("user_plan").binding.actionButton.text.toString())
        assertEquals(1, texts(main.window.decorView).count { it == guide })
    }

    @Test
    fun hotQuestionsAndCollectionsOpenUnderTheVipRuleAndSeeMoreOpensThePackages() {
        openHome("13666000104")
        val collect = row<QuestionCollectViewHolder>("question_collect").binding
        assertEquals("ProblemPackageActivity", tapOpens(collect.titleText))
        val packs = feed.items.first { it.layout_tag == "question_collect" }.question_collect
        // The first free pack and the first paid pack are bound inside the card's inner list so
        // their roots can be tapped.
        val free = holder<HomeHotSpotsThisWeekAdapter.VH>(collect.recyclerView, packs.indexOfFirst { it.isVip_free }).mBind.root
        val paid = holder<HomeHotSpotsThisWeekAdapter.VH>(collect.recyclerView, packs.indexOfFirst { !it.isVip_free }).mBind.root
        assertEquals("GroupQuestionActivity", tapOpens(free))
        assertEquals("AppVipSkuActivity", tapOpens(paid))
        assertTrue(holder<HomeHotSpotsThisWeekAdapter.VH>(row<HotQuestionViewHolder>("hot_question").binding.recyclerView, 0).mBind.firstNameText.text.isNotEmpty())
        becomeVip("13666000104")
        // Once VIP, the paid pack opens GroupQuestionActivity as the free one does.
        assertEquals("GroupQuestionActivity", tapOpens(paid))
    }

    @Test
    fun theAudioCourseRowOpensThePlayerUnderTheVipRule() {
        openHome("13666000105")
        val courses = row<CourseViewHolder>("course").binding.recyclerView
        val items = feed.items.first { it.layout_tag == "course" }.course
        // The same free-or-VIP rule as the packs: the paid course opens PlayAudioActivity only
        // after becomeVip.
        val free = holder<HomeAudioFrequencyAdapter.VH>(courses, items.indexOfFirst { it.isVip_free }).mBind.root
        val paid = holder<HomeAudioFrequencyAdapter.VH>(courses, items.indexOfFirst { !it.isVip_free }).mBind.root
        assertEquals("PlayAudioActivity", tapOpens(free))
        assertEquals("AppVipSkuActivity", tapOpens(paid))
        becomeVip("13666000105")
        assertEquals("PlayAudioActivity", tapOpens(paid))
    }

    @Test
    fun theDailyQuoteOpensItsPoster() {
        openHome("13666000106")
        val quote = feed.items.first { it.layout_tag == "moment_day" }.moment_day
        tap(row<MomentDayViewHolder>("moment_day").binding.cardView)
        val poster = open<ShareMessageActivity>(await { started(ShareMessageActivity::class.java) })
        // The poster screen must show the quote's celebrated text.
        assertTrue(texts(poster.window.decorView).contains(quote.celebrated))
    }

    @Test
    fun inviteCardsOpenTheInviteScreenAndTheShareReportsNoWeChat() {
        openHome("13666000107")
        assertEquals("InviteAPartnerToShareActivity", tapOpens(row<ShareInviteViewHolder>("share_resource").binding.backgroundImage))
        assertEquals("InviteAPartnerToShareActivity", tapOpens(home.requireView().findViewById(R.id.inviteFriendsShadowLayoutToolbar)))
        tap(row<InviteFriendsViewHolder>("invite_source").binding.button)
        // With no WeChat app present, the invite button only shows the no_plat_app toast.
        assertEquals(app.getString(R.string.no_plat_app, "微信"), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theTryMembershipCardOpensTheSkuPage() {
        openHome("13666000108")
        assertEquals("AppVipSkuActivity", tapOpens(row<AdSourceViewHolder>("ad_source").binding.imageView))
    }

    @Test
    fun theActiveDaysDialogLeadsToTheWeTabsActivityPage() {
        openHome("13666000109")
        tap(header().mBind.stvTips)
        val days = UserManager.getInstance().user.active_info.active_days
        // Waits until the window's texts include the active-days line built from the user's
        // active_days.
        await { texts(main.window.decorView).takeIf { "累计${days}天" in it } }
        Screens.snap(main, "active-days-dialog")
        tap(main.window.decorView.findViewById(R.id.tvSeeActiveDetail))
        val we = await { started(MainActivity::class.java) }
        // The detail link starts MainActivity again, with main tab position 3 and we-tab position
        // 1.
        assertEquals(3, we.getIntExtra("main_tab_position", 0))
        assertEquals(1, we.getIntExtra("bundle_we_tab_position_active", 0))
    }

    @Test
    fun adsShowTheBannerAndCountdownBarSwapInTheNextWhenUsedAndOpenTheSkuPage() {
        // VipSkuGActivity was started while Home opened.
        assertTrue("VipSkuGActivity" in openHome("13666000110"))
        EventBus.getDefault().post(BaseEvent(11))
        settle()
        // Posting BaseEvent(11) afterwards must not start VipSkuGActivity a second time.
        assertNull("the offer opens once", started(VipSkuGActivity::class.java))
        val banner = await { find(home.requireView(), AdBottomView::class.java)?.takeIf { it.visibility == View.VISIBLE } }
        // The first banner shows no timer.
        assertEquals(View.GONE, banner.findViewById<View>(R.id.timer_layout_view).visibility)
        // The next banner's countdown ticks every 10 ms, each frame moving the clock: one idle would run it out.
        ShadowChoreographer.setPaused(true)
        // Tapping the banner opens the sku page and swaps in the next banner, whose timer then
        // shows.
        assertEquals("AppVipSkuActivity", tapOpens(banner.findViewById(R.id.custom_ad_img)))
        await { banner.findViewById<View>(R.id.timer_layout_view).takeIf { it.visibility == View.VISIBLE } }
        Screens.snap(main, "banner-and-bar")
        val feed = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The feed's bottom edge must meet the banner's top.
        assertEquals("the feed ends above the ads", banner.top, feed.bottom)
        if (Screens.on) {
            feed.scrollToPosition(feed.adapter!!.itemCount - 1)
            settle()
            Screens.snap(main, "feed-end")
        }

        val bar = home.requireView().findViewById<AdBottomTimerView>(R.id.adBottomTimerView)
        assertEquals(View.VISIBLE, bar.visibility)
        // Closing the bar makes the ad model hold a bottom alert tagged refresh, and the bar stays
        // visible.
        tap(bar.findViewById(R.id.custom_ad_close_img))
        await { ViewModelProvider(home)[AdViewModel::class.java].adResult.value?.data?.bottom_alert?.takeIf { it.tag == "refresh" } }
        assertEquals(View.VISIBLE, bar.visibility)
        tap(bar.findViewById(R.id.custom_ad_img))
        // Tapping the bar's image must record event 1048692.
        await { events.takeIf { 1048692 in it } }
    }

    // ---- the rules the jobs rest on ----

    @Test
    fun theFeedShowsTheCachedCopyBeforeTheServersAndAPullSkipsTheCache() {
        // Paper is initialized and a one-item result is written under the cache key before the
        // model loads.
        Paper.init(app)
        val cached = HomeEntity().apply { layout_tag = "course"; title = "cached" }
        Paper.book().write("cache_api_home_entity_list", BaseResult<List<HomeEntity>>().apply { setCode(2000); setData(arrayListOf(cached)) })
        val seen = mutableListOf<List<HomeEntity>?>()
        val model = HomeViewModel()
        model.homeEntityList.observeForever { seen += it.data }
        model.loadHomeEntities()
        // The first load emits twice: the cached copy first, then the server's list of more than
        // five items.
        await { seen.takeIf { it.size == 2 } }
        assertEquals(listOf("cached"), seen[0]!!.map { it.title })
        assertTrue(seen[1]!!.size > 5)
        // Loading with refresh = false emits only once more, from the server; the settle and the
        // size check show no cached copy followed.
        model.loadHomeEntities(refresh = false)
        await { seen.takeIf { it.size == 3 } }
        settle()
        assertEquals(3, seen.size)
        assertTrue(seen[2]!!.size > 5)
    }

    @Test
    fun aGuestIsSentToLoginFromThePlanCardTheHeaderAndAFreeQuestion() {
        // As a guest, the plan card, the header tips and a free pack each open PhoneLoginActivity.
        openHome(guest = true)
        assertFalse(UserManager.getInstance().isLoggedIn)
        assertEquals("PhoneLoginActivity", tapOpens(row<UserPlanViewHolder>("user_plan").binding.roundedBackground))
        assertEquals("PhoneLoginActivity", tapOpens(header().mBind.stvTips))
        val packs = row<QuestionCollectViewHolder>("question_collect").binding.recyclerView
        val free = feed.items.first { it.layout_tag == "question_collect" }.question_collect.indexOfFirst { it.isVip_free }
        assertEquals("PhoneLoginActivity", tapOpens(holder<HomeHotSpotsThisWeekAdapter.VH>(packs, free).mBind.root))
    }

    @Test
    fun aLinkedCoupleSeesNoInviteRowsNorInviteButtons() {
        // The partner links to me by my invite code under the partner's token; then my token is
        // restored and my user fetched again until isGroupActive is true.
        val partner = signIn("13666000191")
        val me = signIn("13666000192")
        BearerToken.setToken(partner.token)
        RetrofitClient.getInstance().create(UserApi::class.java).linkUser(me.invite_code).blockingFirst()
        BearerToken.setToken(me.token)
        UserManager.getInstance().fetchUserInfo(false)
        await { UserManager.getInstance().isGroupActive.takeIf { it } }
        // With no mobile given, openHome keeps the account signed in last, me.
        openHome()
        // For the linked couple the share_resource row is absent and both invite buttons are GONE.
        assertTrue(feed.items.none { it.layout_tag == "share_resource" })
        assertEquals(View.GONE, holder<HomeTitleAdapter.VH>(list, 0).mBind.inviteFriendsShadowLayout.visibility)
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.inviteFriendsShadowLayoutToolbar).visibility)
    }

    @Test
    fun theSignFloatAdShowsForThreeDaysAfterTheWellReceivedDialog() {
        // One day is 86,400,000 ms.
        val day = 24 * 60 * 60 * 1000L
        // Stored four days ago, the float ad must be absent; stored three days minus one minute
        // ago, it must show after a reopen and open WebViewActivity.
        MmkvHelper.getInstance().putLong2("sp_key_display_well_receive_float_view", System.currentTimeMillis() - 4 * day)
        openHome("13666000111")
        assertNull(find(home.requireView(), AdFloatView::class.java))
        MmkvHelper.getInstance().putLong2("sp_key_display_well_receive_float_view", System.currentTimeMillis() - 3 * day + 60_000)
        openHome()
        val float = find(home.requireView(), AdFloatView::class.java)!!
        assertEquals("WebViewActivity", tapOpens(float.findViewById(R.id.custom_ad_img)))
    }
}
