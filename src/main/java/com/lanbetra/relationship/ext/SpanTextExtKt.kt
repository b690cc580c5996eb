/*
 * Builds an agreement sentence in which two bracketed titles are coloured and clickable, and each
 * title opens its own agreement page in WebViewActivity.
 */
package com.lanbetra.relationship.ext

import android.widget.TextView
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.webview.WebViewActivity
import com.lanbetra.relationship.auth.AgreementUrls
import com.jaychang.st.SimpleText

/**
 * 给特定文字添加协议链接
 */
fun TextView.setProtocolText() {
    val contentMember = "《会员服务协议》"
    val contentAutoRenew = "《自动续订服务协议》"
    val spanText = SimpleText.from("开通会员前阅读${contentMember}和${contentAutoRenew}")
    // first selects the first match of the text, and the textColor and onClick calls that follow
    // apply to that match only.
    spanText.first(contentMember)
    spanText.textColor(R.color.main_color)
    spanText.onClick(this) { text, span, clickableSpan ->
        WebViewActivity.start(context, AgreementUrls.MEMBER_SERVICE)
    }
    spanText.first(contentAutoRenew)
    spanText.textColor(R.color.main_color)
    spanText.onClick(this) { text, span, clickableSpan ->
        WebViewActivity.start(context, AgreementUrls.AUTO_RENEW_SERVICE)
    }
    // The text is assigned only after both spans are set up.
    text = spanText
}
