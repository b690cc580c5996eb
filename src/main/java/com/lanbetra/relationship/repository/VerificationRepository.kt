/*
 * Requests an SMS verification code for a phone number and reports only whether the request
 * succeeded, as a Boolean inside a Resource. The number sent is the phone prefixed by a normalised
 * country code, and a failure also shows a centered toast.
 */
package com.lanbetra.relationship.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.mvvm.BaseRepository
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.net.BaseObserver
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.RxSchedulers
import com.lanbetra.relationship.net.UserApi
import com.lanbetra.relationship.util.ToastUtil

class VerificationRepository : BaseRepository() {

    // region ==================== 公共方法 ====================

    fun sendVerificationCode(
        countryCode: String,
        phone: String,
        liveData: MutableLiveData<Resource<Boolean>>
    ) {
        // For example, "+86" with phone "138" sends just "138", and "+44" with "7700" sends "44
        // 7700". A code without a leading plus is kept as is, with no space added. The replace
        // call removes every plus sign, not only the first.
        var cCode = countryCode
        if (countryCode == "+86") {
            cCode = ""
        } else if (countryCode.startsWith("+")) {
            cCode = countryCode.replace("+", "") + " "
        }
        RetrofitClient.getInstance().create(UserApi::class.java)
            .sendSms("$cCode$phone")
            .compose(RxSchedulers.ioToMain())
            .subscribe(VerificationCodeObserver(liveData))
    }
    // endregion

    class VerificationCodeObserver(private val liveData: MutableLiveData<Resource<Boolean>>) :
        BaseObserver<BaseResult<String>>() {
        override fun showMessage(message: String?) {
            // After the base handling, both the flag and the data are set to false.
            super.showMessage(message)
            liveData.setValue(Resource(false, false))
            ToastUtil.showShortCentered("获取验证码失败")
        }

        /**
         * The response body is ignored; any delivered success sets true for both the flag and the
         * data.
         */
        override fun onSuccess(response: BaseResult<String>) {
            liveData.setValue(Resource(true, true))
        }
    }

}
