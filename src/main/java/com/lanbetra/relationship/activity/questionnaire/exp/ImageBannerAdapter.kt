/*
 * Feeds a Banner carousel with one full-size ImageView page per answer entry. onCreateHolder
 * builds a bare ImageView holder, and onBindView passes the entry's img_name to
 * ImageResExt.setImageResByName for that holder's view.
 */
package com.lanbetra.relationship.activity.questionnaire.exp

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.relationship.bean.ObEntity
import com.lanbetra.relationship.ext.ImageResExt
import com.youth.banner.adapter.BannerAdapter

internal class ImageBannerAdapter(answers: List<ObEntity.QuestionListEntity.AnswerListEntity>) :
    BannerAdapter<ObEntity.QuestionListEntity.AnswerListEntity, ImageBannerAdapter.ImageViewHolder>(
        answers
    ) {
    override fun onBindView(
        holder: ImageViewHolder?,
        data: ObEntity.QuestionListEntity.AnswerListEntity?,
        position: Int,
        size: Int
    ) {
        // The library signature allows nulls; if either is null, the page keeps whatever image a
        // recycled holder last had.
        if (data == null || holder == null) return
        ImageResExt.setImageResByName(holder.imageView, data.img_name)
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageViewHolder {
        // parent is asserted non-null, so a null parent throws NullPointerException here.
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ImageViewHolder(imageView)
    }

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder only builds holders around an ImageView.
         */
        val imageView: ImageView = view as ImageView
    }
}
