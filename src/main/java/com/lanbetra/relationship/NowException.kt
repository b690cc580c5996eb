/*
 * Wraps a throwable, printing its stack trace and logging its message when constructed.
 */
package com.lanbetra.relationship

import com.lanbetra.relationship.util.LogUtils

class NowException(throwable: Throwable?) : Throwable(throwable) {
    init {
        throwable?.run {
            printStackTrace()
        }
        LogUtils.logErrorWithTag("NowException", throwable?.message)
    }

}
