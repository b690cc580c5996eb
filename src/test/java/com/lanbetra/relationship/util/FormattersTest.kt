/*
 * Checks PriceFormatter's ￥ price text and DurationFormatter's countdown split and time-zone
 * offset text, all without Android.
 */
package com.lanbetra.relationship.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TimeZone

class FormattersTest {

    @Test
    fun priceDropsTrailingZerosOnlyAfterADot() {
        assertEquals("￥12.5", PriceFormatter.formatPrice("12.50"))
        assertEquals("￥3", PriceFormatter.formatPrice("3.00"))
        // "100" has no dot, so its zeros stay.
        assertEquals("￥100", PriceFormatter.formatPrice("100"))
    }

    @Test
    fun durationSplitsIntoMinutesSecondsAndHundredths() {
        // 61 230 ms is 1 min 1 s 230 ms, and the hundredths show as "23".
        assertEquals(Triple("01", "01", "23"), DurationFormatter.splitDuration(61_230))
        // Whole hours fall out of the minutes text: the countdown shows minutes within the hour.
        assertEquals(Triple("00", "09", "05"), DurationFormatter.splitDuration(3_600_000 + 9_050))
    }

    @Test
    fun timeZoneOffsetGivesTheMinutesAsAShareOfAnHour() {
        // The default zone is JVM-wide state, so it is restored even if the assertion fails.
        val saved = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
            // Kolkata is UTC+5:30, and 30 minutes is 0.50 of an hour.
            assertEquals("5.50", DurationFormatter.getTimeZoneOffset())
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}
