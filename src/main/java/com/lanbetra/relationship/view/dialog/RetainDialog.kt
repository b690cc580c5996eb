package com.lanbetra.relationship.view.dialog

import android.app.Activity
import android.app.AlertDialog
import com.lanbetra.relationship.R

/**
 * 拒绝隐私政策后的挽留弹窗: the app cannot be used without the agreement, so the user either
 * leaves it or goes back to the policy.
 */
class RetainDialog {

    fun show(activity: Activity, onExit: () -> Unit, onBack: () -> Unit) {
        AlertDialog.Builder(activity, R.style.dialog_sample_theme_light)
            .setTitle(R.string.string_alter_tip_title)
            .setMessage(R.string.string_retain_content)
            .setCancelable(false)
            .setNegativeButton(R.string.string_exit_app_txt) { _, _ -> onExit() }
            .setPositiveButton(R.string.string_view_agreement_txt) { _, _ -> onBack() }
            .show()
    }
}
