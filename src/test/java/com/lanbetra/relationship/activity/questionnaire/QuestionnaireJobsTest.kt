/*
 * Walks the start-up questionnaire from WelcomeActivity for each server question type, tapping
 * through guide screens, pager pages and stage screens, then checks what the answers produced.
 * welcome() sets the server's question type and two MMKV flags before opening the first screen.
 * page() waits until the pager sits on an index and returns its visible fragment, and tapOption()
 * taps rows in that fragment's list. Answers are checked in the records the server stored (read
 * through records()), in the levels written to MMKV and on the tailor page's tags and radar chart.
 */
package com.lanbetra.relationship.activity.questionnaire

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanbetra.relationship.AccountTestBase
import com.lanbetra.relationship.R
import com.lanbetra.relationship.Screens
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.activity.member.VipSkuAActivity
import com.lanbetra.relationship.activity.questionnaire.exp.EXPPersonalTailorActivity
import com.lanbetra.relationship.activity.questionnaire.exp.EXPTransformationActivity
import com.lanbetra.relationship.activity.questionnaire.exp.ObQuestionnaireActivity
import com.lanbetra.relationship.activity.questionnaire.exp.ObStageActivity
import com.lanbetra.relationship.activity.welcome.WelcomeActivity
import com.lanbetra.relationship.util.MmkvHelper
import com.github.mikephil.charting.charts.RadarChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start-up questionnaire, from the welcome screen, for config question_type 1 (EXP) and 2 (Ob). */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireJobsTest : AccountTestBase() {

    /**
     * Runs after each test, so the type set by welcome() does not carry over into later tests.
     */
    @After
    fun questionTypeBack() = server.setQuestionType(0)

    /** Saves this screen once laid out, to look at (with -Dscreens). */
    private fun <A : Activity> A.snapped(name: String): A = also {
        // With screens off nothing idles, so snapping never moves the clock in a normal run; with
        // them on, 350 ms pass before each snap.
        if (!Screens.on) return@also
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        Screens.snap(it, name)
    }

    /**
     * Waits until the view with that id exists and is shown, so the tap does not hit a view that
     * is not yet on screen.
     */
    private fun tap(a: Activity, id: Int) = tap(await { a.findViewById<View>(id)?.takeIf { it.isShown } })

    /** The questionnaire page shown at [index] once the pager has moved there. */
    private fun page(a: FragmentActivity, index: Int): Fragment = await {
        // The pager's current item is checked first. The visible page is the fragment whose
        // userVisibleHint is set and whose view exists, and a null result keeps await polling.
        a.findViewById<ViewPager>(R.id.viewPager).takeIf { it.currentItem == index }?.let {
            a.supportFragmentManager.fragments.firstOrNull { f -> f.userVisibleHint && f.view != null }
        }
    }

    private fun tapOption(page: Fragment, vararg positions: Int) {
        // Waits until the list has more laid-out children than the highest position given. The
        // positions index children through getChildAt, not adapter positions, and max() needs at
        // least one.
        val list = await { page.requireView().findViewById<RecyclerView>(R.id.recyclerView).takeIf { it.childCount > positions.max() } }
        positions.forEach { tap(list.getChildAt(it)) }
    }

    private fun welcome(questionType: Int, guide: Boolean = true) {
        server.setQuestionType(questionType)
        // Marks the privacy policy as agreed under its MMKV key; the guide flag decides whether
        // the EXP guide screens come first.
        MmkvHelper.getInstance().putBoolean2("agree_privacy_policy", true)
        MmkvHelper.getInstance().putBoolean2("exp_questionnaire_show_guide", guide)
        open<WelcomeActivity>(Intent(app, WelcomeActivity::class.java))
    }

    /** record_topic_question's stores since [from] for this question type, as "question_id:action:option_id". */
    private fun records(from: Int, questionType: Int) = server.topicRecords().drop(from)
        .filter { it.get("question_type").asString == questionType.toString() }
        .map { "${it.get("question_id").asString}:${it.get("action").asString}:${it.get("option_id")?.takeIf { o -> !o.isJsonNull }?.asString ?: ""}" }

    @Test
    fun expGuideAndPagesRecordEachAnswerAndTheTailoredPlanShowsTheLevelsChosen() {
        // Records stored before this test are skipped by count, so only this run's answers are
        // compared.
        val before = server.topicRecords().size
        welcome(1)
        tap(next(EXPGuideDialogueActivity::class.java).snapped("exp-1-guide-dialogue"), R.id.stvBtn)
        tap(next(EXPGuideProfessionalContentActivity::class.java).snapped("exp-2-guide-professional-content"), R.id.stvBtn)
        tap(next(EXPGuidePromoteRelationshipActivity::class.java).snapped("exp-3-guide-promote-relationship"), R.id.stvBtn)

        val exp = next(EXPTransformationActivity::class.java)
        tap(page(exp, 0).requireView().also { exp.snapped("exp-4-sex-choice") }.findViewById(R.id.civImgStart))
        tapOption(page(exp, 1).also { exp.snapped("exp-5-single-choice") }, 0)          // 非常亲密, level A
        tapOption(page(exp, 2), 2)          // 倦怠期
        val multiple = page(exp, 3)
        // The multiple-choice page takes both taps and then needs its Next button, while
        // single-choice pages move on after one tap.
        tapOption(multiple, 0, 1)
        exp.snapped("exp-6-multiple-choice")
        tap(multiple.requireView().findViewById(R.id.stvBtnNext))
        tapOption(page(exp, 4), 2)          // 不太了解, level C
        val last = page(exp, 5).also { exp.snapped("exp-7-img-full") }
        // The server's questionnaire (topic_question) comes before the bundled one.
        assertTrue(exp.findViewById<TextView>(R.id.tvTitle).text.contains("坚持28天"))
        tap(last.requireView().findViewById(R.id.stvBtnYes))

        val plan = next(DrawUpAPlanActivity::class.java)
        val tailor = next(EXPPersonalTailorActivity::class.java).snapped("exp-9-personal-tailor")
        plan.snapped("exp-8-draw-up-a-plan")
        // Each level shows in its tag, above the tag's name.
        assertEquals(listOf("高"), texts(tailor.findViewById(R.id.rtlvIntimacies)).take(1))
        assertEquals(listOf("倦怠期"), texts(tailor.findViewById(R.id.rtlvAffectiveState)).take(1))
        // Level C, from page 4, shows as 低, just as level A, from page 1, shows as 高; the
        // affective state shows its option's own text.
        assertEquals(listOf("低"), texts(tailor.findViewById(R.id.rtlvDegreeOfUnderstanding)).take(1))
        val radar = tailor.findViewById<RadarChart>(R.id.radarChart).data.dataSets[0].entries.map { it.value }
        assertEquals(listOf(5f, 3f, 4f, 5f, 4f), radar)

        // The questionnaire ends on Main, with the VIP page of the config's sku_page_type on top.
        tap(tailor, R.id.lottieAnimationView)
        assertEquals(2, await { started(VipSkuAActivity::class.java) }.extras?.get("sku_template_id"))
        await { started(MainActivity::class.java) }
        // Each answer is recorded on its own io thread: wait until all have arrived.
        val expected = listOf("101:1:", "101:2:1011", "102:2:1021", "103:2:1033", "104:2:1041,1042", "105:2:1053", "106:2:1062", "-1:2:")
        // Each entry is question_id:action:option_id. An option id is the question id times ten
        // plus the 1-based option, so 104 with options 0 and 1 gives 1041,1042, and the yes button
        // counts as the second option (1062). containsAll ignores order and extra records, since
        // the io threads may deliver them in any order.
        await { records(before, 1).takeIf { it.containsAll(expected) } }
        // The closing -1 record carries plan_page 1.
        assertEquals("1", server.topicRecords().drop(before).last { it.get("question_id").asString == "-1" }.get("plan_page").asString)
    }

    @Test
    fun onceTheGuideWasSeenTheQuestionsOpenDirectlyAndTheBackArrowStepsBackThenCloses() {
        // With the guide flag false, welcome opens the question pager straight away.
        welcome(1, guide = false)
        val exp = next(EXPTransformationActivity::class.java)
        val back = exp.findViewById<View>(R.id.imgBack)
        val start = page(exp, 0).requireView().findViewById<View>(R.id.civImgStart)
        // The back arrow is hidden on the first page and shown after the first answer. It steps
        // one page back, and on the first page it closes the screen.
        assertFalse(back.isShown)
        tap(start)
        page(exp, 1)
        tap(back)
        page(exp, 0)
        assertFalse(back.isShown)
        tap(back)
        assertTrue(exp.isFinishing)
    }

    @Test
    fun obPagesGoThroughAStageScreenBetweenPartsAndKeepTheLevelsForThePlan() {
        val before = server.topicRecords().size
        welcome(2)
        val ob = next(ObQuestionnaireActivity::class.java)

        // Waits for the stage screen that names this part, then taps viewLine to go on.
        fun stage(part: String) {
            val stage = next(ObStageActivity::class.java)
            await { texts(stage.window.decorView).takeIf { part in it } }
            stage.snapped("ob-2-stage-$part")
            tap(stage.findViewById(R.id.viewLine))
        }

        val goals = page(ob, 0)
        // Goals page: options 0 and 2 are recorded as 2011,2013.
        tapOption(goals, 0, 2)
        ob.snapped("ob-1-eight-grid")
        tap(goals.requireView().findViewById(R.id.stvBtnNext))
        stage("第二部分")
        // civImgEnd is the second choice, so it is recorded as 2022.
        tap(page(ob, 1).requireView().also { ob.snapped("ob-3-sex-choice") }.findViewById(R.id.civImgEnd))
        tap(page(ob, 2).requireView().also { ob.snapped("ob-4-img") }.findViewById(R.id.stvBtnYes))
        val ways = page(ob, 3)
        tapOption(ways, 1)
        ob.snapped("ob-5-multiple-choice")
        tap(ways.requireView().findViewById(R.id.stvBtnNext))
        tapOption(page(ob, 4).also { ob.snapped("ob-6-single-choice") }, 1)           // 还不错, level B
        stage("第三部分")
        tapOption(page(ob, 5), 1)           // 稳定期
        tapOption(page(ob, 6), 0)           // 非常了解, level A
        tap(page(ob, 7).requireView().also { ob.snapped("ob-7-recent-status") }.findViewById(R.id.stvBtnNext))
        stage("第四部分")
        val change = page(ob, 8)
        tapOption(change, 3)
        ob.snapped("ob-8-palace-grid")
        tap(change.requireView().findViewById(R.id.stvBtnNext))
        next(DrawUpAPlanActivity::class.java)

        val mmkv = MmkvHelper.getInstance()
        assertEquals("B", mmkv.getString("exp_questionnaire_intimacies_level", ""))
        assertEquals("稳定期", mmkv.getString("exp_questionnaire_affective_state", ""))
        assertEquals("A", mmkv.getString("exp_questionnaire_degree_of_understanding", ""))
        // Only the first chosen goal, 2011, is stored, not 2013.
        assertEquals("2011", mmkv.getString("exp_questionnaire_generate_plan_element_first", ""))
        // Each answer is recorded on its own io thread: wait until all have arrived.
        val expected = listOf("201:2:2011,2013", "202:2:2022", "203:2:2032", "204:2:2042", "205:2:2052", "208:2:2081", "209:2:2094")
        await { records(before, 2).takeIf { it.containsAll(expected) } }
    }
}
