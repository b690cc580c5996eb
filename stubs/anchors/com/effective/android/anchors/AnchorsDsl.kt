// Stand-in for Anchors' Kotlin DSL (com.effective.android.anchors): configures an AnchorsManager and
// declares the task graph ("parent".sons(children) inside graphics, which returns the root task ids).
package com.effective.android.anchors

import com.effective.android.anchors.task.project.Project

private val declaredSons = ThreadLocal<LinkedHashMap<String, MutableList<String>>>()

fun AnchorsManager.debuggable(block: () -> Boolean): AnchorsManager = apply { logTasks = block() }

fun AnchorsManager.taskFactory(block: () -> Project.TaskFactory): AnchorsManager = apply { factory = block() }

/** The tasks startUp waits for before it returns. */
fun AnchorsManager.anchors(block: () -> Array<String>): AnchorsManager = apply { anchorIds = block() }

/** Runs [block], which declares edges with [sons] and returns the graph's roots. */
fun AnchorsManager.graphics(block: () -> Array<String>): AnchorsManager = apply {
    val declared = LinkedHashMap<String, MutableList<String>>()
    declaredSons.set(declared)
    try {
        rootIds = block()
    } finally {
        declaredSons.remove()
    }
    sons.putAll(declared)
}

/** Inside graphics: the named tasks run after this one. */
fun String.sons(vararg names: String) {
    val declared = checkNotNull(declaredSons.get()) { "sons() belongs inside graphics { }" }
    declared.getOrPut(this) { ArrayList() }.addAll(names)
}

fun AnchorsManager.startUp(): AnchorsManager = apply { start() }
