/*
 * Drives account flows: phone and channel login, mobile binding, verification checks, profile load
 * and edit, an activity calendar and avatar upload. Each method hands a private MutableLiveData to
 * a lazily created repository, and observers read it through a read-only property. Most flows own
 * their holder, and logout reports nothing.
 */
package com.lanbetra.relationship.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.ActiveCalendar
import com.lanbetra.relationship.bean.User
import com.lanbetra.relationship.mvvm.BaseViewModel
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.repository.FileRepository
import com.lanbetra.relationship.repository.UserRepository
import java.io.File

class UserViewModel : BaseViewModel<Any>() {
    private val userRepository by lazy { UserRepository() }
    /**
     * Built only when uploadAvatar first runs; no other method here uses it.
     */
    private val ossRepository by lazy { FileRepository() }

    private val _loginResult = MutableLiveData<Resource<User>>()
    val loginResult: LiveData<Resource<User>>
        get() = _loginResult

    fun loginByPhone(phone: String, code: String) {
        userRepository.login(phone, code, _loginResult)
    }

    private val _accVerifyResult = MutableLiveData<Resource<Boolean>>()
    val accVerifyResult: LiveData<Resource<Boolean>>
        get() = _accVerifyResult

    fun checkVerify() {
        userRepository.checkAccount(_accVerifyResult)
    }

    /**
     * Returns no result through any LiveData, so observers here are not told when logout finishes.
     */
    fun logout() {
        userRepository.logout()
    }

    // Receives the bind result; exposed to observers as bindMobileResult.
    private val _bindMobileResult = MutableLiveData<Resource<User>>()
    val bindMobileResult: LiveData<Resource<User>>
        get() = _bindMobileResult

    /**
     * Type goes first in the repository's argument order.
     */
    fun bindMobile(mobile: String, code: String, type: String = "2") {
        userRepository.bindMobile(type, mobile, code, _bindMobileResult)
    }

    /**
     * One stream for loadLocalUser, fetchUser, submitInviteCode and updateUserInfo. Observers of
     * curUser get each result with no tag of its source.
     */
    private val _userResult = MutableLiveData<Resource<User>>()
    val curUser: LiveData<Resource<User>>
        get() = _userResult

    fun loadLocalUser() {
        userRepository.loadLocalUser(_userResult)
    }

    fun fetchUser() {
        userRepository.refreshUser(_userResult)
    }

    private val _activeCalenderData = MutableLiveData<Resource<List<ActiveCalendar>>>()
    val activeCalenderData: LiveData<Resource<List<ActiveCalendar>>>
        get() = _activeCalenderData

    fun loadActiveCalendar(year: Int, month: Int) {
        userRepository.getActiveCalendar(year, month, _activeCalenderData)
    }

    /**
     * Receives loginByChannel results; submitInviteCode writes to _userResult instead.
     */
    private val _inviteData = MutableLiveData<Resource<User>>()
    val inviteData: LiveData<Resource<User>>
        get() = _inviteData

    /**
     * Only type and username are required. The optional profile fields default to null and source
     * defaults to 0, and all are forwarded in this order with _inviteData.
     */
    fun loginByChannel(
        type: Int,
        username: String,
        code: String? = null,
        avatar: String? = null,
        gender: String? = null,
        nickname: String? = null,
        unionid: String? = null,
        source: Int = 0
    ) {
        userRepository.loginByChannel(type, username, code, avatar, gender, nickname, unionid, source, _inviteData)
    }

    fun submitInviteCode(inviteCode: String) {
        userRepository.bindInviteCode(inviteCode, _userResult)
    }

    /**
     * Every field defaults to an empty string, so callers name only what they change. All six are
     * forwarded unchanged, and the result reaches curUser.
     */
    fun updateUserInfo(
        nickname: String = "",
        birthday: String = "",
        avatar: String = "",
        gender: String = "",
        rangeAge: String = "",
        groupBanner: String = ""
    ) {
        userRepository.modifyUserInfo(nickname, birthday, avatar, gender, rangeAge, groupBanner, _userResult)
    }

    private val _avatarResult = MutableLiveData<Resource<String>>()
    val avatarResult: LiveData<Resource<String>>
        get() = _avatarResult

    /**
     * The upload result lands only in avatarResult. Nothing here passes it to updateUserInfo, so
     * the profile's avatar changes only if the caller does that.
     */
    fun uploadAvatar(file: File) {
        ossRepository.uploadFile(file, _avatarResult)
    }

}
