// PENDING (helper plan): needs MainActivity, the plan and audio screens and the tree they compile with; move this
// file to src/test/java/com/lanbetra/relationship/activity/plan/ once they are in the build.
package com.lanbetra.relationship.activity.plan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanbetra.relationship.R
import com.lanbetra.relationship.ServerRule
import com.lanbetra.relationship.activity.audio.PlayAudioActivity
import com.lanbetra.relationship.activity.gamequestion.AnswerCompleteActivity
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.activity.member.AppVipSkuActivity
import com.lanbetra.relationship.bean.ActiveCalendar
import com.lanbetra.relationship.bean.CourseInfo
import com.lanbetra.relationship.bean.User
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.player.PlayerManager
import com.lanbetra.relationship.repository.UserRepository
import com.lanbetra.relationship.repository.VerificationRepository
import com.lanbetra.relationship.session.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import java.time.LocalDate

/** J21 (join and follow the plan) and J22/M1 (listen to an audio course), against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class PlanJobsTest {

    @get:Rule
    val server = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        runCatching { UserManager.getInstance().logout() }
        built.forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun <T> await(seconds: Int = 10, done: () -> T?): T {
        repeat(seconds * 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    private fun started(cls: Class<*>): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }

    private fun <A : Activity> next(cls: Class<A>): A =
        Robolectric.buildActivity(cls, await { started(cls) }).also { built += it }.setup().get()

    private fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        v.performClick()
    }

    /** Signs in through the app's own SMS login with the code the server sent; [vip] only through the test switch. */
    private fun signIn(mobile: String, vip: Boolean = false) {
        val sent = MutableLiveData<Resource<Boolean>>()
        VerificationRepository().sendVerificationCode("+86", mobile, sent)
        await { sent.value }
        val user = MutableLiveData<Resource<User>>()
        UserRepository().login(mobile, server.smsCode(mobile)!!, user)
        await { user.value?.takeIf { it.isSuccess } }
        if (vip) {
            server.setVip(mobile, true)
            val fresh = MutableLiveData<Resource<User>>()
            UserRepository().refreshUser(fresh)
            await { UserManager.getInstance().isVip.takeIf { it } }
        }
    }

    /** The plan day page shown at [index]. */
    private fun day(plan: PlanDetailActivity, index: Int): Fragment = await {
        plan.findViewById<ViewPager>(R.id.view_pager).takeIf { it.currentItem == index }?.let {
            plan.supportFragmentManager.fragments.firstOrNull { f -> f.userVisibleHint && f.view != null }
        }
    }

    private fun task(day: Fragment, position: Int): View =
        await { day.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(position) }

    private fun plan(): com.lanbetra.relationship.bean.VipPlan {
        val model = PlanViewModel()
        model.loadPlan(1)
        return await { model.plan.value?.data }
    }

    private fun course(): CourseInfo = plan().detail_info[0].task_list[0].course

    /** The plan's page, opened as the Home card opens it (an activity context starts the next screens). */
    private fun planPage(): PlanDetailActivity = Robolectric.buildActivity(PlanDetailActivity::class.java,
        Intent(app, PlanDetailActivity::class.java).putExtra("vip_plan_id", 1)).also { built += it }.setup().get()

    private fun playing(course: CourseInfo): PlayAudioActivity {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        PlayAudioActivity.start(planPage(), course)
        val screen = next(PlayAudioActivity::class.java)
        val button = screen.findViewById<ImageView>(R.id.play_audio_play_img)
        await { button.takeIf { shadowOf(it.drawable ?: return@await null).createdFromResId == R.mipmap.icon_play_audio_pause } }
        return screen
    }

    @Test
    fun aVipUserJoinsThePlanFromHomeStepsThroughItsDaysAndOpensTheTasks() {
        signIn("13800002101", vip = true)
        val main = Robolectric.buildActivity(MainActivity::class.java).also { built += it }.setup().get()
        tap(await { main.findViewById<View>(R.id.rivBg)?.takeIf { it.isShown } })
        val plan = next(PlanDetailActivity::class.java)
        val pager = plan.findViewById<ViewPager>(R.id.view_pager)
        await { pager.adapter?.count?.takeIf { it == 3 } }

        // Joined today: the pager opens on day 1 (location_day 0); the arrows move a day each way.
        val first = day(plan, 0)
        assertEquals("第1天", first.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        tap(first.requireView().findViewById(R.id.imgNextDay))
        tap(day(plan, 1).requireView().findViewById(R.id.imgPreviousDay))
        day(plan, 0)

        tap(task(first, 0))
        assertEquals(1, (await { started(PlayAudioActivity::class.java) }.getSerializableExtra("course_info") as CourseInfo).id)
        tap(task(first, 1))
        await { started(AnswerCompleteActivity::class.java) }
    }

    @Test
    fun aNonVipUserIsSentToTheVipPageEvenForAFreeTask() {
        signIn("13800002102")
        val first = day(planPage(), 0)
        tap(task(first, 0))
        await { started(AppVipSkuActivity::class.java) }
        assertNull(started(PlayAudioActivity::class.java))
    }

    @Test
    fun aCoursePlaysPausesSeeksAndItsEndIsReportedAsFinished() {
        signIn("13800002201")
        val course = course()
        val screen = playing(course)
        val button = screen.findViewById<ImageView>(R.id.play_audio_play_img)
        val player = PlayerManager.getInstance()

        tap(button)
        await { player.isPreparedId(course.id).takeIf { it } }
        assertEquals(R.mipmap.icon_play_audio_play, shadowOf(button.drawable).createdFromResId)
        tap(button)
        await { player.isPlayingId(course.id).takeIf { it } }
        tap(screen.findViewById(R.id.play_audio_forward_img))
        await { (player.playerControl.playingPosition >= 15_000).takeIf { it } }
        tap(screen.findViewById(R.id.play_audio_backward_img))
        await { (player.playerControl.playingPosition < 15_000).takeIf { it } }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        await { plan().detail_info[0].task_list[0].course.finish_status.takeIf { it == 1 } }
    }

    @Test
    fun closingACourseBeforeItsEndReportsAnUnfinishedListen() {
        signIn("13800002202")
        val course = course()
        val screen = playing(course)
        tap(screen.findViewById(R.id.audio_close_img))
        assertTrue(screen.isFinishing)
        assertTrue(!PlayerManager.getInstance().isPlayingId(course.id))

        // The report (status 2) marks today active for the listener but leaves the course unfinished.
        val today = LocalDate.now()
        await {
            val calendar = MutableLiveData<Resource<List<ActiveCalendar>>>()
            UserRepository().getActiveCalendar(today.year, today.monthValue, calendar)
            await { calendar.value }.data!!.takeIf { days -> days.any { it.date == today.toString() } }
        }
        assertEquals(0, plan().detail_info[0].task_list[0].course.finish_status)
    }
}
