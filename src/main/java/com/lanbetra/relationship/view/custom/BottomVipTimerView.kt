/*
 * Renders a pay button whose look and text come from a SkuPayButton: arrow gif, notice header,
 * fill and title colors, title and subtitle, and a countdown spread over six single-character
 * boxes. bindPayButton applies these in order inside one outer catch and starts a one-shot
 * BottomVipCountdownTimer for a positive countdown. When that timer ends without restart, it hides
 * the countdown container and the header. The timer in countDownTimer is stopped only by
 * cancelTimer, destroyPlay or replacement in startTimer, since detaching from the window does not
 * cancel it.
 */
package com.lanbetra.relationship.view.custom

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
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
import com.lanbetra.relationship.bean.SkuPayButton
import com.lanbetra.relationship.databinding.ShimmerBinding
import com.lanbetra.relationship.util.DurationFormatter
import com.lanbetra.relationship.util.GlideImageUtil

class BottomVipTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle), LifecycleObserver {
    private val binding: ShimmerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_timer_vip_view,
        this,
        true
    )
    private var countDownTimer: CountDownTimer? = null
    private val secondMillis = 1000
    private var minuteMillis = secondMillis * 60
    private val updateInterval = 100

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }
    /**
     * Always starts a one-shot countdown; the repeating form is reached only by calling startTimer
     * with isRestart true.
     */
    private fun startCountdown(millisInFuture: Long) {
        startTimer(millisInFuture, updateInterval, false)
    }
    /**
     * Runs only when this view observes a Lifecycle that reaches ON_DESTROY, and it stops the
     * timer and nothing else.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun destroyPlay() {
        cancelTimer()
    }

    /**
     * Also clears the reference, so a second call does nothing.
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun bindPayButton(payButton: SkuPayButton):BottomVipTimerView{
        try {
            // isShow_arrow true hides stvEmoji; false shows it and loads the arrow gif resource
            // into it.
            if (payButton.isShow_arrow){
                binding.stvEmoji.visibility = View.GONE
            }else{
                binding.stvEmoji.visibility = View.VISIBLE
                GlideImageUtil.loadResource(context,R.mipmap.src_sku_btn_arrow_style_gif,binding.stvEmoji)
            }
            if (!TextUtils.isEmpty(payButton.notice)){
                binding.tvHeader.visibility = View.VISIBLE
                binding.tvHeader.text = payButton.notice
            }else{
                binding.tvHeader.visibility = View.GONE
            }
            // An empty bg_color keeps the layout's fill. A value that Color.parseColor rejects
            // throws into the outer catch before title_color, the titles and the countdown are
            // applied.
            if (!TextUtils.isEmpty(payButton.bg_color)){
                binding.stv1.setSolid(Color.parseColor(payButton.bg_color))
            }
            // An empty title_color keeps the layout's own text colors. An unparseable value throws
            // into the outer catch, which then skips the titles, subtitle and countdown below.
            if (!TextUtils.isEmpty(payButton.title_color)){
                binding.tvDesShimmer2.setTextColor(Color.parseColor(payButton.title_color))
                binding.stvDesShimmer2.setTextColor(Color.parseColor(payButton.title_color))
            }
            // Set every time, so a bind replaces any earlier title text.
            binding.tvDesShimmer2.text = payButton.title
            if (!TextUtils.isEmpty(payButton.sub_title)){
                binding.stvDesShimmer2.visibility = View.VISIBLE
                binding.stvDesShimmer2.text = payButton.sub_title
            }else{
                binding.stvDesShimmer2.visibility = View.GONE
            }
            //构建倒计时
            if (payButton.countdown.toLong() > 0) {
                binding.containerItem.visibility = View.VISIBLE
                startCountdown((payButton.countdown).toLong())
            } else {
                binding.containerItem.visibility = View.GONE
            }
            // Runs after the timer has started and in its own catch, so a bad countdown color
            // never stops the countdown. A failure partway leaves the earlier boxes recoloured and
            // the later ones as they were. tvDesShimmer1 and stvDesShimmer1 take
            // countdown_bg_color, not countdown_color, as their text color.
            try {
                binding.stv1s.setSolid(Color.parseColor(payButton.countdown_bg_color))
                binding.stv1s.setTextColor(Color.parseColor(payButton.countdown_color))
                binding.stv2.setSolid(Color.parseColor(payButton.countdown_bg_color))
                binding.stv2.setTextColor(Color.parseColor(payButton.countdown_color))
                binding.stv2s.setSolid(Color.parseColor(payButton.countdown_bg_color))
                binding.stv2s.setTextColor(Color.parseColor(payButton.countdown_color))
                binding.stv3.setSolid(Color.parseColor(payButton.countdown_bg_color))
                binding.stv3.setTextColor(Color.parseColor(payButton.countdown_color))
                binding.stv3s.setSolid(Color.parseColor(payButton.countdown_bg_color))
                binding.stv3s.setTextColor(Color.parseColor(payButton.countdown_color))
                binding.stv4.setSolid(Color.parseColor(payButton.countdown_bg_color))
                binding.stv4.setTextColor(Color.parseColor(payButton.countdown_color))
                binding.tvDesShimmer1.setTextColor(Color.parseColor(payButton.countdown_bg_color))
                binding.stvDesShimmer1.setTextColor(Color.parseColor(payButton.countdown_bg_color))
            }catch (e:Exception){
                e.printStackTrace()
            }
        }catch (e:Throwable){
            e.printStackTrace()
        }
        return this
    }

    fun bindClickListener(onClickListener:OnClickListener):BottomVipTimerView{
        binding.stv1.setOnClickListener(onClickListener)
        return this
    }

    /**
     * The old timer is cancelled and the field is overwritten right after, so only one timer per
     * view runs.
     */
    fun startTimer(millisInFuture: Long, interval: Int, isRestart: Boolean) {
        countDownTimer?.cancel()
        countDownTimer = BottomVipCountdownTimer(
            millisInFuture,
            this,
            isRestart,
            interval
        )
        countDownTimer?.start()
    }

    /**
     * Ticks every 10 ms whatever interval is; interval is only handed to the next timer on
     * restart.
     */
    private class BottomVipCountdownTimer(
        private val millis: Long,
        private val view: BottomVipTimerView,
        private val restart: Boolean,
        private val interval: Int
    ) : CountDownTimer(millis, 10L) {

        /**
         * Each part is cut into single characters. For example, parts "01", "23", "45" give stv1s
         * "0", stv2 "1", stv2s "2", stv3 "3", stv3s "4", stv4 "5". A first part shorter than two
         * characters, or an empty second or third part, throws; the throwable is printed and the
         * remaining boxes keep their previous text. substring(1) keeps everything after the first
         * character, so a longer part puts several characters into stv3 or stv4.
         */
        override fun onTick(millisUntilFinished: Long) {
            try {
                val (firstPart, secondPart, thirdPart) = DurationFormatter.splitDuration(millisUntilFinished)
                view.binding.stv1s.text = firstPart.substring(0,1)
                view.binding.stv2.text = firstPart.substring(1,2)
                view.binding.stv2s.text = secondPart.substring(0,1)
                view.binding.stv3.text = secondPart.substring(1)
                view.binding.stv3s.text = thirdPart.substring(0,1)
                view.binding.stv4.text = thirdPart.substring(1)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }

        /**
         * Without restart the header is hidden too, and requestLayout asks for a new layout pass
         * now that two children are GONE. A later bindPayButton shows them again according to its
         * notice and countdown fields.
         */
        override fun onFinish() {
            if (restart) {
                view.startTimer(millis, interval, restart)
            } else {
                view.binding.containerItem.visibility = View.GONE
                view.binding.tvHeader.visibility = View.GONE
                view.requestLayout()
            }
        }

    }
}
