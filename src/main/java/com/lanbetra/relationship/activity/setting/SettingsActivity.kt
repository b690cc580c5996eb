/*
 * Builds the settings screen. initView casts the binding, hands a ClickHandler to the layout, and
 * wires the notification switch and the agreement links. initData shows or hides rows from the
 * group state and the build channel, and onResume re-syncs the switch with the system notification
 * setting. The mSyncingSwitch flag is shared between onResume and the switch listener so that only
 * a user's own toggle opens the permission request. ClickHandler routes row taps by view id.
 */
package com.lanbetra.relationship.activity.setting

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.inviteapartner.InviteAPartnerActivity
import com.lanbetra.relationship.activity.webview.WebViewActivity
import com.lanbetra.relationship.adapter.loading.LoadingHelperFactory
import com.lanbetra.relationship.adapter.loading.NavIconType
import com.lanbetra.relationship.auth.AgreementUrls
import com.lanbetra.relationship.databinding.SettingsBinding
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.ActivityUtil
import com.lanbetra.relationship.util.AppStartHelper
import com.lanbetra.relationship.util.ChannelUtil
import com.lanbetra.relationship.util.ToastUtil
import com.lanbetra.relationship.viewmodel.UserViewModel

/**
 * describe：设置页面
 */
class SettingsActivity : BaseVMActivity<UserViewModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }
    private lateinit var mBinding : SettingsBinding
    /**
     * True only while onResume sets the switch from code; the listener checks it so that this sync
     * does not call ActivityUtil.request.
     */
    private var mSyncingSwitch = false
    override fun getLayoutResId(): Int = R.layout.activity_settings

    /**
     * Reads mBinding, so it must run after initView has assigned it; otherwise the lateinit access
     * throws UninitializedPropertyAccessException.
     */
    override fun initData() {

        // The about row is hidden while a group is active and shown otherwise.
        val isGroupActive = UserManager.getInstance().isGroupActive

        //是否关联TA
        if(isGroupActive){
            mBinding.llAbout.visibility = View.GONE
        }else{
            mBinding.llAbout.visibility = View.VISIBLE
        }
        // The account row appears only when ChannelUtil.isHuawei() returns true.
        mBinding.llAccount.visibility = if(ChannelUtil.isHuawei())View.VISIBLE else View.GONE
    }

    override fun initView() {
        mBinding = binding as SettingsBinding
        mBinding.setHandler(ClickHandler())

        LoadingHelperFactory.createSimpleTitleHelper(this,getString(R.string.setting_txt),
                NavIconType.BACK,false)

        //开关监听
        mBinding.cbSwitch.setOnCheckedChangeListener { buttonView, isChecked -> if (!mSyncingSwitch) ActivityUtil.request(this, 0)
        }

        mBinding.tvTitle.setText(getString(R.string.string_setting_privacy))

        // These spans are added after setText so they apply to the privacy text; each one opens
        // WebViewActivity with the matching AgreementUrls entry.
        mBinding.tvTitle.addClickSpan("《用户服务协议》", ContextCompat.getColor(this,R.color.main_color)) {
            WebViewActivity.start(this@SettingsActivity, AgreementUrls.USER_AGREEMENT)
        }
        mBinding.tvTitle.addClickSpan("《隐私协议》", ContextCompat.getColor(this,R.color.main_color)) {
            WebViewActivity.start(this@SettingsActivity, AgreementUrls.PRIVACY_POLICY)
        }
    }

    override fun createViewModel() = ViewModelProvider(this).get(UserViewModel::class.java)

    override fun observeViewModel() {

    }

    override fun onResume() {
        super.onResume()
        mSyncingSwitch = true
        // isNotificationEnabled is read on every resume, so a change made in system settings while
        // the user was away shows up on return.
        mBinding.cbSwitch.isChecked = ActivityUtil.isNotificationEnabled(this)
        mSyncingSwitch = false
    }
    override fun handleIntent(intent: Intent?) {

    }
    inner class ClickHandler {

        /**
         * The layout calls this with the tapped view; an id not listed falls through the when and
         * nothing happens.
         */
        fun onItemClick(v: View) {
            when (v.id) {
                R.id.setting_personal_data_layout -> { //个人资料
                    UserInfoActivity.start(this@SettingsActivity)
                }

                R.id.setting_invite_partner_layout -> { //邀请另一半
                    InviteAPartnerActivity.start(this@SettingsActivity)
                }

                R.id.setting_login_out_layout -> { //退出
                    UserManager.getInstance().logout()
                    viewModel.logout()
                }
                R.id.setting_about_cp_layout-> {
                    // The report page opens only for an active group; otherwise a toast shows the
                    // string_invite_them_to_use_it_together_txt message.
                    if(UserManager.getInstance().isGroupActive){
                        WebViewActivity.start(this@SettingsActivity, "https://web.app.example/static/activity/loveStar/report.html")
                    }else{
                        ToastUtil.showShort(getString(R.string.string_invite_them_to_use_it_together_txt))
                    }

                }

                R.id.setting_app_start_layout->{
                    AppStartHelper.openAppStart(this@SettingsActivity)
                }
            }
        }
    }
}
