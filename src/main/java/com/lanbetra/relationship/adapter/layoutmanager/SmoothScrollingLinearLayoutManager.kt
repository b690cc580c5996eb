package com.lanbetra.relationship.adapter.layoutmanager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollingLinearLayoutManager protected constructor() : LinearLayoutManager(null) {


    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        val scroller = SmoothScrollingScroller(this, recyclerView?.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
