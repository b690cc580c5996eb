/*
 * Timer states with codes 0 through 5, each code equal to the entry's ordinal, exposed through
 * value().
 */
package com.lanbetra.relationship.enums

enum class TimerStatus private constructor(val value: Int) {
    /**
     * 无状态
     */
    NONE(0),

    /**
     * 等待
     */
    WAIT(1),

    /**
     * 暂停计时
     */
    PAUSE(2),

    /**
     * 继续
     */
    RESUME(3),

    /**
     * 计时中
     */
    TIMING(4),

    /**
     * 终止计时
     */
    STOP(5);

    fun value(): Int {
        return value
    }
}
