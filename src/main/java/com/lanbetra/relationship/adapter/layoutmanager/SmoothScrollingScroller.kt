package com.lanbetra.relationship.adapter.layoutmanager

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class SmoothScrollingScroller internal constructor(
    private val layoutManager: SmoothScrollingLinearLayoutManager,
    context: Context?
) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        return 0.5f / displayMetrics!!.density
    }


    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        return layoutManager.computeScrollVectorForPosition(targetPosition)
    }
}
