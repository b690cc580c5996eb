/*
 * Starts analytics through SensorsHelper.init, then sets SdkLauncher's debug flag from
 * AppConfig.DEBUG before SdkLauncher.init, so the flag is already set when that init runs.
 */
package com.lanbetra.relationship.initiatingtask

import com.effective.android.anchors.task.Task
import com.lanbetra.relationship.analytics.SensorsHelper
import com.lanbetra.relationship.appContext
import com.lanbetra.relationship.config.AppConfig
import thirdparty.sdk.core.SdkLauncher

class TaskInitConfigWelcomeMainThread : Task("init_config_welcome_main_thread") {
    override fun run(name: String) {
        SensorsHelper.init()
        SdkLauncher.setDebug(AppConfig.DEBUG)
        SdkLauncher.init(appContext)
    }
}
