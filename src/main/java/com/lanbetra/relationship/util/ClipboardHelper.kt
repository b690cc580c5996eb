/*
 * Copies text to the system clipboard and shows a short centered toast; null text is ignored, and
 * errors are printed, not thrown.
 */
package com.lanbetra.relationship.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.lanbetra.relationship.MyApplication

object ClipboardHelper {
    fun copyToClipboard(text: String?) {
        if (text != null) {
            try {
                // A null application instance makes this cast throw, and the catch then skips both
                // the copy and the toast.
                val cm = MyApplication.getInstance()
                    ?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("data", text)
                cm.setPrimaryClip(clipData)
                ToastUtil.showShortCentered("复制成功")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
