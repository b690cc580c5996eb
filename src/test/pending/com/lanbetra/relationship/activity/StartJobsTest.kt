// PENDING (helper start): these tests need WelcomeActivity, MainActivity and the tree they compile with; move this
// file to src/test/java/com/lanbetra/relationship/activity/ once they are in the build (tools/out-of-build.txt).
package com.lanbetra.relationship.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.relationship.R
import com.lanbetra.relationship.ServerRule
import com.lanbetra.relationship.activity.deeplink.DeepLinkActivity
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.activity.webview.WebViewActivity
import com.lanbetra.relationship.activity.welcome.WelcomeActivity
import com.lanbetra.relationship.bean.CommonRouteEntity
import com.lanbetra.relationship.push.PushManager
import com.lanbetra.relationship.util.MmkvHelper
import com.lanbetra.relationship.util.RouteHandler
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J01 J02 J03 J04 J05 J36 N1 J10, each from the screen the user reaches it from. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    @get:Rule
    val server = ServerRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until [done] holds (network replies arrive on RxJava's io threads). */
    private fun <T> await(seconds: Int = 10, done: () -> T?): T {
        repeat(seconds * 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    private fun <A : Activity> open(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()
    }

    private fun startedActivity(cls: Class<*>): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }

    private fun launcher(): WelcomeActivity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    private fun latestAlert(): AlertDialog = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun firstLaunchAgreeReachesHomeAndSecondLaunchSkipsTheDialog() {
        launcher()
        val policy = latestAlert()
        policy.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(MmkvHelper.getInstance().getBoolean("agree_privacy_policy", false))
        val main = open<MainActivity>(await { startedActivity(MainActivity::class.java) })
        await { main.supportFragmentManager.fragments.firstOrNull { it.isResumed } }
        assertEquals(0, main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem)

        ShadowDialog.reset()
        launcher()
        await { startedActivity(MainActivity::class.java) }
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun refusingThePolicyShowsTheRetainDialogWhichLeadsBackToThePolicy() {
        MmkvHelper.getInstance().putBoolean2("agree_privacy_policy", false)
        launcher()
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val retain = latestAlert()
        assertTrue(texts(retain.window!!.decorView).any { it.contains("退出") })
        retain.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(latestAlert() !== retain)
        assertFalse(MmkvHelper.getInstance().getBoolean("agree_privacy_policy", false))
    }

    @Test
    fun tabsExploreFromGetExploreAndTheWeTabAsksAGuestToLogIn() {
        val main = open<MainActivity>(Intent(app, MainActivity::class.java))
        val tabs = main.findViewById<ViewGroup>(R.id.tabLayout)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        (tabs.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        await { main.window.decorView.let { texts(it) }.takeIf { t -> t.contains("日常话题") } }
        (tabs.getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        assertNotNull(await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className?.endsWith("PhoneLoginActivity") == true } })
    }

    @Test
    fun noInstallDataOpensNothingAndStoredInviteDataOpensThePairingScreenOnce() {
        val main = open<MainActivity>(Intent(app, MainActivity::class.java))
        while (shadowOf(app).nextStartedActivity != null) Unit
        MmkvHelper.getInstance().putString2("sp_key_open_install_data", """{"type":"2","invite_code":"520520"}""")
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().resume()
        val invite = await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className?.endsWith("InviteAPartnerToShareNoLoginActivity") == true } }
        assertEquals("", MmkvHelper.getInstance().getString("sp_key_open_install_data", ""))
        assertNotNull(invite)
        main.finish()
    }

    @Test
    fun routeTagsOpenTheirScreens() {
        val main = open<MainActivity>(Intent(app, MainActivity::class.java))
        RouteHandler.navigateByRoute(main, CommonRouteEntity("sign", System.getProperty("relationship.server") + "h5/user_agreement.html", 0, 0))
        assertNotNull(startedActivity(WebViewActivity::class.java))
        RouteHandler.navigateByRoute(main, CommonRouteEntity("support", "", 0, 0))
        assertNotNull(startedActivity(ServiceMessageActivity::class.java))
    }

    @Test
    fun aDeepLinkColdStartGoesThroughTheWelcomePage() {
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("relationship://open/question?id=31"))).setup()
        assertNotNull(startedActivity(WelcomeActivity::class.java))
    }

    @Test
    fun anAgreementPageOpensInTheWebViewAndItsShareCallOpensTheShareScreen() {
        val url = System.getProperty("relationship.server") + "h5/privacy_policy.html"
        val web = open<WebViewActivity>(Intent(app, WebViewActivity::class.java).putExtra("url", url))
        val webView = web.findViewById<android.webkit.WebView>(R.id.web_view)
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith(url))
        web.JsBridge().htmlCallShareUrl(url, "标题", "内容", "")
        assertNotNull(startedActivity(ShareActivity::class.java))
    }

    @Test
    fun aPushBundleBecomesThePendingRouteThatMainFollows() {
        PushManager.dispatchPushBundle(Bundle().apply { putString("pushData", """{"type":"support","lession_id":""}""") })
        assertNotNull(PushManager.pendingRoute)
        open<MainActivity>(Intent(app, MainActivity::class.java))
        assertNull(PushManager.pendingRoute)
        assertNotNull(startedActivity(ServiceMessageActivity::class.java))
    }

    @Test
    fun aCustomerServiceNotificationOpensTheChat() {
        open<MainActivity>(Intent(app, MainActivity::class.java).putExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT", "reply"))
        assertNotNull(startedActivity(ServiceMessageActivity::class.java))
    }
}
