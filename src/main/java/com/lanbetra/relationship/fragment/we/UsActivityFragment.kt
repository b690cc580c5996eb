/*
 * Shows a month calendar with marked activity days, the two partners' names and avatars, and
 * counts for both sides. The UserViewModel is taken from the activity, so this fragment shares one
 * instance with any other fragment in that activity. initView sets mBinding and wires the clicks.
 * initData asks for the current month's marks, and observeViewModel sends curUser and
 * activeCalenderData to the companion helpers. Those helpers receive the fragment as an argument
 * and write into its mBinding and journeyInfo, so they rely on initView having run first. Tapping
 * the calendar area opens the share screen only after a user update has filled journeyInfo.
 */
package com.lanbetra.relationship.fragment.we

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.haibin.calendarview.Calendar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.share.ShareCourseActivity
import com.lanbetra.relationship.bean.ActiveCalendar
import com.lanbetra.relationship.bean.User
import com.lanbetra.relationship.databinding.CalendarBinding
import com.lanbetra.relationship.ext.splitDate
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.ToastUtil
import com.lanbetra.relationship.viewmodel.UserViewModel

class UsActivityFragment : BaseMvvmFragment<UserViewModel>() {

    /**
     * The companion shares the class scope, so its private helpers can reach the fragment's
     * private mBinding, journeyInfo and createScheme through the argument passed in.
     */
    companion object Factory {

        fun create(): UsActivityFragment {
            return UsActivityFragment()
        }

        private fun updateMonthTitle(
            binding: CalendarBinding,
            fragment: UsActivityFragment,
            year: Int,
            month: Int
        ) {
            // The left arrow, which scrolls forward, is hidden on the calendar's current month.
            // INVISIBLE keeps its space, so the header does not shift. For example, if the current
            // month is 6, showing month 6 hides the arrow and showing month 5 shows it again.
            binding.textView3.text = fragment.getString(R.string.date_title, year, month);
            binding.leftIconImg.visibility =
                if (binding.calendarView.curYear == year && binding.calendarView.curMonth == month) View.INVISIBLE else View.VISIBLE;
        }

        /**
         * The helper reacts only when data is not null, so an update without data changes nothing.
         * The toolbar is shown only when the group is active and group_info exists; if the group
         * is active but group_info is null, the toolbar keeps its earlier visibility.
         */
        private fun onUserLoaded(fragment: UsActivityFragment, resource: Resource<User>) {
            resource.data?.let {
                fragment.mBinding.titleTV.text = it.nickname;

                GlideImageUtil.loadUrl(fragment.requireActivity(), it.avatar, fragment.mBinding.ciRightAvatar)
                if (UserManager.getInstance().isGroupActive()) {
                    val group = it.group_info;
                    if (group != null) {
                        fragment.mBinding.toolbar.visibility = View.VISIBLE;
                        fragment.mBinding.textView4.text = group.partner_nickname;
                        GlideImageUtil.loadUrl(fragment.requireActivity(), group.partner_avatar, fragment.mBinding.ciLeftAvatar)
                    }
                } else {
                    fragment.mBinding.toolbar.visibility = View.GONE;

                }

                // journeyInfo is kept so the calendar click can pass it to ShareCourseActivity.
                // Each of the six counts goes into its own text view.
                it.our_journey?.let { journey ->
                    fragment.journeyInfo = journey;
                    fragment.mBinding.tagTV.text = journey.mine_question_num.toString()
                    fragment.mBinding.textView1.text = journey.partner_question_num.toString();
                    fragment.mBinding.continueTV.text = journey.mine_total_num.toString();
                    fragment.mBinding.clearTV.text = journey.partner_total_num.toString();
                    fragment.mBinding.tvLeftName.text = journey.mine_team_victory_num.toString();
                    fragment.mBinding.tvRightName.text = journey.partner_team_victory_num.toString();
                }
            }
        }

        private fun onActiveCalendarsLoaded(
            fragment: UsActivityFragment,
            resource: Resource<List<ActiveCalendar>>
        ) {
            // When the load fails, the marks shown before stay untouched.
            if (resource.isSuccess) {
                val activeDays = resource.data;
                // A null or empty list only calls clearSchemeDate() and passes no marks.
                if (activeDays.isNullOrEmpty()) {
                    fragment.mBinding.calendarView.clearSchemeDate();
                } else {
                    // Each key is the toString() of a Calendar built from the same values as the
                    // entry it maps to. An entry whose key matches an earlier one replaces it.
                    val markCalendars = HashMap<String, Calendar>();
                    for (activeDay in activeDays) {
                        val date = activeDay.date;
                        // The first part is read as the year, the second as the month and the
                        // third as the day. A part that is not numeric makes toInt() throw a
                        // NumberFormatException.
                        val dateParts = date.splitDate()
                        markCalendars[fragment.createScheme(
                            dateParts.first.toInt(),
                            dateParts.second.toInt(),
                            dateParts.third.toInt(),
                            activeDay.type.toString()
                        ).toString()] =
                            fragment.createScheme(
                                dateParts.first.toInt(),
                                dateParts.second.toInt(),
                                dateParts.third.toInt(),
                                activeDay.type.toString()
                            );
                    }
                    // Existing marks are cleared first, so marks from the month shown before do
                    // not remain alongside the new ones.
                    fragment.mBinding.calendarView.clearSchemeDate();
                    fragment.mBinding.calendarView.setSchemeDate(markCalendars);
                }
            }
        }
    }

