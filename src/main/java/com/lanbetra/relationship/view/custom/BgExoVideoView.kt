/*
 * Wraps ExoVideoView as a background player with no controls that follows a Lifecycle once it is
 * registered as that Lifecycle's observer. Pause and resume are tied to one pair of events chosen
 * by API level, and the player is released on destroy.
 */
package com.lanbetra.relationship.view.custom

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.now.videoplayer.ui.ExoVideoView
import kotlin.jvm.JvmOverloads

class BgExoVideoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): ExoVideoView(context, attributeSet, defStyleAttr),
    LifecycleObserver {

    init {
        setResizeMode(3)
        setUseController(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyPlay() {
        release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pausePlay() {
        // On API 23 (M) and below, playback pauses at ON_PAUSE and resumes at ON_RESUME; above it,
        // ON_STOP and ON_START do this instead, so each device uses exactly one pair.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            pause()
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumePlay() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            resume()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startPlay() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            resume()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopPlay() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            pause()
        }
    }
}
