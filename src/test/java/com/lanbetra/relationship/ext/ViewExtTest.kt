/*
 * Checks two view extensions against the main looper's clock, which only moves when idleFor is
 * called. setSafeClickListener must drop a tap that comes too soon after the last accepted tap on
 * the same view. attachFloatViewAnim must fade a floating view out while a RecyclerView scrolls
 * and bring it back once scrolling stops. Each test moves the clock by set amounts and checks tap
 * counts or alpha at those points.
 */
package com.lanbetra.relationship.ext

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewExtTest {

    @Test
    fun aSecondTapInsideTheWindowIsDroppedAndOneAfterItPasses() {
        // Robolectric's clock starts at 100 ms; a device has been up far longer than the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val context = RuntimeEnvironment.getApplication()
        val button = View(context)
        val other = View(context)
        var taps = 0
        var otherTaps = 0
        button.setSafeClickListener { taps++ }
        other.setSafeClickListener { otherTaps++ }

        button.performClick()
        assertEquals(1, taps)
        // 200 ms after the first accepted tap, the next tap on button is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        button.performClick()
        // Each view keeps its own last-tap time.
        other.performClick()
        // taps stays 1 because the tap at 200 ms was dropped, while other, tapped for the first
        // time, counts.
        assertEquals(1, taps)
        assertEquals(1, otherTaps)

        // Only accepted taps restart the window: 300 ms after the first one, a tap passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        button.performClick()
        assertEquals(2, taps)
    }

    @Test
    fun floatViewFadesOutWhileTheListScrollsAndBackWhenItStops() {
        // A set-up activity gives the list and the float view a window, so they are laid out and
        // can scroll.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply {
                        // Rows are 100 px each, so 100 rows give 10,000 px of content, far more
                        // than the 3000 px scrolled.
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                    }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun getItemCount() = 100
            }
        }
        val floatView = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(list); addView(floatView) })
        list.attachFloatViewAnim(floatView)
        val looper = shadowOf(Looper.getMainLooper())
        // The short idle lets the first layout run, so the list has rows to scroll.
        looper.idleFor(Duration.ofMillis(50))

        var alphaWhenStopped = -1f
        // Records the float view's alpha at the instant scrolling turns idle; it must be 0 then,
        // so the view was fully faded during the scroll.
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) alphaWhenStopped = floatView.alpha
            }
        })
        // A 3000 px smooth scroll over 2000 ms; idling 3000 ms covers the scroll and leaves time
        // for the view to return to full alpha.
        list.smoothScrollBy(0, 3000, null, 2000)
        looper.idleFor(Duration.ofMillis(3000))
        assertEquals(0f, alphaWhenStopped)
        assertEquals(1f, floatView.alpha)
    }
}
