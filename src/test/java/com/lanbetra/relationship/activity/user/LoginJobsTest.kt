/*
 * Drives the login screens under Robolectric against the test base's server. loginPage and
 * pickCountry open the phone page and run the country picker. Each test types a number and the SMS
 * code the server issued, then follows the started screens to MainActivity, BindingActivity or a
 * toast. Results are read from UserManager's user, the values kept in MmkvHelper and the recorded
 * events. Tests that change global state, the Rx computation scheduler or the saved config, put it
 * back in a finally block so later tests do not inherit it.
 */
package com.lanbetra.relationship.activity.user

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.lanbetra.relationship.AccountTestBase
import com.lanbetra.relationship.R
import com.lanbetra.relationship.Screens
import com.lanbetra.relationship.activity.area.CountryActivity
import com.lanbetra.relationship.activity.area.tools.IndexedCountry
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.enums.BindingType
import com.lanbetra.relationship.enums.LoginType
import com.lanbetra.relationship.session.ConfigManager
import com.lanbetra.relationship.session.UserManager
import com.lanbetra.relationship.util.MmkvHelper
import com.lanbetra.relationship.util.OneKeyLoginManager
import com.lanbetra.relationship.view.dialog.PrivacyPolicyAgreeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * One-tap, phone-and-code and social login and binding a number, from the login page a login gate opens, and the
 * number, code and redirect rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : AccountTestBase() {

    /**
     * Starts the page through LoginManager rather than an Intent, so whatever LoginManager does
     * before starting PhoneLoginActivity also runs; the !! fails the test at once if no
     * PhoneLoginActivity was started.
     */
    private fun loginPage(): PhoneLoginActivity {
        LoginManager.getInstance().startLoginActivity(screen(), 1005)
        return open(started(PhoneLoginActivity::class.java)!!)
    }

    /** Taps the country code, picks [name] in CountryActivity and hands its result back. */
    private fun pickCountry(login: PhoneLoginActivity, name: String): List<IndexedCountry> {
        // The tap starts CountryActivity for a result, which Robolectric does not deliver by
        // itself: the intent is taken from the shadow, the picker is opened by hand, and its
        // result is fed back to the login page with receiveResult.
        login.findViewById<View>(R.id.id_country_code_txt).performClick()
        val pick = shadowOf(login).nextStartedActivityForResult
        val country = open<CountryActivity>(pick.intent)
        val list = country.findViewById<ListView>(R.id.country_lv_list)
        // Every adapter row is read and returned, so a caller can also check the order the picker
        // lists countries in.
        val rows = (0 until list.count).map { list.adapter.getItem(it) as IndexedCountry }
        list.performItemClick(null, rows.indexOfFirst { it.name == name }, 0)
        // The result code and intent are read from the picker's shadow only after the row click,
        // which is what sets them.
        shadowOf(login).receiveResult(pick.intent, shadowOf(country).resultCode, shadowOf(country).resultIntent)
        return rows
    }

    @Test
    fun oneTapLoginFindsNoCarrierAndThePhoneFormStays() {
        // initOneKeyLogin runs before the page opens; with no carrier here isPhoneInfoReady stays
        // false, and the page must stay open with the phone form shown.
        OneKeyLoginManager.getInstance().initOneKeyLogin()
        val login = loginPage()
        assertFalse(OneKeyLoginManager.getInstance().isPhoneInfoReady)
        assertFalse(login.isFinishing)
        assertTrue(login.findViewById<View>(R.id.id_input_phone_edit).isShown)
    }

    @Test
    fun aPhoneNumberAndItsSmsCodeSignInAndGoHome() {
        val mobile = "13900000701"
        val login = loginPage()
        // The row named 中国 is picked explicitly, so the number is checked against that country's
        // code.
        pickCountry(login, "中国")
        login.findViewById<EditText>(R.id.id_input_phone_edit).setText(mobile)
        // Checked by hand, so the submit goes on without the agreement step.
        login.findViewById<CheckBox>(R.id.id_login_agreement_checkbox).isChecked = true
        login.findViewById<View>(R.id.id_login_submit_txt).performClick()
        // The verify screen is awaited rather than read once, since it is started only after the
        // code request is answered.
        val verify = open<VerificationCodeActivity>(await { started(VerificationCodeActivity::class.java) })
        // No submit tap follows: typing the server's code into verCode is enough for the screen to
        // act on it.
        verify.findViewById<EditText>(R.id.verCode).setText(server.smsCode(mobile))
        await { started(MainActivity::class.java) }
        val user = UserManager.getInstance().user
        assertEquals(mobile, user.username)
        // The token and the login channel are stored in MmkvHelper; the default of -1 makes a
        // missing channel key fail the check.
        assertEquals(user.token, MmkvHelper.getInstance().getString("token", ""))
        assertEquals(LoginType.PHONE.value, MmkvHelper.getInstance().getInt("login_channel_type", -1))
        assertTrue(1 in events)
        assertTrue(login.isFinishing)
    }

    @Test
    fun theNumberIsCheckedForItsCountryCodeAndAWrongCodeIsRefused() {
        val login = loginPage()
        val phone = login.findViewById<EditText>(R.id.id_input_phone_edit)
        val submit = login.findViewById<View>(R.id.id_login_submit_txt)
        login.findViewById<CheckBox>(R.id.id_login_agreement_checkbox).isChecked = true
        // With the field empty, the submit only shows the phone_num_non_null toast.
        submit.performClick()
        assertEquals(app.getString(R.string.phone_num_non_null), ShadowToast.getTextOfLatestToast())
        // Ten digits under +86: the button is dimmed to 0.5 alpha yet still takes the tap, which
        // gives the phone-error toast and starts no verify screen.
        phone.setText("1390000071")
        assertEquals(0.5f, submit.alpha)
        submit.performClick()
        assertEquals(app.getString(R.string.string_txt_phone_error), ShadowToast.getTextOfLatestToast())
        assertNull(started(VerificationCodeActivity::class.java))

        // Opening the picker and backing out with title_back_img returns no country, so the code
        // stays +86.
        login.findViewById<View>(R.id.id_country_code_txt).performClick()
        val picker = open<CountryActivity>(shadowOf(login).nextStartedActivityForResult.intent)
        Screens.snap(picker, "country-picker")
        picker.findViewById<View>(R.id.title_back_img).performClick()
        assertTrue(picker.isFinishing)
        assertEquals("+86", login.findViewById<TextView>(R.id.id_country_code_txt).text.toString())
        val rows = pickCountry(login, "中国香港")
        // The picker's rows come sorted into sections, the first in A and the last in Z.
        assertEquals(listOf("A", "Z"), listOf(rows.first().section, rows.last().section))
        // Under +852 the same ten digits are accepted: the button goes to full alpha and the
        // submit starts the verify screen.
        assertEquals("+852", login.findViewById<TextView>(R.id.id_country_code_txt).text.toString())
        assertEquals(1f, submit.alpha)
        submit.performClick()
        val verify = open<VerificationCodeActivity>(await { started(VerificationCodeActivity::class.java) })
        val issued = server.smsCode("1390000071")!!
        // Adds 1 and wraps to four digits, so the typed code differs from the issued one: 0420
        // becomes 0421, and 9999 becomes 0000.
        verify.findViewById<EditText>(R.id.verCode).setText(((issued.toInt() + 1) % 10000).toString().padStart(4, '0'))
        // takeIf keeps the block null until the latest toast is that exact text, so an earlier
        // toast cannot end the wait.
        assertEquals("验证码错误", await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "验证码错误" } })
        // The refused code must leave no user signed in as this number.
        assertNotEquals("1390000071", UserManager.getInstance().user?.username)
    }

    @Test
    fun aNewCodeCanBeAskedForOnlyWhenTheMinuteRunsOut() {
        val mobile = "13900000702"
        val clock = TestScheduler()
        // The resend countdown runs on Rx's computation scheduler; a TestScheduler in its place
        // lets the test move time by hand, and the finally restores the default handler.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            // Started directly with BindingType.LOGIN, without the login page, so no code has been
            // requested for this number yet, as the null check below confirms.
            VerificationCodeActivity.start(screen(), "+86", mobile, BindingType.LOGIN.value)
            val verify = open<VerificationCodeActivity>(started(VerificationCodeActivity::class.java)!!)
            val resend = verify.findViewById<View>(R.id.tvVerCodeUpdate)
            // settle() runs after each clock move so the work the ticks post reaches the view
            // before it is read.
            settle()
            clock.advanceTimeBy(30, TimeUnit.SECONDS)
            settle()
            // At 30 seconds the resend is still not clickable; at 60 it is.
            assertFalse(resend.isClickable)
            clock.advanceTimeBy(30, TimeUnit.SECONDS)
            settle()
            assertTrue(resend.isClickable)
            assertNull(server.smsCode(mobile))
            resend.performClick()
            await { server.smsCode(mobile) }
            // The resend restarts the countdown: triggerActions runs due ticks, and the wait ends
            // once the button is unclickable again.
            await { clock.triggerActions(); resend.takeIf { !it.isClickable } }
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    @Test
    fun weChatAsksForTheAgreementThenFindsNoWeChatApp() {
        // WECHAT stored as the last channel makes the page show the WeChat last-used mark and hide
        // the QQ one.
        MmkvHelper.getInstance().putInt2("login_channel_type", LoginType.WECHAT.value)
        val login = loginPage()
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.id_login_we_chat_last).visibility)
        assertEquals(View.GONE, login.findViewById<View>(R.id.id_login_qq_last).visibility)
        // The WeChat tap opens PrivacyPolicyAgreeDialog rather than logging in; agreeing in it
        // checks the page's own box.
        login.findViewById<View>(R.id.id_login_we_chat_txt).performClick()
        val agree = ShadowDialog.getLatestDialog() as PrivacyPolicyAgreeDialog
        settle()
        agree.findViewById<View>(R.id.iv_agree).performClick()
        assertTrue(login.findViewById<CheckBox>(R.id.id_login_agreement_checkbox).isChecked)
        settle()
        // With no WeChat app present nothing more happens: the page stays open, no binding screen
        // starts and event 1 is not recorded.
        assertFalse(login.isFinishing)
        assertNull(started(BindingActivity::class.java))
        assertFalse(1 in events)
    }

    @Test
    fun aOneTapAccountBindsAMobileNumber() {
        val mobile = "13900000901"
        val login = loginPage()
        // The view model is called directly with a made-up carrier token; the account it signs in
        // has no bound mobile, so BindingActivity starts.
        login.viewModel.loginByChannel(LoginType.ONE_KEY.value, "carrier-token-$mobile")
        val binding = open<BindingActivity>(await { started(BindingActivity::class.java) })
        val oneTap = UserManager.getInstance().user
        assertFalse(oneTap.isBinding_mobile)
        binding.findViewById<EditText>(R.id.id_input_phone_edit).setText(mobile)
        binding.findViewById<View>(R.id.id_login_submit_txt).performClick()
        val verify = open<VerificationCodeActivity>(await { started(VerificationCodeActivity::class.java) })
        verify.findViewById<EditText>(R.id.verCode).setText(server.smsCode(mobile))
        await { started(MainActivity::class.java) }
        assertTrue(binding.isFinishing)
        // The user is fetched again and awaited until isBinding_mobile is true; the unchanged id
        // shows the number was bound to the one-tap account, not to a new one.
        UserManager.getInstance().fetchUserInfo(false)
        val bound = await { UserManager.getInstance().user.takeIf { it.isBinding_mobile } }
        assertEquals(oneTap.id, bound.id)
        assertEquals(mobile, bound.username)
    }

    @Test
    fun skippingGoesHomeOnlyForASignedInUserWithNoQuestionnaire() {
        signIn("13900000711")
        // The same config object is changed and saved each time, and the finally sets
        // question_type back to 0.
        val config = ConfigManager.getInstance().config
        try {
            // With question_type 1 the skip only finishes BindingActivity and starts no
            // MainActivity; with 0 it starts MainActivity.
            config.question_type = 1
            ConfigManager.getInstance().saveConfig(config)
            val first = open<BindingActivity>(Intent(app, BindingActivity::class.java))
            first.findViewById<View>(R.id.id_skip_login_txt).performClick()
            assertTrue(first.isFinishing)
            assertNull(started(MainActivity::class.java))

            config.question_type = 0
            ConfigManager.getInstance().saveConfig(config)
            val second = open<BindingActivity>(Intent(app, BindingActivity::class.java))
            second.findViewById<View>(R.id.id_skip_login_txt).performClick()
            assertNotNull(started(MainActivity::class.java))
        } finally {
            config.question_type = 0
            ConfigManager.getInstance().saveConfig(config)
        }
    }
}
