/*
 * Shows a single image banner ad, or hides itself when there is nothing to show. setAdBannerData
 * sets the visibility, loads the picture and records an impression, and the tap handler later
 * opens whichever ad that call stored.
 */
package com.lanbetra.relationship.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.AdResourceBean
import com.lanbetra.relationship.databinding.RoundedAvatarBinding2
import com.lanbetra.relationship.util.AdResourceUtils
import com.lanbetra.relationship.util.GlideImageUtil
import kotlin.jvm.JvmOverloads

class AdBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding: RoundedAvatarBinding2
    private var bannerAd: AdResourceBean? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_ad_banner_view, this, true)
        binding.avatarImage.setOnClickListener {
            // Reads bannerAd at tap time, so it passes the ad from the latest call that had an
            // image URL, or null before any such call.
            AdResourceUtils.showAd(context, bannerAd)
        }
    }

    fun setAdBannerData(adResourceBean: AdResourceBean?) {
        // Needs both a non-null bean and a non-null imgURL; otherwise the view goes GONE but keeps
        // any earlier bannerAd.
        adResourceBean?.imgURL?.let {
            bannerAd = adResourceBean
            visibility = View.VISIBLE
            GlideImageUtil.loadUrl(context, adResourceBean.imgURL, binding.avatarImage)
            AdResourceUtils.trackShow(adResourceBean)
        } ?: kotlin.run {
            visibility = View.GONE
        }
    }
}
