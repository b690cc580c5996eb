/*
 * Binds a SkuPayButton with a countdown into BottomVipTimerLottieAView and advances the main
 * looper's clock. It checks that the minute, second and hundredth texts tick down, stop at zero,
 * and then hide the timer row and the title view. It also checks that a zero countdown hides the
 * row from the start.
 */
package com.lanbetra.relationship.view.custom

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.SkuPayButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The pay button's countdown (minutes, seconds, hundredths) from SkuPayButton.countdown. */
@RunWith(RobolectricTestRunner::class)
class PayButtonCountdownTest {

    /**
     * The countdown is in milliseconds here: 90 000 is a minute and a half.
     */
    private fun button(countdown: Long?) = SkuPayButton().apply { setCountdown(countdown); setNotice("限时特惠") }

    @Test
    fun aCountdownTicksDownThenShowsZerosAndHidesAndNoneHidesTheTimer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = BottomVipTimerLottieAView(activity).bindPayButton(button(90_000))
        val row = view.findViewById<View>(R.id.pay_timer_view)
        // time() joins the texts of timer views 1, 3 and 5 (minutes, seconds and hundredths) with
        // colons, for example "00:00:00".
        fun time() = listOf(R.id.pay_timer1_txt, R.id.pay_timer3_txt, R.id.pay_timer5_txt)
            .joinToString(":") { view.findViewById<TextView>(it).text }
        assertEquals("限时特惠", view.findViewById<TextView>(R.id.title_txt).text)
        assertEquals(View.VISIBLE, row.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30_500))
        // 90 000 − 30 500 leaves 59 500 ms, which is 0 minutes and 59 seconds. Only those two
        // fields are compared, since the hundredths depend on tick timing.
        assertEquals("00:59", time().substring(0, 5))
        // Sixty more seconds runs past the 90 s end, so every field reads zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("00:00:00", time())
        assertEquals(View.GONE, row.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.pay_title_view).visibility)

        val none = BottomVipTimerLottieAView(activity).bindPayButton(button(0))
        assertEquals(View.GONE, none.findViewById<View>(R.id.pay_timer_view).visibility)
    }
}
