package com.lanbetra.relationship

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanbetra.relationship.bean.User
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.auth.BearerToken
import com.lanbetra.relationship.enums.LoginType
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.UserApi
import com.lanbetra.relationship.util.MmkvHelper
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.viewmodel.UserViewModel
import com.lanbetra.relationship.viewmodel.VerifyCodeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TestName
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * What the account job tests share: the replacement server, activities opened from the intents the app started
 * (destroyed after each test, as ActivityTracker's stack is static), waits on the main looper (replies arrive on
 * RxJava's io threads), the events the app posts, and signing in as VerificationCodeActivity does.
 */
abstract class AccountTestBase {

    @get:Rule
    val server = ServerRule()

    /** Under a loaded machine's long run a wait now and then runs out: a test that timed out runs once more. */
    @get:Rule
    val onceMoreOnTimeout = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() = try { base.evaluate() } catch (e: AssertionError) { if (e.message != "timed out") throw e; base.evaluate() }
        }
    }

    @get:Rule
    val test = TestName()

    val app: Application get() = RuntimeEnvironment.getApplication()
    val events: MutableList<Int> = java.util.Collections.synchronizedList(mutableListOf())
    private val opened = mutableListOf<ActivityController<*>>()

    @Subscribe
    fun onEvent(event: BaseEvent) {
        events += event.eventCode
    }

    @Before
    fun clearLeftOverActivities() {
        Screens.phone()
        val tracker = ActivityTracker.getInstance()
        while (tracker.activityCount > 0) tracker.onActivityDestroyed(tracker.currentActivity)
        EventBus.getDefault().register(this)
    }

    @After
    fun destroyOpenedActivities() {
        EventBus.getDefault().unregister(this)
        opened.forEachIndexed { i, it -> if (!it.get().isDestroyed && it.get().javaClass != Activity::class.java) Screens.snap(it.get(), "${test.methodName}-$i-${it.get().javaClass.simpleName}") }
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    fun <T> await(seconds: Int = 15, done: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        var steps = 0
        while (steps++ < seconds * 20 || System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    /** Runs [block] with [user]'s token on the requests, then gives the signed-in user's token back. */
    fun <T> asUser(user: User, block: () -> T): T {
        BearerToken.setToken(user.token)
        try {
            return block()
        } finally {
            BearerToken.setToken(UserManager.getInstance().user.token)
        }
    }

    /** Makes [user] the app's, as a sign-in does. */
    fun use(user: User): User {
        MmkvHelper.getInstance().putString2("token", user.token)
        BearerToken.setToken(user.token)
        UserManager.getInstance().updateUser(user)
        return user
    }

    /** Signs in both partners, pairs them by the invite code and leaves the first one signed in. */
    fun couple(mine: String, theirs: String): Pair<User, User> {
        val users = RetrofitClient.getInstance().create(UserApi::class.java)
        val partner = signIn(theirs)
        val me = signIn(mine)
        asUser(partner) { users.linkUser(me.invite_code).blockingFirst() }
        return use(users.refreshUserInfo().blockingFirst().result) to partner
    }

    /** Lets replies in flight arrive (for checks that something did NOT happen). */
    fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(25)
    }

    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> open(intent: Intent): A {
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent)
        opened += controller
        return controller.setup().get().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
    }

    /** Taps like a user: the safe-click throttle drops taps within 300 ms of the view's last one. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Opens the activity of [cls] once the app has started it. */
    fun <A : Activity> next(cls: Class<A>): A = open(await { started(cls) })

    /** A screen to start others from, as the app does (an Application context cannot start them); paused, as the
     *  screen it starts covers it (DialogX shows its dialogs on the resumed one). */
    fun screen(): Activity = Robolectric.buildActivity(Activity::class.java).also { opened += it }.setup().pause().get()

    /** The next activity the app started of class [cls], if any. */
    fun started(cls: Class<*>): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Signs [mobile] in by an SMS code, through the view models VerificationCodeActivity uses. */
    fun signIn(mobile: String): User {
        val codes = VerifyCodeViewModel()
        codes.sendVerifyCode("+86", mobile)
        await { codes.sendCodeResult.value?.takeIf { it.isSuccess } }
        val users = UserViewModel()
        users.loginByChannel(LoginType.PHONE.value, mobile, server.smsCode(mobile))
        return await { users.inviteData.value?.let { it.data ?: throw AssertionError("login failed: " + it.message) } }
    }
}
