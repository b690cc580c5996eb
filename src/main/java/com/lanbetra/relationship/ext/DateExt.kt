/*
 * Splits a yyyy-MM-dd string into year, month and day strings by reformatting the whole string
 * once for each part.
 */
package com.lanbetra.relationship.ext

import com.lanbetra.relationship.util.DateUtil

fun String.splitDate(): Triple<String, String, String> {
    val year = DateUtil.reformatDate(this, "yyyy-MM-dd", "yyyy")
    val month = DateUtil.reformatDate(this, "yyyy-MM-dd", "MM")
    val day = DateUtil.reformatDate(this, "yyyy-MM-dd", "dd")
    return Triple(year, month, day)
}
