/*
 * Feeds a banner a list of image URL strings. onCreateHolder builds a full-size ImageView with
 * rounded corners for each page, and onBindView loads that page's URL into it through
 * GlideImageUtil.
 */
package com.lanbetra.relationship.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.relationship.util.GlideImageUtil
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class ImageBannerAdapter(imageUrls: List<String>) :
    BannerAdapter<String, ImageBannerAdapter.ImageViewHolder>(imageUrls) {
    override fun onBindView(holder: ImageViewHolder, data: String, position: Int, size: Int) {
        GlideImageUtil.loadUrl(holder.itemView.context,data,holder.imageView)
    }

    override fun onCreateHolder(group: ViewGroup?, viewType: Int): ImageViewHolder {
        val imageView = ImageView(group!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The view keeps its image's aspect ratio within the match-parent bounds, and its corners
        // are rounded with a radius of 20.
        imageView.adjustViewBounds = true
        BannerUtils.setBannerRound(imageView,20.0f)
        return ImageViewHolder(imageView)
    }

    class ImageViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var imageView: ImageView
            private set

        init {
            // This cast holds because onCreateHolder passes a bare ImageView as the root view; any
            // other view type would throw ClassCastException.
            imageView = view as ImageView
        }
    }
}
