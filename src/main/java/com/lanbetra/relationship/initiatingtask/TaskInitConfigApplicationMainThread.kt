/*
 * Initializes MMKV, then the PlayerManager singleton, both with the application context, as the
 * task named init_config_application_main_thread.
 */
package com.lanbetra.relationship.initiatingtask

import com.effective.android.anchors.task.Task
import com.lanbetra.relationship.appContext
import com.lanbetra.relationship.player.PlayerManager
import com.tencent.mmkv.MMKV

class TaskInitConfigApplicationMainThread : Task("init_config_application_main_thread") {
    override fun run(name: String) {
        MMKV.initialize(appContext)
        PlayerManager.getInstance().init(appContext)
    }
}
