/*
 * Image view that, at construction, reads a resource id from its XML attributes and has Glide load
 * and show it as an animated GIF.
 */
package com.lanbetra.relationship.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.lanbetra.relationship.R
import kotlin.jvm.JvmOverloads

class GlideImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var gifResourceId = 0

    init {
        loadGif(context, attrs)
    }

    private fun loadGif(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GlideImageView)
        try {
            // Index 0 is the first attribute of the GlideImageView styleable; 0 is returned when
            // it is absent.
            gifResourceId = typedArray.getResourceId(0, 0)
        } finally {
            typedArray.recycle()
        }
        // This runs once from init, so the image is set only at construction.
        Glide.with(context)
            .asGif()
            .load(gifResourceId)
            .into(this)
    }
}
