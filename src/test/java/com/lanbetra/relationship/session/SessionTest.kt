package com.lanbetra.relationship.session

import com.lanbetra.relationship.AccountTestBase
import com.lanbetra.relationship.activity.user.LoginManager
import com.lanbetra.relationship.enums.LoginStateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** U8: the session's login, VIP and couple checks, and the login state the config gives. */
@RunWith(RobolectricTestRunner::class)
class SessionTest : AccountTestBase() {

    @Test
    fun vipComesOnlyFromTheServersUserOnARefresh() {
        val mobile = "13900000801"
        val user = signIn(mobile)
        val session = UserManager.getInstance()
        assertTrue(session.isLoggedIn)
        assertFalse(session.isVip)
        assertFalse(session.isGroupActive)
        server.setVip(mobile, true)
        assertFalse(session.isVip)
        session.fetchUserInfo(true)
        await { 1048613.takeIf { it in events } }
        assertTrue(session.isVip)
        assertEquals(user.id, session.readCachedUser().id)
        assertTrue(session.readCachedUser().isIs_vip)
    }

    @Test
    fun aGuestOrderAsksForLoginUntilSignedInAndForcedStaysForced() {
        val configs = ConfigManager.getInstance()
        val login = LoginManager.getInstance()
        try {
            configs.saveConfig(configs.config.apply { isGuest_order = true })
            assertEquals(LoginStateType.ORDER.value, login.loginState)
            signIn("13900000802")
            assertFalse(configs.config.isGuest_order)
            assertEquals(LoginStateType.NORMAL.value, login.loginState)
            login.loginState = LoginStateType.FORCED.value
            configs.saveConfig(configs.config.apply { isGuest_order = true })
            assertEquals(LoginStateType.FORCED.value, login.loginState)
        } finally {
            login.loginState = LoginStateType.NORMAL.value
            configs.saveConfig(configs.config.apply { isGuest_order = false })
        }
    }
}
