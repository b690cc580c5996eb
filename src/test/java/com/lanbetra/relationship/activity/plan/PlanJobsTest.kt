package com.lanbetra.relationship.activity.plan

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lanbetra.relationship.AccountTestBase
import com.lanbetra.relationship.R
import com.lanbetra.relationship.Screens
import com.lanbetra.relationship.activity.audio.PlayAudioActivity
import com.lanbetra.relationship.activity.gamequestion.AnswerCompleteActivity
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.activity.member.AppVipSkuActivity
import com.lanbetra.relationship.bean.ActiveCalendar
import com.lanbetra.relationship.bean.CourseInfo
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.player.PlayerManager
import com.lanbetra.relationship.repository.UserRepository
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.viewmodel.UserViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import java.time.LocalDate

/** Joining and following the plan, and listening to an audio course, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class PlanJobsTest : AccountTestBase() {

    @After
    fun signOut() {
        ShadowChoreographer.setPaused(false)
        runCatching { UserManager.getInstance().logout() }
    }

    /** Signs in by SMS code; [vip] only through the server's test switch, then the app refreshes the user. */
    private fun signIn(mobile: String, vip: Boolean) {
        signIn(mobile)
        if (vip) {
            server.setVip(mobile, true)
            UserViewModel().fetchUser()
            await { UserManager.getInstance().isVip.takeIf { it } }
        }
    }

    /** The plan day page shown at [index]. */
    private fun day(plan: PlanDetailActivity, index: Int): Fragment = await {
        plan.findViewById<ViewPager>(R.id.view_pager).takeIf { it.currentItem == index }?.let {
            plan.supportFragmentManager.fragments.firstOrNull { f -> f.userVisibleHint && f.view != null }
        }
    }

    /** The day's task at [position], scrolled into view as a user would. */
    private fun task(day: Fragment, position: Int): View {
        val list = day.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(position)
        return await { list.findViewHolderForAdapterPosition(position)?.itemView }
    }

    private fun firstCourse(): CourseInfo {
        val model = PlanViewModel()
        model.loadPlan(1)
        return await { model.plan.value?.data }.detail_info[0].task_list[0].course
    }

    /** The plan's page as the Home card opens it. */
    private fun planPage(): PlanDetailActivity =
        open(Intent(app, PlanDetailActivity::class.java).putExtra("vip_plan_id", 1))

    /** A VIP user opens the plan's first audio task; the player shows its pause button once playing. */
    private fun playing(mobile: String): PlayAudioActivity {
        signIn(mobile, vip = true)
        // The cover's endless pulse would otherwise draw frame after frame, each moving the clock, within one idle.
        ShadowChoreographer.setPaused(true)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        tap(task(day(planPage(), 0), 0))
        val screen = next(PlayAudioActivity::class.java).also { Screens.snap(it, "${test.methodName}-waiting") }
        val button = screen.findViewById<ImageView>(R.id.play_audio_play_img)
        await { button.takeIf { shadowOf(it.drawable ?: return@await null).createdFromResId == R.mipmap.icon_play_audio_pause } }
        Screens.snap(screen, "${test.methodName}-playing")
        return screen
    }

    @Test
    fun aVipUserJoinsThePlanFromHomeStepsThroughItsDaysAndOpensTheTasks() {
        signIn("13800002101", vip = true)
        val main = open<MainActivity>(Intent(app, MainActivity::class.java))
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

        // A plan the server doesn't have closes the loading dialog all the same.
        val unknown = open<PlanDetailActivity>(Intent(app, PlanDetailActivity::class.java).putExtra("vip_plan_id", 999))
        await { unknown.viewModel.plan.value }
        assertFalse(WaitDialog.getInstance()?.isShow == true)
    }

    @Test
    fun aNonVipUserIsSentToTheVipPageEvenForAFreeTask() {
        signIn("13800002102", vip = false)
        tap(task(day(planPage(), 0), 0))
        await { started(AppVipSkuActivity::class.java) }
        assertNull(started(PlayAudioActivity::class.java))
    }

    @Test
    fun aCoursePlaysPausesSeeksAndItsEndIsReportedAsFinished() {
        val screen = playing("13800002201")
        val id = firstCourse().id
        val button = screen.findViewById<ImageView>(R.id.play_audio_play_img)
        val player = PlayerManager.getInstance()

        tap(button)
        await { player.isPausedId(id).takeIf { it } }
        assertEquals(R.mipmap.icon_play_audio_play, shadowOf(button.drawable).createdFromResId)
        tap(button)
        await { player.isPlayingId(id).takeIf { it } }
        tap(screen.findViewById(R.id.play_audio_forward_img))
        await { (player.playerControl.playingPosition >= 15_000).takeIf { it } }
        tap(screen.findViewById(R.id.play_audio_backward_img))
        await { (player.playerControl.playingPosition < 15_000).takeIf { it } }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        await { firstCourse().finish_status.takeIf { it == 1 } }
        // Played to its end, the course stays stopped and the button offers to play it again.
        assertFalse(player.isPlayingId(id))
        assertEquals(R.mipmap.icon_play_audio_play, shadowOf(button.drawable).createdFromResId)
    }

    @Test
    fun closingACourseBeforeItsEndReportsAnUnfinishedListen() {
        val screen = playing("13800002202")
        tap(screen.findViewById(R.id.audio_close_img))
        assertTrue(screen.isFinishing)
        assertFalse(PlayerManager.getInstance().isPlayingId(firstCourse().id))

        // The report (status 2) marks today active for the listener but leaves the course unfinished.
        val today = LocalDate.now()
        await {
            val calendar = MutableLiveData<Resource<List<ActiveCalendar>>>()
            UserRepository().getActiveCalendar(today.year, today.monthValue, calendar)
            await { calendar.value }.data!!.takeIf { days -> days.any { it.date == today.toString() } }
        }
        assertEquals(0, firstCourse().finish_status)
    }
}
