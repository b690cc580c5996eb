/*
 * Startup depends on the process. The main process is the one whose name equals the package name,
 * and it runs StartTaskData's main tasks. Any other process gets its own WebView data directory
 * and UnicornManager setup.
 */
package com.lanbetra.relationship

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.lanbetra.relationship.initiatingtask.StartTaskData
import com.lanbetra.relationship.util.ProcessUtil
import com.lanbetra.relationship.util.UnicornManager

class MyApplication : Application() {

    companion object {
        @JvmStatic
        fun getInstance(): MyApplication {
            // Relies on Ktx having stored this instance; the cast throws if the Application is
            // another class.
            return appContext as MyApplication
        }
    }

    override fun onCreate() {
        super.onCreate()
        System.loadLibrary("msaoaidsec")
        if (isMainProcess()) {
            StartTaskData().startMainProcessTasks()
        } else {
            // 非主进程使用独立的 WebView 数据目录
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(ProcessUtil.getProcessName(this))
            }
            UnicornManager.init(this)
        }
    }


    /**
     * 是否是主进程
     */
    private fun isMainProcess(): Boolean {
        return applicationContext.packageName == ProcessUtil.getProcessName(this)
    }

}
