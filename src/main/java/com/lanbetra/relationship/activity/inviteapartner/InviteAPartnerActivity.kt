/*
 * Shows the invite-a-partner intro screen. Its layout binding gets a ClickHandler for the main
 * button and the close icon. The companion start checks login through UserManager. A logged-in
 * user goes to the code-sharing screen; anyone else is sent to login. The button path opens the
 * code-sharing screen and finishes this one, so pressing back does not return here.
 */
package com.lanbetra.relationship.activity.inviteapartner

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.user.LoginManager
import com.lanbetra.relationship.databinding.InviteActivityBinding
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.session.UserManager
import kotlin.jvm.JvmStatic

@SuppressLint("NonConstantResourceId")
class InviteAPartnerActivity : BaseVMActivity<InviteAPartnerViewModel>() {

    companion object Launcher {

        @JvmStatic
        fun start(context: Context) {
            // A logged-out user is sent to LoginManager and nothing else starts. A logged-in user
            // goes straight to InviteAPartnerToShareActivity, not to this activity.
            if (UserManager.getInstance().isLoggedIn){
                val intent = Intent(context, InviteAPartnerToShareActivity::class.java)
                context.startActivity(intent)
            }else{
                LoginManager.getInstance().startLogin(context)
            }
        }
    }

    private lateinit var mBinding: InviteActivityBinding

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
        return R.layout.layout_ac_invite_a_partner
    }

    override fun initView() {
        // The generic binding is cast here, so the layout must produce an InviteActivityBinding or
        // this throws ClassCastException.
        mBinding = binding as InviteActivityBinding
        mBinding.setHandler(ClickHandler())
    }

    override fun initData() {
    }

    override fun handleIntent(intent: Intent?) {

    }

    @SuppressLint("NonConstantResourceId")
    inner class ClickHandler {
        fun onClick(view: View) {
            // Clicks are routed by view id; ids other than stvBtn and imgClose are ignored.
            when (view.id) {
                R.id.stvBtn -> {
                    InviteAPartnerToShareActivity.start(this@InviteAPartnerActivity)
                    this@InviteAPartnerActivity.finish()
                }
                R.id.imgClose -> {
                    onBackPressed()
                }
                else -> {
                }
            }
        }
    }
}
