package com.lanbetra.relationship.enums

/**
 * 登录跳转状态
 */
enum class LoginStateType(val value: Int) {
    /**
     * 正常登录
     */
    NORMAL(0), /**
     * 支付登录
     */
    ORDER(1), /**
     * 强制登录
     */
    FORCED(2);
}
