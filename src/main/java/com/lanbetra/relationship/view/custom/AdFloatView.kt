/*
 * Shows a floating ad with a close image on the left and the ad image on the right.
 * setAdBannerData stores the ad, picks a picture and records an impression. A left tap hides the
 * view and records a close, and a right tap opens the stored ad.
 */
package com.lanbetra.relationship.view.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.AdResourceBean
import com.lanbetra.relationship.databinding.ImagePairBinding
import com.lanbetra.relationship.util.AdResourceUtils
import com.lanbetra.relationship.util.GlideImageUtil
import kotlin.jvm.JvmOverloads

class AdFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: ImagePairBinding
    /**
     * This is lateinit, so a tap before setAdBannerData has stored a non-null ad throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adResourceBean: AdResourceBean

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_ad_float_view, this, true)
        binding.imgLeft.setOnClickListener {
            visibility = View.GONE
            AdResourceUtils.trackClose(adResourceBean)
        }
        binding.imgRight.setOnClickListener {
            AdResourceUtils.showAd(context, adResourceBean)
        }
    }

    fun setAdBannerData(adResourceBean: AdResourceBean?) {
        // A null bean leaves both the visibility and the stored ad unchanged.
        adResourceBean?.let { ad ->
            this.adResourceBean = ad
            // A null imgURL hides the view, while an empty one still shows it with the bundled
            // fallback drawable.
            ad.imgURL?.let {
                visibility = View.VISIBLE
                if (!TextUtils.isEmpty(it)) {
                    GlideImageUtil.loadUrl(context, it, binding.imgRight)
                } else {
                    GlideImageUtil.loadResource(context, R.drawable.img_well_received_float_res, binding.imgRight)
                }
                AdResourceUtils.trackShow(adResourceBean)
            } ?: kotlin.run {
                visibility = View.GONE
            }
        }
    }
}
