/*
 * View-state helpers for questionnaire text views and SuperTextView buttons.
 */
package com.lanbetra.relationship.ext

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.coorchice.library.SuperTextView
import com.lanbetra.relationship.R

/**
 * 选择状态显示
 */
fun AppCompatTextView.setSelectState(isSelect: Boolean) {
    if (isSelect) {
        // The drawable goes on the left side only. Its intrinsic size sets its bounds.
        setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.img_questionnaire_select_state, null), null, null, null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.img_questionnaire_no_select_state, null), null, null, null)
    }
}

/**
 * 可见 + 可点击 = 可用
 */
fun SuperTextView.setVisibleAndEnabled(visibleAndEnabled: Boolean = false) {
    // GONE also drops the layout space. When the view is hidden, it also stops taking clicks.
    this.setVisibility(if (visibleAndEnabled) View.VISIBLE else View.GONE)
    this.isEnabled = visibleAndEnabled
}
