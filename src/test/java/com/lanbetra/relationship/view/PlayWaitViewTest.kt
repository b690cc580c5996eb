package com.lanbetra.relationship.view

import android.app.Activity
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayWaitViewTest {

    @Test
    fun closesOnceAfterTheDelayAndItsFadeUnlessDetachedFirst() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = PlayWaitView(activity)
        activity.setContentView(view)
        var closes = 0
        view.show(3200) { closes++ }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertEquals(0, closes)
        assertEquals(View.VISIBLE, view.visibility)
        // The hide fires at 3200 ms, then the 600 ms fade ends with GONE and one close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertEquals(1, closes)
        assertEquals(View.GONE, view.visibility)

        // A hide still pending when the view leaves the window never reports close.
        val other = PlayWaitView(activity)
        activity.setContentView(other)
        var otherCloses = 0
        other.show(1000) { otherCloses++ }
        activity.setContentView(View(activity))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(0, otherCloses)
    }
}
