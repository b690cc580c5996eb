/*
 * Caches a token in memory and turns it into a Bearer header value, reloading the token from
 * MmkvHelper storage whenever the cache is empty.
 */
package com.lanbetra.relationship.auth

import android.text.TextUtils

import com.lanbetra.relationship.util.MmkvHelper

import kotlin.jvm.JvmStatic

object BearerToken {
    private var token = ""
    @JvmStatic
    fun getAuthHeader(): String {
        if(TextUtils.isEmpty(token)) {
            setToken(MmkvHelper.getInstance().getString("token",""))
        }
        var auth = ""
        // An empty token gives an empty string, never a bare "Bearer " prefix.
        if(!TextUtils.isEmpty(token)) {
            auth = "Bearer $token"
        }
        return auth

    }
    @JvmStatic
    fun setToken(token: String) {
        BearerToken.token = token
    }
}
