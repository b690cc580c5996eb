/*
 * Shows a countdown row and a notice line over a Lottie animation, driven by a SkuPayButton, and
 * offers two color setters. bindPayButton decides whether the row is shown and starts a
 * LottieCountdownTimer through startCountdown and startTimer. That timer writes into the view's
 * binding on every tick. When it ends, it either starts a fresh timer of the same length or zeroes
 * and hides the countdown. The single timer lives in countDownTimer, and release stops it together
 * with the animation on detach or ON_DESTROY.
 */
package com.lanbetra.relationship.view.custom

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.SkuPayButton
import com.lanbetra.relationship.databinding.LottieOverlayBinding
import com.lanbetra.relationship.util.DurationFormatter

class BottomVipTimerLottieAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle), LifecycleObserver {
    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this
     * LinearLayoutCompat; the nested timer class also writes through this field.
     */
    private val binding: LottieOverlayBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_timer_vip_lottie_a_view,
        this,
        true
    )
    /**
     * Holds at most one timer, because startTimer cancels the previous one before replacing it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Handed to the timer as its interval, but LottieCountdownTimer always ticks every 10 ms;
     * interval is only carried into the next timer on restart.
     */
    private val tickInterval = 100

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }
    /**
     * Stops the animation and the countdown and drops the timer reference. Nothing restarts them,
     * so after a detach the countdown runs again only when bindPayButton or startCountdown is
     * called.
     */
    private fun release(){
        binding.animationView.cancelAnimation()
        cancelTimer()
        this.countDownTimer = null
    }
    /**
     * Runs only if this view has been added as an observer to a Lifecycle, when that Lifecycle
     * reaches ON_DESTROY.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun destroyPlay() {
        release()
    }

    /**
     * Cancels the timer but keeps the countDownTimer reference, unlike release.
     */
    fun cancelTimer() {
       countDownTimer?.cancel()
    }

    /**
     * Returns this so bindClickListener can be chained. Any throwable, such as one from converting
     * countdown, is printed and skips the notice update below.
     */
    fun bindPayButton(payButton: SkuPayButton): BottomVipTimerLottieAView{
        try {
            //构建倒计时
            if (payButton.countdown.toLong() > 0) {
                binding.linearLayout.visibility = View.VISIBLE
                startCountdown((payButton.countdown).toLong())
            } else {
                binding.linearLayout.visibility = View.GONE
            }
            // An empty notice leaves whatever text textView3 already had.
            if (!TextUtils.isEmpty(payButton.notice)){
                binding.textView3.text = payButton.notice
            }
        }catch (e:Throwable){
            e.printStackTrace()
        }
        return this
    }
    fun bindClickListener(onClickListener:OnClickListener):BottomVipTimerLottieAView{
        binding.relativeLayout.setOnClickListener(onClickListener)
        return this
    }
    fun startCountdown(millisInFuture: Long) {
        startTimer(millisInFuture, tickInterval, false)
    }

    /**
     * Cancelling first keeps one timer per view, so binding again restarts the countdown instead
     * of running two timers that write the same fields.
     */
    fun startTimer(millisInFuture: Long, interval: Int, isRestart: Boolean) {
        cancelTimer()
        countDownTimer = LottieCountdownTimer(
            millisInFuture,
            this,
            isRestart,
            interval
        )
        countDownTimer?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    private class LottieCountdownTimer(
        private val millis: Long,
        private val view: BottomVipTimerLottieAView,
        private val restart: Boolean,
        private val interval: Int
    ) : CountDownTimer(millis, 10L) {

        override fun onTick(millisUntilFinished: Long) {
            try {
                // The three parts go to the three boxes in order, about 100 times a second given
                // the 10 ms tick; an exception is printed and leaves that tick's text unchanged.
                val (time1,time2,time3) = DurationFormatter.splitDuration(millisUntilFinished)
                view.binding.superTextView1.text = time1
                view.binding.superTextView2.text = time2
                view.binding.superTextView3.text = time3
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }

        override fun onFinish() {
            // With restart, startTimer replaces this timer with one of the same length, so the
            // countdown repeats until cancelled; startCountdown always takes the non-restart path.
            if (restart) {
                view.startTimer(millis, interval, restart)
            } else {
                view.binding.superTextView1.text = "00"
                view.binding.superTextView2.text = "00"
                view.binding.superTextView3.text = "00"
                view.binding.linearLayout.visibility = View.GONE
                view.binding.constraintLayout.visibility = View.GONE
            }
        }

    }

    /**
     * Takes a color resource id, resolved with ContextCompat.getColor, and applies it to the
     * notice, both divider views, the three boxes' fills, two labels and a color filter on the
     * animation.
     */
    fun setStyleColor(color:Int){
        binding.textView3.setTextColor(ContextCompat.getColor(context,color))
        binding.view1.setBackgroundColor(ContextCompat.getColor(context,color))
        binding.view2.setBackgroundColor(ContextCompat.getColor(context,color))
        binding.superTextView1.setSolid(ContextCompat.getColor(context,color))
        binding.textView1.setTextColor(ContextCompat.getColor(context,color))
        binding.superTextView2.setSolid(ContextCompat.getColor(context,color))
        binding.textView2.setTextColor(ContextCompat.getColor(context,color))
        binding.superTextView3.setSolid(ContextCompat.getColor(context,color))
        binding.animationView.setColorFilter(ContextCompat.getColor(context,color))
    }
    /**
     * Takes an already resolved color int, not a resource id, and changes only the notice and the
     * two divider views.
     */
    fun setTextColor(color:Int){
        binding.textView3.setTextColor(color)
        binding.view1.setBackgroundColor(color)
        binding.view2.setBackgroundColor(color)
    }
}
