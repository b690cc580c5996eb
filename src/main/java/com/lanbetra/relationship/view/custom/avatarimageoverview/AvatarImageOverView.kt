/*
 * Lays out avatar child views in a horizontal row where each one overlaps the one before it.
 * onMeasure forces every child to a square of twice avatarRadius. It sums a width that counts the
 * first child in full and each later child, up to maxCount, by overlapRatio of its width. onLayout
 * then places the children left to right with the same step. reverseOrder decides both which end
 * of the child list goes leftmost and which end setMaxCount trims.
 */
package com.lanbetra.relationship.view.custom.avatarimageoverview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanbetra.relationship.R
import com.lanbetra.relationship.util.DensityUtil

class AvatarImageOverView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {
    private var context: Context? = null
    private var offset = 0
    private var overlapRatio = 0f
    private var reverseOrder = false
    // 最大显示数量
    private var maxCount = 0
    /**
     * Pixel radius set in init. It stays 0 when no attributes are given, which measures every
     * child as 0x0.
     */
    private var avatarRadius = 0

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        // right tracks the current child's right edge and leftOffset its left edge; both start at
        // -offset.
        var right = -offset
        var leftOffset = -offset
        for (i in 0 until count) {
            // With reverseOrder, index 0 is leftmost; otherwise the last child is. Drawing still
            // follows child index, so higher-index children paint over lower ones where they
            // overlap.
            val child = if (reverseOrder) {
                getChildAt(i)
            } else {
                getChildAt(count - i - 1)
            }
            val childW = child.measuredWidth
            val childH = child.measuredHeight
            if (i == 0) {
                right += childW
            } else {
                right += (childW * overlapRatio).toInt()
            }
            // Every child is laid out here, including any beyond maxCount, with its top edge at 0.
            child.layout(leftOffset, 0, right, childH)
            // With equal 52px children and a ratio of 0.5, child n spans 26n to 26n + 52, so each
            // one covers half of the previous one.
            leftOffset += (childW * overlapRatio).toInt()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightSpeSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightSpeMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSpeMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpeSize = MeasureSpec.getSize(widthMeasureSpec)
        var maxHeight = 0
        var totalLength = 0
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            val layoutParams = child.layoutParams
            // Overrides whatever size the child's own layout params asked for.
            layoutParams.height = avatarRadius * 2
            layoutParams.width = avatarRadius * 2
            child.layoutParams = layoutParams
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val childWith = child.measuredWidth
            val childHeight = child.measuredHeight
            // Only the first maxCount children add width: 4 children of 52px at a ratio of 0.5
            // give 52 + 3 x 26 = 130.
            if (i < maxCount) {
                if (i == 0) {
                    totalLength += childWith
                } else {
                    totalLength += (childWith * overlapRatio).toInt()
                }
            }
            maxHeight = maxHeight.coerceAtLeast(childHeight)
        }
        var layoutHeight = maxHeight
        var layoutWidth = totalLength
        // An exact spec replaces the computed size; any other mode keeps the summed width and the
        // tallest child's height.
        if (widthSpeMode == MeasureSpec.EXACTLY) {
            layoutWidth = widthSpeSize
        }
        if (heightSpeMode == MeasureSpec.EXACTLY) {
            layoutHeight = heightSpeSize
        }
        setMeasuredDimension(layoutWidth, layoutHeight)
    }

    init {
        this.context = context
        LayoutInflater.from(context)
        if (attrs != null) {
            var typedArray: TypedArray? = null
            if (context != null) {
                typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarImageOverView)
            }
            if (typedArray != null) {
                try {

                    // The radius attribute is read as an integer, default 13, and stored as the
                    // value DensityUtil.dp2px returns for it.
                    val avatarRadius = typedArray.getInteger(5,13)
                    overlapRatio = typedArray.getFloat(6,0.5f)
                    maxCount = typedArray.getInteger(4,4)
                    reverseOrder = typedArray.getBoolean(1,true)
                    val alignScreen: Boolean = typedArray.getBoolean(2,true)
                    val starkStyle: Boolean = typedArray.getBoolean(3,true)
                    val borderColor = typedArray.getColor(0,Color.RED)

                    this.avatarRadius = DensityUtil.dp2px(context!!, avatarRadius)


                } catch (e: Exception) {
                } finally {
                    typedArray.recycle()
                }
            }
        }
    }

    fun setMaxCount(count: Int) {
        maxCount = count
        val childCount = childCount
        // Removing a view shifts the indices, so repeated removeViewAt(0) drops the first
        // removeCount children, and the other branch drops the last ones. For example, 6 children
        // with a count of 4 removes two.
        if (childCount > maxCount) {
            val removeCount = childCount - maxCount
            for (i in 0 until removeCount) {
                if (reverseOrder) {
                    removeViewAt(0)
                } else {
                    removeViewAt(this.childCount - 1)
                }
            }
        }
    }

}
