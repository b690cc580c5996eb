/*
 * Runs sign-in, pairing, answering and ordering against the test server through the same
 * RetrofitClient and Api interfaces the app uses, so requests pass through its converters and
 * token handling. ServerRule supplies the server for each test and reports the SMS code it issued
 * for a mobile. BearerToken holds the token that later calls send, so a test switches user by
 * setting it. Each Observable is awaited with blockingFirst, except in the last test, which
 * subscribes a BaseObserver to see that the call opens the phone-login screen instead of
 * succeeding.
 */
package com.lanbetra.relationship.net

import android.app.Activity
import com.lanbetra.relationship.ServerRule
import com.lanbetra.relationship.activity.user.PhoneLoginActivity
import com.lanbetra.relationship.auth.BearerToken
import com.lanbetra.relationship.bean.AnswerBean
import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.bean.User
import com.lanbetra.relationship.enums.LoginType
import com.lanbetra.relationship.enums.PayWay
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.util.MmkvHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The replacement server (stubs/server) driven through the app's own RetrofitClient and Api interfaces. */
@RunWith(RobolectricTestRunner::class)
class ServerApiTest {

    @get:Rule
    val server = ServerRule()

    /**
     * These are getters, not fields: each use builds the Api from whatever
     * RetrofitClient.getInstance() returns at that moment.
     */
    private val users get() = RetrofitClient.getInstance().create(UserApi::class.java)
    private val questions get() = RetrofitClient.getInstance().create(RelationshipApi::class.java)

    /**
     * Only the login type, mobile and code vary; the four empty strings fill the remaining login
     * parameters.
     */
    private fun login(mobile: String, code: String?) =
        users.login(LoginType.PHONE.value, mobile, code, "", "", "", "").blockingFirst()

    /** Signs [mobile] in with the code send_msg issued and sends its token from then on, as the app does. */
    private fun signIn(mobile: String): User {
        assertTrue(users.sendSms(mobile).blockingFirst().isSuccess)
        return login(mobile, server.smsCode(mobile)).result.also { BearerToken.setToken(it.token) }
    }

    /**
     * Builds the answers argument as the toString of a list of AnswerBean strings. For example,
     * answers(104 to 1041) gives "[" + AnswerBean(104, 1041, "1041") + "]", where the third
     * argument is the option id as text.
     */
    private fun answers(vararg picks: Pair<Int, Int>) = picks.map { (q, option) -> AnswerBean(q, option, "$option").toString() }.toString()

    @Test
    fun signsInWithTheSentCodeOnly() {
        users.sendSms("13700000001").blockingFirst()
        val code = server.smsCode("13700000001")!!
        // Picks a code that cannot match the issued one ("1111" when the real code is "0000",
        // otherwise "0000"), and the server rejects it with 4001.
        assertEquals(4001, login("13700000001", if (code == "0000") "1111" else "0000").code)
        BearerToken.setToken(login("13700000001", code).result.token)
        assertEquals("13700000001", users.refreshUserInfo().blockingFirst().result.username)
        // A code is good for one sign-in.
        assertEquals(4001, login("13700000001", code).code)
    }

    @Test
    fun partnersPairByInviteCodeAndAnswerAGameTogether() {
        val ann = signIn("13700000002")
        val bob = signIn("13700000003")
        // After signIn the token is Bob's, so Bob links to Ann by her invite code, and the reply
        // names Ann as his partner.
        val linked = users.linkUser(ann.invite_code).blockingFirst().result
        assertEquals(ann.id.toString(), linked.partner_id)
        // Ann's own refresh must show the same group with Bob as her partner, so the link is
        // recorded on both sides.
        BearerToken.setToken(ann.token)
        val annGroup = users.refreshUserInfo().blockingFirst().result.group_info
        assertEquals(linked.group_id, annGroup.group_id)
        assertEquals(bob.id.toString(), annGroup.partner_id)

        // Game 2 (questions 104, 105): each answers for themself, then guesses the other's answers.
        val game = QuestionType.GAME.value()
        // Ann answers 1041 and 1052, then guesses that Bob picked 1042 and 1051.
        questions.addAnswer(answers(104 to 1041, 105 to 1052), game, 2).blockingFirst()
        questions.addGuessAnswer(answers(104 to 1042, 105 to 1051), game, 2).blockingFirst()
        // With only one partner finished, the result is not shown yet.
        assertFalse(questions.getAnswerResult(game, 2).blockingFirst().result.isShow_result_status)
        BearerToken.setToken(bob.token)
        questions.addAnswer(answers(104 to 1042, 105 to 1052), game, 2).blockingFirst()
        questions.addGuessAnswer(answers(104 to 1041, 105 to 1052), game, 2).blockingFirst()
        val result = questions.getAnswerResult(game, 2).blockingFirst().result
        assertTrue(result.isShow_result_status)
        // Worked count: Bob guessed 1041/1052 against Ann's 1041/1052, so he got two right. Ann
        // guessed 1042/1051 against Bob's 1042/1052, so she got one right. The caller is Bob, so
        // his count is the master one.
        assertEquals(2, result.master_guess_correct_number)
        assertEquals(1, result.partner_guess_correct_number)
    }

    @Test
    fun anOrderStaysUnpaid() {
        signIn("13700000004")
        val subscriptions = RetrofitClient.getInstance().create(SubscriptionApi::class.java)
        // The order is placed with PayWay.WX but nothing in the test pays it, so its status stays
        // 0 and the user stays non-VIP.
        val order = subscriptions.prePayment(1, PayWay.WX.value, 0, null).blockingFirst().result
        assertEquals(0, subscriptions.getOrderStatus(order.order_id).blockingFirst().result.status)
        assertFalse(users.refreshUserInfo().blockingFirst().result.isIs_vip)
    }

    @Test
    fun aCallNeedingSignInWithoutATokenOpensLogin() {
        // Both the in-memory token and the stored "token" key are cleared, so the request has no
        // token from either place.
        BearerToken.setToken("")
        MmkvHelper.getInstance().remove2("token")
        // A started Activity is needed so that shadowOf can report the next Intent it launched,
        // which must be the phone-login screen.
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        var succeeded = false
        users.refreshUserInfo().blockingSubscribe(object : BaseObserver<BaseResult<User>>() {
            override fun onSuccess(t: BaseResult<User>) {
                succeeded = true
            }
        })
        assertFalse(succeeded)
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(activity.get()).nextStartedActivity.component!!.className)
        activity.destroy()
    }
}
