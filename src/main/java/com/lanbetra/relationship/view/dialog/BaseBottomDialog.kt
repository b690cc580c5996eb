/*
 * Base dialog that, on every show, stretches its window to full width, wraps its height and pins
 * it to the screen bottom.
 */
package com.lanbetra.relationship.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.lanbetra.relationship.R

/**
 * @description 在底部的dialog
 */
abstract class BaseBottomDialog(context: Context) :
    Dialog(context, R.style.DialogBottom) {

    override fun show() {
        // The attributes are changed after super.show(), so each show applies them again.
        super.show()
        val window = window
        val lp: WindowManager.LayoutParams? = window?.getAttributes()
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.BOTTOM)
        getWindow()?.setAttributes(lp)
    }
}
