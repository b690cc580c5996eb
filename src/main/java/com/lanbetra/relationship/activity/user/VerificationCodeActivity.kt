/*
 * Shows the verification-code screen for a phone number and, once every digit box is filled,
 * submits the code for login, binding or phone change according to originType. start puts the
 * country code, number, origin type and login source into intent extras, and handleIntent reads
 * them; initView and sendVerifyCode need them already set. Resending a code goes through the
 * VerifyCodeViewModel and restarts a 60-second countdown that locks the resend text, while
 * submitting goes through userViewModel. Every result observer closes the wait dialog and then
 * either moves on or shows the error message.
 */
package com.lanbetra.relationship.activity.user

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.MessageQueue
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.relationship.ActivityTracker
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.bean.User
import com.lanbetra.relationship.databinding.VerificationCodeBinding
import com.lanbetra.relationship.enums.BindingType
import com.lanbetra.relationship.enums.LoginType
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.util.CountdownTimer
import com.lanbetra.relationship.util.DialogUtil
import com.lanbetra.relationship.util.ToastUtil
import com.lanbetra.relationship.viewmodel.UserViewModel
import com.lanbetra.relationship.viewmodel.VerifyCodeViewModel
import com.jaychang.st.SimpleText
import com.king.view.splitedittext.SplitEditText

//验证码
class VerificationCodeActivity : BaseVMActivity<VerifyCodeViewModel>() {
    private lateinit var mBind: VerificationCodeBinding

    private var countryCode: String? = null

    private var phoneNumber: String? = null
    /**
     * Compared with BindingType values to choose the submit call; it stays 0 unless the extra is
     * present.
     */
    private var originType = 0

    /**
     * Created lazily by startCountDown and reused every time the countdown restarts.
     */
    private var countDownHelper: CountdownTimer? = null
    /**
     * Passed as source to loginByChannel; it is 0 when the caller does not supply it.
     */
    private var loginRequestCode = 0

