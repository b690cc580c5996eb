/*
 * Runs welcome-stage startup work: one-key login, sharing and Paper storage setup, crash
 * reporting, and loading questionnaire data from bundled assets. The steps run one after another
 * with no try, so an exception in any step skips all the steps after it.
 */
package com.lanbetra.relationship.initiatingtask

import com.effective.android.anchors.task.Task
import com.google.gson.Gson
import com.lanbetra.relationship.appContext
import com.lanbetra.relationship.bean.EXPEntity
import com.lanbetra.relationship.bean.ObEntity
import com.lanbetra.relationship.config.AppConfig
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.share.ShareUtil
import com.lanbetra.relationship.util.AssetTextUtil
import com.lanbetra.relationship.util.ChannelUtil
import com.lanbetra.relationship.util.OneKeyLoginManager
import com.lanbetra.relationship.util.ShareImageUtil
import com.lanbetra.relationship.util.UnicornManager
import com.lanbetra.relationship.util.write2
import com.mob.MobSDK
import com.tencent.bugly.crashreport.CrashReport
import io.paperdb.Paper

class TaskInitConfigWelcomeThread : Task("init_config_welcome_thread", true) {
    override fun run(name: String) {
        OneKeyLoginManager.getInstance().initOneKeyLogin()
        MobSDK.init(appContext, "YOUR_MOB_APP_KEY")
        ShareUtil.submitPolicyGrant()
        Paper.init(appContext)
        // User id and scene tag are set only for a logged-in user, and both come before
        // initCrashReport; the same id goes in as a string and as an Int.
        if (UserManager.getInstance().isLoggedIn) {
            CrashReport.setUserId(appContext, "" + UserManager.getInstance().user.id)
            CrashReport.setUserSceneTag(appContext, UserManager.getInstance().user.id.toInt())
        }
        // 配置测试设备
        CrashReport.setIsDevelopmentDevice(appContext, AppConfig.DEBUG)
        CrashReport.initCrashReport(appContext, "YOUR_BUGLY_APP_ID", AppConfig.DEBUG)
        CrashReport.setAppChannel(appContext, ChannelUtil.getChannel())
        // The asset holds a JSON array, read through ExpEntityListToken so Gson builds EXPEntity
        // elements rather than untyped maps.
        write2("exp_questionnaire_detail_left_picture_and_right_text",
            Gson().fromJson<List<EXPEntity>>(AssetTextUtil.readAssetText(appContext, "question_1.0.0.json"),
                ExpEntityListToken().getType()))
        // This asset is a single object, so the plain class is enough for Gson.
        write2("ob_questionnaire_detail", Gson().fromJson<ObEntity>(AssetTextUtil.readAssetText(appContext, "question_a_1.0.0.json"), ObEntity::class.java))
        ShareImageUtil.copyShareImage()
        UnicornManager.initSdk()
    }
}
