/*
 * Fetches subscription SKU info in four ways through a lazily built repository and publishes the
 * results on three read-only LiveData streams. subscribe and createOrder each own a stream, while
 * loadSkuInfo and checkSubscribe both write to _skuInfo.
 */
package com.lanbetra.relationship.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.SubSkuInfo
import com.lanbetra.relationship.mvvm.BaseViewModel
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.repository.SubSkuRepository

class PaymentViewModel : BaseViewModel<Any>() {
    private val payRepository by lazy { SubSkuRepository() }


    val subscribeResult: LiveData<Resource<SubSkuInfo?>>
        get() = _subscribeResult
    private val _subscribeResult = MutableLiveData<Resource<SubSkuInfo?>>()
    fun subscribe(type: Int, level: Int, duration: Int) {
        payRepository.loadSubSkuByCode(type, level, duration, _subscribeResult)
    }

    val orderResult: LiveData<Resource<SubSkuInfo?>>
        get() = _orderResult
    private val _orderResult = MutableLiveData<Resource<SubSkuInfo?>>()
    /**
     * duration is a Long here but an Int in subscribe; all values pass to the repository
     * unchanged.
     */
    fun createOrder(type: Int, start: Int, end: Int, duration: Long) {
        payRepository.loadSubSkuByRange(type, start, end, duration, _orderResult)
    }

    val skuInfo: LiveData<Resource<SubSkuInfo?>>
        get() = _skuInfo
    private val _skuInfo = MutableLiveData<Resource<SubSkuInfo?>>()

    fun loadSkuInfo(sku: Int) {
        payRepository.loadSubSkuById(sku, _skuInfo)
    }

    /**
     * Shares _skuInfo with loadSkuInfo, so skuInfo observers get whichever result the repository
     * delivers last, with no sign of which call made it.
     */
    fun checkSubscribe() {
        payRepository.loadAllSubSkus(_skuInfo)
    }

}
