/*
 * Inflates an ad layout into this ConstraintLayout and turns taps on its images and button into ad
 * launches. Each clickable child is tied to one of three ad slots, and every tap goes through
 * openAd, so a tap on a child whose slot holds null does nothing.
 */
package com.lanbetra.relationship.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.AdResourceBean
import com.lanbetra.relationship.databinding.VipAdBinding
import com.lanbetra.relationship.util.AdResourceUtils
import kotlin.jvm.JvmOverloads

class VipAdImgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Assigned once in init; inflating with attachToRoot true adds the layout as this view's
     * child.
     */
    private var binding: VipAdBinding
    private var firstAd: AdResourceBean? = null
    private var secondAd: AdResourceBean? = null
    private var thirdAd: AdResourceBean? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_vip_ad_img, this, true)
        binding.imgCover.setOnClickListener {
            openAd(secondAd)
        }
        binding.imgIcon.setOnClickListener {
            openAd(thirdAd)
        }
        binding.stvBtn.setOnClickListener {
            openAd(firstAd)
        }
        binding.imgClose.setOnClickListener {
            openAd(firstAd)
        }
    }

    private fun openAd(bean: AdResourceBean?) {
        // Null beans are dropped here, so AdResourceUtils.showAd only ever receives a non-null ad
        // from this view.
        bean?.let { AdResourceUtils.showAd(context, it) }
    }
}
