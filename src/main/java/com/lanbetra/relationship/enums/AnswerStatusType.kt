/*
 * Maps answered and unanswered states to integer codes 1 and 2.
 */
package com.lanbetra.relationship.enums

enum class AnswerStatusType(val value: Int) {
    /**
     * 已回答
     */
    ANSWERED(1),

    /**
     * 未回答
     */
    UNANSWERED(2),
    ;

    fun value(): Int {
        return value
    }
}
