/*
 * Plays a video from a URL as a full-size background, driven by XML attributes and the host
 * Lifecycle. init reads the attributes and, when playOnStart is set, calls startBgVideo, which
 * sets the source, registers completion, prepare and error handlers, and starts playback. A white
 * background covers the view until the first frame renders. The lifecycle methods pause, stop,
 * restart or suspend playback.
 */
package com.lanbetra.relationship.view.custom

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.widget.VideoView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanbetra.relationship.R
import kotlin.jvm.JvmOverloads

class BgVideoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0): VideoView(context, attributeSet, defStyleAttr, defStyleRes),
    LifecycleObserver {
    private var videoUrl: String = ""
    private var backgroundVisible: Boolean = true
    private var loopPlayback: Boolean = true
    private var playOnStart: Boolean = false
    private var finishListener: (() -> Unit)? = null

    init {
        // 获取自定义属性的值
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.BgVideoView)
            try {
                // Attributes are read by index: 0 is the URL, 1 loop, 2 playOnStart and 3
                // backgroundVisible, and each keeps its default when absent.
                videoUrl = typedArray.getString(0) ?: videoUrl
                backgroundVisible = typedArray.getBoolean(3, backgroundVisible)
                playOnStart = typedArray.getBoolean(2, playOnStart)
                loopPlayback = typedArray.getBoolean(1, loopPlayback)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // 用完后，一定要在调用上面代码后使用TypedArray.recycle()方法(重用)
                typedArray.recycle()
            }
        }
        if (backgroundVisible) {
            setBackgroundColor(Color.WHITE)
        }
        if (playOnStart) {
            startBgVideo(this)
        }
    }

    private fun startBgVideo(view: VideoView) {
        try {
            view.setVideoURI(Uri.parse(videoUrl))
            view.setOnCompletionListener {
                if (loopPlayback) {
                    view.start()
                } else {
                    // This runs only when loopPlayback is false; otherwise the finished player is
                    // simply started again.
                    finishListener?.invoke()
                }
                it.setOnInfoListener { _, _, _ ->
                    false
                }
            }
            view.setOnPreparedListener {
                // Returning true marks every info event as handled; after completion this is
                // swapped for a listener that returns false.
                it.setOnInfoListener { _, what, _ ->
                    // drop the placeholder background
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        view.setBackgroundColor(Color.TRANSPARENT)
                    }
                    true
                }
            }
            if (!view.isPlaying) {
                view.start()
            }
            // Returning true marks errors as handled, so VideoView shows no error dialog and does
            // not call the completion handler for them.
            view.setOnErrorListener { _, _, _ ->
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyPlay() {
        suspend()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a minimum of 0, getDefaultSize takes the spec size for EXACTLY or AT_MOST, so the
        // video fills the bounds and ignores its aspect ratio; for example, 1080 EXACTLY by 1920
        // AT_MOST measures 1080x1920.
        val width: Int = getDefaultSize(0, widthMeasureSpec)
        val height: Int = getDefaultSize(0, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pausePlay() {
        if (isPlaying) {
            pause()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumePlay() {
        // startBgVideo sets the URI again, so after a pause playback restarts from the beginning
        // rather than from where it stopped.
        if (playOnStart) {
            startBgVideo(this)
        }
    }

    fun setOnFinishListener(finishListener: () -> Unit) {
        this.finishListener = finishListener
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopPlay() {
        if (isPlaying) {
            stopPlayback()
        }
    }
}
