/*
 * Warms Glide's cache with each SKU's default and checked background images so they can show
 * without a load delay. TextUtils.isEmpty skips URLs that are null or empty.
 */
package com.lanbetra.relationship.ext

import android.content.Context
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.lanbetra.relationship.bean.SubSkuInfo

fun SubSkuInfo.preloadSkuBackgrounds(context: Context) {
    sku_list.forEach {
        if (!TextUtils.isEmpty(it.background_default)) {
            Glide.with(context).load(it.background_default).preload()
        }
        if (!TextUtils.isEmpty(it.background_checked)) {
            Glide.with(context).load(it.background_checked).preload()
        }
    }
}
