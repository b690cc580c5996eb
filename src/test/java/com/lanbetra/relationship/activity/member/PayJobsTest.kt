/*
 * Covers buying VIP under Robolectric: the standard SKU page, the questionnaire's and Home's
 * campaign pages, the retention deal on leaving, WeChat's pay answers and the VIP gate on a shared
 * question. Each test opens the page from its entry point, picks a SKU, opens the SubscribeDialog
 * pay sheet and submits. It then checks the toast, the recorded event codes and that the user is
 * still not VIP, so only the server's state decides VIP.
 */
package com.lanbetra.relationship.activity.member

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.relationship.AccountTestBase
import com.lanbetra.relationship.R
import com.lanbetra.relationship.Screens
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.activity.questionnaire.exp.EXPPersonalTailorActivity
import com.lanbetra.relationship.activity.user.PhoneLoginActivity
import com.lanbetra.relationship.activity.welcome.WelcomeViewModel
import com.lanbetra.relationship.bean.AdResourceBean
import com.lanbetra.relationship.bean.CommonRouteEntity
import com.lanbetra.relationship.bean.Config
import com.lanbetra.relationship.enums.PayWay
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.SubscriptionApi
import com.lanbetra.relationship.payment.PayCallback
import com.lanbetra.relationship.payment.PayCenter
import com.lanbetra.relationship.payment.WeChatPay
import com.lanbetra.relationship.session.ConfigManager
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.MmkvHelper
import com.lanbetra.relationship.util.RouteHandler
import com.lanbetra.relationship.view.dialog.SubscribeDialog
import com.lanbetra.relationship.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Buying VIP on the standard and campaign pages, the retention offer, the activity rules and the VIP gate, each from
 * the screen the user reaches it from; billing always ends unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class PayJobsTest : AccountTestBase() {

    /**
     * The pay sheet is the SubscribeDialog fragment's view, read once the fragment has one.
     */
    private fun paySheet(page: AppCompatActivity): View =
        await { page.supportFragmentManager.fragments.filterIsInstance<SubscribeDialog>().firstOrNull()?.view }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Waits until the latest toast is exactly this text, and fails the wait on any other.
     */
    private fun toast(text: String) = await { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    /** A `vip` link, the pre-checked SKU and its tips, another SKU, the pay sheet, Alipay's cancel. */
    @Test
    fun buyingOnTheStandardPageLeavesTheOrderUnpaidAndTheUserNotVip() {
        val main = open<MainActivity>(Intent(app, MainActivity::class.java))
        // Drains Intents started while opening Home, so started() finds the one the vip route
        // opens.
        while (shadowOf(app).nextStartedActivity != null) Unit
        RouteHandler.navigateByRoute(main, CommonRouteEntity("vip", "", 0, 0))
        val page = open<AppVipSkuActivity>(started(AppVipSkuActivity::class.java)!!)
        val grid = page.findViewById<RecyclerView>(R.id.recycler_sku)
        // The second SKU cell exists only after the grid has laid out, which is why it is awaited.
        val year = await { grid.getChildAt(1) }
        // The first SKU is pre-checked, so its tip shows before any click.
        assertEquals("首月18元，次月起30元/月，可随时取消", text(page.window.decorView, R.id.tvTip))
        assertEquals("30.0元", text(grid.getChildAt(0), R.id.tvContentBottomEnd))

        // Selecting the second SKU swaps the tip to that SKU's text.
        year.performClick()
        assertEquals("一次付清168元，不自动续费", text(page.window.decorView, R.id.tvTip))
        page.findViewById<View>(R.id.lottieAnimationView).performClick()
        val sheet = paySheet(page)
        Screens.snap(page, "buyingOnTheStandardPage-paySheet")
        assertEquals("年卡", text(sheet, R.id.pay_order_title_txt))
        // The sale price and the original price are two parts of one text, so they read as one
        // string.
        assertEquals("￥168.0￥298.0", text(sheet, R.id.pay_price_top_txt))
        // Submitting with the default way ends in a cancel toast, not a payment.
        sheet.findViewById<View>(R.id.pay_submit_txt).performClick()

        toast("支付已取消")
        assertTrue(events.containsAll(listOf(1048723, 6)))
        assertFalse(3 in events)
        // The user stays non-VIP and the page stays open after the cancel.
        assertFalse(UserManager.getInstance().isVip)
        assertFalse(page.isFinishing)
    }

    /** Where config.start_login says, a signed-out buyer gets the login page on top of the pay page. */
    @Test
    fun theStandardPageAsksASignedOutUserToLogInFirstWhereTheConfigSays() {
        // With start_login on and nobody signed in, opening the pay page also starts the login
        // page.
        ConfigManager.getInstance().saveConfig(Config().apply { isStart_login = true })
        open<AppVipSkuActivity>(Intent(app, AppVipSkuActivity::class.java))
        assertNotNull(started(PhoneLoginActivity::class.java))
    }

    /** The questionnaire's end opens the template page (A) of config.sku_page_type; its pay button counts down. */
    @Test
    fun theQuestionnaireEndsOnTheTemplatePageWhoseWeChatPaymentFindsNoWeChat() {
        // Loads the config first, so the questionnaire's end reads sku_page_type from it.
        WelcomeViewModel().run { loadConfig(); await { getConfig().value } }
        val tailor = open<EXPPersonalTailorActivity>(Intent(app, EXPPersonalTailorActivity::class.java))
        tailor.findViewById<View>(R.id.lottieAnimationView).performClick()
        val intent = started(VipSkuAActivity::class.java)!!
        // The template id passed on is 2.
        assertEquals(2, intent.getIntExtra("sku_template_id", 0))
        val page = open<VipSkuAActivity>(intent)
        // The countdown is running once its timer field reads 09.
        await { text(page.window.decorView, R.id.pay_timer1_txt).takeIf { it == "09" } }

        page.findViewById<View>(R.id.pay_submit_view).performClick()
        val sheet = paySheet(page)
        assertEquals("季卡", text(sheet, R.id.pay_order_title_txt))
        // Switching the pay way to WeChat makes the submit go through WeChat, which is absent
        // here.
        sheet.findViewById<View>(R.id.pay_way_wechat).performClick()
        Screens.snap(page, "theQuestionnaireEnds-paySheetWeChat")
        sheet.findViewById<View>(R.id.pay_submit_txt).performClick()
        toast("请安装微信客户端")
        assertFalse(3 in events)
    }

    /** Home's auto-opened offer (page G), its countdown and the activity rules popup. */
    @Test
    fun homesAutoOpenedOfferShowsTheAdPageWithItsCountdownAndRules() {
        signIn("13800000191")
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        // The offer page's Intent is started by Home itself after setup.
        val intent = await { started(VipSkuGActivity::class.java) }
        // Home's ad countdown ticks every 10 ms: Robolectric's frame clock would run it (and the page's) out on open.
        home.pause().stop().destroy()
        // The Intent carries ad resource 5 as a serializable extra.
        assertEquals(5, (intent.getSerializableExtra("ad_resource") as AdResourceBean).id)
        val page = open<VipSkuGActivity>(intent)
        val rules = page.findViewById<TextView>(R.id.sub_protocol_privacy)
        await { rules.text.toString().takeIf { it.contains("活动规则") } }
        await { text(page.window.decorView, R.id.pay_timer1_txt).takeIf { it == "14" } }
        // This page hides the SKU list.
        assertEquals(View.GONE, page.findViewById<View>(R.id.sku_recycler).visibility)

        (rules.text as Spanned).getSpans(0, rules.text.length, ClickableSpan::class.java).single().onClick(rules)
        val popup = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        Screens.snap(page, "homesAutoOpenedOffer-rulesPopup")
        // The popup content includes the buy-once rule.
        assertTrue(text(popup.window!!.decorView, R.id.tvContent).contains("限购一次"))
        popup.findViewById<View>(R.id.imgClose).performClick()
        assertFalse(popup.isShowing)
    }

    /** The first close of an unpaid offer page shows the retention deal (its pay uses that SKU), the second leaves. */
    @Test
    fun leavingAnOfferPageUnpaidShowsTheRetentionDealOnceThenGoesHome() {
        val page = open<VipSkuAActivity>(Intent(app, VipSkuAActivity::class.java).putExtra("sku_template_id", 2))
        // Waits for the SKUs to load before closing, so the close is on a loaded, unpaid page.
        await { page.findViewById<RecyclerView>(R.id.recycler_sku).adapter?.itemCount?.takeIf { it > 0 } }
        val close = page.findViewById<View>(R.id.close_img)
        // The first close shows the retention dialog instead of leaving.
        close.performClick()
        val offer = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        Screens.snap(page, "leavingAnOfferPage-retentionPopup")
        assertEquals("领取并开通", text(offer.window!!.decorView, R.id.pay_submit_title_txt))
        // Paying in the dialog closes it and opens the pay sheet for the retention SKU.
        offer.findViewById<View>(R.id.pay_submit_txt).performClick()
        assertFalse(offer.isShowing)
        assertEquals("挽留月卡", text(paySheet(page), R.id.pay_order_title_txt))

        // The second close leaves the page and starts Home.
        close.performClick()
        assertNotNull(started(MainActivity::class.java))
        assertTrue(page.isFinishing)
    }

    /** WXPayEntryActivity's PayStatus for each WeChat answer; even a "paid" answer stays unpaid on the server. */
    @Test
    fun weChatsAnswerBecomesAPayStatusAndOnlyTheServerDecidesPaid() {
        // Builds a PayResp with the given errCode and sends it through the SDK's MMessageActV2 to
        // WXPayEntryActivity, the same way WeChat's reply arrives.
        fun answer(errCode: Int): WXPayEntryActivity {
            val bundle = Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it) }
            MMessageActV2.send(app, MMessageActV2.Args().apply {
                targetPkgName = app.packageName
                targetClassName = WXPayEntryActivity::class.java.name
                content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
                this.bundle = bundle
            })
            // WeChat's reply carries its token; the SDK's sender leaves that to the WeChat app.
            return open(started(WXPayEntryActivity::class.java)!!.putExtra("wx_token_key", "com.tencent.mm.openapi.token"))
        }
        val codes = mutableListOf<Int>()
        // Collects the PayStatus code that WeChatPay reports for each answer.
        WeChatPay.getInstance().callback = PayCallback { _, status -> codes += status.code }
        // Every answer closes the entry page.
        listOf(0, -1, -2, -5).forEach { assertTrue(answer(it).isFinishing) }
        // errCode 0, -1, -2 and -5 become status codes 0, 2, 3 and 1, in that order.
        assertEquals(listOf(0, 2, 3, 1), codes)

        // Gives WeChatPay a real prepaid order, so PayCenter has an order to check with the
        // server.
        WeChatPay.getInstance().order = RetrofitClient.getInstance().create(SubscriptionApi::class.java)
            .prePayment(1, PayWay.WX.value(), 5, null).blockingFirst().result
        WeChatPay.getInstance().callback = PayCenter.getInstance()
        // Even a successful WeChat answer leaves the order unpaid on the server, hence the
        // not-finished toast.
        answer(0)
        toast("支付未完成")
        assertTrue(7 in events)
        assertFalse(3 in events)
    }

    /** Rule A: the same shared question sends a non-VIP user to the pay page and lets a VIP user (server-set) in. */
    @Test
    fun aVipUserPassesTheQuestionGateThatSendsOthersToThePayPage() {
        val mobile = "13900001512"
        fun openSharedQuestion(): String {
            // Stores install data for a shared question, which MainActivity reads when it opens.
            MmkvHelper.getInstance().putString2("sp_key_open_install_data", """{"type":"1","question_type":"1","question_id":"2"}""")
            open<MainActivity>(Intent(app, MainActivity::class.java))
            // Pulls started Intents until one is either the VIP page or any screen in the
            // gamequestion package.
            return await {
                generateSequence { shadowOf(app).nextStartedActivity }.mapNotNull { it.component?.className }
                    .firstOrNull { it == AppVipSkuActivity::class.java.name || it.contains(".gamequestion.") }
            }
        }
        signIn(mobile)
        try {
            // As a non-VIP user, the shared question goes to the pay page.
            assertEquals(AppVipSkuActivity::class.java.name, openSharedQuestion())
            server.setVip(mobile, true)
            // Signing in again loads the VIP state the server now holds.
            signIn(mobile)
            assertTrue(UserManager.getInstance().isVip)
            assertTrue(openSharedQuestion().contains(".gamequestion."))
        } finally {
            // Resets VIP and signs out, so later tests do not inherit this user's VIP status or
            // session.
            server.setVip(mobile, false)
            UserManager.getInstance().logout()
        }
    }
}
