/*
 * ViewModel for the invite screens whose only member is a repository, created lazily and without
 * synchronization on first access.
 */
package com.lanbetra.relationship.activity.inviteapartner

import com.lanbetra.relationship.mvvm.BaseViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class InviteAPartnerViewModel : BaseViewModel<Any>() {
    private val mRepository: InviteAPartnerRepository by lazy(
        LazyThreadSafetyMode.NONE) {
        InviteAPartnerRepository()
    }

}
