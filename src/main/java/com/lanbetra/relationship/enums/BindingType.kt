/*
 * Integer codes for binding kinds: 0 login pre-binding, 1 phone binding, 2 phone change.
 */
package com.lanbetra.relationship.enums

enum class BindingType private constructor(val value: Int) {
    /**
     * 登录预绑定
     */
    LOGIN(0), BINDING
    /**
     * 手机号码绑定
     */
    (1),

    /**
     * 更换手机号绑定
     */
    CHANGE(2);

    fun value(): Int {
        return value
    }
}
