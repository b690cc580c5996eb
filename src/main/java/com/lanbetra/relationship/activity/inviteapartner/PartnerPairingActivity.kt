/*
 * Shows the pairing result: the current user's avatar and the partner's avatar. Both come from the
 * cached user in UserManager and are loaded with GlideImageUtil. A ClickHandler bound through the
 * layout makes both the button and the close icon leave the screen. No ViewModel state is
 * observed; everything is set once in initView.
 */
package com.lanbetra.relationship.activity.inviteapartner

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.databinding.PartnerPairingBinding
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.GlideImageUtil
import kotlin.jvm.JvmStatic

/**
 * 伴侣配对页
 */
class PartnerPairingActivity : BaseVMActivity<InviteAPartnerViewModel>() {
    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PartnerPairingActivity::class.java)
            context.startActivity(intent)
        }
    }
    private lateinit var mBinding: PartnerPairingBinding

    override fun observeViewModel() {
    }

    override fun createViewModel(): InviteAPartnerViewModel {
        return ViewModelProvider(this).get(InviteAPartnerViewModel::class.java)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_F3F2FC).statusBarDarkFont(true).fitsSystemWindows(true)
            .init()
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_ac_partner_pairing
    }

    override fun initView() {

        mBinding = binding as PartnerPairingBinding
        mBinding.setHandler(ClickHandler())

        // The current user's avatar goes in avatarSecond and the partner's in avatarFirst; an
        // empty URL falls back to the default avatar drawable.
        UserManager.getInstance().user?.let { user ->
            if (!TextUtils.isEmpty(user.avatar)){
                GlideImageUtil.loadUrl(this, user.avatar, mBinding.avatarSecond)
            } else {
                GlideImageUtil.loadResource(this, R.drawable.img_default_avatar, mBinding.avatarSecond)
            }

            // When the user has no group_info, avatarFirst is not loaded here and keeps whatever
            // the layout shows.
            user.group_info?.let { group ->
                if (!TextUtils.isEmpty(group.partner_avatar)){
                    GlideImageUtil.loadUrl(this, group.partner_avatar, mBinding.avatarFirst)
                } else {
                    GlideImageUtil.loadResource(this, R.drawable.img_default_avatar, mBinding.avatarFirst)
                }
            }
        } ?: run {
            // With no cached user, both avatars show the default drawable.
            GlideImageUtil.loadResource(this, R.drawable.img_default_avatar, mBinding.avatarSecond)
            GlideImageUtil.loadResource(this, R.drawable.img_default_avatar, mBinding.avatarFirst)
        }
    }

    override fun initData() {
    }

    override fun handleIntent(intent: Intent?) {
    }

    @SuppressLint("NonConstantResourceId")
    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                // Both ids only go back. When this screen was opened from the invite screens,
                // which finish themselves, back lands on the screen before them.
                R.id.stvBtn,
                R.id.imgClose -> {
                    onBackPressed()
                }
                else -> {
                }
            }
        }
    }
}
