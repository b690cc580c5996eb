/*
 * Removes every character that the regex class \s matches.
 */
package com.lanbetra.relationship.ext

import kotlin.text.Regex

/**
 * 移除所有空白字符
 */
fun String.removeWhitespace(): String {
    return replace(Regex("\\s"), "")
}
