package com.lanbetra.relationship.fragment.we

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.haibin.calendarview.Calendar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.share.ShareCourseActivity
import com.lanbetra.relationship.bean.ActiveCalendar
import com.lanbetra.relationship.bean.User
import com.lanbetra.relationship.databinding.CalendarBinding
import com.lanbetra.relationship.ext.DateExt
import com.lanbetra.relationship.ext.onClick
import com.lanbetra.relationship.mvvm.BaseMvvmFragment
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.ToastUtil
import com.lanbetra.relationship.viewmodel.UserViewModel

/**
 * Shows the user's and partner's journey counts and a month calendar marked from the
 * active-calendar data.
 */
class UsActivityFragment : BaseMvvmFragment<UserViewModel>() {

    /**
     * The helpers take the fragment as a parameter so they can reach its private binding and
     * journeyInfo.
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
            binding.actionLeft.text = fragment.getString(R.string.date_title, year, month);
            // INVISIBLE rather than GONE keeps the header layout stable while the shown month
            // equals the current month.
            binding.imgCalendarEnd.visibility =
                if (binding.calendarView.curYear == year && binding.calendarView.curMonth == month) View.INVISIBLE else View.VISIBLE;
        }

        private fun onUserLoaded(fragment: UsActivityFragment, it: Resource<User>) {
            // A null payload changes nothing, so previously shown values stay.
            it.data?.let {
                fragment.binding.titleText.text = it.nickname;

                GlideImageUtil.loadUrl(fragment.requireActivity(), it.avatar, fragment.binding.avatarRight)
                // Partner views appear only when the group is active and group_info is present. An
                // active group with no info leaves shadowLeft's visibility unchanged.
                if (UserManager.getInstance().isGroupActive()) {
                    val group = it.group_info;
                    if (group != null) {
                        fragment.binding.shadowLeft.visibility = View.VISIBLE;
                        fragment.binding.actionRight.text = group.partner_nickname;
                        GlideImageUtil.loadUrl(fragment.requireActivity(), group.partner_avatar, fragment.binding.avatarLeft)
                    }
                } else {
                    fragment.binding.shadowLeft.visibility = View.GONE;

                }

                it.our_journey?.let { journey ->
                    fragment.journeyInfo = journey;
                    fragment.binding.dateLeft.text = journey.mine_question_num.toString()
                    fragment.binding.dateRight.text = journey.partner_question_num.toString();
                    fragment.binding.labelLeft.text = journey.mine_total_num.toString();
                    fragment.binding.labelRight.text = journey.partner_total_num.toString();
                    fragment.binding.nameLeft.text = journey.mine_team_victory_num.toString();
                    fragment.binding.nameRight.text = journey.partner_team_victory_num.toString();
                }
            }
        }

        private fun onActiveCalendarsLoaded(
            fragment: UsActivityFragment,
            it: Resource<List<ActiveCalendar>>
        ) {
            // A failed load keeps the existing marks.
            if (it.isSuccess) {
                val aData = it.data;
                // A null or empty list only calls clearSchemeDate() and passes no marks.
                if (aData.isNullOrEmpty()) {
                    fragment.binding.calendarView.clearSchemeDate();
                } else {
                    // Keys come from the scheme's toString, so entries producing the same key keep
                    // only the last one.
                    val markCalendars = HashMap<String, Calendar>();
                    for (v in aData) {
                        val date = v.date;
                        // Each part is parsed with toInt, which throws NumberFormatException on a
                        // non-numeric part.
                        val d = DateExt.splitDate(date)
                        markCalendars[fragment.createScheme(
                            d.first.toInt(),
                            d.second.toInt(),
                            d.third.toInt(),
                            v.type.toString()
                        ).toString()] =
                            fragment.createScheme(
                                d.first.toInt(),
                                d.second.toInt(),
                                d.third.toInt(),
                                v.type.toString()
                            );
                    }
                    fragment.binding.calendarView.clearSchemeDate();
                    fragment.binding.calendarView.setSchemeDate(markCalendars);
                }
            }
        }
    }

    private lateinit var binding: CalendarBinding

    private fun createScheme(year: Int, month: Int, day: Int, scheme: String): Calendar {
        val obj = Calendar();
        obj.year = year;
        obj.month = month;
        obj.day = day;
        obj.scheme = scheme;
        return obj;
    }

    private var journeyInfo: User.JourneyInfo? = null;

    override fun onPageHidden() {
        // ignore
    }

    override fun createViewModel(): UserViewModel {
        // Scoped to the activity, so the view model and its data are shared with other fragments
        // of that activity.
        return ViewModelProvider(requireActivity()).get(UserViewModel::class.java);
    }

    override fun initView() {
        // loadData and the observers read binding, and a lateinit property throws if read before
        // this assignment.
        binding = viewBinding() as CalendarBinding;
        binding.actionLeft.text = getString(
            R.string.date_title,
            binding.calendarView.curYear,
            binding.calendarView.curMonth
        );
        binding.addShareDataView.onClick {
            val info = journeyInfo;
            if (info == null) {
                ToastUtil.showShort(getString(R.string.io_error));
                return@onClick;
            }
            ShareCourseActivity.launcher.start(this.requireActivity(), info);
        }
        binding.imgCalendarStart.onClick {
            // After scrollToPre() runs, marks are reloaded for the selected calendar's year and month.
            binding.calendarView.scrollToPre();
            viewModel.loadActiveCalendar(
                binding.calendarView.selectedCalendar.year,
                binding.calendarView.selectedCalendar.month
            )
        }
        binding.imgCalendarEnd.onClick {
            binding.calendarView.scrollToNext();
            viewModel.loadActiveCalendar(
                binding.calendarView.selectedCalendar.year,
                binding.calendarView.selectedCalendar.month
            )
        }
        // This only updates the title and end arrow. Marks are reloaded only by the arrow handlers
        // and loadData.
        binding.calendarView.setOnMonthChangeListener { year, month ->
            updateMonthTitle(binding, this, year, month)
        }
    }

    override fun loadData() {
        super.loadData()
        val calendarView = binding.calendarView;
        viewModel.loadActiveCalendar(calendarView.curYear, calendarView.curMonth);
    }

    override fun observeData() {
        // Tied to viewLifecycleOwner, so callbacks stop once the view is destroyed and never touch
        // a dead binding.
        viewModel.user.observe(viewLifecycleOwner) {
            onUserLoaded(this, it)
        }
        viewModel.activeCalendar.observe(viewLifecycleOwner) {
            onActiveCalendarsLoaded(this, it)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fm_us_active
    }
}
