/*
 * Checks that ActivityTracker follows activities through their lifecycle without the test ever
 * handing them to it: the count and the top activity after two are set up, finishing one by class,
 * and exitApp finishing the rest. Every count is taken relative to the count at the start.
 */
package com.lanbetra.relationship

import android.app.Activity
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    @Test
    fun tracksLiveActivitiesRegisteredByKtx() {
        val tracker = ActivityTracker.getInstance()
        // The stack is static: activities other tests left alive stay below these two.
        val before = tracker.activityCount
        // The tracker is never told about these two, so the rise by exactly two has to come from
        // it noticing each creation.
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        assertEquals(before + 2, tracker.activityCount)
        assertSame(second.get(), tracker.currentActivity)
        assertTrue(tracker.hasActivity(Activity::class.java))

        tracker.finishActivity(ComponentActivity::class.java)
        assertTrue(second.get().isFinishing)
        assertFalse(first.get().isFinishing)
        // The checks after this rely on the destroy, not only the finish, to see first back on top
        // and ComponentActivity gone.
        second.destroy()
        assertSame(first.get(), tracker.currentActivity)
        assertFalse(tracker.hasActivity(ComponentActivity::class.java))

        // exitApp has to reach the remaining activity, which is first here, so it is finishing
        // too.
        tracker.exitApp()
        assertTrue(first.get().isFinishing)
        first.destroy()
        assertEquals(before, tracker.activityCount)
    }
}
