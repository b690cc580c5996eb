/*
 * Exercises UserManager, ConfigManager and LoginManager against the test server through
 * AccountTestBase's signIn, server, events and await helpers, and RetryWithDelay on a failing
 * Observable. The VIP test shows that a change to the server's user is not seen until
 * fetchUserInfo refreshes, and that the refresh also updates the cached user. The guest-order test
 * restores the login state and config in finally, because the managers are shared instances and
 * the config is saved.
 */
package com.lanbetra.relationship.session

import com.lanbetra.relationship.AccountTestBase
import com.lanbetra.relationship.activity.user.LoginManager
import com.lanbetra.relationship.enums.LoginStateType
import com.lanbetra.relationship.net.RetryWithDelay
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.util.concurrent.TimeUnit

/** The session's login, VIP and couple checks, the login state the config gives, and the user refresh's retries. */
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
        // Setting VIP on the server alone does not change the session.
        assertFalse(session.isVip)
        session.fetchUserInfo(true)
        // takeIf gives null until events holds 1048613, and then it gives that id.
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
            // Signing in turns guest ordering off in the config, so the state falls back to
            // NORMAL.
            assertFalse(configs.config.isGuest_order)
            assertEquals(LoginStateType.NORMAL.value, login.loginState)
            login.loginState = LoginStateType.FORCED.value
            // FORCED outranks a guest-order config: saving guest ordering again leaves the state
            // FORCED.
            configs.saveConfig(configs.config.apply { isGuest_order = true })
            assertEquals(LoginStateType.FORCED.value, login.loginState)
        } finally {
            login.loginState = LoginStateType.NORMAL.value
            configs.saveConfig(configs.config.apply { isGuest_order = false })
        }
    }

    @Test
    fun aFailedUserRefreshIsTriedThreeMoreTimesBeforeItFails() {
        var calls = 0
        // RetryWithDelay(3, 10) lets the first call plus three retries run, four calls in all,
        // before the IOException passes through. awaitDone covers the delays between retries.
        Observable.defer<Int> { calls++; Observable.error(IOException("down")) }
            .retryWhen(RetryWithDelay(3, 10)).test().awaitDone(5, TimeUnit.SECONDS).assertError(IOException::class.java)
        assertEquals(4, calls)
        calls = 0
        // Calls 1 and 2 fail and call 3 emits 3, which is within the three retries allowed.
        Observable.defer<Int> { if (++calls < 3) Observable.error(IOException("down")) else Observable.just(calls) }
            .retryWhen(RetryWithDelay(3, 10)).test().awaitDone(5, TimeUnit.SECONDS).assertValue(3)
    }
}
