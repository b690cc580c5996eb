/*
 * Builds an alert dialog whose text has two tappable phrases, which open the user agreement and
 * the privacy policy in WebViewActivity, and whose buttons pass the user's choice back to the
 * caller.
 */
package com.lanbetra.relationship.view.dialog

import android.app.Activity
import android.app.AlertDialog
import android.widget.TextView
import com.jaychang.st.SimpleText
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.webview.WebViewActivity
import com.lanbetra.relationship.auth.AgreementUrls
import com.lanbetra.relationship.ext.toPx
import com.lanbetra.relationship.util.MmkvHelper

/**
 * 首次启动的隐私政策弹窗: agreeing stores agree_privacy_policy, which WelcomeActivity reads on every
 * launch; refusing hands over to the caller (the retain dialog).
 */
class PrivacyPolicyDialog {

    fun show(activity: Activity, onRefuse: () -> Unit, onAgree: () -> Unit) {
        val content = TextView(activity)
        content.setPadding(24.toPx(), 16.toPx(), 24.toPx(), 0)
        val text = SimpleText.from(activity.getString(R.string.string_privacy_policy_content))
        // first selects the first occurrence of the phrase, and the textColor and onClick that
        // follow apply to that span.
        text.first(activity.getString(R.string.string_user_agree_txt)).textColor(R.color.main_color)
        // The click handler is attached through the content TextView that will show this text.
        text.onClick(content) { _, _, _ -> WebViewActivity.start(activity, AgreementUrls.USER_AGREEMENT) }
        text.first(activity.getString(R.string.string_privacy_agree_txt)).textColor(R.color.main_color)
        text.onClick(content) { _, _, _ -> WebViewActivity.start(activity, AgreementUrls.PRIVACY_POLICY) }
        content.text = text
        // Not cancelable: back presses and outside taps do nothing, so only one of the two buttons
        // closes it.
        AlertDialog.Builder(activity, R.style.dialog_sample_theme_light)
            .setTitle(R.string.string_privacy_policy_title)
            .setView(content)
            .setCancelable(false)
            .setNegativeButton(R.string.string_disagree_txt) { _, _ -> onRefuse() }
            .setPositiveButton(R.string.string_agree_txt) { _, _ ->
                MmkvHelper.getInstance().putBoolean2("agree_privacy_policy", true)
                // The flag is written before onAgree runs, so the caller already finds the
                // agreement stored.
                onAgree()
            }
            .show()
    }
}
