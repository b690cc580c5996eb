/*
 * Shows a non-cancelable consent dialog for the user agreement and privacy policy. A caller sets
 * an OnAgreeClickListener and calls showDialog. onCreate inflates the layout and gives the binding
 * an AgreeListener for the reject and agree buttons. It also builds the body text with two
 * clickable spans that open the agreement pages in WebViewActivity. Only agree reports back to the
 * caller, while reject just dismisses.
 */
package com.lanbetra.relationship.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.lanbetra.relationship.R
import com.lanbetra.relationship.activity.webview.WebViewActivity
import com.lanbetra.relationship.auth.AgreementUrls
import com.lanbetra.relationship.databinding.PrivacyPolicyBinding
import com.jaychang.st.SimpleText

/**
 * description: 隐私协议弹窗
 */
class PrivacyPolicyAgreeDialog(mContext: Context) :
    Dialog(mContext, R.style.dialog) {
    private var mClickListener: OnAgreeClickListener? = null
    private lateinit var mBind: PrivacyPolicyBinding
    /**
     * Returns this so it can be chained with showDialog.
     */
    fun setClickListener(clickListener: OnAgreeClickListener): PrivacyPolicyAgreeDialog {
        this.mClickListener = clickListener
        return this
    }

    fun showDialog(): PrivacyPolicyAgreeDialog {
        // A dialog that is already showing is closed first, so the show starts fresh.
        if (isShowing) {
            dismiss()
        }
        super.show()
        // Set after super.show(), which runs onCreate on the first show, so the sizes apply to the
        // created content.
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = DataBindingUtil.inflate<PrivacyPolicyBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_privacy_policy_agree,
            null,
            false
        )
        setContentView(mBind.root)
        mBind.setData(AgreeListener())
        mBind.contentText.run {
            // Each first() selects the first occurrence of a string in the full text, and the
            // style or click that follows applies to that selection. The order of calls matters.
            val spanText = SimpleText.from(context.getString(R.string.string_user_and_privacy_txt))
            spanText.first(context.getString(R.string.string_agree_and_text))
            spanText.textColor(R.color.color_979797)
            spanText.first(context.getString(R.string.string_user_agree_txt))
            spanText.onClick(this) { _, _, _ ->
                WebViewActivity.start(context, AgreementUrls.USER_AGREEMENT)
            }
            spanText.first(context.getString(R.string.string_privacy_agree_txt))
            spanText.onClick(this) { _, _, _ ->
                WebViewActivity.start(context, AgreementUrls.PRIVACY_POLICY)
            }
            text = spanText
        }
        // Back and outside taps cannot close it; only the two buttons can.
        setCancelable(false)
    }


    inner class AgreeListener {
        fun onClick(view: View) {
            when (view.id) {
                R.id.iv_reject -> dismiss()
                R.id.iv_agree -> {
                    dismiss()
                    // Notified after dismiss. With no listener set, agreeing only closes the
                    // dialog.
                    mClickListener?.onAgree()
                }
            }
        }
    }

    interface OnAgreeClickListener {
        fun onAgree()
    }
}
