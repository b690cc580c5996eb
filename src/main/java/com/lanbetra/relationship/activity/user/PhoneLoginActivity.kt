/*
 * Runs a phone-number login screen with three routes in: carrier one-key login started from
 * initView, an SMS code for a typed number, and QQ or WeChat authorization. The typed-number route
 * goes submitPhone, then the agreement check, then verifyCodeViewModel.sendVerifyCode, whose
 * success opens VerificationCodeActivity. The one-key and third-party routes both end in
 * viewModel.loginByChannel, and its inviteData result either redirects or opens BindingActivity.
 * countryCode, phoneNumber and requestCode are shared by the click handlers, the observers and the
 * screens they launch. The companion holds a static focus flag read in onResume and the one-key
 * result handlers.
 */
package com.lanbetra.relationship.activity.user

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.area.CountryActivity
import com.lanbetra.relationship.bean.User
import com.lanbetra.relationship.databinding.PhoneLoginBinding
import com.lanbetra.relationship.enums.BindingType
import com.lanbetra.relationship.enums.LoginStateType
import com.lanbetra.relationship.enums.LoginType
import com.lanbetra.relationship.ext.removeWhitespace
import com.lanbetra.relationship.ext.setSafeClickListener
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.share.AuthorResult
import com.lanbetra.relationship.share.LoginCallback
import com.lanbetra.relationship.share.ShareUtil
import com.lanbetra.relationship.share.ThirdPartyLogin
import com.lanbetra.relationship.util.DialogUtil
import com.lanbetra.relationship.util.MmkvHelper
import com.lanbetra.relationship.util.OneKeyLoginManager
import com.lanbetra.relationship.util.ToastUtil
import com.lanbetra.relationship.util.UnicornManager
import com.lanbetra.relationship.util.ViewAnimUtils
import com.lanbetra.relationship.view.dialog.PrivacyPolicyAgreeDialog
import com.lanbetra.relationship.viewmodel.UserViewModel
import com.lanbetra.relationship.viewmodel.VerifyCodeViewModel
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

/**
 * 手机号登录页~
 */
class PhoneLoginActivity : BaseVMActivity<UserViewModel>() {
    /**
     * Assigned in initView after the one-key start; any access before that assignment throws
     * because the property is lateinit.
     */
    private lateinit var mBind: PhoneLoginBinding
    /**
     * Tracks whether the third-party panel is faded in; each tap on other_login_txt flips it and
     * swaps the arrow drawable to match.
     */
    private var otherLoginExpanded = false
    /**
     * Dialing prefix. "+86" turns on the exact 11-character rule in the text watcher,
     * onActivityResult and submitPhone. It is replaced by CountryActivity's result and read again
     * from sendCodeText on submit.
     */
    private var countryCode = "+86"
    /**
     * Set only in submitPhone, after whitespace removal, and read again by the sendCodeResult
     * observer.
     */
    private var phoneNumber: String? = null
    private var requestCode = 0
    private val verifyCodeViewModel by viewModels<VerifyCodeViewModel>()

