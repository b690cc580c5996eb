/*
 * View model for the share screen whose only state is a ShareRepository built on first access
 * without locking.
 */
package com.lanbetra.relationship.activity.share

import com.lanbetra.relationship.mvvm.BaseViewModel

class ShareViewModel: BaseViewModel<Any>() {

    private val mRepository: ShareRepository by lazy(LazyThreadSafetyMode.NONE) { ShareRepository() }

}
