package com.lanbetra.relationship.ext

import android.content.res.Resources

/**
 * dp 转像素
 * [this]为dp
 * 使用Resources.getSystem.displayMetrics.density 实现转换
 */
fun Number.toPx(): Int {
    // The input is truncated before scaling, so 1.5 dp at density 2.0 gives 2 px, not 3.
    return (this.toInt() * Resources.getSystem().displayMetrics.density).toInt()
}
