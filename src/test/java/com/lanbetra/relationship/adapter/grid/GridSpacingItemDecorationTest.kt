/*
 * Checks the offsets GridSpacingItemDecoration gives to the items of a three-column vertical grid
 * holding five items, laid out at 300 by 1000.
 */
package com.lanbetra.relationship.adapter.grid

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GridSpacingItemDecorationTest {

    @Test
    fun verticalGridSplitsSpacingBetweenColumnsAndKeepsOuterEdges() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 3)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 5
        }
        // The layout pass makes the layout manager create the child views that findViewByPosition
        // needs; without it the !! below would throw.
        list.layout(0, 0, 300, 1000)
        // All six arguments differ, so each side of each expected Rect points to a single
        // argument.
        val decoration = GridSpacingItemDecoration(10, 4, 1, 2, 3, 6)
        fun offsets(position: Int) = Rect().also {
            decoration.getItemOffsets(it, list.layoutManager!!.findViewByPosition(position)!!, list, RecyclerView.State())
        }
        // 5 items in 3 columns: row 0 = 0,1,2 and row 1 = 3,4.
        assertEquals(Rect(1, 2, 5, 0), offsets(0))
        // Inner sides get 5 on both sides of a gap, the first column keeps 1 on its left and the
        // last column keeps 3 on its right; row 0 gets top 2 and bottom 0, while row 1 gets top 4
        // and bottom 6.
        assertEquals(Rect(5, 2, 5, 0), offsets(1))
        assertEquals(Rect(5, 2, 3, 0), offsets(2))
        assertEquals(Rect(1, 4, 5, 6), offsets(3))
    }
}
