/*
 * RecyclerView that gives each child row and column layout-animation parameters when a
 * GridLayoutManager is set, so a GridLayoutAnimationController can stagger items by grid position.
 * Positions are counted from the last item, so any partial row is the first row and is
 * right-aligned.
 */
package com.lanbetra.relationship.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.GridLayoutAnimationController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads

class GridAnimRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    override fun attachLayoutAnimationParameters(child: View, params: ViewGroup.LayoutParams, index: Int, count: Int) {
        val adapter = adapter
        val layoutManager = layoutManager
        if (adapter != null && layoutManager is GridLayoutManager) {
            // The parameters object already on the child is reused; a new one is created and
            // stored only when missing.
            var animationParams =
                    params.layoutAnimationParameters as? GridLayoutAnimationController.AnimationParameters
            if (animationParams == null) {
                animationParams = GridLayoutAnimationController.AnimationParameters()
                params.layoutAnimationParameters = animationParams
            }
            val columns = layoutManager.spanCount
            animationParams.count = count
            animationParams.index = index
            animationParams.columnsCount = columns
            // Rounded up, so a partial row is counted.
            animationParams.rowsCount = (count + columns - 1) / columns
            // With count 7 and 3 columns: index 6 is column 2 of row 2, index 1 is column 0 of row
            // 1, and index 0 alone is column 2 of row 0.
            val invertedIndex = count - 1 - index
            animationParams.column = columns - 1 - invertedIndex % columns
            animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns
        } else {
            // This path is used when there is no adapter or the layout manager is not a grid.
            super.attachLayoutAnimationParameters(child, params, index, count)
        }
    }
}
