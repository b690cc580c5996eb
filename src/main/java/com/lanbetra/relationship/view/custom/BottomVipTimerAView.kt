/*
 * Inflates a timer layout into a vertical, centered LinearLayoutCompat and cancels its
 * CountDownTimer when the owning Lifecycle is destroyed or the view leaves its window.
 */
package com.lanbetra.relationship.view.custom

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanbetra.relationship.R
import com.lanbetra.relationship.databinding.InfoRowBinding
import kotlin.jvm.JvmOverloads

class BottomVipTimerAView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr), LifecycleObserver {
    private var countDownTimer: CountDownTimer? = null

    init {
        val binding: InfoRowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_timer_vip_a_view, this, true)
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun cancelTimer() {
        // The safe call makes this a no-op while countDownTimer is null, so calling it again after
        // destroy or detach has cleared the field does nothing.
        countDownTimer?.cancel()
    }

    /**
     * 接入生命周期处理
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyPlay() {
        cancelTimer()
        // Both teardown paths cancel the timer and then drop the reference, whichever of them runs
        // first.
        countDownTimer = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelTimer()
        countDownTimer = null
    }
}
