// Stand-in for Anchors' Task (com.effective.android.anchors): one named start-up step, run on the main
// thread or, when isAsync, on a background thread.
package com.effective.android.anchors.task

abstract class Task(val id: String, val isAsync: Boolean = false) {
    abstract fun run(name: String)
}
