/*
 * Text view that shows a consent sentence styled with SimpleText: two plain phrases in dark gray,
 * and two link phrases in the main color. Each link opens its agreement page in WebViewActivity.
 * The span is built once in init, so a later setText call replaces it entirely.
 */
package com.lanbetra.relationship.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.webview.WebViewActivity
import com.lanbetra.relationship.auth.AgreementUrls
import com.jaychang.st.Range
import com.jaychang.st.SimpleText

class PrivacyAgreementView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    init {
        // Each first() selects the first occurrence of its phrase within the full sentence. The
        // textColor and onClick that follow apply to that match only, so if a phrase occurs twice,
        // only its first occurrence is colored and clickable.
        val simpleText = SimpleText.from(context.getString(R.string.string_agree_privacy_agreement))
            .first(context.getString(R.string.string_login_agree))
            .textColor(R.color.color_333333)
            .first(context.getString(R.string.string_privacy_agreement_text))
            .textColor(R.color.main_color)
            .onClick(this) { clickableText: CharSequence, range: Range, any: Any ->
                openPrivacyAgreement(context, clickableText, range, any)
            }
            .first(context.getString(R.string.string_agree_and_text))
            .textColor(R.color.color_333333)
            .first(context.getString(R.string.string_user_agreement_text))
            .textColor(R.color.main_color)
            .onClick(this) { clickableText: CharSequence, range: Range, any: Any ->
                openUserAgreement(context, clickableText, range, any)
            }
        setText(simpleText)
    }

    private fun openPrivacyAgreement(
        context: Context,
        clickableText: CharSequence,
        range: Range,
        any: Any
    ) {
        // WebViewActivity is started with the Context passed to the view, so the page opens from
        // whatever Context the view was created with.
        WebViewActivity.start(context, AgreementUrls.PRIVACY_AGREEMENT)
    }

    private fun openUserAgreement(
        context: Context,
        clickableText: CharSequence,
        range: Range,
        any: Any
    ) {
        WebViewActivity.start(context, AgreementUrls.USER_AGREEMENT)
    }
}
