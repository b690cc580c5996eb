/*
 * Integer codes for login methods; the codes are not contiguous (1, 2, 4, 5, 7).
 */
package com.lanbetra.relationship.enums

enum class LoginType private constructor(val value: Int) {
    //手机号登录
    PHONE(1),
    //一键登录
    ONE_KEY(2),
    //微信登录
    WECHAT(4),
    //QQ登录
    QQ(5),
    //阿里登录
    ALIPAY(7);

    fun value(): Int {
        return value
    }
}
