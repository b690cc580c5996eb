/*
 * Object method, callable from Java as a static, that finds a drawable id for a resource name
 * through ResourceNameUtils and sets it on the given ImageView.
 */
package com.lanbetra.relationship.ext

import android.widget.ImageView
import com.lanbetra.relationship.util.ResourceNameUtils

object ImageResExt {
    /**
     * 按资源名显示 drawable；名字为空时不改动图片
     */
    @JvmStatic
    fun setImageResByName(imageView: ImageView, resName: String?) {
        if (!resName.isNullOrEmpty()) {
            imageView.setImageResource(ResourceNameUtils.getDrawableResId(imageView.context, resName))
        }
    }
}
