/*
 * Maps anchors task names to task instances, creating a new object on every call.
 */
package com.lanbetra.relationship.initiatingtask

import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator

object InitTaskCreator : TaskCreator {
    override fun createTask(taskName: String): Task {
        // Only these four names are matched; "init_mmkv", the name TaskInitMmkv gives itself, has
        // no branch and is reached only through the fallback below.
        when (taskName) {
            "init_config_welcome_main_thread" -> return TaskInitConfigWelcomeMainThread()
            "init_config_application_main_thread" -> return TaskInitConfigApplicationMainThread()
            "init_config_welcome_thread" -> return TaskInitConfigWelcomeThread()
            "init_config_application_thread" -> return TaskInitConfigApplicationThread()
        }
        // Unknown task names fall back to MMKV initialization
        return TaskInitMmkv()
    }
}
