/*
 * Question kinds with integer codes 1 through 5; the lone semicolon ends the entries before
 * value().
 */
package com.lanbetra.relationship.enums

enum class QuestionType(val value: Int) {
    /**
     * 小游戏
     */
    GAME(1),

    /**
     * 关卡
     */
    LEVEL(2),

    /**
     * 练习
     */
    PRACTICE(3),

    /**
     * 练习包
     */
    PACKAGE(4),

    /**
     * 疑难杂症
     */
    QA(5),
    ;

    fun value(): Int {
        return value
    }
}
