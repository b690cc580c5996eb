/*
 * Initializes MMKV with the application context; InitTaskCreator returns this task for any name it
 * does not match.
 */
package com.lanbetra.relationship.initiatingtask

import com.effective.android.anchors.task.Task
import com.lanbetra.relationship.appContext
import com.tencent.mmkv.MMKV

class TaskInitMmkv : Task("init_mmkv") {
    override fun run(name: String) {
        MMKV.initialize(appContext)
    }
}
