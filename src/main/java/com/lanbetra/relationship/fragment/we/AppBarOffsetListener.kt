package com.lanbetra.relationship.fragment.we

import android.graphics.drawable.Drawable
import com.google.android.material.appbar.AppBarLayout
import com.lanbetra.relationship.databinding.WeFragmentBinding
import com.lanbetra.relationship.listener.AppBarState
import com.lanbetra.relationship.listener.AppBarStateChangeListener
import com.lanbetra.relationship.listener.CollapsedState
import com.lanbetra.relationship.listener.ExpandedState
import com.lanbetra.relationship.listener.IdleState
import kotlin.math.abs

class AppBarOffsetListener(private val drawable: Drawable,private val binding: WeFragmentBinding):AppBarStateChangeListener()  {

    override fun onStateChanged(collapsingToolbarLayout: AppBarLayout?, state: AppBarState, i: Int) {
        if(state==CollapsedState){
            drawable.alpha = 255
            binding.rootLayout.alpha = 1f
        }else if(state==ExpandedState){
            drawable.alpha = 0
            binding.rootLayout.alpha = 0f
        }else if(state==IdleState){
            val absOffset = abs(i).toFloat()
            collapsingToolbarLayout?.totalScrollRange?.toFloat()?.let { scrollRange ->
                val absIOffset = absOffset / scrollRange
                drawable.alpha = (255 * (absIOffset)).toInt()
                binding.rootLayout.alpha  = absIOffset
            }
        }
    }
}
