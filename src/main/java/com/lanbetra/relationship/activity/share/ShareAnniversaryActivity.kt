/*
 * Shows a full-screen card for the signed-in user: their avatar and nickname, the partner's avatar
 * and nickname from group_info, VIP icons, and a highlighted count of days together. initView
 * assigns mBind and wires the buttons, and initData reads mBind, so initView must run before
 * initData. Each share button posts a task on container that renders it to a bitmap. One button
 * first asks for storage permission and saves the bitmap through CacheUtils; the other two pass it
 * to ShareUtil.shareImage with Wechat.NAME or WechatMoments.NAME.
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
import com.lanbetra.relationship.databinding.UserProfileBinding
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.player.StoragePermissionHelper
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.share.ShareUtil
import com.lanbetra.relationship.util.CacheUtils
import com.lanbetra.relationship.util.GlideImageUtil
import com.lanbetra.relationship.util.ImageUtil
import com.jaychang.st.SimpleText

/**
 * 分享纪念日
 */
class ShareAnniversaryActivity : BaseVMActivity<ShareViewModel>() {
    /**
     * Assigned in initView from the base class's binding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBind: UserProfileBinding

    override fun getLayoutResId(): Int {
        return R.layout.layout_ac_share_anniversary
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
    }

    override fun initData() {
        mBind.apply {
            // With no signed-in user, nothing below runs and every view keeps its layout defaults.
            val user = UserManager.getInstance().user
            user?.run {
                // iconThree and iconTwo are always shown or hidden together, based only on the VIP
                // flag.
                if (isIs_vip) {
                    iconThree.visibility = View.VISIBLE
                    iconTwo.visibility = View.VISIBLE
                } else {
                    iconThree.visibility = View.GONE
                    iconTwo.visibility = View.GONE
                }
                // The signed-in user's own avatar goes into partnerAvatar, and the partner's
                // avatar goes into avatar below.
                GlideImageUtil.loadUrl(this@ShareAnniversaryActivity, avatar, partnerAvatar)
                nicknameText.text = nickname
                group_info?.run {
                    // If either partner field is null or empty, the default drawable is shown and
                    // the name is cleared, so an avatar never appears without its nickname.
                    if (partner_avatar.isNullOrEmpty() || partner_nickname.isNullOrEmpty()) {
                        GlideImageUtil.loadResource(
                            this@ShareAnniversaryActivity,
                            R.drawable.img_default_avatar,
                            mBind.avatar
                        )
                        welcomTimeText.text = ""
                    } else {
                        GlideImageUtil.loadUrl(this@ShareAnniversaryActivity, partner_avatar, mBind.avatar)
                        welcomTimeText.text = partner_nickname
                    }

                    // Zero or negative counts hide refreshQuestionButton and leave subtitleText as laid out. For
                    // example, together_days = 12 passes "在一起12天" to SimpleText.from, then "12" and "天" to
                    // first.
                    if (together_days > 0) {
                        refreshQuestionButton.visibility = View.VISIBLE
                        subtitleText.text = SimpleText.from("在一起" + together_days.toString() + "天").apply {
                            first(together_days.toString())
                            textColor(R.color.main_color)
                            size(20)
                            first("天")
                        }
                    } else {
                        refreshQuestionButton.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Click handlers are attached in initView instead.
     */
    override fun initListener() {

    }

    override fun createViewModel(): ShareViewModel {
        // ViewModelProvider(this) scopes ShareViewModel to this activity, so the same instance is
        // returned across configuration changes.
        return ViewModelProvider(this)[ShareViewModel::class.java]
    }

    override fun initView() {
        mBind = binding as UserProfileBinding
        mBind.apply {
            iconOne.setSafeClickListener {
                onBackPressed()
            }
            avatarHeader.shareWeChat.setSafeClickListener {
                // If permission is denied, nothing is captured or saved.
                StoragePermissionHelper.requestStoragePermission { isGranted ->
                    if (isGranted) {
                        // post queues the capture on container's message queue, so it runs after
                        // layout work already queued on the main thread.
                        mBind.container.post {
                            val bitmap = ImageUtil.getViewBitmap(mBind.container)
                            // A null bitmap is skipped without any message to the user.
                            if (bitmap != null) {
                                CacheUtils.saveBitmap(this@ShareAnniversaryActivity, bitmap)
                            }
                        }
                    }
                }
            }
            avatarHeader.shareMoments.setSafeClickListener {
                // Unlike the save button, this path asks for no permission before capturing and
                // sharing.
                mBind.container.post {
                    val bitmap = ImageUtil.getViewBitmap(mBind.container)
                    if (bitmap != null) {
                        ShareUtil.getInstance().shareImage(Wechat.NAME, bitmap)
                    }
                }
            }
            avatarHeader.shareQq.setSafeClickListener {
                mBind.container.post {
                    val bitmap = ImageUtil.getViewBitmap(mBind.container)
                    if (bitmap != null) {
                        ShareUtil.getInstance().shareImage(WechatMoments.NAME, bitmap)
                    }
                }
            }
        }
    }

    /**
     * No extras are read, because the card is built entirely from UserManager.
     */
    override fun handleIntent(intent: Intent?) {

    }

    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with no extras.
            context.startActivity(Intent(context, ShareAnniversaryActivity::class.java))
        }
    }
}