    /**
     * Sending codes goes through the VerifyCodeViewModel from viewModel. Login, binding and
     * phone change go through this UserViewModel.
     */
    private val userViewModel: UserViewModel by viewModels()

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar().hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(false).init()
    }

    /**
     * The countdown starts on entry, so resending is locked for the first 60 seconds. The idle
     * handler shows the keyboard once the main queue has nothing pending, which is after the first
     * layout; returning false removes the handler so it runs only once.
     */
    override fun initData() {
        startCountDown()
        Looper.myQueue().addIdleHandler(MessageQueue.IdleHandler {
            showInput(mBind.etCode)
            false
        })
    }

    override fun initView() {
        mBind = binding as VerificationCodeBinding
        mBind.setState(ClickHandler())
        // Country code and number are joined without a separator, so "+1" and "5550100" give
        // "+15550100".
        mBind.tvDesc.text = getString(R.string.string_input_ver_code_four_number, countryCode + phoneNumber)
        val verCode = mBind.etCode
        // Focus is requested in both normal and touch mode so that the split field holds focus
        // when initData opens the keyboard.
        verCode.setFocusableInTouchMode(true)
        verCode.setFocusable(true)
        verCode.requestFocus()
        verCode.requestFocusFromTouch()
        verCode.setOnTextInputListener(object : SplitEditText.OnTextInputListener {
            // Fires once every box of the split field is filled. For LOGIN, LoginManager stores
            // the login method labels right after the request is sent, before any result arrives.
            // An originType that matches none of the three branches sends nothing.
            override fun onTextInputCompleted(verCodeValue: String) {
                hideInput(mBind.etCode)
                if (originType == BindingType.LOGIN.value()) {
                    DialogUtil.showWait(getString(R.string.login_ing))
                    userViewModel.loginByChannel(
                        LoginType.PHONE.value, phoneNumber ?: "",
                        verCodeValue, source = loginRequestCode
                    )
                    LoginManager.getInstance()
                        .saveLoginInfo(
                            getString(R.string.string_ver_code_login_txt),
                            getString(R.string.string_phone_txt)
                        )
                } else if (originType == BindingType.BINDING.value()) {
                    DialogUtil.showWait()
                    userViewModel.loginByPhone(phoneNumber ?: "", verCodeValue)
                } else if (originType == BindingType.CHANGE.value()) {
                    DialogUtil.showWait()
                    userViewModel.bindMobile(phoneNumber ?: "", verCodeValue)
                }
            }
        })
    }

    override fun observeViewModel() {
        viewModel.sendCodeResult.observe(this, Observer { resource: Resource<*> ->
            this.onSendCodeResult(resource)
        })
        // inviteData feeds onVerifyResult; loginResult and bindMobileResult feed onLoginResult.
        userViewModel.inviteData.observe(this, Observer { resource: Resource<*> ->
            this.onVerifyResult(resource)
        })
        userViewModel.loginResult.observe(this, Observer { resource: Resource<*> ->
            this.onLoginResult(resource)
        })
        userViewModel.bindMobileResult.observe(this, Observer { resource: Resource<*> ->
            this.onLoginResult(resource)
        })
    }

    /**
     * Each extra is read only when it is present, so an absent extra leaves the field's default in
     * place; loginRequestCode falls back to its current value in the same way.
     */
    public override fun handleIntent(intent: Intent?) {
        if (intent != null) {
            if (hasExtra("bundle_login_country_code")) {
                countryCode = intent.getStringExtra("bundle_login_country_code")
            }
            if (hasExtra("bundle_login_phone_number")) {
                phoneNumber = intent.getStringExtra("bundle_login_phone_number")
            }
            if (hasExtra("bundle_ver_origin_type")) {
                originType = intent.getIntExtra("bundle_ver_origin_type", originType)
            }
            loginRequestCode =
                intent.getIntExtra("login_request_code", loginRequestCode)
        }
    }

    override fun createViewModel(): VerifyCodeViewModel {
        return ViewModelProvider(this).get(VerifyCodeViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.layout_ac_phone_verification_code

    /**
     * A successful resend shows tvSubmit and restarts the countdown; a failed one hides it.
     */
    private fun onSendCodeResult(resource: Resource<*>) {
        if (resource.isSuccess) {
            mBind.tvSubmit.visibility = View.VISIBLE
            startCountDown()
        } else {
            mBind.tvSubmit.visibility = View.GONE
        }
    }

    /**
     * On success with a User, PhoneLoginActivity is removed from the stack. A user with a bound
     * mobile then goes through redirectAfterLogin, and one without is sent to BindingActivity in
     * BINDING mode. A successful result with null data only hides the wait dialog and the one-key
     * login loading view.
     */
    private fun onVerifyResult(resource: Resource<*>) {
        DialogUtil.dismissWait()
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setLoadingVisibility(false)
        if (resource.isSuccess) {
            val user = resource.data as User?
            if (user != null) {
                val isBindMobile = user.isBinding_mobile
                //登录成功后，把登录界面从栈里清除
                ActivityTracker.getInstance().finishActivity(PhoneLoginActivity::class.java)
                if (isBindMobile) {
                    //已绑定手机
                    LoginManager.getInstance().redirectAfterLogin(this)
                } else {
                    //未绑定则进行绑定
                    BindingActivity.start(this, BindingType.BINDING.value)
                    finish()
                }
            }
        } else {
            val errorMessage = resource.message
            ToastUtil.showShort(errorMessage)
        }
    }

    /**
     * On success BindingActivity is closed. If MainActivity is already on the stack, this screen
     * finishes and returns RESULT_OK when BindingActivity.changeMode is set; otherwise
     * MainActivity is started without finishing this screen.
     */
    private fun onLoginResult(resource: Resource<*>) {
        DialogUtil.dismissWait()
        if (resource.isSuccess) {
            ActivityTracker.getInstance().finishActivity(BindingActivity::class.java)
            if (ActivityTracker.getInstance().hasActivity(MainActivity::class.java)) {
                if (BindingActivity.changeMode) setResult(RESULT_OK)
                finish()
            } else {
                MainActivity.start(this)
            }
        } else {
            val errorMessage = resource.message
            ToastUtil.showShortCentered(errorMessage)
        }
    }

    /**
     * Reuses one CountdownTimer instance and calls start with 60 each time. Each tick writes the
     * remaining seconds into the label and colors their first occurrence, so 42 colors the first
     * "42", and keeps the text unclickable. Completion restores the resend label and makes it
     * clickable again.
     */
    private fun startCountDown() {
        if (countDownHelper == null) {
            countDownHelper = CountdownTimer()
        }
        if (countDownHelper != null) {
            countDownHelper!!.start(60, object : CountdownTimer.CountdownListener {
                override fun onTick(secondsLeft: Long) {
                    val st = SimpleText.from(
                        getString(
                            R.string.string_update_ver_code_txt,
                            secondsLeft.toInt()
                        )
                    )
                    st.first(secondsLeft.toString())
                    st.textColor(R.color.main_color)
                    mBind.tvSubmit.text = st
                    mBind.tvSubmit.setClickable(false)
                }

                override fun onComplete() {
                    val st = SimpleText.from(
                        getString(R.string.string_re_acquire_verification_code)
                    )
                    st.first(getString(R.string.string_re_acquire_verification_code))
                    st.textColor(R.color.color_73DAE9)
                    mBind.tvSubmit.text = st
                    mBind.tvSubmit.setClickable(true)
                }
            })
        }
    }

    /**
     * Bound to the layout through setState; ids other than the back button and the resend text are
     * ignored.
     */
    inner class ClickHandler {
        fun onClick(view: View) {
            val id = view.id
            if (id == R.id.imgBack) {
                finish()
            } else if (id == R.id.tvVerCodeUpdate) {
                sendVerifyCode()
            }
        }
    }

    /**
     * Returns early when either extra was missing or empty, which also keeps the !! below from
     * throwing.
     */
    private fun sendVerifyCode() {
        if (TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(phoneNumber)) {
            return
        }
        viewModel.sendVerifyCode(countryCode!!, phoneNumber!!)
    }

    companion object {
        /**
         * loginRequestCode defaults to 0 and ends up as the source argument of loginByChannel.
         */
        fun start(
            context: Context,
            countryCode: String?,
            phoneNumber: String?,
            originType: Int?,
            loginRequestCode: Int = 0
        ) {
            val intent = Intent(context, VerificationCodeActivity::class.java)
            intent.putExtra("bundle_login_country_code", countryCode)
            intent.putExtra("bundle_login_phone_number", phoneNumber)
            intent.putExtra("bundle_ver_origin_type", originType)
            intent.putExtra("login_request_code", loginRequestCode)
            context.startActivity(intent)
        }
    }
}
