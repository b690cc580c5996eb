/*
 * Formats time for display: the current UTC offset as an hours-dot-fraction string, and a
 * millisecond duration as zero-padded minute, second and hundredth texts.
 */
package com.lanbetra.relationship.util

import java.util.Calendar
import java.util.Date

object DurationFormatter {

    /**
     * 当前时区相对 UTC 的偏移（含夏令时）
     * 返回 "小时.分钟占一小时的百分比"，如 "8.0"、"5.50"
     */
    fun getTimeZoneOffset(): String {
        val tz = Calendar.getInstance().timeZone
        val inDst = tz.inDaylightTime(Date()) // 是否处于夏令时
        // dstSavings counts only when the current instant is in daylight time, so a DST zone
        // reports different offsets across the year.
        val actualOffset = tz.rawOffset + (if (inDst) tz.dstSavings else 0) // 含夏令时调整
        return formatOffsetHours(actualOffset)
    }

    private fun formatOffsetHours(offsetMs: Int): String {
        // Integer division truncates toward zero. A 5:45 offset gives hours 5 and minutes 45.0;
        // the fraction is 45 / 60 * 100 = 75, so the result is "5.75".
        val hours = offsetMs / (1000 * 60 * 60)
        val minutes = (offsetMs % (1000 * 60 * 60)) / (1000f * 60)
        return "$hours.${((if (minutes < 0) minutes * -1f else minutes) / 60 * 100).toInt()}"
    }

    /**
     * 将毫秒时长拆分为 (分钟文本, 秒文本, 百分之一秒文本)
     * 分钟/秒不足 10 补零；出错时返回 ("00", "00", "00")
     */
    fun splitDuration(elapsedTime: Long): Triple<String, String, String> {
        try {
            // Whole hours are subtracted first and are not returned, so minutes stay below 60. For
            // example, 3,725,430 ms gives 1 h, then 2 min, 5 s and 430 ms, which yields ("02",
            // "05", "43").
            val hh = elapsedTime / (60 * 60 * 1000)
            var remaining = elapsedTime
            remaining -= hh * 60 * 60 * 1000
            val mm = remaining / (60 * 1000)
            remaining -= mm * 60 * 1000
            val ss = remaining / 1000
            remaining -= ss * 1000
            val hundredths = remaining / 10

            val mmStr = padToTwoDigits(mm)
            val ssStr = padToTwoDigits(ss)

            return Triple(mmStr, ssStr, formatHundredths(hundredths))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return Triple("00", "00", "00")
    }

    /** 两位补零 */
    private fun padToTwoDigits(value: Long): String =
        if (value >= 10) "$value" else "0$value"

    private fun formatHundredths(value: Long): String =
        "${value / 10}${value % 10}"
}
