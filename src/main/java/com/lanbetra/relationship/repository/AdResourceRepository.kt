/*
 * Fetches ad groups over Retrofit and reports each outcome to a caller-supplied LiveData as a
 * Resource. Each public method builds an AdApi proxy, runs the call on an IO thread with results
 * delivered on the main thread, and subscribes one of two nested observers. The observers differ
 * in how they label results: the list observer marks failures as FAILED, while the refresh
 * observer tags both success and failure with REFRESHSUCCESS.
 */
package com.lanbetra.relationship.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.AdResourceGroup
import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.mvvm.BaseRepository
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.mvvm.Status
import com.lanbetra.relationship.net.AdApi
import com.lanbetra.relationship.net.BaseObserver
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.RxSchedulers

class AdResourceRepository : BaseRepository() {

    // region ==================== 公共方法 ====================
    fun loadAdGroupPage(
        position: Int,
        adId: Int,
        liveData: MutableLiveData<Resource<AdResourceGroup>>
    ) {
        // Results go to the list observer, so a failed request here appears as Status.FAILED.
        RetrofitClient.getInstance().create(AdApi::class.java).closeBottomAd(position, adId)
            .compose(RxSchedulers.ioToMain())
            .subscribe(AdResourceListObserver(liveData))
    }

    fun loadDefaultAdGroups(liveData: MutableLiveData<Resource<AdResourceGroup>>) {
        // Results go to the refresh observer, so even a failure here carries REFRESHSUCCESS; only
        // the false flag marks it as a failure.
        RetrofitClient.getInstance().create(AdApi::class.java).adList
            .compose(RxSchedulers.ioToMain())
            .subscribe(AdResourceRefreshObserver(liveData))
    }
    // endregion

    class AdResourceListObserver internal constructor(private val liveData: MutableLiveData<Resource<AdResourceGroup>>) :
        BaseObserver<BaseResult<AdResourceGroup>>() {

        /**
         * The value is assigned directly, which LiveData allows only on the main thread; the calls
         * that use this observer compose ioToMain.
         */
        override fun showMessage(message: String?) {
            liveData.value = Resource(false, status = Status.FAILED, message = message)
        }

        /**
         * A null response or a null result still counts as success, just with null data, so the
         * flag alone cannot tell an empty answer from a real group.
         */
        override fun onSuccess(response: BaseResult<AdResourceGroup>?) {
            response?.result?.let {
                liveData.value = Resource(true, data = it)
            } ?: with(Resource<AdResourceGroup>(true, null)) {
                liveData.value = this
            }
        }
    }

    class AdResourceRefreshObserver internal constructor(private val liveData: MutableLiveData<Resource<AdResourceGroup>>) :
        BaseObserver<BaseResult<AdResourceGroup>>() {

        override fun showMessage(message: String?) {
            liveData.value =
                Resource(false, status = Status.REFRESHSUCCESS, message = message)
        }

        /**
         * Data may be null, and the status matches the failure case, so the success flag is what
         * separates the two outcomes.
         */
        override fun onSuccess(response: BaseResult<AdResourceGroup>?) {
            liveData.setValue(
                Resource(
                    true,
                    data = response?.result,
                    message = "",
                    status = Status.REFRESHSUCCESS
                )
            )
        }
    }

}
