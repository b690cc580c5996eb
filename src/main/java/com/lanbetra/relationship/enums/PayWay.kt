/*
 * Payment channels with integer codes 0, 1 and 2, read through value().
 */
package com.lanbetra.relationship.enums

enum class PayWay private constructor(val value: Int) {
    /**
     * 0-中信
     */
    ZX(0), ZFB(1), WX(2);

    fun value(): Int {
        return value
    }
}
