/*
 * Lets a user enter a partner's invite code and pair with it, sending logged-out users to login
 * first. The code can be prefilled: the start helper puts it in an Intent extra, handleIntent
 * copies it into inviteCode, and initData puts it in the field. Button state follows the same
 * 8-character rule as the sharing screen, through enableMatchButton and disableMatchButton.
 * Results of submitInviteCode arrive on curUser, and onPairResult opens PartnerPairingActivity or
 * shows the error.
 */
package com.lanbetra.relationship.activity.inviteapartner

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.drake.softinput.hideSoftInput
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.user.LoginManager
import com.lanbetra.relationship.databinding.EditBinding
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.ToastUtil
import com.lanbetra.relationship.viewmodel.UserViewModel
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

@SuppressLint("NonConstantResourceId")
class InviteAPartnerToShareNoLoginActivity : BaseVMActivity<UserViewModel>() {

    companion object Launcher {

        @JvmStatic
        fun start(context: Context, code: String = "") {
            val intent = Intent(context, InviteAPartnerToShareNoLoginActivity::class.java)
            intent.putExtra("bundle_invite_a_partner_to_share_no_login_code", code)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: EditBinding

    /**
     * Only handleIntent fills this; it must run before initData for the field to be prefilled.
     */
    private var inviteCode = ""

    override fun observeViewModel() {
        viewModel.curUser.observe(this) {
            onPairResult(this@InviteAPartnerToShareNoLoginActivity, it)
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
        return R.layout.layout_ac_invite_a_partner_to_share_no_login
    }

    override fun initView() {
        mBinding = binding as EditBinding
    }

    override fun initData() {
        mBinding.run {
            imageView.setSafeClickListener {
                onBackPressed()
            }

            // setText runs before the watcher is attached, so the watcher does not fire for it and
            // the button is enabled by hand. A prefilled code enables it whatever its length, for
            // example a 5-character code.
            if (!TextUtils.isEmpty(inviteCode)) {
                editText.setText(inviteCode)
                enableMatchButton(this)
            } else {
                disableMatchButton(this)
            }

            // 监听输入框
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Uses the same threshold as the sharing screen: 7 characters disable the
                        // button, 8 or more enable it. A null Editable changes nothing.
                        if (it.length >= 8) {
                            enableMatchButton(this@run)
                        } else {
                            disableMatchButton(this@run)
                        }
                    }
                }
            })

            superTextView.setSafeClickListener {
                // Login is checked at click time. A logged-out user is sent to LoginManager and
                // the typed code is not submitted.
                if (UserManager.getInstance().isLoggedIn){
                    val code = mBinding.editText.text.toString()
                    if (code.isEmpty()){
                        ToastUtil.showShort(getString(R.string.string_please_enter_the_invitation_code_txt))
                        return@setSafeClickListener
                    }

                    viewModel.submitInviteCode(code)
                    this@InviteAPartnerToShareNoLoginActivity.hideSoftInput()
                }else{
                    LoginManager.getInstance().startLogin(this@InviteAPartnerToShareNoLoginActivity)
                }
            }

            titleText.setSafeClickListener {
                onBackPressed()
            }
        }
    }

    override fun handleIntent(intent: Intent?) {
        intent?.let {
            if (it.hasExtra("bundle_invite_a_partner_to_share_no_login_code")) {
                // A null extra value falls back to empty, so inviteCode is never null.
                inviteCode = it.getStringExtra("bundle_invite_a_partner_to_share_no_login_code") ?: ""
            }
        }
    }

    /**
     * Takes the binding as a parameter so it can be called inside mBinding.run. It sets the main
     * colour and enables the button; disableMatchButton reverses both with the faded colour.
     */
    private fun enableMatchButton(mBinding: EditBinding) {
        mBinding.superTextView.setSolid(ContextCompat.getColor(this, R.color.main_color))
        mBinding.superTextView.isEnabled = true

    }

    private fun disableMatchButton(mBinding: EditBinding) {
        mBinding.superTextView.setSolid(ContextCompat.getColor(this, R.color.main_color_50))
        mBinding.superTextView.isEnabled = false
    }

    // 提交邀请码结果
    private fun onPairResult(activity: InviteAPartnerToShareNoLoginActivity, resource: Resource<*>) {
        // Success posts BaseEvent(11), opens the pairing screen and finishes this one; failure
        // toasts the message and keeps the screen open.
        if (resource.isSuccess) {
            EventBus.getDefault().post(BaseEvent(11))
            PartnerPairingActivity.start(activity)
            finish()
        } else {
            ToastUtil.showShort(resource.message)
        }
    }
}
