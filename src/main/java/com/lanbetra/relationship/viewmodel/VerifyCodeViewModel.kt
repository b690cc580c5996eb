/*
 * Sends a verification code to a phone number through a lazily created repository and reports the
 * outcome on sendCodeResult, a read-only view of a private holder.
 */
package com.lanbetra.relationship.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.mvvm.BaseViewModel
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.repository.VerificationRepository

class VerifyCodeViewModel : BaseViewModel<Any>() {
    private val verifyCodeRepository by lazy { VerificationRepository() }

    private val _sendCodeResult = MutableLiveData<Resource<Boolean>>()
    val sendCodeResult: LiveData<Resource<Boolean>>
        get() = _sendCodeResult

    /**
     * Country code and phone stay separate and go to the repository unchanged.
     */
    fun sendVerifyCode(countryCode: String, phone: String) {
        verifyCodeRepository.sendVerificationCode(countryCode, phone, _sendCodeResult)
    }

}
