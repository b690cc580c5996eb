/*
 * Shows the user's own invite code with copy and WeChat share actions, and lets them type a
 * partner's code to pair. initData reads the code from the cached user in UserManager, and a
 * TextWatcher drives the bind button state from the input length. Submitting calls
 * UserViewModel.submitInviteCode. The result arrives through the curUser LiveData in onPairResult,
 * which either opens PartnerPairingActivity and finishes, or shows the error message.
 */
package com.lanbetra.relationship.activity.inviteapartner

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import cn.sharesdk.wechat.friends.Wechat
import com.drake.softinput.hideSoftInput
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.databinding.InvitationCodeBinding
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.share.ShareUtil
import com.lanbetra.relationship.util.ClipboardHelper
import com.lanbetra.relationship.util.ToastUtil
import com.lanbetra.relationship.viewmodel.UserViewModel
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

/**
 * 我的邀请码
 */
@SuppressLint("NonConstantResourceId")
class InviteAPartnerToShareActivity : BaseVMActivity<UserViewModel>() {

    companion object Launcher {

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, InviteAPartnerToShareActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Stays empty when there is no cached user or no invite_code, and then copy and share use an
     * empty code.
     */
    private var inviteCode = ""

    private lateinit var mBinding: InvitationCodeBinding

    override fun observeViewModel() {
        // Every Resource emitted by curUser is handled as the answer to submitInviteCode.
        viewModel.curUser.observe(this) {
            onPairResult(this@InviteAPartnerToShareActivity, it)
        }
    }

    override fun createViewModel(): UserViewModel {
        return ViewModelProvider(this).get(UserViewModel::class.java)

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_F3F2FC).statusBarDarkFont(true)
            .fitsSystemWindows(true).init()
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_ac_invite_a_partner_to_share
    }

    override fun initView() {
        mBinding = binding as InvitationCodeBinding
    }

    override fun initData() {
        UserManager.getInstance().user?.let { user ->
            user.invite_code?.let {
                inviteCode = it
                mBinding.tvCode.text = it
            }
        }

        mBinding.imgClose.setSafeClickListener {
            onBackPressed()
        }

        mBinding.stvCopy.setSafeClickListener {
            ClipboardHelper.copyToClipboard(inviteCode)
        }

        mBinding.slWechatInvitation.setSafeClickListener {
            // The share link is a string resource formatted with a base download page and the
            // current invite code.
            val shareUrl =
                getString(
                    R.string.string_download_app_share_url,
                    "https://web.sharelink.example/static/activity/Downloads/index.html",
                    inviteCode
                )

            // Shares to WeChat friends with the formatted link, a title that carries the invite
            // code, fixed content text and an empty last argument.
            ShareUtil.getInstance().shareWeb(
                Wechat.NAME,
                shareUrl,
                getString(
                    R.string.string_my_invitation_code_number_txt,
                    inviteCode
                ),
                getString(R.string.string_invite_a_partner_share_content),
                ""
            )
        }

        // 监听输入框
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The bind button is enabled only at 8 or more characters. For example,
                    // "ABC1234" (7) keeps it disabled in the faded colour, and one more character
                    // enables it in the main colour. A null Editable leaves the state unchanged.
                    if (it.length >= 8) {
                        mBinding.stvBinding.setSolid(ContextCompat.getColor(this@InviteAPartnerToShareActivity, R.color.main_color))
                        mBinding.stvBinding.isEnabled = true
                    } else {
                        mBinding.stvBinding.setSolid(ContextCompat.getColor(this@InviteAPartnerToShareActivity, R.color.main_color_50))
                        mBinding.stvBinding.isEnabled = false
                    }
                }
            }
        })

        // Starts disabled because the watcher only runs after the first edit.
        mBinding.stvBinding.isEnabled = false
        mBinding.stvBinding.setSafeClickListener {
            val code = mBinding.etCode.text.toString()
            // This guard matters only if a click still arrives with an empty field, since the
            // button is disabled below 8 characters.
            if (code.isEmpty()){
                ToastUtil.showShort(getString(R.string.string_please_enter_the_invitation_code_txt))
                return@setSafeClickListener
            }

            viewModel.submitInviteCode(code)
            // The keyboard is hidden right after the request is sent; the result comes later
            // through curUser.
            hideSoftInput()
        }
    }

    override fun handleIntent(intent: Intent?) {
    }

    // 提交邀请码结果
    private fun onPairResult(activity: InviteAPartnerToShareActivity, resource: Resource<*>) {
        // On success a BaseEvent(11) is posted on the default EventBus before the pairing screen
        // opens, and this screen finishes. On failure the Resource message is toasted and the user
        // can retry.
        if (resource.isSuccess) {
            EventBus.getDefault().post(BaseEvent(11))
            PartnerPairingActivity.start(activity)
            finish()
        } else {
            ToastUtil.showShort(resource.message)
        }

    }
}
