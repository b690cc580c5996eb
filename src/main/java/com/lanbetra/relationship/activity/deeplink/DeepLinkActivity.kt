/*
 * Takes deep-link intents, passes the URI on and closes at once, so this screen never stays
 * visible. Both onCreate and onNewIntent send the intent through handleIntent and then finish. The
 * activity count from ActivityTracker decides whether the URI is stored and the welcome screen
 * opened, or only logged.
 */
package com.lanbetra.relationship.activity.deeplink

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.lanbetra.relationship.ActivityTracker
import com.lanbetra.relationship.activity.welcome.WelcomeActivity

//用于接收 deep link 跳转，逻辑是冷启动先跳启动页
class DeepLinkActivity : AppCompatActivity() {

    private fun handleIntent(intent: Intent?) {
        intent ?: return
        val uri = intent.data ?: return
        // Only a count of exactly 1 takes the store-and-welcome path; any other count just logs
        // the URI.
        if (ActivityTracker.getInstance().getActivityCount() == 1) {
            Log.e("yunyang", "冷启动")
            DeepLinkHelper.setUri(uri)
            //冷启动
            WelcomeActivity.start(this)
        } else {
            Log.e("yunyang", "热启动")
            DeepLinkHelper.logUri(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh start, so a recreated instance does not handle the same link
        // twice.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
        finish()
    }
}
