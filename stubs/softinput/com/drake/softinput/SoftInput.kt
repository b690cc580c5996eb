// Stand-in for soft-input-event (com.drake.softinput), which no registry serves: hides the soft keyboard,
// and keeps a view above it while it is shown. Only what the app uses.
package com.drake.softinput

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun Activity.hideSoftInput() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, 0)
}

/**
 * While the keyboard is up and [editText] (when given) has focus, [float] is lifted to sit on top of
 * it: moved up, or with [setPadding] given that much bottom padding instead.
 */
fun Activity.setWindowSoftInput(float: View? = null, editText: View? = null, setPadding: Boolean = false) {
    float ?: return
    val basePadding = float.paddingBottom
    val decor = window.decorView
    ViewCompat.setOnApplyWindowInsetsListener(decor) { v, insets ->
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        var overlap = 0
        if (ime > 0 && (editText == null || editText.hasFocus())) {
            val location = IntArray(2)
            float.getLocationInWindow(location)
            val bottom = location[1] - float.translationY.toInt() + float.height - (float.paddingBottom - basePadding)
            overlap = maxOf(0, bottom - (decor.height - ime))
        }
        if (setPadding) {
            float.setPadding(float.paddingLeft, float.paddingTop, float.paddingRight, basePadding + overlap)
        } else {
            float.translationY = -overlap.toFloat()
        }
        ViewCompat.onApplyWindowInsets(v, insets)
    }
}
