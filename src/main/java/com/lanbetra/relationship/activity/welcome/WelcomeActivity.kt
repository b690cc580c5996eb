/*
 * Runs the launch screen: it restores the first-run wizard flag and shows a privacy-policy dialog
 * first unless consent is already stored. After consent, initWelcome starts consent-dependent
 * tasks and requests configuration. The main screen opens once, on whichever comes first of the
 * config LiveData emitting or a 7-second timer, with canGoToMain as the guard. The retain dialog
 * either exits the app or returns to the privacy dialog. Push intents are acknowledged and
 * dispatched, and OpenInstall wake-up data is stored on launch and on each new intent.
 */
package com.lanbetra.relationship.activity.welcome

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.fm.openinstall.model.AppData
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.ActivityTracker
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.ext.startQuestionnaire
import com.lanbetra.relationship.im.ImManager
import com.lanbetra.relationship.initiatingtask.StartTaskData
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.push.PushManager
import com.lanbetra.relationship.session.ConfigManager
import com.lanbetra.relationship.util.MmkvHelper
import com.lanbetra.relationship.view.dialog.PrivacyPolicyDialog
import com.lanbetra.relationship.view.dialog.RetainDialog

import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppWakeUpAdapter

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : BaseVMActivity<WelcomeViewModel>() {

    private var wizardFlag = false
    private var disposable: Disposable? = null
    private var privacyAgreed = false

    private val privacyPolicyDialog by lazy {
        PrivacyPolicyDialog()
    }

    private val privacyPolicyRetainDialog by lazy {
        RetainDialog()
    }
    private var openInstallListener: AppWakeUpAdapter? = OpenInstallListener()
    // 防止重复跳转首页
    @Volatile
    private var canGoToMain = true
    private var initJob: Job? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WelcomeActivity::class.java))
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(false)
            .init()
    }

    override fun initView() {
        // Defaults to true, so a fresh install counts as first run; initWelcome writes false
        // afterwards.
        wizardFlag = MmkvHelper.getInstance()
            .getBoolean("wizard_flag", true)
        ConfigManager.getInstance().isEnabled = wizardFlag
        privacyAgreed = MmkvHelper.getInstance().getBoolean("agree_privacy_policy", false)
        if (privacyAgreed) {
            initWelcome()
        } else {
            // Runs on the lifecycle scope, so the delayed dialog is dropped if the activity is
            // destroyed first.
            lifecycleScope.launch {
                delay(500)
                showPrivacyPolicyDialog()
            }
        }
    }

    private fun showPrivacyPolicyDialog() {
        // First callback opens the retain dialog; second waits 500 ms, then runs initWelcome.
        privacyPolicyDialog.show(this, {
            showRetainDialog()
        }, {
            lifecycleScope.launch {
                delay(500)
                initWelcome()
            }
        })
    }

    override fun initData() {
    }

    override fun observeViewModel() {
        // Any emission, whatever the Resource's state, navigates, so a failed load does not wait
        // for the timer.
        viewModel.getConfig().observe(this) {
            gotoMain()
        }
    }

    override fun handleIntent(intent: Intent?) {
        intent?.also {
            PushManager.ackNotificationClick(it)
            it.extras?.also {
                PushManager.dispatchPushBundle(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelJobs()
        openInstallListener = null
    }

    /**
     * Empty and without super, so Back does nothing here.
     */
    override fun onBackPressed() {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
        openInstallListener?.also { OpenInstall.getWakeUp(intent, it) }
    }

    override fun onRestart() {
        super.onRestart()
        // Re-arms navigation when the user comes back; with consent stored it goes to main at
        // once.
        canGoToMain = true
        if (privacyAgreed) {
            gotoMain()
        }
    }

    class OpenInstallListener : AppWakeUpAdapter() {
        override fun onWakeUp(appData: AppData) {
            MmkvHelper.getInstance().putString2(
                "sp_key_open_install_data",
                appData.data
            )
        }
    }

    private fun cancelJobs() {
        // Stops the 7-second fallback so it cannot fire after leaving.
        initJob?.cancel()
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    private fun gotoMain() {
        if (canGoToMain) {
            // Cleared first, so the later of the config result and the timer finds it false and
            // does nothing.
            canGoToMain = false
            startQuestionnaire {
                MainActivity.start(this@WelcomeActivity)
            }
            // MainActivity starts from the startQuestionnaire callback; this activity finishes
            // regardless.
            cancelJobs()
            finish()
        }
    }

    private fun initWelcome() {
        if (wizardFlag) {
            MmkvHelper.getInstance().putBoolean2("wizard_flag", false)
        }
        StartTaskData().startConsentPrivacyPolicyTasks()
        // 获取配置信息
        viewModel.loadConfig()
        // If no config arrives within 7 seconds, go to main anyway.
        initJob = lifecycleScope.launch {
            delay(7000)
            gotoMain()
        }
        ImManager.registerNotifyEvent()
        openInstallListener?.also { OpenInstall.getWakeUp(intent, it) }
    }

    private fun showRetainDialog() {
        privacyPolicyRetainDialog.show(this, {
            // First callback exits the app; second reopens the privacy dialog.
            ActivityTracker.getInstance().exitApp()
        }, {
            showPrivacyPolicyDialog()
        })
    }

    override fun getLayoutResId(): Int = R.layout.activity_welcome

    override fun createViewModel(): WelcomeViewModel {
        return ViewModelProvider(this).get(WelcomeViewModel::class.java)
    }
}
