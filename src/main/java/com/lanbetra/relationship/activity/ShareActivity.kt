/*
 * Opens a share screen from the extras that start() writes, and inflates activity_share into a
 * BannerLayoutBinding whose icon and two containers carry the whole screen. start() and onCreate
 * agree only by their string keys; if either side renames a key, getStringExtra returns null and
 * the share goes out without that field.
 */
package com.lanbetra.relationship.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cn.sharesdk.wechat.friends.Wechat
import com.lanbetra.relationship.R
import com.lanbetra.relationship.databinding.BannerLayoutBinding
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.share.ShareUtil
import com.lanbetra.relationship.util.GlideImageUtil

/**
 * Shares the web page an H5 page hands over (WebViewActivity's JS bridge, htmlCallShareUrl): the
 * page's picture, a tap on the panel sends the link to WeChat, a tap around it closes the screen.
 */
class ShareActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<BannerLayoutBinding>(this, R.layout.activity_share)
        // Read once and used for both the picture and the share thumbnail, so the two always
        // match; a missing extra gives null.
        val imageUrl = intent.getStringExtra("image_url")
        GlideImageUtil.loadUrl(this, imageUrl, binding.icon)
        binding.container1.setSafeClickListener {
            // The url, title and content are read from the launching intent at tap time rather
            // than cached; each is null when start() was passed null for it.
            ShareUtil.getInstance().shareWeb(
                Wechat.NAME, intent.getStringExtra("url"), intent.getStringExtra("title"),
                intent.getStringExtra("content"), imageUrl
            )
        }
        binding.container2.setSafeClickListener { finish() }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, content: String?, url: String?, title: String?, imageUrl: String?) {
            // A null context turns start() into a no-op rather than a crash.
            context ?: return
            context.startActivity(Intent(context, ShareActivity::class.java)
                .putExtra("content", content)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("image_url", imageUrl))
        }
    }
}
