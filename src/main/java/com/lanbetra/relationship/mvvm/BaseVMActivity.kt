/*
 * Base activity that builds its ViewModel, sets its content view (optionally through data
 * binding), styles the status bar and runs a fixed init sequence in onCreate. Intents reach
 * handleIntent both at creation and through onNewIntent. Font scale is pinned to the default by
 * resetting the configuration in getResources. EventBus registration spans onCreate to onDestroy.
 * Back navigation opens MainActivity when none is tracked.
 */
package com.lanbetra.relationship.mvvm

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.ActivityTracker
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseVMActivity<VM : BaseViewModel<Any>>(private val useDataBinding: Boolean = true) :
    AppCompatActivity() {
    lateinit var viewModel: VM
    protected lateinit var binding: ViewDataBinding

    abstract fun createViewModel(): VM

    abstract fun initData()

    abstract fun initView()

    open fun initListener() {}

    open fun handleIntent(intent: Intent?) {}

    /**
     * Registers the observers on viewModel; runs once, after initView and before initListener and
     * initData.
     */
    open fun observeViewModel() {}


    open fun hasIntentExtra(intent: Intent?, key: String?): Boolean {
        // A null intent and a missing key both give false.
        return intent?.hasExtra(key) == true
    }

    open fun hasExtra(key: String?): Boolean {
        return hasIntentExtra(intent, key)
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Every call resets the Resources configuration to defaults, so fontScale becomes 1 whatever
     * the system setting is.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    open fun hideInput(view: View){
        val systemService =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        systemService.hideSoftInputFromWindow(view.windowToken, 0)
    }

    open fun showInput(view: View){
        val systemService =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        systemService.showSoftInput(view, 0)
    }

    override fun onBackPressed() {
        val tracker = ActivityTracker.getInstance()
        // When MainActivity is not in the tracker, back starts MainActivity and skips the default
        // back handling.
        if (tracker.hasActivity(MainActivity::class.java)) {
           super.onBackPressed()
        } else {
           MainActivity.start(this)
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources here applies the reset in getResources when the system font scale
        // changes.
        if (newConfig.fontScale != 1f) {//非默认值
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    open fun onPreInit(savedInstanceState: Bundle?) {

    }

    open fun getLayoutResId(): Int {
        // Returns 0 unless overridden; onCreate passes this value straight to setContentView, so
        // subclasses provide their layout here.
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel exists before handleIntent runs, so intent handling can write to it.
        viewModel = createViewModel()

        handleIntent(this.intent)
        if (useDataBinding) {
            binding = DataBindingUtil.setContentView(this, getLayoutResId())
            binding.lifecycleOwner = this
        } else {
            setContentView(getLayoutResId())
        }
        initImmersionBar()
        EventBus.getDefault().register(this)
        onPreInit(savedInstanceState)
        initView()
        observeViewModel()
        initListener()
        initData()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        ToastUtil.cancel()
    }

    /**
     * Sticky subscription, so the latest sticky event is delivered on registration in onCreate;
     * events arriving while the activity is finishing are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onEventMainThread(event: BaseEvent?) {
        if (isFinishing || event == null) {
            return
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
}
