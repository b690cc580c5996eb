/*
 * Queries subscription SKU info through SubscriptionApi, pairing each public method with one
 * endpoint and its own observer that writes a Resource into the caller's LiveData. The range and
 * code queries run and complete on IO threads, so their observers post values; the other two
 * deliver on the main thread and set values directly. All four observers follow the same rule: a
 * failure or a null response gives flag false with null data, while any non-null response counts
 * as success even if its result is null.
 */
package com.lanbetra.relationship.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.bean.SubSkuInfo
import com.lanbetra.relationship.mvvm.BaseRepository
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.net.BaseObserver
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.RxSchedulers
import com.lanbetra.relationship.net.SubscriptionApi
import com.lanbetra.relationship.util.LogUtils

class SubSkuRepository : BaseRepository() {

    // region ==================== 公共方法 ====================
    fun loadSubSkuByRange(
        type: Int,
        page: Int,
        size: Int,
        starT: Long,
        liveData: MutableLiveData<Resource<SubSkuInfo?>>
    ) {
        // This chain stays on IO threads, so the paired observer has to use postValue rather than
        // setValue.
        RetrofitClient.getInstance().create(
            SubscriptionApi::class.java
        ).getAdSkuList(type, page, size, starT).compose(RxSchedulers.ioToIo())
            .subscribe(SubSkuFetchObserver(liveData))
    }

    /**
     * Results arrive on the main thread, which the setValue calls in the default observer depend
     * on.
     */
    fun loadAllSubSkus(liveData: MutableLiveData<Resource<SubSkuInfo?>>) {
        RetrofitClient.getInstance().create(
            SubscriptionApi::class.java
        ).subCenter.compose(RxSchedulers.ioToMain()).subscribe(SubSkuDefaultObserver(liveData))
    }

    fun loadSubSkuByCode(
        type: Int,
        page: Int,
        size: Int,
        liveData: MutableLiveData<Resource<SubSkuInfo?>>
    ) {
        // Uses the same threading as the range load, so the count observer also posts its values.
        RetrofitClient.getInstance().create(
            SubscriptionApi::class.java
        ).getPayCancelInfo(type, page, size).compose(RxSchedulers.ioToIo())
            .subscribe(SubSkuCountObserver(liveData))
    }

    fun loadSubSkuById(id: Int, liveData: MutableLiveData<Resource<SubSkuInfo?>>) {
        RetrofitClient.getInstance().create(
            SubscriptionApi::class.java
        ).getSubInfo(id).compose(RxSchedulers.ioToMain()).subscribe(SubSkuDetailObserver(liveData))
    }
    // endregion

    class SubSkuFetchObserver internal constructor(private val liveData: MutableLiveData<Resource<SubSkuInfo?>>) :
        BaseObserver<BaseResult<SubSkuInfo?>>() {

        override fun showMessage(message: String?) {
            liveData.postValue(Resource(false, null))
        }

        public override fun onSuccess(response: BaseResult<SubSkuInfo?>?) {
            // Only a null response fails; a response whose result is null still reports success
            // with null data.
            if (null != response) {
                liveData.postValue(Resource(true, response.result))
            } else {
                liveData.postValue(Resource(false, null))
            }
        }
    }

    /**
     * This observer declares a non-null result type, yet it writes into the same nullable LiveData
     * as the others.
     */
    class SubSkuCountObserver internal constructor(private val liveData: MutableLiveData<Resource<SubSkuInfo?>>) :
        BaseObserver<BaseResult<SubSkuInfo>>() {

        override fun showMessage(message: String?) {
            liveData.postValue(Resource(false, null))
        }

        public override fun onSuccess(response: BaseResult<SubSkuInfo>?) {
            if (null != response) {
                liveData.postValue(Resource(true, response.result))
            } else {
                liveData.postValue(Resource(false, null))
            }
        }
    }

    class SubSkuDefaultObserver internal constructor(private val liveData: MutableLiveData<Resource<SubSkuInfo?>>) :
        BaseObserver<BaseResult<SubSkuInfo>>() {
        override fun showMessage(message: String?) {
            liveData.setValue(Resource(false, null))
        }

        public override fun onSuccess(response: BaseResult<SubSkuInfo>?) {
            if (null != response) {
                liveData.setValue(Resource(true, response.result))
            } else {
                liveData.setValue(Resource(false, null))
            }
        }
    }

    class SubSkuDetailObserver internal constructor(private val liveData: MutableLiveData<Resource<SubSkuInfo?>>) :
        BaseObserver<BaseResult<SubSkuInfo?>>() {


        override fun showMessage(message: String?) {
            // The failure message is logged under the literal tag "tag" before failure is
            // reported.
            LogUtils.logErrorWithTag("tag", "=====onFailure===========" + message)
            liveData.setValue(Resource(false, null))
        }

        override fun onSuccess(response: BaseResult<SubSkuInfo?>?) {
            // The result is logged even when it is null; the same null-response rule then applies.
            LogUtils.logErrorWithTag("tag", "=====onSuccess===========" + response?.result)
            if (null != response) {
                liveData.setValue(Resource(true, response.result))
            } else {
                liveData.setValue(Resource(false, null))
            }
        }
    }
}
