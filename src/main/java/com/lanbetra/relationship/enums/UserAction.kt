/*
 * User actions, each mapped to a lowercase string code returned by value().
 */
package com.lanbetra.relationship.enums

enum class UserAction private constructor(val value: String) {
    StartPlay("playing"), Practice("practice"), Diary("diary");

    fun value(): String {
        return value
    }
}
