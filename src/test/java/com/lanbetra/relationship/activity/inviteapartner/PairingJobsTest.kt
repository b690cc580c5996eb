/*
 * Checks pairing under Robolectric: showing and copying my invite code, pairing with a partner's
 * code passed in by start, refusing a short or unknown code, and leaving the paired page. Each
 * test signs in, opens a screen with an Intent, clicks real views, and reads back clipboard,
 * toasts, started Intents, recorded events or the UserManager session.
 */
package com.lanbetra.relationship.activity.inviteapartner

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lanbetra.relationship.AccountTestBase
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.activity.setting.SettingsActivity
import com.lanbetra.relationship.session.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Inviting a partner by code and pairing by theirs, from the invite entries (Home, We, Settings) and the pairing screen
 * an install link opens.
 */
@RunWith(RobolectricTestRunner::class)
class PairingJobsTest : AccountTestBase() {

    /**
     * Runs main-looper work posted within 300 ms, so whatever the copy click scheduled settles
     * before the share click.
     */
    private fun nextTap() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    @Test
    fun myCodeIsShownCopiedAndItsWeChatShareFindsNoWeChat() {
        val me = signIn("13900000231")
        val settings = open<SettingsActivity>(Intent(app, SettingsActivity::class.java))
        settings.findViewById<View>(R.id.setting_invite_partner_layout).performClick()
        // The settings entry starts the share page, which is opened from the Intent it started.
        val share = open<InviteAPartnerToShareActivity>(started(InviteAPartnerToShareActivity::class.java)!!)
        assertEquals(me.invite_code, share.findViewById<TextView>(R.id.tvCode).text.toString())
        share.findViewById<View>(R.id.stvCopy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy puts my invite code as the first clip item.
        assertEquals(me.invite_code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        nextTap()
        share.findViewById<View>(R.id.slWechatInvitation).performClick()
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePartnersCodeFromAnInstallLinkPairsUs() {
        val partner = signIn("13900000241")
        signIn("13900000242")
        // start is given the partner's invite code, as an install link carries it.
        InviteAPartnerToShareNoLoginActivity.start(screen(), partner.invite_code)
        val pairing = open<InviteAPartnerToShareNoLoginActivity>(started(InviteAPartnerToShareNoLoginActivity::class.java)!!)
        pairing.findViewById<View>(R.id.stvStartMatching).performClick()
        // Pairing has succeeded once the paired page is started.
        await { started(PartnerPairingActivity::class.java) }
        assertTrue(11 in events)
        // The partner_id in the session is a string, so the partner's numeric id is compared as
        // text.
        assertEquals(partner.id.toString(), UserManager.getInstance().user.group_info.partner_id)
        UserManager.getInstance().fetchUserInfo(true)
        // Fetching fresh user info is what turns isGroupActive true, so it is awaited after the
        // fetch.
        await { UserManager.getInstance().takeIf { it.isGroupActive } }
    }

    @Test
    fun matchingWaitsFor8CharactersAndAnUnknownCodeIsRefused() {
        signIn("13900000243")
        val pairing = open<InviteAPartnerToShareNoLoginActivity>(Intent(app, InviteAPartnerToShareNoLoginActivity::class.java))
        val code = pairing.findViewById<EditText>(R.id.etCode)
        val match = pairing.findViewById<View>(R.id.stvStartMatching)
        assertFalse(match.isEnabled)
        code.setText("1234567")
        // Seven characters are not enough to enable matching, while eight are.
        assertFalse(match.isEnabled)
        code.setText("ABCDEFGH")
        assertTrue(match.isEnabled)
        match.performClick()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "邀请码不存在" } }
        // A refused code starts no paired page.
        assertNull(started(PartnerPairingActivity::class.java))
    }

    @Test
    fun thePairedPagesButtonAndCloseGoBack() {
        signIn("13900000244")
        for (control in listOf(R.id.stvBtn, R.id.imgClose)) {
            val paired = open<PartnerPairingActivity>(Intent(app, PartnerPairingActivity::class.java))
            // Both the button and the close icon are checked, each on a freshly opened paired
            // page.
            paired.findViewById<View>(control).performClick()
            // Back: to the page below, or to Home when none is open (BaseVMActivity).
            assertTrue(paired.isFinishing || started(MainActivity::class.java) != null)
        }
    }
}
