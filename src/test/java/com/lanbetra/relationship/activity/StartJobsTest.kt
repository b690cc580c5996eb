/*
 * Drives the app's entry points against the replacement server: the launcher with its
 * privacy-policy dialogs, MainActivity's tabs, stored install data, route tags, deep links, the
 * web page activity and its JS bridge, push routing and the customer-service chat. Each test moves
 * through the app the way a user would. It reads the intents the app started, opens them with the
 * base class's open, taps views with tap and polls with await, because server replies arrive off
 * the main thread. Stored preferences and the signed-in user are not reset by this class, so each
 * test first sets the flags and sign-in it depends on.
 */
package com.lanbetra.relationship.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanbetra.relationship.AccountTestBase
import com.lanbetra.relationship.R
import com.lanbetra.relationship.Screens
import com.lanbetra.relationship.appContext
import com.lanbetra.relationship.activity.deeplink.DeepLinkActivity
import com.lanbetra.relationship.activity.inviteapartner.InviteAPartnerToShareNoLoginActivity
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.activity.member.AppVipSkuActivity
import com.lanbetra.relationship.activity.search.SearchTopicDialogueActivity
import com.lanbetra.relationship.activity.topicdialogue.TopicDialogueDetailsActivity
import com.lanbetra.relationship.activity.user.PhoneLoginActivity
import com.lanbetra.relationship.activity.webview.WebViewActivity
import com.lanbetra.relationship.activity.welcome.WelcomeActivity
import com.lanbetra.relationship.auth.AgreementUrls
import com.lanbetra.relationship.bean.CommonRouteEntity
import com.lanbetra.relationship.enums.LoginType
import com.lanbetra.relationship.fragment.discuss.DiscussFragment
import com.lanbetra.relationship.fragment.home.HomeFragment
import com.lanbetra.relationship.net.RelationshipApi
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.push.PushManager
import com.lanbetra.relationship.session.ConfigManager
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.MmkvHelper
import com.lanbetra.relationship.util.RouteHandler
import com.lanbetra.relationship.view.CustomTabLayout
import com.lanbetra.relationship.viewmodel.UserViewModel
import com.lanbetra.relationship.viewmodel.VerifyCodeViewModel
import com.mob.pushsdk.MobPushNotifyMessage
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * First launch, the main tabs (Explore, Discuss), install links, server-driven and deep links, agreements and web
 * pages, push notifications and customer service, each from the screen the user reaches it from.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest : AccountTestBase() {

    /**
     * A getter rather than a stored value, so each use asks MmkvHelper for its instance at that
     * moment.
     */
    private val prefs get() = MmkvHelper.getInstance()

    /**
     * Opens the package's launch intent, typed here as WelcomeActivity. The extras let a test hand
     * data such as pushData to the launcher.
     */
    private fun launcher(extras: Bundle = Bundle()): WelcomeActivity =
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtras(extras))

    /** A user who agreed to the policy before: the launcher goes on to MainActivity, opened here. */
    private fun launchToMain(extras: Bundle = Bundle()): MainActivity {
        // With agreement already stored, the launcher shows no policy dialog and starts
        // MainActivity itself. await polls until that start shows up.
        prefs.putBoolean2("agree_privacy_policy", true)
        launcher(extras)
        return open(await { started(MainActivity::class.java) })
    }

    /**
     * Polls until the newest dialog is an AlertDialog that is showing. A dismissed dialog that is
     * still the latest returns null and keeps the wait going, so a step waiting for the next
     * dialog does not pick up the one just closed.
     */
    private fun alert(): AlertDialog = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly. Views
     * that are neither TextViews nor groups yield null.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The row or button holding [text]: the nearest ancestor that takes taps. */
    private fun MainActivity.tapText(text: String) =
        tap(generateSequence(await { window.decorView.withText(text) }) { it.parent as? View }.first { it.hasOnClickListeners() })

    /**
     * The tabs are taken as the children of tabLayout's first child. tap waits out the click
     * throttle, so several tab taps in a row all count.
     */
    private fun MainActivity.tab(i: Int) =
        tap((findViewById<ViewGroup>(R.id.tabLayout).getChildAt(0) as ViewGroup).getChildAt(i))

    @Test
    fun firstLaunchAgreeReachesHomeAndSecondLaunchSkipsTheDialog() {
        // Forces the first-launch state, since agreement may already be stored from an earlier
        // test.
        prefs.putBoolean2("agree_privacy_policy", false)
        launcher()
        // The positive button is agree: it has to store the flag and then lead on to MainActivity.
        tap(alert().getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(prefs.getBoolean("agree_privacy_policy", false))
        val main = open<MainActivity>(await { started(MainActivity::class.java) })
        // By the time MainActivity is started, ConfigManager already holds a config with
        // sku_page_type 2.
        assertEquals(2, ConfigManager.getInstance().config.sku_page_type)
        assertEquals(0, main.findViewById<ViewPager>(R.id.viewPager).currentItem)
        // Waits for HomeFragment to be resumed, not merely added, so the first page is really on
        // screen.
        await { main.supportFragmentManager.fragments.firstOrNull { it is HomeFragment && it.isResumed } }

        // Resetting the shadow's dialog record lets the null check below prove that the second
        // launch shows no dialog at all, instead of finding the first launch's dialog.
        ShadowDialog.reset()
        launcher()
        await { started(MainActivity::class.java) }
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun refusingThePolicyShowsTheRetainDialogWhichLeadsBackToThePolicyOrExits() {
        prefs.putBoolean2("agree_privacy_policy", false)
        val welcome = launcher()
        val policy = alert()
        // Refusing does not exit; it brings up a second dialog, the retain one, which carries the
        // exit-app text.
        tap(policy.getButton(DialogInterface.BUTTON_NEGATIVE))
        val retain = alert()
        assertNotNull(retain.window!!.decorView.withText(app.getString(R.string.string_exit_app_txt)))
        // The retain dialog's positive button leads back to a fresh policy dialog, a different
        // object from both dialogs seen so far.
        tap(retain.getButton(DialogInterface.BUTTON_POSITIVE))
        val again = alert()
        assertTrue(again !== retain && again !== policy)
        // Refusing this policy dialog and then the retain dialog that follows it exits: the
        // welcome screen finishes and agreement stays false.
        tap(again.getButton(DialogInterface.BUTTON_NEGATIVE))
        tap(alert().getButton(DialogInterface.BUTTON_NEGATIVE))
        assertTrue(welcome.isFinishing)
        assertFalse(prefs.getBoolean("agree_privacy_policy", false))
    }

    @Test
    fun theTabsSwitchExploreLeadsToSearchAndTopicsAndTheWeTabAsksAGuestToLogIn() {
        // The last tab must meet a guest, so any user signed in by an earlier test is logged out.
        // runCatching keeps a failing logout from stopping the test.
        runCatching { UserManager.getInstance().logout() }
        val main = launchToMain()
        main.tab(1)
        assertEquals(1, main.findViewById<ViewPager>(R.id.viewPager).currentItem)
        // tapText taps the nearest clickable ancestor of that text. Here that is the Explore tab's
        // topic row, which starts TopicDialogueDetailsActivity; the search hint starts the search
        // screen.
        main.tapText("日常话题")
        Screens.snap(main, "explore")
        assertNotNull(started(TopicDialogueDetailsActivity::class.java))
        main.tapText(app.getString(R.string.string_search_hint))
        assertNotNull(started(SearchTopicDialogueActivity::class.java))
        // For a guest, tab 3 starts PhoneLoginActivity and the pager stays on tab 1, the tab last
        // shown.
        main.tab(3)
        assertNotNull(started(PhoneLoginActivity::class.java))
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(1, pager.currentItem)
        val mobile = "13700000104"
        // Signs in through the same view models the login screen uses, but with source = 1005.
        // With that source, the next wait shows MainActivity switching to tab 3 on its own.
        VerifyCodeViewModel().also { it.sendVerifyCode("+86", mobile) }.let { await { it.sendCodeResult.value?.takeIf { r -> r.isSuccess } } }
        UserViewModel().loginByChannel(LoginType.PHONE.value, mobile, server.smsCode(mobile), source = 1005)
        await { pager.currentItem.takeIf { it == 3 } }
        // Logging out sends the pager back to tab 0 at once; the check runs with no wait.
        UserManager.getInstance().logout()
        assertEquals(0, pager.currentItem)

        val tabs = main.findViewById<CustomTabLayout>(R.id.tabLayout)
        // A badge count of 120 shows as 99+. A count of 0 must leave no visible 0.
        tabs.setTabBadge(2, 120)
        assertNotNull(tabs.withText("99+")?.takeIf { it.isShown })
        tabs.setTabBadge(2, 0)
        assertNull(tabs.withText("0")?.takeIf { it.isShown })

        // Back has to be pressed twice to leave: the first press leaves MainActivity running, the
        // second finishes it.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theDiscussTabListsTheCouplesQuestionsAndOpensARowUnderTheVipRule() {
        // A freshly signed-in user with no answers yet, so the Discuss tab first shows its empty
        // text.
        signIn("13700000101")
        val main = launchToMain()
        main.tab(2)
        await { main.window.decorView.withText(app.getString(R.string.string_discuss_empty_txt)) }
        val questions = RetrofitClient.getInstance().create(RelationshipApi::class.java)
        // Answers question 33 of type 5 straight through the API. The tab only shows the new row
        // after it is left and entered again, hence tab 0 and then tab 2.
        questions.addAnswer("""[{"question_id":33,"option_content":"那天下雨"}]""", 5, 33).blockingFirst()
        main.tab(0)
        main.tab(2)
        await { main.window.decorView.withText("轮到对方了") }
        // This user was never made VIP, so opening the row leads to AppVipSkuActivity instead of
        // the question.
        main.tapText("什么时候确定喜欢上对方？")
        assertNotNull(started(AppVipSkuActivity::class.java))

        // Twelve discussed topics: a page of ten, then two more on load more.
        val topics = listOf(Triple(1, 1, 101), Triple(1, 2, 104), Triple(2, 11, 111), Triple(2, 12, 114), Triple(3, 21, 21), Triple(3, 22, 22)) +
            listOf(31, 32, 34, 35, 36).map { Triple(5, it, it) }
        // Each answer's option_id is q * 10 + 1. For example, question 104 gives 1041, and
        // question 21 gives 211.
        for ((type, topic, q) in topics) questions.addAnswer("""[{"question_id":$q,"option_id":${q * 10 + 1},"option_content":"0"}]""", type, topic).blockingFirst()
        main.tab(0)
        main.tab(2)
        // Reads the RecyclerView inside DiscussFragment's own view, since the other pages in the
        // pager may use the same ids.
        val page = main.supportFragmentManager.fragments.first { it is DiscussFragment }.requireView()
        val rows = page.findViewById<RecyclerView>(R.id.recyclerView).adapter!!
        // The list holds one extra item before and one after the answered topics. The first page
        // of ten therefore gives 1 + 10 + 1 = 12 items, and the full twelve give 14.
        await { rows.itemCount.takeIf { it == 1 + 10 + 1 } }
        // autoLoadMore starts the load-more fetch without scrolling; the two remaining topics
        // arrive as the second page.
        page.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore()
        await { rows.itemCount.takeIf { it == 1 + 12 + 1 } }
    }

    @Test
    fun thePairingPageOpensOnceAndStoredInstallDataOpensItsInviteOnce() {
        // Drains every started intent and keeps only the pairing page's codes. The intents of
        // other activities are dropped with them, so each call sees only what the launch just
        // before it started.
        fun pairingCodes() = generateSequence { shadowOf(app).nextStartedActivity }
            .filter { it.component?.className == InviteAPartnerToShareNoLoginActivity::class.java.name }
            .map { it.getStringExtra("bundle_invite_a_partner_to_share_no_login_code") }.toList()
        prefs.putBoolean2("sp_key_open_display_pairing_code_page", true)
        launchToMain()
        // With the flag set and no install data, the pairing page opens exactly once with an empty
        // code.
        assertEquals(listOf(""), pairingCodes())
        // Install data of type 2 opens the pairing page with its invite code. The data is then
        // cleared, so a later launch will not open it again.
        prefs.putString2("sp_key_open_install_data", """{"type":"2","invite_code":"52052052"}""")
        launchToMain()
        assertEquals(listOf("52052052"), pairingCodes())
        assertEquals("", prefs.getString("sp_key_open_install_data", ""))
    }

    @Test
    fun storedInstallQuestionDataOpensTheQuestionUnderTheVipRule() {
        signIn("13700000103")
        // Type 1 data names a question. As with the Discuss row, a user who is not VIP is sent to
        // AppVipSkuActivity.
        prefs.putString2("sp_key_open_install_data", """{"type":"1","question_type":"5","question_id":"33"}""")
        launchToMain()
        assertNotNull(await { started(AppVipSkuActivity::class.java) })
        assertEquals("", prefs.getString("sp_key_open_install_data", ""))
        // An id that is no number opens nothing and is cleared too.
        prefs.putString2("sp_key_open_install_data", """{"type":"1","question_type":"5","question_id":"33a"}""")
        launchToMain()
        assertEquals("", prefs.getString("sp_key_open_install_data", ""))
    }

    @Test
    fun routeTagsOpenTheirTargetsAndAnUnknownTagNothing() {
        val main = launchToMain()
        // Empties the started-intent queue left by the launch, so each route call below reads only
        // the intent it caused.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // Passes the tag and its argument to RouteHandler, then takes the next started intent.
        // null means the tag started nothing.
        fun route(tag: String, next: String = ""): Intent? =
            RouteHandler.navigateByRoute(main, CommonRouteEntity(tag, next, 0, 0)).let { shadowOf(app).nextStartedActivity }
        assertEquals(AgreementUrls.USER_AGREEMENT, route("sign", AgreementUrls.USER_AGREEMENT)!!.getStringExtra("url"))
        assertEquals(ServiceMessageActivity::class.java.name, route("support")!!.component!!.className)
        assertEquals(AppVipSkuActivity::class.java.name, route("vip")!!.component!!.className)
        assertEquals("https://example.org/a", route("url_browser", "https://example.org/a")!!.dataString)
        // go_market_star needs no argument: the market link is built from the package name.
        assertEquals("market://details?id=${app.packageName}", route("go_market_star")!!.dataString)
        assertNull(route("no_such_tag"))
    }

    @Test
    fun aDeepLinkColdStartGoesThroughTheWelcomePageAndAWarmOneDoesNot() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("relationship://open/question?id=31"))
        // Resolving through the manifest first checks that this link really reaches
        // DeepLinkActivity before the class is named directly.
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        link.setClass(app, DeepLinkActivity::class.java)
        // The base class's setup empties ActivityTracker, so no app screen is alive here and this
        // start counts as cold, going through WelcomeActivity.
        Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().destroy()
        assertNotNull(started(WelcomeActivity::class.java))
        // Once a ShareActivity is open, the same link no longer starts WelcomeActivity.
        open<ShareActivity>(Intent(app, ShareActivity::class.java))
        Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().destroy()
        assertNull(started(WelcomeActivity::class.java))
    }

    @Test
    fun thePolicyLinkOpensThePageInTheWebViewWhoseJsCallsShareAndRoute() {
        prefs.putBoolean2("agree_privacy_policy", false)
        launcher()
        // The second clickable span of the policy text is the one tapped. It starts
        // WebViewActivity with the privacy policy URL.
        val content = alert().window!!.decorView.withText(app.getString(R.string.string_privacy_policy_content)) as TextView
        (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)[1].onClick(content)
        val intent = started(WebViewActivity::class.java)!!
        assertEquals(AgreementUrls.PRIVACY_POLICY, intent.getStringExtra("url"))
        // Only created, not resumed: the loaded URL is already set after onCreate.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).create()
        assertEquals(AgreementUrls.PRIVACY_POLICY, shadowOf(web.get().findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        Screens.snap(web.get().window.decorView, "${test.methodName}-web")
        // The bridge methods are called directly, as the page's script would. htmlCallBack and
        // closePage only take effect once the main looper runs, so it is idled before their
        // checks; the share call is checked without that.
        web.get().JsBridge().htmlCallShareUrl(AgreementUrls.PRIVACY_POLICY, "标题", "内容", "")
        assertNotNull(started(ShareActivity::class.java))
        web.get().JsBridge().htmlCallBack("vip", "")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(started(AppVipSkuActivity::class.java))
        web.get().JsBridge().closePage()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(web.get().isFinishing)
        web.destroy()
    }

    @Test
    fun aPageOpensWithTheCommonParamsOnceAgreedTheNoNetworkPageOfflineTheErrorPageOnAFailedLoadAndOtherSitesInTheBrowser() {
        // Agreement is stored before creation, and the loaded URL then carries the
        // pub_version_name parameter appended after a question mark.
        prefs.putBoolean2("agree_privacy_policy", true)
        val intent = Intent(app, WebViewActivity::class.java).putExtra("url", AgreementUrls.USER_AGREEMENT)
        val online = Robolectric.buildActivity(WebViewActivity::class.java, intent).create()
        val webView = online.get().findViewById<WebView>(R.id.web_view)
        val page = shadowOf(webView)
        assertTrue(page.lastLoadedUrl.startsWith(AgreementUrls.USER_AGREEMENT + "?pub_version_name="))
        // A failed load replaces the page with the error page URL.
        page.webViewClient.onReceivedError(webView, -2, "", AgreementUrls.USER_AGREEMENT)
        assertEquals(AgreementUrls.getErrorPageUrl(), page.lastLoadedUrl)
        // A link to another site opens in the browser; the server's own pages stay here.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(webView, "https://example.org/a"))
        // The other site leaves as a started intent whose data is the link, and the web view keeps
        // showing the error page.
        assertEquals("https://example.org/a", shadowOf(app).nextStartedActivity.dataString)
        assertEquals(AgreementUrls.getErrorPageUrl(), page.lastLoadedUrl)
        // One of the server's own pages loads in place, again with the parameters appended.
        page.webViewClient.shouldOverrideUrlLoading(webView, AgreementUrls.PRIVACY_POLICY)
        assertTrue(page.lastLoadedUrl.startsWith(AgreementUrls.PRIVACY_POLICY + "?pub_version_name="))
        online.destroy()
        // The active network is cleared only around creation, because the offline page is chosen
        // when the activity is created. It is restored at once so that later steps and tests run
        // online.
        val network = shadowOf(appContext.getSystemService(ConnectivityManager::class.java))
        val connected = appContext.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        network.setActiveNetworkInfo(null)
        val offline = Robolectric.buildActivity(WebViewActivity::class.java, intent).create()
        network.setActiveNetworkInfo(connected)
        assertEquals(AgreementUrls.getNoNetworkUrl(), shadowOf(offline.get().findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        offline.destroy()
    }

    @Test
    fun aPushBundleBecomesThePendingRouteThatMainFollowsAndAnOpenedNotificationRoutesAtOnce() {
        // The launcher's pushData extra becomes a pending route. By the time MainActivity is open
        // it has been followed and cleared: the support chat is started and pendingRoute is null.
        launchToMain(Bundle().apply { putString("pushData", """{"type":"support","lession_id":""}""") })
        assertNull(PushManager.pendingRoute)
        assertNotNull(started(ServiceMessageActivity::class.java))
        // With MainActivity open, routeNotification routes at once instead of storing a pending
        // route.
        PushManager.routeNotification(MobPushNotifyMessage().apply { extrasMap["type"] = "vip" })
        assertNotNull(started(AppVipSkuActivity::class.java))
    }

    @Test
    fun aCustomerServiceReplyNotificationBringsMainBackAndOpensTheChat() {
        signIn("13700000102")
        prefs.putBoolean2("agree_privacy_policy", true)
        launcher()
        // Built directly instead of through open, so this test alone drives newIntent and the
        // teardown at its end.
        val main = Robolectric.buildActivity(MainActivity::class.java, await { started(MainActivity::class.java) }).setup()
        main.get().tab(3)
        UserManager.getInstance().user.nickname = "小 \"A\""
        // Delivering an intent with that notify-content extra to the running MainActivity must
        // bring up ServiceMessageActivity.
        main.newIntent(Intent(app, MainActivity::class.java).putExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT", "reply"))
        assertNotNull(started(ServiceMessageActivity::class.java))
        // The chat gets the user's own name as it is, quotes and spaces included.
        val info = ReflectionHelpers.getStaticField<YSFUserInfo>(Unicorn::class.java, "userInfo")
        // The user info's data is a JSON array whose first entry's value holds the nickname.
        assertEquals("小 \"A\"", JSONArray(info.data).getJSONObject(0).getString("value"))
        // This controller was never added to the base class's list of opened activities, so the
        // test destroys it itself.
        main.pause().stop().destroy()
    }
}