    /**
     * Handed to the layout through setViewModel so that layout clicks arrive here by view id; ids
     * not listed fall into the empty else branch.
     */
    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.id_login_close_img -> LoginManager.getInstance().redirectAfterLogin(this@PhoneLoginActivity)
                R.id.id_country_code_txt -> {
                    val intent = Intent(this@PhoneLoginActivity, CountryActivity::class.java)
                    // 1001 must match the check in onActivityResult, or the chosen country is
                    // never applied.
                    startActivityForResult(intent, 1001)
                }
                R.id.id_login_submit_txt -> submitPhone()
                R.id.id_skip_login_txt -> LoginManager.getInstance().redirectAfterLogin(this@PhoneLoginActivity)
                R.id.other_login_txt -> if (otherLoginExpanded) {
                    otherLoginExpanded = false
                    mBind.agreementText.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_expand_download), null)
                    ViewAnimUtils.fadeOut(mBind.thirdPartyLogin.root, 1000)
                } else {
                    otherLoginExpanded = true
                    mBind.agreementText.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_expand_up), null)
                    ViewAnimUtils.fadeIn(mBind.thirdPartyLogin.root, 1000)
                }
                else -> {}
            }
        }
    }

    /**
     * Makes the bars transparent, hides the navigation bar and uses dark status-bar icons.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar()
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarDarkFont(true).init()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_phone_login
    }

    /**
     * Activity-scoped provider, so it lives as long as verifyCodeViewModel, which is also scoped
     * to this activity.
     */
    override fun createViewModel(): UserViewModel {
        return ViewModelProvider(this).get(UserViewModel::class.java)
    }

    /**
     * mBind must already be assigned by initView when this runs, or the lateinit access throws.
     */
    override fun initData() {
        mBind.thirdPartyLogin.fourthImage.setOnClickListener { loginWithPrivacyCheck(LoginType.WECHAT.value, "Wechat") }
        mBind.thirdPartyLogin.secondImage.setOnClickListener { loginWithPrivacyCheck(LoginType.QQ.value, "QQ") }
        mBind.thirdPartyLogin.actionText.setOnClickListener {
            // Records the skip choice before leaving this screen.
            LoginManager.getInstance().saveLoginInfo("验证码登录", "随便看看")
            LoginManager.getInstance().redirectAfterLogin(this@PhoneLoginActivity)
        }
    }

    override fun initView() {
        // One-key login starts before mBind is created, so nothing on the path through
        // startOneKeyLogin may touch the binding. If the phone number is not yet ready, the token
        // request's callback re-checks and starts only if it is ready now.
        if (OneKeyLoginManager.getInstance().isPhoneInfoReady) {
            startOneKeyLogin()
        } else {
            OneKeyLoginManager.getInstance().requestOneKeyToken { _, _ ->
                if (OneKeyLoginManager.getInstance().isPhoneInfoReady) {
                    startOneKeyLogin()
                }
            }
        }
        ShareUtil.submitPolicyGrant()
        // Casts the base binding and attaches ClickHandler, which the layout's click bindings
        // call.
        mBind = (binding as PhoneLoginBinding).apply {
            setViewModel(ClickHandler())
        }
        ToastCheckBinder.bindToast(mBind.toolbar.agreementCheckBox, mBind.toolbar.agreementText)
        mBind.titleView.setSafeClickListener {
            val data = getString(R.string.string_login_page)
            UnicornManager.openConsultService(this, data)
        }
        mBind.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is only dimmed, not disabled, and submitPhone does its own checks.
                // With "+86", 10 characters give alpha 0.5 and 11 give 1.0. With "+1", a single
                // character already gives 1.0.
                val len = charSequence?.length ?: 0
                val enable = if (countryCode == "+86") {
                    len == 11
                } else {
                    len > 0
                }
                if (enable) {
                    mBind.loginButton.alpha = 1.0f
                } else {
                    mBind.loginButton.alpha = 0.5f
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // Third-party taps raised by the one-key UI come back here and go straight to
        // authorizeThirdParty, without the agreement check that loginWithPrivacyCheck applies.
        OneKeyLoginManager.getInstance().setLoginCallback { loginType -> authorizeThirdParty(loginType) }
        // Any state other than NORMAL gets the order tip icon.
        if (LoginManager.getInstance().loginState == LoginStateType.NORMAL.value) {
            mBind.backIcon.setImageResource(R.mipmap.icon_login_normal_tip)
        } else {
            mBind.backIcon.setImageResource(R.mipmap.icon_login_order_tip)
        }
        // In the FORCED state the clear icon and the skip text are hidden. INVISIBLE keeps the
        // icon's space, while GONE collapses the text.
        if (LoginManager.getInstance().loginState == LoginStateType.FORCED.value) {
            mBind.clearIcon.visibility = View.INVISIBLE
            mBind.thirdPartyLogin.actionText.visibility = View.GONE
        } else {
            mBind.clearIcon.visibility = View.VISIBLE
            mBind.thirdPartyLogin.actionText.visibility = View.VISIBLE
        }
        // Last used channel. The default -1 matches neither branch, so neither hint image is made
        // visible; nothing here ever hides them.
        val channel = MmkvHelper.getInstance().getInt("login_channel_type", -1)

        if (channel == LoginType.QQ.value) {
            mBind.thirdPartyLogin.firstImage.visibility = View.VISIBLE
        } else if (channel == LoginType.WECHAT.value) {
            mBind.thirdPartyLogin.thirdImage.visibility = View.VISIBLE
        }
    }

    override fun observeViewModel() {
        // Result of loginByChannel from both the one-key and third-party routes. It dismisses both
        // the app's wait dialog and the SDK's loading view. A success with null data does nothing
        // more, and a failure only shows the message.
        viewModel.inviteData.observe(this) { resource ->
            DialogUtil.dismissWait()
            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setLoadingVisibility(false)
            if (resource.isSuccess) {
                val user = resource.data as User?
                if (user != null) {
                    if (user.isBinding_mobile) {
                        LoginManager.getInstance().redirectAfterLogin(this@PhoneLoginActivity)
                    } else {
                        // An account without a bound mobile goes to binding, and this screen
                        // finishes.
                        BindingActivity.start(this@PhoneLoginActivity, BindingType.BINDING.value)
                        finish()
                    }
                }
            } else {
                ToastUtil.showShort(resource.message)
            }
        }
        // Failures are ignored here. Success opens the code screen with the prefix and number
        // captured by submitPhone and the requestCode from the intent.
        verifyCodeViewModel.sendCodeResult.observe(this) { resource ->
            if (resource.isSuccess) {
                VerificationCodeActivity.start(this@PhoneLoginActivity, countryCode, phoneNumber, BindingType.LOGIN.value, requestCode)
            }
        }
    }

    override fun handleIntent(intent: Intent?) {
        if (hasExtra("request_code")) {
            // requestCode stays 0 when the extra is absent. It is passed on to loginByChannel and
            // VerificationCodeActivity.
            requestCode = intent!!.getIntExtra("request_code", requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled picks and other request codes. The same length rule as the text
        // watcher is applied again so the alpha matches the new prefix; both copies must be
        // changed together.
        if (1001 == requestCode && resultCode == RESULT_OK && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                // Falls back to "+86" when the key is missing.
                countryCode = bundle.getString("countryNumber", "+86")
                mBind.sendCodeText.text = countryCode
                val len = mBind.phoneInput.text?.length ?: 0
                val enable = if (countryCode == "+86") {
                    len == 11
                } else {
                    len > 0
                }
                if (enable) {
                    mBind.loginButton.alpha = 1.0f
                } else {
                    mBind.loginButton.alpha = 0.5f
                }
            }
        }
    }

    private fun submitPhone() {
        // The prefix is taken from the label text, not the field. Whitespace is stripped, so "138
        // 0013 8000" becomes 11 digits and passes the +86 check.
        countryCode = mBind.sendCodeText.text.toString().removeWhitespace()
        phoneNumber = mBind.phoneInput.text.toString().removeWhitespace()
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showShortCentered(getString(R.string.phone_num_non_null))
            return
        }
        // Numbers under any other prefix only need to be non-empty.
        if (countryCode == "+86" && phoneNumber?.length != 11) {
            ToastUtil.showShortCentered(getString(R.string.string_txt_phone_error))
            return
        }
        // With the box unticked the dialog is shown, and sending happens only from onAgree, which
        // also ticks the box.
        if (mBind.toolbar.agreementCheckBox.isChecked) {
            sendVerifyCode()
        } else {
            val privacyDialog = PrivacyPolicyAgreeDialog(this)
            privacyDialog.showDialog()
            privacyDialog.setClickListener(object : PrivacyPolicyAgreeDialog.OnAgreeClickListener {
                override fun onAgree() {
                    mBind.toolbar.agreementCheckBox.isChecked = true
                    sendVerifyCode()
                }
            })
        }
    }

    private fun sendVerifyCode() {
        // Keeps a blank prefix or number from reaching the view model.
        if (TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(phoneNumber)) {
            return
        }
        verifyCodeViewModel.sendVerifyCode(countryCode, phoneNumber ?: "")
    }

    private fun loginWithChannel(loginType: Int, channel: String) {
        authorizeThirdParty(loginType)
        LoginManager.getInstance().saveLoginInfo("验证码登录", channel)
    }

    private fun authorizeThirdParty(loginType: Int) {
        // Each outcome lands in one callback: success starts the server login, while cancel and
        // error only clear the wait dialog.
        ThirdPartyLogin.login(loginType, object : LoginCallback {
            override fun onSuccess(result: AuthorResult) {
                // The wait dialog shown here is dismissed by the inviteData observer. Cancel and
                // error dismiss it directly.
                DialogUtil.showWait(getString(R.string.login_ing))
                viewModel.loginByChannel(loginType, result.openId, null, result.headImageUrl, result.gender, result.nickname,
                        result.unionid, requestCode)
            }

            override fun onCancel() {
                DialogUtil.dismissWait()
            }

            override fun onError(error: String?) {
                DialogUtil.dismissWait()
            }
        })
    }

    /**
     * Same agreement gate as submitPhone, applied to the QQ and WeChat buttons.
     */
    private fun loginWithPrivacyCheck(loginType: Int, channel: String) {
        if (mBind.toolbar.agreementCheckBox.isChecked) {
            loginWithChannel(loginType, channel)
        } else {
            val privacyDialog = PrivacyPolicyAgreeDialog(this)
            privacyDialog.showDialog()
            privacyDialog.setClickListener(object : PrivacyPolicyAgreeDialog.OnAgreeClickListener {
                override fun onAgree() {
                    mBind.toolbar.agreementCheckBox.isChecked = true
                    loginWithChannel(loginType, channel)
                }
            })
        }
    }

    private fun startOneKeyLogin() {
        LoginManager.getInstance().saveLoginInfo("一键登录", "一键登录")
        // The auth theme is built from this activity before the page opens. The first lambda gets
        // the pre-result and the second the login result, and both are handled in the companion.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setAuthThemeConfig(OneKeyLoginManager.getInstance().buildLoginView(this))
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().openLoginAuth(false,
                { code, result -> onOneKeyPreResult(code, result) },
                { code, result -> onOneKeyLoginResult(code, result) }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with setLoginCallback in initView.
        OneKeyLoginManager.getInstance().clearCallback()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground.
        hideInput(mBind.phoneInput)
    }

    override fun onResume() {
        super.onResume()
        // focusOnResume is static in the companion, so it applies to every instance and stays set
        // until setFocusOnResumeFlag changes it.
        if (focusOnResume) {
            val phoneEdit = mBind.phoneInput
            phoneEdit.isFocusableInTouchMode = true
            phoneEdit.isFocusable = true
            phoneEdit.requestFocus()
            phoneEdit.requestFocusFromTouch()
            // show the keyboard once the main thread is idle
            Looper.myQueue().addIdleHandler {
                showInput(mBind.phoneInput)
                // Returning false removes the idle handler after a single run.
                false
            }
        }
    }

    /**
     * The override is empty and does not call super, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {}

    companion object Launcher {
        private var focusOnResume = false
        fun setFocusOnResumeFlag(flag: Boolean) {
            focusOnResume = flag
        }

        @JvmStatic
        fun start(context: Context, requestCode: Int, clearOtherTasks: Boolean) {
            val intent = Intent(context, PhoneLoginActivity::class.java)
            if (clearOtherTasks) {
                // The assignment replaces any earlier flags; SINGLE_TOP reuses an instance already
                // on top rather than clearing tasks.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            // Read back in handleIntent.
            intent.putExtra("request_code", requestCode)
            context.startActivity(intent)
        }

        // 1000 is the SDK's success code
        private fun onOneKeyPreResult(code: Int, result: String?) {
            // Any code other than success releases the manager.
            if (code != 1000) {
                OneKeyLoginManager.getInstance().release()
            }
        }

        /**
         * Declared as an extension inside the companion so it can reach the receiving activity's
         * viewModel, requestCode and finish.
         */
        private fun PhoneLoginActivity.onOneKeyLoginResult(code: Int, result: String?) {
            if (code == 1000) {
                try {
                    // A null or malformed result throws JSONException before showWait, so no
                    // dialog is left open, and the error is only printed.
                    val jsonObject = JSONObject(result.orEmpty())
                    val token = jsonObject.optString("token")
                    DialogUtil.showWait()
                    viewModel.loginByChannel(LoginType.ONE_KEY.value, token, null, null, null, null, null, requestCode)
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                }
            } else {
                // A failed login releases the manager and closes this screen.
                OneKeyLoginManager.getInstance().release()
                finish()
            }
        }
    }
}
