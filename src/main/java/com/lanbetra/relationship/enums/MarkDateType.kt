package com.lanbetra.relationship.enums

/**
 * 标记日期的类型
 */
enum class MarkDateType constructor(val value: Int) {
    /**1-在一起，2-生日，3-普通日子*/
    TOGETHER(1), BIRTHDAY
    /**1-在一起，2-生日，3-普通日子*/
    (2), ORDINARY(3);
}
