/*
 * Shows a shareable card built from an image URL, a text body and an optional author, and lets the
 * whole screen be saved or sent as an image. start packs the three strings into the Intent, and
 * handleIntent copies each one back only when its key is present. initData loads them into
 * mBinding's views, so it depends on handleIntent and initView having run first. Every share
 * action renders mBinding.root, the full layout, to a bitmap on the main thread before passing it
 * on.
 */
package com.lanbetra.relationship.activity.share

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.databinding.ConstraintCardBinding
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.player.StoragePermissionHelper
import com.lanbetra.relationship.share.ShareUtil
import com.lanbetra.relationship.util.CacheUtils
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.ImageUtil

class ShareMessageActivity : BaseVMActivity<ShareViewModel>() {

    private lateinit var mBinding: ConstraintCardBinding

    /**
     * These stay empty strings when the Intent lacks a key, and getStringExtra may also set them
     * to null; initData accepts both.
     */
    private var imgUrl: String? = ""
    private var content: String? = ""
    private var author: String? = ""

    companion object {
        @JvmStatic
        fun start(context: Context, imgUrl: String, content: String, author: String) {
            val intent = Intent(context, ShareMessageActivity::class.java)
            intent.putExtra("bundle_home_category_moment_day_author", author)
            intent.putExtra("bundle_home_category_moment_day_content", content)
            intent.putExtra("bundle_home_category_moment_day_img_url", imgUrl)
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): ShareViewModel =
        ViewModelProvider(this).get(ShareViewModel::class.java)

    override fun getLayoutResId(): Int {
        return R.layout.layout_ac_share_message
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
    }

    override fun initData() {
        GlideImageUtil.loadUrl(this, imgUrl, mBinding.imageLeft)
        mBinding.textSecond.text = content
        // TextUtils.isEmpty treats null and "" alike. With no author, the name view keeps its
        // layout text, and the divider is set to INVISIBLE, which unlike GONE keeps its space in
        // the layout.
        if (TextUtils.isEmpty(author)) {
            mBinding.viewDivider.setVisibility(View.INVISIBLE)
        } else {
            mBinding.textFirst.text = author
            mBinding.viewDivider.setVisibility(View.VISIBLE)
        }
    }

    override fun initView() {
        mBinding = binding as ConstraintCardBinding
        mBinding.imageRight.setSafeClickListener {
            onBackPressed()
        }
        mBinding.includedLayout.run {
            shareWeChat.setSafeClickListener {
                requestSavePicture()
            }
            shareMoments.setSafeClickListener {
                // The whole root view is captured, not just a content area. Posting defers the
                // capture until this click has been handled, and a null bitmap skips the share.
                mBinding.root.post {
                    val bitmap = ImageUtil.getViewBitmap(mBinding.root)
                    bitmap?.let {
                        ShareUtil.getInstance().shareImage(Wechat.NAME, bitmap)
                    }
                }
            }
            shareQq.setSafeClickListener {
                mBinding.root.post {
                    val bitmap = ImageUtil.getViewBitmap(mBinding.root)
                    bitmap?.let {
                        ShareUtil.getInstance().shareImage(WechatMoments.NAME, bitmap)
                    }
                }
            }
        }
    }

    override fun initListener() {
    }

    override fun handleIntent(intent: Intent?) {
        intent?.apply {
            if (hasExtra("bundle_home_category_moment_day_author")) {
                author = getStringExtra("bundle_home_category_moment_day_author")
            }
            if (hasExtra("bundle_home_category_moment_day_content")) {
                content = getStringExtra("bundle_home_category_moment_day_content")
            }
            if (hasExtra("bundle_home_category_moment_day_img_url")) {
                imgUrl = getStringExtra("bundle_home_category_moment_day_img_url")
            }
        }
    }

    private fun requestSavePicture() {
        // A refused permission ends the action; only on grant is root captured and saved through
        // CacheUtils.
        StoragePermissionHelper.requestStoragePermission { isGranted ->
            if (isGranted) {
                mBinding.root.post {
                    val bitmap = ImageUtil.getViewBitmap(mBinding.root)
                    bitmap?.let {
                        CacheUtils.saveBitmap(this@ShareMessageActivity, it)
                    }
                }
            }
        }
    }

}
