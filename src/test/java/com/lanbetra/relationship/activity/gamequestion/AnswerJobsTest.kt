/*
 * Drives the question screens under Robolectric, end to end. Each test seeds answers for one or
 * both users through the Retrofit APIs, opens the screen the user starts from, taps through it,
 * and then checks views, toasts or the next started Intent. The private helpers search a view tree
 * for a class, bind a RecyclerView row without laying it out, scroll to a row and tap it, build
 * the JSON answer payloads, and start activities with typed extras. Anything loaded asynchronously
 * is read inside await with a block that yields null until the wanted state holds, so every step
 * runs in the order seed, open, wait, act, assert.
 */
package com.lanbetra.relationship.activity.gamequestion

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.king.view.arcseekbar.ArcSeekBar
import com.lanbetra.relationship.AccountTestBase
import com.lanbetra.relationship.R
import com.lanbetra.relationship.Screens
import com.lanbetra.relationship.activity.groupquestion.GroupQuestionActivity
import com.lanbetra.relationship.activity.member.AppVipSkuActivity
import com.lanbetra.relationship.activity.problempackage.ProblemPackageActivity
import com.lanbetra.relationship.activity.search.SearchTopicDialogueActivity
import com.lanbetra.relationship.activity.topicdialogue.TopicDialogueDetailsActivity
import com.lanbetra.relationship.activity.topicdialogue.TopicDialogueFragment
import com.lanbetra.relationship.activity.user.PhoneLoginActivity
import com.lanbetra.relationship.enums.AnswerStatusType
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.fragment.answer.DegreeAnswerCompleteFragment
import com.lanbetra.relationship.fragment.answer.GameAnswerCompleteFragment
import com.lanbetra.relationship.fragment.answer.QuestionAnswerFragment
import com.lanbetra.relationship.fragment.answer.SingleAnswerFragment
import com.lanbetra.relationship.fragment.chat.ChatFragment
import com.lanbetra.relationship.net.RelationshipApi
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.UserApi
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.MmkvHelper
import com.lanbetra.relationship.util.QuestionNavigator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The question jobs (mini-game, degree scale, results and written answers, discussion, packages, search, topic
 * lists, sharing a question link): each from the screen the user reaches it from, against the replacement server;
 * QuestionNavigator's routes and the login and VIP gates in front of them.
 */
@RunWith(RobolectricTestRunner::class)
class AnswerJobsTest : AccountTestBase() {

    /**
     * A getter, so each use calls create on whatever RetrofitClient.getInstance() returns at that
     * moment rather than on one instance fixed when the test class was built.
     */
    private val users get() = RetrofitClient.getInstance().create(UserApi::class.java)
    private val questions get() = RetrofitClient.getInstance().create(RelationshipApi::class.java)

