/*
 * Collects a phone number and a country dial code, checks it, and asks VerifyCodeViewModel to send
 * a verification code; when sendCodeResult reports success it opens VerificationCodeActivity with
 * the code, the number and the binding type. Navigator.start stores the static changeMode flag and
 * passes the binding type as the "binding_type" extra, which handleIntent copies into bindingType.
 * initView reads both values to choose which of clearIcon and countText is visible, and it dims
 * the submit button until the input length fits the current dial code. Tapping the dial code opens
 * CountryActivity under request code 1001, and onActivityResult writes the chosen code into
 * countryCode and hintText. On submit, sendVerifyCode reads both values back from the views before
 * sending.
 */
package com.lanbetra.relationship.activity.user

import android.app.Activity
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
import com.lanbetra.relationship.databinding.BindingActivityBinding
import com.lanbetra.relationship.enums.BindingType
import com.lanbetra.relationship.ext.removeWhitespace
import com.lanbetra.relationship.mvvm.BaseVMActivity
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.util.ToastUtil
import com.lanbetra.relationship.viewmodel.UserViewModel
import com.lanbetra.relationship.viewmodel.VerifyCodeViewModel

/**
 * 绑定手机号码
 */
class BindingActivity : BaseVMActivity<UserViewModel>() {

    /**
     * Starts as BINDING and is replaced by the intent extra in handleIntent; any value other than
     * BINDING is forwarded as CHANGE after a code is sent.
     */
    private var bindingType = BindingType.BINDING.value
    private var phoneNumber: String? = null
    /**
     * Sets the length rule: "+86" needs exactly 11 characters, and any other code needs at least
     * one.
     */
    private var countryCode = "+86"
    private lateinit var mBinding: BindingActivityBinding
    private val verifyCodeViewModel by viewModels<VerifyCodeViewModel>()

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(false)
            .init()
    }

    override fun initData() {
        // Show the keyboard for the phone input once the UI is idle
        Looper.myQueue().addIdleHandler {
            showInput(mBinding.inputEdit)
            false
        }
    }

    override fun initView() {
        mBinding = binding as BindingActivityBinding
        mBinding.setHandler(ClickHandler())
        if (bindingType == BindingType.BINDING.value) {
            mBinding.clearIcon.visibility = View.INVISIBLE
            mBinding.countText.visibility = View.VISIBLE
        } else if (bindingType == BindingType.CHANGE.value) {
            mBinding.clearIcon.visibility = View.VISIBLE
            mBinding.countText.visibility = View.INVISIBLE
        }
        // Runs after the type check, so a changeMode launch always shows clearIcon and hides
        // countText, whatever the binding type.
        if (changeMode) {
            mBinding.clearIcon.visibility = View.VISIBLE
            mBinding.countText.visibility = View.INVISIBLE
        }
        mBinding.inputEdit.apply {
            isFocusableInTouchMode = true
            isFocusable = true
            requestFocus()
            requestFocusFromTouch()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val length = s?.length ?: 0
                    // Example: "+86" with 11 characters gives full opacity, and "+86" with 10
                    // gives 0.5. "+44" with a single character gives full opacity. Only the alpha
                    // changes; the button stays clickable.
                    if (countryCode == "+86" && length == 11 || countryCode != "+86" && length > 0) {
                        mBinding.submitButton.alpha = 1f
                    } else {
                        mBinding.submitButton.alpha = 0.5f
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }
    }

    override fun observeViewModel() {
        verifyCodeViewModel.sendCodeResult.observe(this) { result: Resource<*> ->
            if (result.isSuccess) {
                VerificationCodeActivity.start(
                    this, countryCode, phoneNumber, if (bindingType == BindingType.BINDING.value) {
                        BindingType.BINDING.value
                    } else {
                        BindingType.CHANGE.value
                    }
                )
            }
        }
    }

    override fun handleIntent(intent: Intent?) {
        // When the extra is missing, getIntExtra falls back to BINDING.
        bindingType = intent?.getIntExtra("binding_type", BindingType.BINDING.value)!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 is the request code used when opening CountryActivity in ClickHandler.
        if (1001 == requestCode && resultCode == Activity.RESULT_OK && data != null) {
            data.extras?.let {
                // A result without "countryNumber" falls back to "+86".
                val countryNumber = it.getString("countryNumber", "+86")
                countryCode = countryNumber
                mBinding.hintText.text = countryNumber
                // Picking a new code can make the existing text valid or invalid without any text
                // change, so the button alpha is worked out again here with the same rule as
                // onTextChanged.
                val length = mBinding.inputEdit.text?.length ?: 0
                if (countryCode == "+86" && length == 11 || countryCode != "+86" && length > 0) {
                    mBinding.submitButton.alpha = 1f
                } else {
                    mBinding.submitButton.alpha = 0.5f
                }
            }
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed is never called, so back does not close this screen by default;
        // control goes to LoginManager instead.
        LoginManager
            .getInstance()
            .redirectAfterLogin(this)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard that initData showed, so it does not stay open after the screen is
        // left.
        hideInput(mBinding.inputEdit)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_binding
    }

    override fun createViewModel(): UserViewModel {
        return ViewModelProvider(this).get(UserViewModel::class.java)
    }

    private fun sendVerifyCode() {
        // The dial code is read back from hintText, so the text shown on screen is what gets sent.
        countryCode = mBinding.hintText.text.toString().removeWhitespace()
        phoneNumber = mBinding.inputEdit.text.toString().removeWhitespace()
        when {
            TextUtils.isEmpty(this.phoneNumber) -> {
                ToastUtil.showShortCentered(this.getString(R.string.phone_num_non_null))
                return
            }
            (countryCode == "+86" && phoneNumber?.length != 11) -> {
                ToastUtil.showShortCentered(this.getString(R.string.string_txt_phone_error))
                return
            }
        }
        when {
            // After the checks above, phoneNumber cannot be empty here; this also stops a send
            // when hintText is empty.
            TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(phoneNumber) -> return
            else -> {}
        }
        verifyCodeViewModel.sendVerifyCode(countryCode, phoneNumber ?: "")
    }

    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.id_country_code_txt -> {
                    val intent =
                        Intent(this@BindingActivity, CountryActivity::class.java)
                    startActivityForResult(intent, 1001)
                }
                R.id.id_login_close_img -> {
                    finish()
                }
                R.id.id_skip_login_txt -> {
                    LoginManager
                        .getInstance()
                        .redirectAfterLogin(this@BindingActivity)
                }
                R.id.id_login_submit_txt -> {
                    sendVerifyCode()
                }
                else -> {}
            }
        }
    }

    companion object Navigator {
        /**
         * Lives in the companion, so the value set by the most recent start call stays in place
         * for every later instance.
         */
        var changeMode = false
        fun start(context: Context, bindingType: Int, changeMode: Boolean = false) {
            BindingActivity.changeMode = changeMode
            val intent = Intent(context, BindingActivity::class.java).apply {
                putExtra("binding_type", bindingType)
            }
            // startActivityForResult needs an Activity, so in changeMode the screen is launched,
            // with request code 1003, only when the context is an Activity.
            if (BindingActivity.changeMode) {
                if (context is Activity) {
                    context.startActivityForResult(intent, 1003)
                }
            } else {
                context.startActivity(intent)
            }
        }
    }
}
