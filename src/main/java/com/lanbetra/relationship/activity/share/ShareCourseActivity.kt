/*
 * Shows a share card comparing the current user's journey counts with a partner's, and lets the
 * card be saved as an image or sent through ShareUtil. start puts a journey record into the
 * launching Intent, and handleIntent reads it back under the same key. initData then copies that
 * record and the logged-in user's profile into mBinding's views, so it depends on initView having
 * assigned mBinding and on handleIntent having stored journeyInfo. Each of the three share buttons
 * renders contentLayout to a bitmap on the main thread before passing it on.
 */
package com.lanbetra.relationship.activity.share

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.bean.User
import com.lanbetra.relationship.databinding.FriendListBinding
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.player.StoragePermissionHelper
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.share.ShareUtil
import com.lanbetra.relationship.util.CacheUtils
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.ImageUtil

class ShareCourseActivity : BaseVMActivity<ShareViewModel>() {

    private lateinit var mBinding: FriendListBinding
    private var journeyInfo: User.JourneyInfo? = null    // 里程信息

    companion object {
        /**
         * The extra key here must match the one handleIntent reads; a mismatch leaves journeyInfo
         * null and the counts unset.
         */
        fun start(context: Context, entity: User.JourneyInfo) {
            val intent = Intent(context, ShareCourseActivity::class.java)
            intent.putExtra("bundle_share_course_entity", entity)
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): ShareViewModel =
        ViewModelProvider(this).get(ShareViewModel::class.java)

    override fun getLayoutResId(): Int {
        return R.layout.layout_ac_share_course
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
    }

    /**
     * If no user is logged in, the whole profile block is skipped and the avatars and names keep
     * what the layout declares; only the journey counts below can still be filled.
     */
    override fun initData() {
        val user = UserManager.getInstance().user
        user?.let {
            mBinding.group.visibility = if (it.isIs_vip) View.VISIBLE else View.GONE
            GlideImageUtil.loadUrl(this, it.avatar, mBinding.avatarEnd)
            mBinding.endNameText.text = it.nickname
            // The partner side falls back to the default avatar and an empty name when group_info
            // is null, or when either the partner avatar or nickname is null or empty, so a
            // half-filled partner is never shown.
            it.group_info?.let { group ->
                if (!group.partner_avatar.isNullOrEmpty()&& !group.partner_nickname.isNullOrEmpty()) {
                    GlideImageUtil.loadUrl(this, group.partner_avatar, mBinding.avatarStart)
                    mBinding.startFractionText.text = group.partner_nickname
                } else {
                    GlideImageUtil.loadResource(
                        this,
                        R.drawable.img_default_avatar,
                        mBinding.avatarStart
                    )
                    mBinding.startFractionText.text = ""
                }
            }?:run {
                GlideImageUtil.loadResource(
                    this,
                    R.drawable.img_default_avatar,
                    mBinding.avatarStart
                )
                mBinding.startFractionText.text = ""
            }
        }
        // journeyInfo is null when the start Intent carried no entity, and these six views then
        // keep their layout text.
        journeyInfo?.let {
            mBinding.tagText.text = it.mine_question_num.toString()
            mBinding.endFractionText.text = it.partner_question_num.toString()
            mBinding.startNameText.text = it.mine_total_num.toString()
            mBinding.titleText.text = it.partner_total_num.toString()
            mBinding.footerText.text = it.mine_team_victory_num.toString()
            mBinding.subtitleText.text = it.partner_team_victory_num.toString()
        }
    }

    override fun initView() {
        // mBinding is lateinit; touching it before this assignment throws
        // UninitializedPropertyAccessException.
        mBinding = binding as FriendListBinding
        mBinding.imageBackground.setSafeClickListener {
            onBackPressed()
        }
        mBinding.bottomNavigation.run {
            shareWeChat.setSafeClickListener {
                // Saving needs storage permission, so this button goes through requestSavePicture
                // instead of capturing directly.
                requestSavePicture()
            }
            shareMoments.setSafeClickListener {
                // Posting runs the capture on a later turn of the main thread's queue, after this
                // click has been handled; a null bitmap from getViewBitmap ends the action without
                // any message.
                mBinding.contentLayout.post {
                    val bitmap = ImageUtil.getViewBitmap(mBinding.contentLayout)
                    bitmap?.let {
                        ShareUtil.getInstance().shareImage(Wechat.NAME, bitmap)
                    }
                }
            }
            shareQq.setSafeClickListener {
                mBinding.contentLayout.post {
                    val bitmap = ImageUtil.getViewBitmap(mBinding.contentLayout)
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
            if (hasExtra("bundle_share_course_entity")) {
                // The cast is to a nullable type, so a null extra stores null rather than
                // throwing; an extra of another type would throw ClassCastException.
                journeyInfo = getSerializableExtra("bundle_share_course_entity") as User.JourneyInfo?
            }
        }
    }

    private fun requestSavePicture() {
        // If permission is refused nothing is captured or saved; on grant the capture is posted to
        // contentLayout, and a non-null bitmap is written through CacheUtils.
        StoragePermissionHelper.requestStoragePermission { isGranted ->
            if (isGranted) {
                mBinding.contentLayout.post {
                    val bitmap = ImageUtil.getViewBitmap(mBinding.contentLayout)
                    bitmap?.let {
                        CacheUtils.saveBitmap(this@ShareCourseActivity, it)
                    }
                }
            }
        }
    }

}
