/*
 * Builds and launches startup task graphs with the Anchors library, one for after privacy consent
 * and one for main-process start. Each launcher configures the shared AnchorsManager singleton in
 * a fixed order (debug flag, task factory, anchor ids, graph) and calls startUp only after all of
 * these are set. In both graphs a main-thread task is the root and the anchor, and a worker-thread
 * task is declared as its child. The private objects hold flag, factory and graph values in the
 * same shapes that these DSL calls accept.
 */
package com.lanbetra.relationship.initiatingtask

import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.anchors
import com.effective.android.anchors.debuggable
import com.effective.android.anchors.graphics
import com.effective.android.anchors.sons
import com.effective.android.anchors.startUp
import com.effective.android.anchors.task.project.Project
import com.effective.android.anchors.taskFactory

class StartTaskData {

    /**
     * 用户同意隐私政策后启动的初始化任务
     */
    fun startConsentPrivacyPolicyTasks() {
        val anchorsManager = AnchorsManager.getInstance()
        anchorsManager.debuggable { false }
        anchorsManager.taskFactory { InitTaskRegistry() }
        // Anchors are the tasks that startUp waits for. Only the main-thread root is anchored, so
        // the worker child is not among the tasks startUp waits for.
        anchorsManager.anchors { arrayOf("init_config_welcome_main_thread") }
        // The sons call makes the worker-thread task depend on the main-thread task, so it starts
        // only after that task finishes. The array the block returns names the graph's roots.
        anchorsManager.graphics {
            "init_config_welcome_main_thread".sons("init_config_welcome_thread")
            arrayOf("init_config_welcome_main_thread")
        }
        anchorsManager.startUp()
    }

    /**
     * 主进程启动时的初始化任务
     */
    fun startMainProcessTasks() {
        val anchorsManager = AnchorsManager.getInstance()
        anchorsManager.debuggable { false }
        anchorsManager.taskFactory { InitTaskRegistry() }
        anchorsManager.anchors { arrayOf("init_config_application_main_thread") }
        // The graph has the same shape as the consent graph, with application-stage ids. These ids
        // must match ones the InitTaskRegistry factory can resolve, such as the id
        // TaskInitConfigApplicationThread passes to Task.
        anchorsManager.graphics {
            "init_config_application_main_thread".sons("init_config_application_thread")
            arrayOf("init_config_application_main_thread")
        }
        anchorsManager.startUp()
    }

    // 以下任务图配置当前未被调用
    private object ConsentByDslFlag : () -> Boolean {
        override fun invoke(): Boolean {
            return false
        }
    }

    private object ConsentByDslRegistry : () -> Project.TaskFactory {
        /**
         * Returns a new registry on each invoke.
         */
        override fun invoke(): Project.TaskFactory {
            return InitTaskRegistry()
        }
    }

    private object ConsentByDslTasks : () -> Array<String> {
        /**
         * The graph has init_shan_yan as its single root with fourteen children. init_mob_sdk, one
         * of those children, also gates init_share_submit_policy_grant_result, so that task sits
         * two levels below the root.
         */
        override fun invoke(): Array<String> {
            "init_mob_sdk".sons(
                "init_share_submit_policy_grant_result"
            )
            "init_shan_yan".sons(
                "init_mob_sdk",
                "init_paper",
                "init_bugly",
                "init_app_config_info",
                "init_statistical_notify_status",
                "init_assets_db_util",
                "init_update_get_pay_course_log",
                "init_upload_fail_logs",
                "init_hua_wei_verifier",
                "init_statistical_open_app",
                "init_check_device_count",
                "init_through_transport",
                "init_hua_wei_hi_analytics",
                "init_unicorn_config_init"
            )
            return arrayOf("init_shan_yan")
        }
    }


    private object MainProcessByDslFlag : () -> Boolean {
        override fun invoke(): Boolean {
            return false
        }
    }

    private object MainProcessByDslRegistry : () -> Project.TaskFactory {
        override fun invoke(): Project.TaskFactory {
            return InitTaskRegistry()
        }
    }

    private object MainProcessByDslStarry : () -> Array<String> {
        override fun invoke(): Array<String> {
            // This one-node graph has init_starry_sky as its only root. The mmkv graph below also
            // lists init_starry_sky as a child.
            return arrayOf("init_starry_sky")
        }
    }

    private object MainProcessByDslMmkv : () -> Array<String> {
        /**
         * The graph's root is init_mmkv, with eight children. init_rxjava_error_handler hangs
         * under init_x_log, which is itself a child of init_mmkv, so it runs third in its chain.
         */
        override fun invoke(): Array<String> {
            "init_x_log".sons("init_rxjava_error_handler")
            "init_mmkv".sons(
                "init_rich_text",
                "init_x_log",
                "init_Mavericks",
                "init_dialog_settings",
                "init_smart_refresh_layout",
                "init_loading_helper",
                "init_unicorn_config",
                "init_starry_sky"
            )
            return arrayOf("init_mmkv")
        }
    }

}
