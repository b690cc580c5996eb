/*
 * Drives MainActivity's We tab and the share-card screens under Robolectric. Accounts come from
 * the base class, and data is seeded through UserApi and RelationshipApi before the views are
 * read. weTab builds MainActivity and keeps its controller in `main`, which closeMain tears down
 * after each test. weTab and subTab tap a tab and then look for the fragment that has a view,
 * while find walks view trees depth-first. Launched screens are read off the application shadow's
 * started-activity queue, so drain empties it before any tap whose target is checked. Card tests
 * end in saveCard, which compares the decoded gallery bitmap with the card container, or in
 * shareCard, which waits for the missing-client toast.
 */
package com.lanbetra.relationship.fragment.we

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.lanbetra.relationship.AccountTestBase
import com.lanbetra.relationship.R
import com.lanbetra.relationship.Screens
import com.lanbetra.relationship.activity.gamequestion.AnswerCompleteActivity
import com.lanbetra.relationship.activity.inviteapartner.InviteAPartnerToShareActivity
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.activity.mark.MarkBirthdayActivity
import com.lanbetra.relationship.activity.mark.MarkOtherActivity
import com.lanbetra.relationship.activity.mark.MarkTogetherActivity
import com.lanbetra.relationship.activity.mark.MarkTypeActivity
import com.lanbetra.relationship.activity.member.AppVipSkuActivity
import com.lanbetra.relationship.activity.setting.SettingsActivity
import com.lanbetra.relationship.activity.share.ShareAnniversaryActivity
import com.lanbetra.relationship.activity.share.ShareAnswerCompleteActivity
import com.lanbetra.relationship.activity.share.ShareCourseActivity
import com.lanbetra.relationship.activity.share.ShareMessageActivity
import com.lanbetra.relationship.activity.share.ShareQAMessageActivity
import com.lanbetra.relationship.fragment.answer.GameAnswerCompleteFragment
import com.lanbetra.relationship.fragment.answer.QuestionAnswerFragment
import com.lanbetra.relationship.fragment.home.HomeFragment
import com.lanbetra.relationship.fragment.home.HomeMultiItemAdapter
import com.lanbetra.relationship.net.RelationshipApi
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.UserApi
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.view.custom.InviteAPartnerView
import com.lihang.ShadowLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.LocalDate

