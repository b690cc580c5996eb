/*
 * Builds a full-screen share card for a question-and-answer item passed in through the intent, and
 * lets the user save or send a snapshot of that card. handleIntent stores the QuestionDetailEntity
 * in questionData, initView casts the binding and wires the buttons, and initData fills the card
 * from questionData. mBind and questionData are the state these steps share, so initView has to
 * run before initData or any click. Each save or share action posts to rootLayout, renders that
 * view to a bitmap with ImageUtil, and hands the bitmap to CacheUtils or ShareUtil.
 */
package com.lanbetra.relationship.activity.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.ViewModelProvider
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.QuestionDetailEntity
import com.lanbetra.relationship.databinding.ProfileHeaderBinding
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.player.StoragePermissionHelper
import com.lanbetra.relationship.share.ShareUtil
import com.lanbetra.relationship.util.CacheUtils
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.ImageUtil
import jp.wasabeef.glide.transformations.BlurTransformation

class ShareQAMessageActivity : BaseVMActivity<ShareViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context, questionDetailEntity: QuestionDetailEntity) {
            // The extra key must match the one handleIntent reads; otherwise questionData stays
            // null and the card is left unfilled.
            val intent = Intent(context, ShareQAMessageActivity::class.java)
            intent.putExtra("qa_question_data", questionDetailEntity)
            context.startActivity(intent)
        }
    }

    /**
     * Null until handleIntent finds the extra; while it is null, initData binds nothing and the
     * layout keeps its defaults.
     */
    private var questionData: QuestionDetailEntity? = null

    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBind: ProfileHeaderBinding

    override fun initImmersionBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
    }

    /**
     * Nothing is saved if storage permission is denied or if the view renders to a null bitmap.
     */
    private fun requestSavePicture() {
        StoragePermissionHelper.requestStoragePermission { isGranted ->
            if (isGranted) {
                // Posting runs the capture on the UI thread after the messages already queued,
                // such as a pending layout pass, so the snapshot shows the bound content.
                mBind.rootLayout.post {
                    val bitmap = ImageUtil.getViewBitmap(mBind.rootLayout)
                    bitmap?.let { CacheUtils.saveBitmap(this, it) }
                }
            }
        }
    }

    override fun initData() {
        mBind.apply {
            // The same image URL is loaded twice: blurred with radius 20 into shareIcon, and
            // unblurred into coverImage.
            questionData?.let { data ->
                Glide.with(this@ShareQAMessageActivity).asBitmap().load(data.image)
                    .error(R.drawable.img_share_bg)
                    .transform(BlurTransformation(20))
                    .into(object : SimpleTarget<Bitmap>() {
                        // Only the success callback is overridden, so shareIcon changes only when
                        // a bitmap is delivered here.
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            mBind.shareIcon.setImageBitmap(resource)
                        }
                    })
                GlideImageUtil.loadUrl(this@ShareQAMessageActivity, data.image, mBind.coverImage)

                mBind.subtitleText.text = data.title
                // Either answer may be null; its avatar and text views then keep whatever the
                // layout set.
                data.master_answer?.let {
                    GlideImageUtil.loadUrl(
                        this@ShareQAMessageActivity,
                        it.avatar,
                        mBind.avatarView
                    )
                    mBind.nameText.text = it.option_content
                }
                data.slave_answer?.let {
                    GlideImageUtil.loadUrl(
                        this@ShareQAMessageActivity,
                        it.avatar,
                        mBind.avatarBadge
                    )
                    mBind.levelText.text = it.option_content
                }
            }
        }
    }

    override fun initView() {
        // The cast assumes getLayoutResId's layout produces a ProfileHeaderBinding. A mismatch
        // throws ClassCastException.
        mBind = binding as ProfileHeaderBinding
        mBind.backIcon.setSafeClickListener {
            onBackPressed()
        }
        mBind.includedBinding.shareWeChat.setSafeClickListener {
            requestSavePicture()
        }
        mBind.includedBinding.shareMoments.setSafeClickListener {
            // Same capture-after-post sequence as requestSavePicture, but the bitmap goes to
            // ShareUtil instead of the cache.
            mBind.rootLayout.post {
                val bitmap = ImageUtil.getViewBitmap(mBind.rootLayout)
                bitmap?.let {
                    ShareUtil.getInstance().shareImage(Wechat.NAME, it)
                }
            }
        }
        mBind.includedBinding.shareQq.setSafeClickListener {
            mBind.rootLayout.post {
                val bitmap = ImageUtil.getViewBitmap(mBind.rootLayout)
                bitmap?.let {
                    ShareUtil.getInstance().shareImage(WechatMoments.NAME, it)
                }
            }
        }
    }

    override fun initListener() {
    }

    override fun handleIntent(intent: Intent?) {
        intent?.let {
            if (hasExtra("qa_question_data")) {
                // Overwrites questionData only when the key is present, so an intent without it
                // keeps any earlier value.
                questionData = it.getParcelableExtra("qa_question_data")
            }
        }
    }

    override fun createViewModel(): ShareViewModel {
        return ViewModelProvider(this).get(ShareViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_ac_share_qa_message
    }
}
