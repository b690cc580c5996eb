/*
 * Hides a given text view once a checkbox becomes checked, and reports every check change, on or
 * off, to the analytics click tracker.
 */
package com.lanbetra.relationship.activity.user

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

object ToastCheckBinder {

    /**
     * 绑定一个“勾选后隐藏 Toast”的监听
     */
    fun bindToast(checkBox: CheckBox, toast: TextView) {
        checkBox.setOnCheckedChangeListener { button: CompoundButton, checked ->
            if (checked) {
                // Unchecking later never shows it again.
                toast.visibility = View.GONE
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(button)
        }
    }
}
