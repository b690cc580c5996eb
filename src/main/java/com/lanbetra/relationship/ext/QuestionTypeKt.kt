/*
 * Maps a numeric question type to its Chinese display label by matching it against the
 * QuestionType values. Any number that does not match returns an empty string.
 */
package com.lanbetra.relationship.ext

import com.lanbetra.relationship.enums.QuestionType

fun getQuestionTypeName(type: Int): String {
    return when (type) {
        QuestionType.PACKAGE.value() -> {
            "问题合集"
        }
        QuestionType.GAME.value() -> {
            "看看谁更了解谁"
        }
        QuestionType.LEVEL.value() -> {
            "测一测"
        }
        QuestionType.QA.value() -> {
            "你问我答"
        }
        QuestionType.PRACTICE.value() -> {
            "专业指导"
        }
        else -> {
            ""
        }
    }
}