/**
 * The couple header, special dates and the activity calendar from MainActivity's We tab; the share cards from the
 * screens that open each (a share goes through the stand-in, which has no client app; a save goes into the gallery).
 * Against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class WeJobsTest : AccountTestBase() {

    /**
     * These are getters, not stored values: each read of users or questions asks
     * RetrofitClient.getInstance() for a newly created API proxy.
     */
    private val users get() = RetrofitClient.getInstance().create(UserApi::class.java)
    private val questions get() = RetrofitClient.getInstance().create(RelationshipApi::class.java)
    /**
     * Set when a test builds MainActivity, through weTab or the home-card test. It stays null in
     * tests that never build it, which closeMain's safe call allows. backToWe and menu dereference
     * it with !!, so a test must build MainActivity before calling them.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun closeMain() {
        // Ends the activity in lifecycle order: pause, then stop, then destroy. runCatching
        // swallows any exception thrown during teardown, so it cannot fail the test after its
        // assertions.
        main?.run { runCatching { pause().stop().destroy() } }
    }

    /** The screens started so far are not this test's business. */
    private fun drain() {
        // Each read of nextStartedActivity removes one intent from the shadow's queue, and the
        // loop stops when a read returns null. Later reads therefore see only screens started
        // after this call.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /**
     * Pre-order depth-first search: the root is tested first, then each child subtree in index
     * order, and the first match is returned. A non-ViewGroup that fails the test yields null. The
     * default predicate accepts any instance of cls.
     */
    private fun <V : View> find(root: View, cls: Class<V>, where: (V) -> Boolean = { true }): V? = when {
        cls.isInstance(root) && where(cls.cast(root)) -> cls.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), cls, where) }
        else -> null
    }

    /**
     * The block yields null until some fragment of type F has a view, and fm is called again on
     * each run of the block, so fragments added later are found. reified lets filterIsInstance use
     * F at runtime. crossinline is needed because fm is called inside the lambda passed to await.
     */
    private inline fun <reified F : Fragment> fragment(crossinline fm: () -> List<Fragment>): F =
        await { fm().filterIsInstance<F>().firstOrNull { it.view != null } }

    /**
     * findViewHolderForAdapterPosition returns null until the list has a holder for pos, so the
     * block yields null until that row is laid out.
     */
    private fun row(list: RecyclerView, pos: Int): View = await { list.findViewHolderForAdapterPosition(pos)?.itemView }

    /** MainActivity, then a tap on its fourth tab: the We page. */
    private fun weTab(): WeFragment {
        // setup() takes the activity through create, start and resume and makes it visible. The
        // controller is stored in main before the tap, so closeMain can end it even if a later
        // step throws.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        // Child 0 of the tab layout is the strip that holds the tab views. Index 3 is the fourth
        // tab.
        tap((activity.findViewById<ViewGroup>(R.id.tabLayout).getChildAt(0) as ViewGroup).getChildAt(3))
        return fragment { activity.supportFragmentManager.fragments }
    }

    private inline fun <reified F : Fragment> subTab(we: WeFragment, index: Int): View {
        // Same pattern for the inner tab strip. Index 0 and 1 are the first and second titles
        // asserted in the header test.
        tap((we.requireView().findViewById<SlidingTabLayout>(R.id.us_tab).getChildAt(0) as ViewGroup).getChildAt(index))
        // The subpages are found among WeFragment's child fragments, not the activity's.
        return fragment<F> { we.childFragmentManager.fragments }.requireView()
    }

    /** Back from a mark screen: it sent MainActivity (singleTask) to the We tab. */
    private fun backToWe() {
        // newIntent delivers the started intent to the existing MainActivity controller, as
        // onNewIntent, instead of building a second activity. resume then undoes the pause the
        // caller made before opening the mark screen.
        main!!.newIntent(await { started(MainActivity::class.java) }).resume()
    }

    private fun pickDate(day: LocalDate) {
        // The cast yields null until the most recently shown dialog is a DatePickerDialog, which
        // means the date field has opened its picker.
        val picker = await { ShadowDialog.getLatestDialog() as? DatePickerDialog }
        // DatePicker months are zero-based, so a LocalDate month of 5 becomes 4.
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        // Clicking the positive button fires the picker's date-set listener with the date set on
        // the line above.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main-looper tasks already posted, so the form reflects the picked date before
        // the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A row's ⋯ menu item (DialogX BottomMenu), tapped as the user taps it (down, then up). */
    private fun menu(item: String) {
        // The menu's list is recognised by having exactly three adapter items, all present as
        // child views. The block yields null until such a list appears anywhere under the
        // activity's decor view.
        val list = await { find(main!!.get().window.decorView, ListView::class.java) { it.adapter?.count == 3 && it.childCount == 3 } }
        // Picks the child whose adapter item's toString equals item. first throws
        // NoSuchElementException if none of the three matches.
        val row = list.getChildAt((0 until 3).first { list.adapter.getItem(it).toString() == item })
        // The vertical middle of the row in the list's coordinates: a row with top 120 and height
        // 60 gives y = 150.
        val y = row.top + row.height / 2f
        // Runs main-looper tasks due within the next 300 ms, both here and after the touch, so
        // work the menu posts on either side of the tap has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events use the current uptime as down time and event time, at the list's
            // horizontal centre and the row's middle. The list receives a down followed by an up
            // at a single point.
            list.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, list.width / 2f, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** Saves through the card's "save picture" button: the image in the gallery (MediaStore) is the card. */
    private fun saveCard(card: Activity) {
        val saved = ByteArrayOutputStream()
        // Resets the shadow resolver's insert counter to 0. The stream below is registered for the
        // gallery uri ending in /1, the id the save's insert is expected to get.
        shadowOf(card.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(card.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        // With both storage permissions granted the save goes straight to writing. The anniversary
        // test covers the path where the permission is missing.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(card.findViewById(R.id.llSavePicture))
        // The block yields null until the latest toast is the save-success text, so an earlier or
        // different toast keeps it waiting.
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "图片保存成功" } }
        // inJustDecodeBounds fills only outWidth and outHeight, without building a bitmap.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size(), bounds)
        val container = card.findViewById<View>(R.id.clContainer)
        // The container must have been laid out, so the comparison below is not made against a
        // zero width.
        assertTrue(container.width > 0)
        // The saved image must match the container's pixel size exactly: a 720 by 1280 container
        // needs a 720 by 1280 image.
        assertEquals(container.width to container.height, bounds.outWidth to bounds.outHeight)
    }

    /** Shares through a WeChat button: the share stand-in has no client app. */
    private fun shareCard(card: Activity, button: Int) {
        tap(card.findViewById(button))
        // button is a view id. The block yields null until the latest toast is the missing-client
        // message.
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "请先安装微信客户端" } }
    }

    @Test
    fun weHeaderOffersAddTaUntilPairedThenShowsThePartnerTheVipCardAndTheEntries() {
        // me is needed later for its invite code, username and to act as this account again.
        val me = signIn("13925000001")
        val page = weTab().requireView()
        val partnerName = page.findViewById<TextView>(R.id.us_you_name_txt)
        // Until the account is paired, the partner name slot shows the add prompt.
        await { partnerName.text.toString().takeIf { it == "添加TA" } }
        assertEquals("开通会员", page.findViewById<TextView>(R.id.tvContent).text.toString())
        // Reads every tab title in order. The page must have exactly these two tabs, in this
        // order.
        assertEquals(listOf("我们的记录", "活动"), page.findViewById<SlidingTabLayout>(R.id.us_tab).let { t -> (0 until t.tabCount).map { t.getTitleView(it).text.toString() } })
        // Emptied here so each nextStartedActivity below is the screen opened by the tap just
        // before it.
        drain()
        tap(page.findViewById(R.id.us_you_photo_img))
        Screens.snap(main!!.get(), "${test.methodName}-we")
        assertEquals(InviteAPartnerToShareActivity::class.java.name, await { shadowOf(app).nextStartedActivity }.component?.className)
        tap(page.findViewById(R.id.us_setting_img))
        assertEquals(SettingsActivity::class.java.name, await { shadowOf(app).nextStartedActivity }.component?.className)
        // The tap goes to the parent of the VIP text, not to the text view itself.
        tap(page.findViewById<View>(R.id.tvContent).parent as View)
        assertEquals(AppVipSkuActivity::class.java.name, await { shadowOf(app).nextStartedActivity }.component?.className)

        // The partner enters my code and I become VIP (test-only switch); back on the page both show.
        val partner = signIn("13925000002").also { use(me) }
        // The link is made from the partner's side, using my invite code.
        asUser(partner) { users.linkUser(me.invite_code).blockingFirst() }
        server.setVip(me.username, true)
        // The page is expected to pick up the new pairing and VIP state on resume, as the awaits
        // below check.
        main!!.pause().resume()
        await { partnerName.text.toString().takeIf { it == partner.nickname } }
        assertTrue(page.findViewById<TextView>(R.id.tvContent).text.startsWith("会员到期时间"))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.us_me_photo_vip_img).visibility)
        Screens.snap(main!!.get(), "${test.methodName}-paired")
    }

    @Test
    fun specialDatesAreAddedReEditedAndDeletedAfterConfirming() {
        couple("13925000011", "13925000012")
        // Finds the records subpage among the We page's children without tapping its tab.
        val page = fragment<UsProfileFragment> { weTab().childFragmentManager.fragments }.requireView()
        // The empty view shows while the couple has no special dates.
        await { page.findViewById<View>(R.id.mark_empty_view).takeIf { it.isShown } }
        drain()
        // MainActivity is paused before leaving it for the mark screens; backToWe resumes it.
        main!!.pause()
        tap(page.findViewById(R.id.mark_empty_add))
        val types = next(MarkTypeActivity::class.java)
        // The type list must hold three rows. Position 2, the third row, opens MarkOtherActivity,
        // as next checks.
        tap(row(await { types.findViewById<RecyclerView>(R.id.recyclerView).takeIf { it.adapter?.itemCount == 3 } }, 2))
        val add = next(MarkOtherActivity::class.java)
        add.findViewById<EditText>(R.id.name_what_edit).setText("第一次旅行")
        tap(add.findViewById(R.id.date_how_edit))
        pickDate(LocalDate.of(2023, 5, 20))
        tap(add.findViewById(R.id.submit_txt))
        backToWe()

        val dates = page.findViewById<RecyclerView>(R.id.recyclerView)
        // First waits for exactly one row, then reads row 0's title from its current holder. It is
        // a lambda so that each call reads anew after an edit.
        val title = { await { dates.takeIf { it.adapter?.itemCount == 1 } }; row(dates, 0).findViewById<TextView>(R.id.special_title_txt).text.toString() }
        await { title().takeIf { it == "第一次旅行" } }
        // The date cell shows the day, a line break, then the zero-padded month: 20 May gives
        // "20", then "05".
        assertTrue(row(dates, 0).findViewById<TextView>(R.id.special_date_txt).text.startsWith("20\n05月"))
        Screens.snap(main!!.get(), "${test.methodName}-dates")

        main!!.pause()
        // The row's more button opens the three-item bottom menu that menu() looks for.
        tap(row(dates, 0).findViewById(R.id.special_more_edit_img))
        menu("重新编辑")
        val edit = next(MarkOtherActivity::class.java)
        val name = edit.findViewById<EditText>(R.id.name_what_edit)
        assertEquals("第一次旅行", name.text.toString())
        // A prefilled form can be submitted at once, unlike the blank form in
        // aDateFormSubmitsOnlyWithBothATitleAndADate.
        assertTrue(edit.findViewById<View>(R.id.submit_txt).isClickable)
        name.setText("第一次一起旅行")
        tap(edit.findViewById(R.id.submit_txt))
        backToWe()
        // The edit replaces the title in the same single row instead of adding a second one.
        await { title().takeIf { it == "第一次一起旅行" } }

        tap(row(dates, 0).findViewById(R.id.special_more_edit_img))
        menu("删除")
        Screens.snap(main!!.get(), "${test.methodName}-delete")
        // The confirmation's delete button is searched by id anywhere under the decor view, since
        // it is not part of the page.
        tap(await { find(main!!.get().window.decorView, View::class.java) { it.id == R.id.delete_button } })
        await { page.findViewById<View>(R.id.mark_empty_view).takeIf { it.isShown } }
        // After deleting the only date, the list hides and the empty view returns.
        assertFalse(dates.isShown)
    }

    @Test
    fun theDayWeGotTogetherCountsTheDaysAndIsSetOnlyOnce() {
        couple("13925000021", "13925000022")
        val page = fragment<UsProfileFragment> { weTab().childFragmentManager.fragments }.requireView()
        // Before any anniversary is set, the together block is hidden.
        assertFalse(page.findViewById<View>(R.id.together_view).isShown)
        drain()
        main!!.pause()
        tap(page.findViewById(R.id.mark_empty_add))
        val types = next(MarkTypeActivity::class.java)
        await { types.findViewById<TextView>(R.id.sub_title_txt).text.toString().takeIf { it == "从设置你们的纪念日开始吧" } }
        // Row 0 is the together type, which opens MarkTogetherActivity.
        tap(row(types.findViewById(R.id.recyclerView), 0))
        val together = next(MarkTogetherActivity::class.java)
        tap(together.findViewById(R.id.date_how_edit))
        // Ten days back, so the page must show a count of 10.
        pickDate(LocalDate.now().minusDays(10))
        tap(together.findViewById(R.id.submit_txt))
        backToWe()
        await { page.findViewById<TextView>(R.id.together_count_day_txt).text.toString().takeIf { it == "我们在一起10天" } }

        // Added once: the type list shows it ticked, and picking it again opens nothing.
        drain()
        tap(page.findViewById(R.id.add_special_data_view))
        val again = next(MarkTypeActivity::class.java)
        // Once the date is set, the type list shows a different subtitle.
        await { again.findViewById<TextView>(R.id.sub_title_txt).text.toString().takeIf { it == "你想被提醒的是哪一天？" } }
        // filter_view visible on row 0 marks the together type as already added.
        assertEquals(View.VISIBLE, row(again.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.filter_view).visibility)
        tap(row(again.findViewById(R.id.recyclerView), 0))
        // No screen was started by tapping the ticked row.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aDateFormSubmitsOnlyWithBothATitleAndADate() {
        signIn("13925000031")
        // Opened directly from an Intent, with no MainActivity involved.
        val types = open<MarkTypeActivity>(Intent(app, MarkTypeActivity::class.java))
        tap(row(await { types.findViewById<RecyclerView>(R.id.recyclerView).takeIf { it.adapter?.itemCount == 3 } }, 1))
        val form = next(MarkBirthdayActivity::class.java)
        val submit = form.findViewById<View>(R.id.submit_txt)
        val name = form.findViewById<EditText>(R.id.name_what_edit)
        name.setText("TA的生日")
        // A title alone leaves submit disabled.
        assertFalse(submit.isClickable)
        tap(form.findViewById(R.id.date_how_edit))
        pickDate(LocalDate.of(1998, 3, 5))
        assertTrue(submit.isClickable)
        // The field shows year, month and day without zero padding.
        assertEquals("1998年3月5日", form.findViewById<TextView>(R.id.date_how_edit).text.toString())
        name.setText("")
        // Clearing the title disables submit again, even though a date is set.
        assertFalse(submit.isClickable)
    }

    /** Days the month grid marks as mine (the purple band of IndexMonthView). */
    private fun myMarkedDays(calendar: View): Int {
        // !! requires the calendar to contain an IndexMonthView.
        val month = find(calendar, IndexMonthView::class.java)!!
        // Exactly 700 px wide, with the height left for the view to choose.
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Laid out at its measured size so that draw has bounds to work with.
        month.layout(0, 0, 700, month.measuredHeight)
        var marked = 0
        // A bare Canvas with drawRect overridden: nothing is painted. Each drawRect whose paint
        // has the given color adds one, while other colors and other draw calls are ignored.
        month.draw(object : Canvas() {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
                // toInt turns the Long literal into the signed Int form that Paint.color returns.
                if (paint.color == 0xFF8980E1.toInt()) marked++
            }
        })
        return marked
    }

    @Test
    fun activityTabShowsOurJourneyAndMarksActiveDaysMonthByMonth() {
        val (_, partner) = couple("13925000041", "13925000042")
        questions.addAnswer("""[{"question_id":31,"option_content":"第一次见面"}]""", 5, 31).blockingFirst()
        asUser(partner) { questions.addAnswer("""[{"question_id":32,"option_content":"一起看海"}]""", 5, 32).blockingFirst() }
        // The expected counts come from the server's own journey figures after both answers.
        val journey = users.refreshUserInfo().blockingFirst().result.our_journey
        val page = subTab<UsActivityFragment>(weTab(), 1)
        await { page.findViewById<TextView>(R.id.question_me_count).text.toString().takeIf { it == journey.mine_question_num.toString() } }
        Screens.snap(main!!.get(), "${test.methodName}-activity")
        assertEquals(journey.partner_question_num.toString(), page.findViewById<TextView>(R.id.question_you_count).text.toString())
        assertEquals(journey.mine_total_num.toString(), page.findViewById<TextView>(R.id.total_me_count).text.toString())
        assertEquals(partner.nickname, page.findViewById<TextView>(R.id.tvContentEnd).text.toString())

        val calendar = page.findViewById<View>(R.id.calendarView)
        val title = page.findViewById<TextView>(R.id.tvContentCalendar)
        val next = page.findViewById<View>(R.id.imgCalendarEnd)
        val today = LocalDate.now()
        // The current month must show exactly one marked day, from my answer.
        await { myMarkedDays(calendar).takeIf { it == 1 } }
        // The next-month arrow is hidden on the current month.
        assertEquals(View.INVISIBLE, next.visibility)
        tap(page.findViewById(R.id.imgCalendarStart))
        val before = today.minusMonths(1)
        // The title follows the month back across years too: going back from a January shows
        // December of the previous year.
        assertEquals("${before.year}年${before.monthValue}月", title.text.toString())
        assertEquals(View.VISIBLE, next.visibility)
        // The previous month has no marked days.
        await { myMarkedDays(calendar).takeIf { it == 0 } }
        tap(next)
        assertEquals("${today.year}年${today.monthValue}月", title.text.toString())
        await { myMarkedDays(calendar).takeIf { it == 1 } }
    }

    @Test
    fun anniversaryCardFromOurRecordsIsSavedOnlyWithTheStoragePermission() {
        val (_, partner) = couple("13925000051", "13925000052")
        // Seeds an event dated 100 days ago, which the card must show as 100 days together.
        questions.addEvent(1, null, LocalDate.now().minusDays(100).toString()).blockingFirst()
        val page = fragment<UsProfileFragment> { weTab().childFragmentManager.fragments }.requireView()
        drain()
        // The share link is tapped only once it is shown.
        tap(await { page.findViewById<View>(R.id.together_share_data_txt).takeIf { it.isShown } })
        val card = next(ShareAnniversaryActivity::class.java)
        assertEquals(partner.nickname, card.findViewById<TextView>(R.id.tvContentEnd).text.toString())
        assertEquals("在一起100天", card.findViewById<TextView>(R.id.together_count_day_txt).text.toString())

        // Without the permission the explanation comes first; declining it saves nothing.
        tap(card.findViewById(R.id.llSavePicture))
        // Declining the explanation through its cancel button stops the save.
        tap(await { find(card.window.decorView, TextView::class.java) { it.isShown && it.text.toString() == "取消" } })
        // No MediaStore insert was recorded.
        assertTrue(shadowOf(card.contentResolver).insertStatements.isEmpty())
        saveCard(card)
    }

    @Test
    fun dailyQuoteCardFromHomeIsSharedToWechat() {
        signIn("13925000061")
        // Home is the page shown without tapping any tab.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        val home = fragment<HomeFragment> { activity.supportFragmentManager.fragments }.requireView()
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        // Creates and binds a fresh holder for every position, off the list, and returns the first
        // MomentDayViewHolder. The block yields null while the adapter is missing or holds no such
        // item.
        val moment = await {
            val adapter = list.adapter ?: return@await null
            (0 until adapter.itemCount).firstNotNullOfOrNull { pos ->
                adapter.createViewHolder(list, adapter.getItemViewType(pos)).also { adapter.bindViewHolder(it, pos) } as? HomeMultiItemAdapter.MomentDayViewHolder
            }
        }
        drain()
        tap(moment.binding.cardView)
        val card = next(ShareMessageActivity::class.java)
        // The card must carry the same quote and author as the home item.
        assertEquals(moment.binding.tvContentTop.text.toString(), card.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals(moment.binding.tvContentBottom.text.toString(), card.findViewById<TextView>(R.id.tvAuthor).text.toString())
        shareCard(card, R.id.llWechat)
    }

    /** AnswerCompleteActivity on a topic both partners answered, as QuestionNavigator opens it. */
    private fun answered(type: Int, id: Int): AnswerCompleteActivity = open(Intent(app, AnswerCompleteActivity::class.java)
        .putExtra("bundle_question_detail_answer_type", type).putExtra("bundle_question_detail_answer_id", id))

    @Test
    fun answersCardFromAQuestionBothAnsweredIsSaved() {
        val (_, partner) = couple("13925000071", "13925000072")
        questions.addAnswer("""[{"question_id":31,"option_content":"第一次见面"}]""", 5, 31).blockingFirst()
        // Both partners answer question 31 of type 5, so the topic counts as answered by both.
        asUser(partner) { questions.addAnswer("""[{"question_id":31,"option_content":"一起散步"}]""", 5, 31).blockingFirst() }
        val screen = answered(5, 31)
        val answers = fragment<QuestionAnswerFragment> { screen.supportFragmentManager.fragments }.requireView()
        // Both answers in: the card offers the chat and the share.
        val invite = await { find(answers, InviteAPartnerView::class.java)?.takeIf { it.isShown && app.getString(R.string.string_chat_with_ta_txt) in texts(it) } }
        drain()
        // The first ShadowLayout inside the invite view opens the share card, as next checks.
        tap(find(invite, ShadowLayout::class.java)!!)
        val card = next(ShareQAMessageActivity::class.java)
        assertEquals("第一次见面", card.findViewById<TextView>(R.id.answer_me_content_txt).text.toString())
        assertEquals("一起散步", card.findViewById<TextView>(R.id.answer_you_content_txt).text.toString())
        saveCard(card)
    }

    @Test
    fun gameResultCardFromTheResultPageIsSharedToMoments() {
        val (_, partner) = couple("13925000081", "13925000082")
        // Builds a JSON array for questions 101 to 103, with option ids it * 10 + 1: question 101
        // picks option 1011.
        val picks = (101..103).joinToString(",", "[", "]") { """{"question_id":$it,"option_id":${it * 10 + 1},"option_content":"0"}""" }
        // Both partners submit identical answers and guesses, and the card must then show the tie
        // title and the balance image.
        for (who in listOf(UserManager.getInstance().user, partner)) asUser(who) {
            questions.addAnswer(picks, 1, 1).blockingFirst()
            questions.addGuessAnswer(picks, 1, 1).blockingFirst()
        }
        val screen = answered(1, 1)
        val result = fragment<GameAnswerCompleteFragment> { screen.supportFragmentManager.fragments }.requireView()
        // The first RecyclerView in the result page with at least one item.
        val list = await { find(result, RecyclerView::class.java)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        drain()
        tap(row(list, 0).findViewById(R.id.shadowLayoutShare))
        val card = next(ShareAnswerCompleteActivity::class.java)
        assertEquals("平局", card.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.imgBalance).visibility)
        shareCard(card, R.id.llWechatMoments)
    }

    @Test
    fun journeyCardFromTheActivityTabIsSaved() {
        couple("13925000091", "13925000092")
        // Only my answer is seeded here.
        questions.addAnswer("""[{"question_id":31,"option_content":"第一次见面"}]""", 5, 31).blockingFirst()
        val journey = users.refreshUserInfo().blockingFirst().result.our_journey
        val page = subTab<UsActivityFragment>(weTab(), 1)
        await { page.findViewById<TextView>(R.id.question_me_count).text.toString().takeIf { it == journey.mine_question_num.toString() } }
        drain()
        tap(page.findViewById(R.id.add_share_data_view))
        val card = next(ShareCourseActivity::class.java)
        // The card repeats the journey's total count and my nickname.
        assertEquals(journey.mine_total_num.toString(), card.findViewById<TextView>(R.id.tvConsecutiveDaysStart).text.toString())
        assertEquals(UserManager.getInstance().user.nickname, card.findViewById<TextView>(R.id.tvNickNameStart).text.toString())
        saveCard(card)
    }
}
