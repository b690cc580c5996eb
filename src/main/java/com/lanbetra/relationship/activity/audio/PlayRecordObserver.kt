/*
 * Receives the listen-log response and does nothing with a successful result.
 */
package com.lanbetra.relationship.activity.audio

import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.net.BaseObserver

class PlayRecordObserver : BaseObserver<BaseResult<Boolean>>() {
    override fun onSuccess(result: BaseResult<Boolean>?) {
    }
}
