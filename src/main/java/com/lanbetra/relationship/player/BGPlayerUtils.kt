/*
 * Keeps one app-wide background audio player and publishes its playback progress to observers.
 * Calls to `play`, `pause` and `release` act on a shared, nullable `SimpleExoPlayer`, and each
 * call is skipped while it is null. `updateProgress` publishes `(player, duration, position)` to a
 * LiveData and then re-posts itself on the main-thread handler. The loop continues only while
 * playback is active. The `ON_DESTROY` observer drops every pending callback, which ends the loop
 * but leaves the player alive until `release` is called.
 */
package com.lanbetra.relationship.player

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.lanbetra.relationship.util.LogUtils

/**
 * The private constructor and `Holder` make `instance` the only way to get this object, created
 * the first time `Holder` is touched.
 */
class BGPlayerUtils private constructor() : LifecycleObserver{
    private var player: SimpleExoPlayer? = null
    private var currentUrl: String? = null
    /**
     * Written with `value` from the main-looper handler, so observers get each update on the main
     * thread.
     */
    private var progressLiveData = MutableLiveData<Triple<SimpleExoPlayer, Long, Long>>()
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private val progressRunnable = Runnable { updateProgress() }

    /**
     * Keeps at most one pending tick, because the old callback is always removed before a new one
     * is posted.
     */
    private fun updateProgress() {
        player?.run {
            val duration = this@BGPlayerUtils.getDuration()
            val currentPosition = this@BGPlayerUtils.getCurrentPosition()
            progressLiveData.value = Triple(this, duration, currentPosition)
            handler.removeCallbacks(progressRunnable)
            // Publishing still happens in these states, but no further tick is scheduled until
            // something calls `updateProgress` again.
            if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED || !playWhenReady)
                return
            val mediaTimeDelayMs = if (playWhenReady && playbackState == Player.STATE_READY) {
                // The next tick aims at the next whole second of media time: at position 1300 the
                // delay is 700 ms, while at 1850 the gap of 150 ms is under 200, so it waits 1150
                // ms.
                val mediaTimeUntilNextFullSecondMs = 1000 - currentPosition % 1000
                if (mediaTimeUntilNextFullSecondMs < 200) {
                    mediaTimeUntilNextFullSecondMs + 1000
                } else {
                    mediaTimeUntilNextFullSecondMs
                }
            } else {
                // This is reached while playback is wanted but not yet READY, such as during
                // buffering, and then it simply polls every second.
                1000L
            }
            handler.postDelayed(progressRunnable, mediaTimeDelayMs)
        }
    }
    fun getCurrentPosition(): Long = player?.currentPosition ?: 0
    fun getDuration(): Long = player?.duration ?: 0

    fun pause() {
        player?.playWhenReady = false
    }

    /**
     * A matching URL resumes the current media; any other URL only pauses and does not load
     * anything new.
     */
    fun play(url: String) {
        currentUrl.let {
            if (url == it) {
                player?.playWhenReady = true
            } else {//播放的和当前播放的不是相同的
                pause()

            }
        }
    }

    /**
     * After this the shared player is null, so every other method becomes a no-op or returns 0.
     */
    fun release() {
        player?.stop()
        player?.release()
        player = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LogUtils.logErrorWithTag("tag", "======onDestroy=========")
        handler.removeCallbacksAndMessages(null)
    }

    companion object{
        val instance: BGPlayerUtils
            get() = Holder.INSTANCE
    }

    private object Holder{
        val INSTANCE = BGPlayerUtils()
    }
}
