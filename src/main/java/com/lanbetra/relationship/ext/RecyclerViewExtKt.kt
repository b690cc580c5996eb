/*
 * Extensions that tie RecyclerView scrolling to other views and turn off item animations.
 * attachFloatViewAnim feeds scroll-state changes through an RxJava Flowable that reduces them to
 * moving or not moving and forwards only changes to the floating view. bindToolbarAlpha adds up
 * vertical scroll distance in a variable captured by its listener and maps it onto toolbar
 * opacity. Neither listener is removed here, so each call adds one more listener to the
 * RecyclerView.
 */
package com.lanbetra.relationship.ext

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter

@SuppressLint("CheckResult")
fun RecyclerView.attachFloatViewAnim(view: View) {
    // The setup runs later from the view's message queue, and `this` here is the RecyclerView
    // receiver.
    view.post { bindFloatViewAnim(view, this) }
}

private fun bindFloatViewAnim(view: View, recyclerView: RecyclerView) {
    // The create lambda runs at subscribe time, so emitter is set before the scroll listener is
    // added and stays set afterwards.
    var emitter: FlowableEmitter<Int>? = null
    // The map sends any state above 0 to true, and 0 (idle) to false. For example, dragging 1 then
    // settling 2 both give true, so distinctUntilChanged passes only the first. The later 0 gives
    // one false.
    Flowable.create<Int>({ emitter = it }, BackpressureStrategy.BUFFER)
        .map { it > 0 }
        .distinctUntilChanged()
        .subscribe { updateFloatView(view, it) }
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
         override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            super.onScrollStateChanged(rv, newState)
            emitter?.onNext(newState)
        }
    })
}

private fun updateFloatView(view: View, scrolling: Boolean) {
    if (scrolling) {
        view.onScrollActive()
    } else {
        view.onScrollIdle()
    }
}

/**
 * 禁止 RecyclerView 局部刷新时闪烁
 */
fun RecyclerView.disableItemAnimations() {
    (itemAnimator)?.let { animator ->
        animator.setAddDuration(0)
        animator.setChangeDuration(0)
        animator.setMoveDuration(0)
        animator.setRemoveDuration(0)
        // Unchecked cast: an item animator that is not a SimpleItemAnimator throws ClassCastException here.
        val itemAnimator = animator as SimpleItemAnimator
        // With change animations off, notifyItemChanged rebinds the row in place and does not
        // cross-fade between old and new views.
        itemAnimator.setSupportsChangeAnimations(false)
    }
}

/**
 * RecycleView 滑动显示/隐藏 ToolBar
 */
fun RecyclerView.bindToolbarAlpha(toolbar: View, secondary: View? = null) {
    var scrolledOffset = 0
    val maxOffset = 76.toPx()
    // mutate gives this toolbar its own drawable state, so changing alpha does not affect other
    // views that share the same background resource.
    val background = toolbar.background.mutate()
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // At the very top the offset is reset to 0, so any drift in the summed dy values
            // cannot leave the toolbar partly visible there.
            if (!canScrollVertically(-1)) {
                //已到顶部
                background.alpha = 0
                secondary?.alpha = 0.0f
                scrolledOffset = 0
                return
            }
            scrolledOffset += dy
            when {
                scrolledOffset == 0 -> {
                    background.alpha = 0
                    secondary?.alpha = 0.0f
                }
                scrolledOffset >= maxOffset -> {
                    background.alpha = 255
                    secondary?.alpha = 1f
                }
                else -> {
                    // The fraction grows with the scroll distance. If maxOffset were 200 px and
                    // scrolledOffset were 50, alpha would be 0.25, the background would get 63 and
                    // secondary would get 0.25.
                    val alpha = (scrolledOffset.toFloat() / maxOffset)
                    background.alpha = (255 * alpha).toInt()
                    secondary?.alpha = alpha
                }
            }
        }
    })
}