    /**
     * Depth-first, pre-order search. It returns root itself when root is a cls, otherwise the
     * first match in child order. A deep match in an earlier child therefore wins over a shallow
     * match in a later child. The result is null when nothing in the tree matches.
     */
    private fun <V : View> find(root: View, cls: Class<V>): V? = when {
        cls.isInstance(root) -> cls.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), cls) }
        else -> null
    }

    /**
     * Only fragments whose view already exists are accepted, so the caller's requireView does not
     * throw on the fragment it gets back. The default where accepts any F, and the first match in
     * the manager's list order is returned.
     */
    private inline fun <reified F : Fragment> fragment(activity: FragmentActivity, crossinline where: (F) -> Boolean = { true }): F =
        await { activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null && where(it) } }

    /** The list of a fragment, once it holds [count] rows. */
    private fun list(f: Fragment, count: Int): RecyclerView = await { find(f.requireView(), RecyclerView::class.java)?.takeIf { it.adapter?.itemCount == count } }

    /** Row [pos] of a list, bound as the list binds it (whether or not it is on screen). */
    private fun row(list: RecyclerView, pos: Int): View {
        // The adapter must be set before this is called. A fresh holder is created and bound
        // instead of reading the list's own holder, so rows the RecyclerView has not laid out can
        // still be checked. The holder is never attached to the list.
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(pos))
        adapter.bindViewHolder(holder, pos)
        return holder.itemView
    }

    /**
     * findViewHolderForAdapterPosition only finds laid-out holders, so the lookup stays null until
     * the scroll takes effect. The scroll and the lookup sit in one block so that each retry does
     * both.
     */
    private fun tapRow(list: RecyclerView, pos: Int) = tap(await { list.scrollToPosition(pos); list.findViewHolderForAdapterPosition(pos)?.itemView })

    /** add_answer/add_guess_answer data: one pick (option index) per question (a degree option's content is its level). */
    private fun picks(vararg pick: Pair<Int, Int>) =
        pick.joinToString(",", "[", "]") { (q, i) -> """{"question_id":$q,"option_id":${q * 10 + i + 1},"option_content":"${i * 25}"}""" }

    /**
     * One free-text answer as a one-element JSON array. The answer is pasted in unescaped, so
     * callers pass text without double quotes or backslashes.
     */
    private fun text(question: Int, answer: String) = """[{"question_id":$question,"option_content":"$answer"}]"""

    /**
     * Int values stay Int extras and every other value is stored as its toString. A screen that
     * reads an extra with getIntExtra only gets it when the caller passes a Kotlin Int.
     */
    private fun screen(cls: Class<*>, vararg extras: Pair<String, Any>): Activity = open(Intent(app, cls).apply {
        extras.forEach { (k, v) -> if (v is Int) putExtra(k, v) else putExtra(k, v.toString()) }
    })

    /**
     * Starts the results screen directly for an answer type and question id, without going through
     * the details page. The cast throws if the started activity is of another class.
     */
    private fun answerComplete(type: Int, id: Int) = screen(AnswerCompleteActivity::class.java,
        "bundle_question_detail_answer_type" to type, "bundle_question_detail_answer_id" to id) as AnswerCompleteActivity

    /** A topic's questions, as its Explore card opens them (topic n lists theme n). */
    private fun topic(n: Int) = screen(TopicDialogueDetailsActivity::class.java, "title" to "话题", "search_type" to 0, "search_id" to n) as FragmentActivity

    /** The screen QuestionNavigator opened, and its extras. */
    private fun opened(): Intent = await { shadowOf(app).nextStartedActivity }

    /**
     * The returned page is only handed back once its tvTitle text is non-empty, so taps on its
     * buttons come after the title has been filled.
     */
    private fun questionDetails(type: Int, id: Int) = screen(QuestionDetailsActivity::class.java,
        "bundle_question_detail_type" to type, "bundle_question_detail_id" to id)
        .also { d -> await<CharSequence> { d.findViewById<TextView>(R.id.tvTitle).text.takeIf { it.isNotEmpty() } } }

    /** Picks option [picks][p] on page p of a game answer page (an option tapped twice: the later one counts). */
    private fun pickGame(pager: FragmentActivity, vararg picks: Int) = picks.forEachIndexed { page, option ->
        val options = await { pager.supportFragmentManager.fragments.firstOrNull { it.arguments?.getInt("mPosition") == page + 1 && it.view != null } }
        // Waits until the page's option list has more rows than the wanted index, so tapRow is
        // never asked for a position the adapter lacks. Pages are matched by the mPosition
        // argument, which is 1-based, hence page + 1.
        tapRow(await { find(options.requireView(), RecyclerView::class.java)?.takeIf { it.adapter!!.itemCount > option } }, option)
        // Runs main-looper work posted within the next 400 ms, so whatever the pick schedules
        // happens before the next page is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    @Test
    fun gameAnswersThenGuessesThenTheResultAgainstThePartner() {
        val (me, partner) = couple("13914000001", "13914000002")
        asUser(partner) {
            // With picks, each question q and option index i becomes option_id q*10+i+1 and
            // option_content i*25. For example, 101 to 0 sends option_id 1011 with content "0".
            // The partner answers option 0 on all three questions.
            questions.addAnswer(picks(101 to 0, 102 to 0, 103 to 0), 1, 1).blockingFirst()
            // The partner also guesses option 0 for each of my three answers.
            questions.addGuessAnswer(picks(101 to 0, 102 to 0, 103 to 0), 1, 1).blockingFirst()
        }
        // Details page of game 1, then the transition page, then the answer pager, each reached by
        // tapping stvBtn.
        tap(questionDetails(1, 1).findViewById(R.id.stvBtn))
        tap(next(GameAnswerTransitionActivity::class.java).findViewById(R.id.stvBtn))
        val mine = next(GameAnswerActivity::class.java)
        Screens.snap(mine, "game-answer-page-1")
        pickGame(mine, 2)
        // After the first pick the pager has moved past page 1. Going back lets the three picks
        // below start on page 1 again, where option 0 is the pick that counts instead of option 2.
        tap(mine.findViewById(R.id.imgBack))
        // My answers are option 0 on every question, the same as the partner's answers.
        pickGame(mine, 0, 0, 0)
        val guess = next(GameAnswerTransitionActivity::class.java)
        // Polls the server until my master_answer for the first question is present. This ensures
        // my answers are stored before the guess round begins.
        await { asUser(me) { questions.getAnswerResult(1, 1).blockingFirst().result.question_list[0].master_answer } }
        Screens.snap(guess, "game-transition-guess")
        tap(guess.findViewById(R.id.stvBtn))
        pickGame(next(GameAnswerActivity::class.java), 0, 1, 1)

        val page = fragment<GameAnswerCompleteFragment>(next(AnswerCompleteActivity::class.java))
        // Five rows for three questions: row 0 is the header and rows 1 to 3 follow the questions.
        val result = list(page, 5)
        Screens.snap(page.requireView(), "game-result-page")
        listOf(2, 4).forEach { Screens.snap(row(result, it), "game-result-row-$it") }
        // With the partner at 3 and me at 1, the header title is the partner's nickname followed
        // by 赢了.
        assertEquals(me.group_info.partner_nickname + "赢了", row(result, 0).findViewById<TextView>(R.id.tvTitle).text.toString())
        // row 1: my guess was right; rows 2 and 3: wrong, so the partner's real answer shows. The partner guessed all.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), (1..3).map { row(result, it).findViewById<View>(R.id.groupAnswerStart).visibility })
        // groupAnswerEnd is hidden on all three rows, which fits with the partner having guessed
        // every answer right.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), (1..3).map { row(result, it).findViewById<View>(R.id.groupAnswerEnd).visibility })

        // The same number guessed right on both sides is a draw.
        for (user in listOf(me, partner)) asUser(user) {
            // Both users answer option 0 on questions 104 and 105.
            questions.addAnswer(picks(104 to 0, 105 to 0), 1, 2).blockingFirst()
            // Both guess 0 and then 1, so each is right once out of two: 1 to 1.
            questions.addGuessAnswer(picks(104 to 0, 105 to 1), 1, 2).blockingFirst()
        }
        // Four rows for two questions, following the same pattern as five rows for three. Row 0 is
        // the header that shows the draw text.
        val draw = row(list(fragment<GameAnswerCompleteFragment>(answerComplete(1, 2)), 4), 0)
        assertEquals(app.getString(R.string.string_score_draw_txt), draw.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun degreeAnswersAreAnalysedThenBothLevelsShow() {
        val (_, partner) = couple("13915000001", "13915000002")
        // The partner picks option 2 on all three degree questions, so by picks each
        // option_content is 2*25 = 50. That is the level the partner's arc shows below.
        asUser(partner) { questions.addAnswer(picks(111 to 2, 112 to 2, 113 to 2), 2, 11).blockingFirst() }
        tap(questionDetails(2, 11).findViewById(R.id.stvBtn))
        val intro = next(DegreeAnswerTransitionActivity::class.java)
        // The intro list has exactly one row per string in string_degree_answer_transition.
        assertEquals(app.resources.getStringArray(R.array.string_degree_answer_transition).size,
            intro.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        tap(intro.findViewById(R.id.stvBtn))
        val degree = next(DegreeAnswerActivity::class.java)
        for (page in 1..3) {
            if (page == 1) Screens.snap(degree, "degree-page-1")
            // Option pages are matched by their 1-based mPosition argument and must have a view
            // before their buttons are used.
            val options = await { degree.supportFragmentManager.fragments.firstOrNull { it.arguments?.getInt("mPosition") == page && it.view != null } }.requireView()
            // On page 1 a second pick within the delay replaces the first, and the page moves on once.
            if (page == 1) tap(options.findViewById(R.id.imgZero))
            options.findViewById<View>(R.id.imgOne).performClick()
            // Runs the page's work posted within 400 ms, so the pager moves on before the next
            // page is looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            // After both picks on page 1 the pager sits at index 1 (page 2), so it advanced once
            // and not twice.
            if (page == 1) assertEquals(1, degree.findViewById<ViewPager>(R.id.viewPager).currentItem)
        }
        // The analysing group has to become visible first, and the complete group only after it.
        // The two waits keep that order.
        await { degree.findViewById<View>(R.id.groupAnalysisResults).takeIf { it.visibility == View.VISIBLE } }
        Screens.snap(degree, "degree-analysing")
        await { degree.findViewById<View>(R.id.groupAnalysisResultsComplete).takeIf { it.visibility == View.VISIBLE } }
        tap(degree.findViewById(R.id.stvBtn))

        val result = fragment<DegreeAnswerCompleteFragment>(next(AnswerCompleteActivity::class.java))
        val rows = list(result, 5)
        Screens.snap(result.requireView(), "degree-result-page")
        Screens.snap(row(rows, 4), "degree-result-row-4")
        val header = row(rows, 0)
        // The start arc holds my level, 100, from three imgOne picks. The end arc holds the
        // partner's level of 50 from option 2.
        assertEquals(100, header.findViewById<ArcSeekBar>(R.id.arcSeekBarStart).progress)
        assertEquals(50, header.findViewById<ArcSeekBar>(R.id.arcSeekBarEnd).progress)
        assertEquals(app.getString(R.string.string_encourage_discuss_answers_txt), header.findViewById<TextView>(R.id.tvSubTitle).text.toString())
    }

    @Test
    fun aPracticePickIsSubmittedAndShowsWhoPickedWhat() {
        val (_, partner) = couple("13916000001", "13916000002")
        // The partner answers practice question 21 (type 3) with option 0.
        asUser(partner) { questions.addAnswer(picks(21 to 0), 3, 21).blockingFirst() }
        val page = fragment<SingleAnswerFragment>(answerComplete(3, 21))
        val options = list(page, 3)
        val submit = page.requireView().findViewById<View>(R.id.stvBtn)
        // The submit button must be visible before a pick is made, which shows the page has loaded
        // for a user who has not answered.
        await { submit.takeIf { it.visibility == View.VISIBLE } }
        tapRow(options, 0)
        Screens.snap(page.requireActivity(), "practice-picked")
        tap(submit)
        // The adapter's first item reports pairStatus 2 only after the submission comes back.
        // Waiting on it orders the visibility checks after the submit result.
        await { (options.adapter as com.lanbetra.relationship.fragment.answer.SingleAnswerAdapter).items[0].takeIf { it.pairStatus == 2 } }
        assertEquals(View.GONE, submit.visibility)
        // After submitting, the button hides and the invite view shows.
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.InviteAPartnerView).visibility)
    }

    @Test
    fun aQaAnswerUnlocksThePartnersAndTheRatingDialogShowsOnce() {
        val (_, partner) = couple("13916100001", "13916100002")
        asUser(partner) {
            // The partner writes text answers to QA questions 31 and 32 (type 5). Both answers
            // start with TA的, which the wait below relies on.
            questions.addAnswer(text(31, "TA的回答"), 5, 31).blockingFirst()
            questions.addAnswer(text(32, "TA的第二个回答"), 5, 32).blockingFirst()
        }
        // The flag is set once before the loop. The rating dialog is then expected after answering
        // 31 and not after answering 32, so it shows once.
        MmkvHelper.getInstance().putBoolean2("sp_key_display_well_received_dialog", true)
        lateinit var screen: AnswerCompleteActivity
        for ((id, dialog) in listOf(31 to true, 32 to false)) {
            screen = answerComplete(5, id)
            val page = fragment<QuestionAnswerFragment>(screen).requireView()
            val partnerAnswer = page.findViewById<TextView>(R.id.answer_you_content_txt)
            await { partnerAnswer.text.toString().takeIf { it == "回答问题解锁对方的答案" } }
            Screens.snap(screen, "qa-before-$id")
            screen.findViewById<EditText>(R.id.answer_send_edit).setText("我的回答$id")
            screen.findViewById<View>(R.id.answer_send_txt).performClick()
            // Sending my answer unlocks the partner's text, which replaces the prompt.
            await { partnerAnswer.text.toString().takeIf { it.startsWith("TA的") } }
            assertEquals("我的回答$id", page.findViewById<TextView>(R.id.answer_me_content_txt).text.toString())
            Screens.snap(screen, "qa-answered-$id")
            // The dialog counts as shown when a view with id gl_hr_0_4_4 is present under the
            // activity's window.
            assertEquals(dialog, screen.window.decorView.findViewById<View>(R.id.gl_hr_0_4_4) != null)
        }
        // Both answered: the card's button opens the couple's chat about the question.
        tap(find(screen.findViewById(R.id.answer_invite_view), com.coorchice.library.SuperTextView::class.java)!!)
        // screen keeps the loop's last value, question 32, so the chat checked here is the one
        // opened from that question's card.
        val chat = fragment<ChatFragment>(screen).requireView()
        assertEquals(View.GONE, chat.findViewById<View>(R.id.empty_view).visibility)
        assertEquals(View.VISIBLE, chat.findViewById<ChatView>(R.id.chat_layout).inputLayout.visibility)
    }

    @Test
    fun withoutAGroupIdTheChatShowsTheTipAndHidesTheInput() {
        signIn("13917000001")
        // A signed-in user with no partner opens a QA question's results, so the chat has no group
        // to use.
        val screen = answerComplete(5, 33)
        val chat = fragment<ChatFragment>(screen).requireView()
        // Tab 1 is selected by clicking the parent of its title view, the view that receives the
        // tab click.
        tap(screen.findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.slidingTabLayout).getTitleView(1).parent as View)
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.empty_view).visibility)
        assertEquals(View.GONE, chat.findViewById<ChatView>(R.id.chat_layout).inputLayout.visibility)
    }

    @Test
    fun aPackageOpensFromItsListAndItsQuestionsAreAnsweredInTurn() {
        signIn("13918000001")
        val packs = screen(ProblemPackageActivity::class.java)
        // The package list must hold both packages before the first one is tapped.
        tapRow(await { packs.findViewById<RecyclerView>(R.id.recyclerView).takeIf { it.adapter!!.itemCount == 2 } }, 0)
        val group = next(GroupQuestionActivity::class.java)
        // The group list must hold its four rows before row 1 is tapped.
        tapRow(await { group.findViewById<RecyclerView>(R.id.recyclerView).takeIf { it.adapter!!.itemCount == 4 } }, 1)

        val screen = next(AnswerCompleteActivity::class.java)
        val progress = screen.findViewById<TextView>(R.id.questionProgressTxt)
        // The progress text reads 问题1/3 once the package's first question has loaded.
        await { progress.text.toString().takeIf { it == "问题1/3" } }
        screen.findViewById<EditText>(R.id.answer_send_edit).setText("初见的回答")
        screen.findViewById<View>(R.id.answer_send_txt).performClick()
        val mine = fragment<QuestionAnswerFragment>(screen).requireView().findViewById<TextView>(R.id.answer_me_content_txt)
        await { mine.text.toString().takeIf { it == "初见的回答" } }
        Screens.snap(screen, "package-answered-1")
        tap(screen.findViewById(R.id.questionNextImg))
        // Asserted without waiting, so the progress text has to change within the questionNextImg
        // tap itself.
        assertEquals("问题2/3", progress.text.toString())
        // The second question's description loads afterwards and is awaited separately.
        await { screen.findViewById<TextView>(R.id.tvDesc).text.toString().takeIf { it == "第一次约会去了哪里？" } }

        // Reopens package 41's list, whose progress header now counts the one answered question as
        // 1/3.
        GroupQuestionActivity.start(screen, 41)
        val again = next(GroupQuestionActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        await { again.findViewById<TextView>(R.id.progress_title)?.text?.toString()?.takeIf { it == "1/3问题" } }
    }

    @Test
    fun searchByAHotKeywordAndAnEmptyKeywordSearchesTheHint() {
        signIn("13919000001")
        val search = screen(SearchTopicDialogueActivity::class.java)
        // The four hot keywords must be loaded before the first one is tapped.
        val keywords = await { search.findViewById<RecyclerView>(R.id.keyWordRv).takeIf { it.adapter!!.itemCount == 4 } }
        Screens.snap(search, "search-keywords")
        tapRow(keywords, 0)
        val results = search.findViewById<RecyclerView>(R.id.resultRv)
        // The result list becomes visible with one row for the tapped keyword.
        await { results.takeIf { it.visibility == View.VISIBLE && it.adapter!!.itemCount == 1 } }
        assertEquals("第一次约会去了哪里？", row(results, 0).findViewById<TextView>(R.id.tvTitle).text.toString())
        Screens.snap(search, "search-result")

        val input = search.findViewById<EditText>(R.id.tvKMPSearch)
        input.setText("")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // An empty keyword searches with the IME action. The list then shows a single row of view
        // type Int.MIN_VALUE, the placeholder type the topic test also sees before any answer.
        await { results.adapter!!.takeIf { it.itemCount == 1 && it.getItemViewType(0) == Int.MIN_VALUE } }
        assertEquals(app.getString(R.string.string_search_hint), input.hint.toString())
    }

    @Test
    fun aTopicsAnsweredTabFillsOnPullToRefresh() {
        val me = signIn("13920000001")
        topic(1).let { topic ->
            assertEquals("话题", topic.findViewById<TextView>(R.id.tvTitle).text.toString())
            // The answered tab is the TopicDialogueFragment whose mAnswerType argument is 1, and
            // the unanswered tab uses 0.
            val answered = fragment<TopicDialogueFragment>(topic) { it.arguments?.getInt("mAnswerType") == 1 }
            val rows = list(answered, 1)
            // With nothing answered yet, the tab's only row is the Int.MIN_VALUE placeholder.
            assertEquals(Int.MIN_VALUE, rows.adapter!!.getItemViewType(0))
            asUser(me) { questions.addAnswer(text(31, "第一次见面"), 5, 31).blockingFirst() }
            // The list does not reload by itself after the server changes, so a pull-to-refresh is
            // triggered on the fragment's SmartRefreshLayout.
            find(answered.requireView(), SmartRefreshLayout::class.java)!!.autoRefresh()
            // Once the placeholder's view type is gone, row 0 is the answered question 31.
            await { rows.adapter!!.takeIf { it.getItemViewType(0) != Int.MIN_VALUE } }
            assertEquals("我们第一次见面时你在想什么？", row(rows, 0).findViewById<TextView>(R.id.tvTitle).text.toString())
        }
    }

    @Test
    fun sharingAQuestionGoesToWeChatWhichIsNotInstalledHere() {
        signIn("13931000001")
        // imgShare on the details page shares the question link through WeChat, which is absent
        // here.
        tap(questionDetails(1, 2).findViewById(R.id.imgShare))
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theNavigatorRoutesByTypeAndAnswerStatusAndAsksAGuestToLogIn() {
        screen()
        UserManager.getInstance().logout()
        // Drains every Intent started so far, so opened() returns the navigator's Intent and not
        // one left over from opening the screen.
        while (shadowOf(app).nextStartedActivity != null) Unit
        QuestionNavigator.navigateToQuestion(QuestionType.QA.value, 31)
        // A guest is sent to phone login for any question, before routing by type.
        assertEquals(PhoneLoginActivity::class.java.name, opened().component!!.className)

        val answered = AnswerStatusType.ANSWERED.value
        // The defaults describe a question nobody has answered yet: status 0 and partner not done.
        fun route(type: Int, id: Int, status: Int = 0, partnerDone: Boolean = false): Intent {
            QuestionNavigator.navigateToQuestion(type, id, status, partnerDone)
            return opened()
        }
        val me = signIn("13932000001")
        // A package id opens its GroupQuestionActivity.
        assertEquals(GroupQuestionActivity::class.java.name, route(QuestionType.PACKAGE.value, 41).component!!.className)
        for ((type, id) in listOf(QuestionType.PRACTICE.value to 21, QuestionType.QA.value to 31)) {
            // Practice and QA questions carry their own type in the answer-type extra of the
            // screen they open.
            assertEquals(type, route(type, id).getIntExtra("bundle_question_detail_answer_type", 0))
        }
        // Games and degree questions open the details page until both sides have answered. After
        // that they open the results screen.
        for ((type, id) in listOf(QuestionType.GAME.value to 1, QuestionType.LEVEL.value to 11)) {
            assertEquals(QuestionDetailsActivity::class.java.name, route(type, id).component!!.className)
            assertEquals(AnswerCompleteActivity::class.java.name, route(type, id, answered, partnerDone = true).component!!.className)
        }
        // A game I have answered while my partner has not: invite one or, paired, wait for them.
        val invite = open<Activity>(route(QuestionType.GAME.value, 1, answered))
        assertEquals(View.VISIBLE, invite.findViewById<View>(R.id.inviteAPartnerView).visibility)
        // A second user links to me with my invite code.
        asUser(signIn("13932000002")) { users.linkUser(me.invite_code).blockingFirst() }
        use(me)
        // The refreshed user info replaces the session's copy, so the navigator now sees the
        // pairing and shows the wait text.
        use(users.refreshUserInfo().blockingFirst().result)
        val wait = open<Activity>(route(QuestionType.GAME.value, 1, answered))
        assertEquals(app.getString(R.string.string_wait_for_ta_answer), wait.findViewById<TextView>(R.id.tvDesc).text.toString())
    }

    @Test
    fun aQuestionThatIsNotFreeOpensOnlyForVip() {
        val me = signIn("13932100001")
        // The unanswered tab (mAnswerType 0) of topic 3 must hold five rows before any row is
        // tapped.
        val rows = list(fragment<TopicDialogueFragment>(topic(3)) { it.arguments?.getInt("mAnswerType") == 0 }, 5)
        tapRow(rows, 0)
        // Row 0 is not free, so a non-VIP user is sent to the VIP SKU page.
        assertEquals(AppVipSkuActivity::class.java.name, opened().component!!.className)
        tapRow(rows, 2)
        // Row 2 opens without the gate, going straight to its results screen.
        assertEquals(AnswerCompleteActivity::class.java.name, opened().component!!.className)
        server.setVip(me.username, true)
        // After the server marks the user VIP, refreshed user info has to be loaded before the
        // gate lets row 0 through.
        use(users.refreshUserInfo().blockingFirst().result)
        tapRow(rows, 0)
        assertEquals(QuestionDetailsActivity::class.java.name, opened().component!!.className)
    }
}
