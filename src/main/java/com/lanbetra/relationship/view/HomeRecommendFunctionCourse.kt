/*
 * Constraint layout whose width is fixed at one fifth of the screen width from ScreenUtils, while
 * its height follows the parent's spec.
 */
package com.lanbetra.relationship.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanbetra.relationship.util.ScreenUtils
import kotlin.jvm.JvmOverloads

class HomeRecommendFunctionCourse @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //先测量所有子view，再把自身宽度固定为屏幕宽度的1/5。
        for (i in 0 until childCount) {
            // Children get the parent's original specs here; super.onMeasure then measures them
            // again against the fixed width.
            getChildAt(i).measure(widthMeasureSpec,heightMeasureSpec)
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(context, false)/5, MeasureSpec.EXACTLY),
            heightMeasureSpec)
    }

}
