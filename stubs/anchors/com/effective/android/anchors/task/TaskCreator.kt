// Stand-in for Anchors' TaskCreator: makes the Task of a given name.
package com.effective.android.anchors.task

interface TaskCreator {
    fun createTask(taskName: String): Task
}
