/*
 * Turns AppBarLayout vertical offsets into expanded, collapsed or in-between states and reports
 * them through onStateChanged. An offset of 0 means expanded, and an absolute offset at or past
 * totalScrollRange means collapsed. With a range of 300, an offset of -300 collapses and -150 is
 * in between.
 */
package com.lanbetra.relationship.listener

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts as IdleState, so the first expanded or collapsed offset is always reported.
     */
    private var currentState: AppBarState = IdleState

    /**
     * Callback
     *
     * @param appBarLayout
     * @param state
     * @param i            Vertical offset of AppBarLayout
     */
    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarState, i: Int)


    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        val expandState =
            if (i == 0) {
                if (currentState != ExpandedState) {
                    onStateChanged(appBarLayout, ExpandedState, i)
                }
                 ExpandedState
            } else if (abs(i) >= appBarLayout.totalScrollRange) {
                if (currentState != CollapsedState) {
                    onStateChanged(appBarLayout, CollapsedState, i)
                }
                 CollapsedState
            } else {
                // In-between offsets are reported on every call, not only when the state changes.
                onStateChanged(appBarLayout, IdleState, i)
                IdleState
            }
        currentState = expandState
    }


}
