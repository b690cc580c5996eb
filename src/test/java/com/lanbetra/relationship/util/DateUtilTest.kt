/*
 * Checks DateUtil's calendar helpers, its duration text and the splitDate extension. It runs under
 * Robolectric because formatDuration takes an application Context.
 */
package com.lanbetra.relationship.util

import com.lanbetra.relationship.ext.splitDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DateUtilTest {

    @Test
    fun calendarGridFollowsTheLeapYearRuleAndTheFirstWeekday() {
        assertEquals(29, DateUtil.getDaysInMonth(2024, 2))
        // 1900 is divisible by 100 but not by 400, so its February has 28 days; 2000 is divisible
        // by 400, so it has 29.
        assertEquals(28, DateUtil.getDaysInMonth(1900, 2))
        assertEquals(29, DateUtil.getDaysInMonth(2000, 2))
        // Month 13 is January of the next year.
        assertEquals(31, DateUtil.getDaysInMonth(2023, 13))
        // 1 September 2024 was a Sunday (column 0), 1 May 2024 a Wednesday.
        assertEquals(0, DateUtil.getFirstWeekday(2024, 9))
        // Weekday columns count from Sunday as 0, so Wednesday is 3.
        assertEquals(3, DateUtil.getFirstWeekday(2024, 5))
    }

    @Test
    fun durationsUnderAnHourDropTheHours() {
        val context = RuntimeEnvironment.getApplication()
        // 65 s is 1 min 5 s, so no hour field; 3725 s is 1 h 2 min 5 s.
        assertEquals("1:05", DateUtil.formatDuration(context, 65))
        assertEquals("1:02:05", DateUtil.formatDuration(context, 3725))
    }

    @Test
    fun anniversaryDateSplitsIntoYearMonthAndDay() {
        assertEquals(Triple("2023", "02", "14"), "2023-02-14".splitDate())
    }
}
