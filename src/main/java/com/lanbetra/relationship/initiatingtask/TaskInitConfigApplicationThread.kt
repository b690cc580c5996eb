/*
 * Sets up shared UI and logging libraries off the main thread during application startup. It
 * covers the rich-text cache, the logger, a global RxJava error handler, DialogX defaults,
 * SmartRefreshLayout header and footer creators, LoadingHelper view factories and UnicornManager.
 * Its id is the worker child that StartTaskData's main-process graph schedules after
 * init_config_application_main_thread. All setup happens inside the single run call, in the order
 * written.
 */
package com.lanbetra.relationship.initiatingtask

import android.content.Context
import com.effective.android.anchors.task.Task
import com.lanbetra.relationship.MyApplication
import com.lanbetra.relationship.adapter.loading.EmptyViewFactory
import com.lanbetra.relationship.adapter.loading.ErrorViewFactory
import com.lanbetra.relationship.adapter.loading.LoadingDialogFactory
import com.lanbetra.relationship.adapter.loading.NightLoadingDialogFactory
import com.lanbetra.relationship.appContext
import com.lanbetra.relationship.config.AppConfig
import com.lanbetra.relationship.util.LoadingHelper
import com.lanbetra.relationship.util.LogUtils
import com.lanbetra.relationship.util.UnicornManager
import com.lanbetra.relationship.util.ViewType
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.style.MaterialStyle
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.plugins.RxJavaPlugins

class TaskInitConfigApplicationThread : Task("init_config_application_thread", true) {

    override fun run(name: String) {
        // 初始化 RichText
        com.zzhoujay.richtext.RichText.initCacheDir(appContext)

        //初始化log
        LogUtils.initLogger()

        // RxJava通用异常处理
        RxJavaPlugins.setErrorHandler {
            // Errors reaching RxJava's global handler are only logged as warnings. Without a
            // handler, RxJava's default handling passes them to the thread's uncaught-exception
            // handler.
            LogUtils.logWarningWithThrowable("RxJava catch global exception", it)
        }

        // 初始化 DialogX
        DialogX.init(MyApplication.getInstance())
        // DialogX is initialised before these global flags are set. The flags turn on Material
        // style and the light theme, show at most one pop tip at a time, raise the keyboard for
        // input automatically and make dialogs non-cancelable by default.
        DialogX.DEBUGMODE = AppConfig.DEBUG
        DialogX.globalStyle = MaterialStyle.style()
        DialogX.globalTheme = DialogX.THEME.LIGHT
        DialogX.autoShowInputKeyboard = true
        DialogX.onlyOnePopTip = true
        DialogX.cancelable = false

        //刷新header styles
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, _: RefreshLayout ->
            MaterialHeader(context)
        }
        //刷新footer styles
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
            ClassicsFooter(context).setDrawableSize(20f)
        }

        // 状态样式显示
        LoadingHelper.setDefaultAdapterPool {
            // Each ViewType key is bound to the factory that builds its state view. LOADING and
            // LOADING_NIGHT get separate dialog factories.
            register(ViewType.LOADING, LoadingDialogFactory())
            register(ViewType.LOADING_NIGHT, NightLoadingDialogFactory())
            register(ViewType.ERROR, ErrorViewFactory())
            register(ViewType.EMPTY, EmptyViewFactory())
        }

        // The customer-service manager is initialised with the application context as the last
        // step of this task.
        UnicornManager.init(appContext)
    }
}
