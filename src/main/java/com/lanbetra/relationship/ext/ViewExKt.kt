/*
 * View extensions for slide and fade animations and for click throttling. Each animation helper
 * starts its animator at once, then uses setAttachCallbacks to restart it when the view is
 * attached to a window again and to cancel it on detach. A later animation call on the same view
 * replaces those callbacks. Click throttling keeps the last accepted click time in a view tag.
 */
package com.lanbetra.relationship.ext

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.lanbetra.relationship.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Each call replaces the listener that the previous call on this view added, so only the latest
 * callbacks run.
 */
fun View.setAttachCallbacks(onAttach: (() -> Unit)?, onDetach: (() -> Unit)?) {
    (getTag(R.id.attach_callbacks) as? View.OnAttachStateChangeListener)?.let { removeOnAttachStateChangeListener(it) }
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            onAttach?.invoke()
        }

        override fun onViewDetachedFromWindow(v: View) {
            onDetach?.invoke()
        }
    }
    addOnAttachStateChangeListener(listener)
    setTag(R.id.attach_callbacks, listener)
}

fun View.bounceInFromEnd() {
    // The start offset is measuredWidth plus width. For example, 200 + 200 gives 400px. The view
    // slides in from that offset, overshoots to -30, swings back to 10 and rests at 0.
    val width = (measuredWidth + this.width).toFloat()
    val transAnim = ObjectAnimator.ofFloat(this, "translationX", width, -30f, 10f, 0f)

    // The four alpha keyframes are evenly spaced, so the view is fully opaque after the first
    // third of the second.
    val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f, 1f, 1f)

    val animSet = AnimatorSet().apply {
        play(transAnim).with(alphaAnim)
        duration = 1000
    }

    animSet.start()
    setAttachCallbacks({ animSet.start() }, { animSet.cancel() })
}

private fun View.getLastClickTime(): Long {
    // Returns 0 when no click has been stored yet.
    return getTag(R.id.click_trigger) as? Long ?: 0
}

private fun View.setLastClickTime(lastClickTime: Long) {
    setTag(R.id.click_trigger, lastClickTime)
}

// 距上次有效点击不足 300ms 视为点击过快
private fun View.isClickTooFast(): Boolean {
    val now = SystemClock.elapsedRealtime()
    // Only accepted clicks update the stored time. For example, with clicks at 0, 200 and 400 ms,
    // the click at 200 is dropped and the click at 400 passes.
    if (now - getLastClickTime() < 300) {
        return true
    }
    setLastClickTime(now)
    return false
}

fun View.setSafeClickListener(block: () -> Unit) {
    setOnClickListener { view ->
        if (!view.isClickTooFast()) {
            block()
        }
        // The click is reported to analytics even when block is skipped for being too fast.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

fun View.slideAndFadeToEnd() {
    // Moves three quarters of the width, using integer division. For example, a width of 401 gives
    // 300px.
    val transAnim = ObjectAnimator.ofFloat(
        this, "translationX", 0f, (width * 3 / 4).toFloat()
    )

    val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.5f)

    val animSet = AnimatorSet().apply {
        play(transAnim).with(alphaAnim)
        duration = 240
    }

    animSet.start()
    setAttachCallbacks({ animSet.start() }, { animSet.cancel() })
}

fun View.slideAndFadeToStart() {
    val transAnim = ObjectAnimator.ofFloat(
        this,
        "translationX",
        (width * 3 / 4).toFloat(),
        0f
    )

    val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 0.5f, 1f)

    val animSet = AnimatorSet().apply {
        play(transAnim).with(alphaAnim)
        duration = 240
    }

    animSet.start()
    setAttachCallbacks({ animSet.start() }, { animSet.cancel() })
}

fun View.slideInFromEnd() {
    // Starts at the parent's right edge measured from the view's left edge. The parent must be a
    // ViewGroup, or the cast throws.
    val width = (parent as ViewGroup).width - left
    val transAnim = ObjectAnimator.ofFloat(this, "translationX", width.toFloat(), 0f)

    val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 0.5f, 1f)

    val animSet = AnimatorSet().apply {
        play(transAnim).with(alphaAnim)
        duration = 500
    }

    animSet.start()
    setAttachCallbacks({ animSet.start() }, { animSet.cancel() })
}

fun View.shakeAndFadeOut(block: (() -> Unit)?) {
    // Moves from one fifth of the parent width to minus one twenty-fifth. For example, a parent
    // width of 500 goes from 100 to -20.
    val width = ((parent as ViewGroup).width / 5).toFloat()
    val transAnim =
        ObjectAnimator.ofFloat(this, "translationX", width, -width / 5)

    val alphaAnim =
        ObjectAnimator.ofFloat(this, "alpha", 0.5f, 1f, 0.5f, 0.4f, 0.2F, 0F)

    val animSet = AnimatorSet().apply {
        play(transAnim).with(alphaAnim)
        duration = 700
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Android also calls onAnimationEnd after a cancel, so a detach during the animation
            // still runs block.
            override fun onAnimationEnd(animation: Animator) {
                block?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
    }
    animSet.start()
    setAttachCallbacks({ animSet.start() }, { animSet.cancel() })
}

/**
 * 列表停止滚动：浮动视图淡入
 */
fun View.onScrollIdle() {
    // Starts from the current alpha, so the 300 ms fade covers only the distance that remains to
    // 1.
    val alpha = ObjectAnimator.ofFloat(this, "alpha", this.alpha, 1f).setDuration(300)
    alpha.start()
    setAttachCallbacks(AnimAlphaShowStart(alpha), AnimAlphaShowCancel(alpha))
}

/**
 * 列表滚动中：浮动视图淡出
 */
fun View.onScrollActive() {
    val alpha = ObjectAnimator.ofFloat(this, "alpha", this.alpha, 0f).setDuration(300)
    alpha.start()
    setAttachCallbacks(AnimAlphaHideStart(alpha), AnimAlphaHideCancel(alpha))
}
