/*
 * Horizontal, centered row of two flip-number views that shows a two-digit value. It holds a
 * CountdownTimer that is disposed when an observed lifecycle reaches ON_DESTROY. destroyPlay only
 * runs if the view is registered as an observer of a lifecycle; stopTimer can also be called
 * directly.
 */
package com.lanbetra.relationship.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanbetra.relationship.R
import com.lanbetra.relationship.databinding.AbstractFlipNumberBinding
import com.lanbetra.relationship.util.CountdownTimer

class VipNumberTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), LifecycleObserver {

    private var binding: AbstractFlipNumberBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_vip_number_view, this, true)


    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    // Shows a two-digit value, one digit per flip view
    private fun setNumber(numberTxt: Int) {
        try {
            // Example: 7 formats as "07", so the views show 0 then 7. A negative value such as -5
            // gives "-5", whose first character fails toInt, so the catch hides the whole view.
            val number = String.format("%02d", numberTxt)
            val firstNumber = number.substring(0, 1).toInt()
            binding.flipNumberViewOne.setNumber(firstNumber)
            val secondNumber = number.substring(1, 2).toInt()
            binding.flipNumberViewTwo.setNumber(secondNumber)
        } catch (e: Throwable) {
            e.printStackTrace()
            visibility = View.GONE
        }
    }

    fun stopTimer() {
        mRxTimer.dispose()
    }

    /**
     * The timer is created on first access, so a stopTimer call made before any other use creates
     * the timer and then disposes it.
     */
    private val mRxTimer by lazy { CountdownTimer() }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyPlay() {
        stopTimer()
    }

}
