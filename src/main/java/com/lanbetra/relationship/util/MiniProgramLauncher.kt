/*
 * Opens the release build of a WeChat mini program at the given page path, creating a new WeChat
 * API object on every call.
 */
@file:JvmName("MiniProgramLauncher")

package com.lanbetra.relationship.util

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

fun openMiniProgram(context: Context, path: String?) {
    val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
    val req = WXLaunchMiniProgram.Req()
    req.userName = "YOUR_MINI_PROGRAM_ID"
    req.path = path
    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
    api.sendReq(req)
}