    /**
     * Assigned in initView; reading it earlier throws an UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: CalendarBinding

    /**
     * The scheme string carries the activity type as text, and the calendar stores it with the day
     * it marks.
     */
    private fun createScheme(year: Int, month: Int, day: Int, scheme: String): Calendar {
        val calendar = Calendar();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        calendar.scheme = scheme;
        return calendar;
    }

    /**
     * Stays null until a curUser update arrives that includes our_journey.
     */
    private var journeyInfo: User.JourneyInfo? = null;

    override fun onHideUser() {
        // ignore
    }

    override fun createViewModel(): UserViewModel {
        // Scoping the provider to the activity returns the same UserViewModel to every fragment
        // that asks for it in the same way.
        return ViewModelProvider(requireActivity()).get(UserViewModel::class.java);
    }

    override fun initView() {
        mBinding = binding as CalendarBinding;
        // The title is set for the current month here; the month-change listener takes over for
        // the months the user moves to later.
        mBinding.textView3.text = getString(
            R.string.date_title,
            mBinding.calendarView.curYear,
            mBinding.calendarView.curMonth
        );
        mBinding.calendarLayout.setSafeClickListener {
            val info = journeyInfo;
            // With no journey loaded yet, the click shows io_error instead of opening the share
            // screen.
            if (info == null) {
                ToastUtil.showShort(getString(R.string.io_error));
                return@setSafeClickListener;
            }
            ShareCourseActivity.start(this.requireActivity(), info);
        }
        mBinding.rightIconImg.setSafeClickListener {
            // After scrollToPre() runs, marks are reloaded for the selected calendar's year and month.
            mBinding.calendarView.scrollToPre();
            viewModel.loadActiveCalendar(
                mBinding.calendarView.selectedCalendar.year,
                mBinding.calendarView.selectedCalendar.month
            )
        }
        // Scrolls to the next month and then requests marks for the month that is now selected.
        mBinding.leftIconImg.setSafeClickListener {
            mBinding.calendarView.scrollToNext();
            viewModel.loadActiveCalendar(
                mBinding.calendarView.selectedCalendar.year,
                mBinding.calendarView.selectedCalendar.month
            )
        }
        // This listener only updates the title and arrow; marks are reloaded by the arrow clicks
        // and by initData.
        mBinding.calendarView.setOnMonthChangeListener { year, month ->
            updateMonthTitle(mBinding, this, year, month)
        }
    }

    override fun initData() {
        super.initData()
        val calendarView = mBinding.calendarView;
        // Requests marks for the month first shown; the result comes back through the
        // activeCalenderData observer.
        viewModel.loadActiveCalendar(calendarView.curYear, calendarView.curMonth);
    }

    override fun observeViewModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // helpers do not write to a binding that is gone.
        viewModel.curUser.observe(viewLifecycleOwner) {
            onUserLoaded(this, it)
        }
        viewModel.activeCalenderData.observe(viewLifecycleOwner) {
            onActiveCalendarsLoaded(this, it)
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fm_us_active
    }
}
