/*
 * Shows a full-screen, non-cancelable popup whose text view renders the rich-text string passed to
 * show3. The binding and the dialog are wired once in init. show3 renders the content into the
 * text view, tagged with this instance, and then shows the dialog. The close image dismisses it
 * and clears the rich-text work tied to this instance.
 */
package com.lanbetra.relationship.view.dialog

import android.app.Dialog
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanbetra.relationship.R
import com.lanbetra.relationship.databinding.IconTitleBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zzhoujay.richtext.RichText

class PopupActivityRulesAlterDialog(private val mActivity: AppCompatActivity) {
    private val mDialog by lazy {
        Dialog(
            mActivity,
            R.style.BaseDialogStyle
        )
    }
    private val mBinding =
        DataBindingUtil.inflate<IconTitleBinding>(
            LayoutInflater.from(mActivity),
            R.layout.layout_pop_activity_rules_alter_dialog_view,
            null,
            false
        )

    init {
        // Lets long rule text scroll inside the text view.
        mBinding.textView.movementMethod = ScrollingMovementMethod.getInstance()
        mBinding.imageView.setOnClickListener(this::onCloseClick)
        mDialog.apply {
            setContentView(mBinding.root)
            // The back key and outside taps do not close it, so the close image is the only way
            // out.
            setCancelable(false)
            window?.run {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setWindowAnimations(R.style.dialogBottomOutAnimation)
            }
        }
    }


    private fun dismissDialog() {
        if (mDialog.isShowing) mDialog.dismiss()
        // Runs even when the dialog was already hidden, releasing what show3 bound to this
        // instance.
        RichText.clear(this)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        dismissDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    private fun showDialog() {
        // Showing a dialog on a finishing activity can fail, so the show is skipped then.
        if (!mActivity.isFinishing) {
            mDialog.show()
        }
    }

    fun show3(content: String) {
        RichText.from(content)
            .bind(this)
            .into(mBinding.textView)
        showDialog()
    }

}
