// Stand-in for Anchors' AnchorsManager (com.effective.android.anchors): runs a start-up task graph in
// dependency order, main-thread tasks on the main looper and async ones on background threads; startUp
// blocks its caller until the anchor tasks have finished (running main-thread tasks itself meanwhile).
package com.effective.android.anchors

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.project.Project
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class AnchorsManager private constructor() {

    internal var logTasks = false
    internal var factory: Project.TaskFactory? = null
    internal var anchorIds = emptyArray<String>()
    internal var rootIds = emptyArray<String>()
    internal val sons = LinkedHashMap<String, MutableList<String>>()

    private val waiting = HashMap<String, Int>()
    private val mainQueue = LinkedBlockingQueue<Task>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private lateinit var anchorsLatch: CountDownLatch

    internal fun start() {
        val factory = checkNotNull(factory) { "No task factory: call taskFactory first" }
        val tasks = LinkedHashMap<String, Task>()
        val pending = ArrayDeque(rootIds.toList())
        while (pending.isNotEmpty()) {
            val id = pending.removeFirst()
            if (tasks.containsKey(id)) continue
            tasks[id] = factory.getTask(id)
            sons[id]?.forEach { son ->
                waiting[son] = (waiting[son] ?: 0) + 1
                pending.addLast(son)
            }
        }
        val anchors = anchorIds.filter { tasks.containsKey(it) }.toSet()
        anchorsLatch = CountDownLatch(anchors.size)
        tasks.values.filter { (waiting[it.id] ?: 0) == 0 }.forEach { dispatch(it, anchors, tasks) }
        if (Looper.getMainLooper().isCurrentThread) {
            while (anchorsLatch.count > 0) mainQueue.poll(10, TimeUnit.MILLISECONDS)?.let { runTask(it, anchors, tasks) }
        } else {
            anchorsLatch.await()
        }
    }

    private fun dispatch(task: Task, anchors: Set<String>, tasks: Map<String, Task>) {
        if (task.isAsync) {
            executor.execute { runTask(task, anchors, tasks) }
        } else {
            mainQueue.add(task)
            mainHandler.post { while (true) runTask(mainQueue.poll() ?: break, anchors, tasks) }
        }
    }

    private fun runTask(task: Task, anchors: Set<String>, tasks: Map<String, Task>) {
        if (logTasks) Log.d(TAG, "start ${task.id} on ${Thread.currentThread().name}")
        try {
            task.run(task.id)
        } finally {
            if (logTasks) Log.d(TAG, "end ${task.id}")
            if (task.id in anchors) anchorsLatch.countDown()
            val ready = synchronized(waiting) {
                sons[task.id].orEmpty().filter { son ->
                    val left = waiting.getValue(son) - 1
                    waiting[son] = left
                    left == 0
                }
            }
            ready.forEach { dispatch(tasks.getValue(it), anchors, tasks) }
        }
    }

    companion object {
        private const val TAG = "Anchors"
        private val executor = Executors.newCachedThreadPool { r -> Thread(r, "anchors").apply { isDaemon = true } }

        /** A manager for one start-up: configure it with the extensions below, then call startUp. */
        @JvmStatic
        fun getInstance() = AnchorsManager()
    }
}
