// Stand-in for Anchors' Project: here only the holder of TaskFactory.
package com.effective.android.anchors.task.project

import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator

class Project private constructor() {

    /** Hands out one Task per name, made by the creator on first request. */
    open class TaskFactory(private val creator: TaskCreator) {
        private val tasks = HashMap<String, Task>()

        @Synchronized
        fun getTask(name: String): Task = tasks.getOrPut(name) { creator.createTask(name) }
    }
}
