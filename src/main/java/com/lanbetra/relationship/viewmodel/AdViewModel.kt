/*
 * Exposes two ad-group results as read-only LiveData. loadAds and loadAdGroups each pass their own
 * private holder to a lazily built repository, so observers see values only after that call runs.
 */
package com.lanbetra.relationship.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.AdResourceGroup
import com.lanbetra.relationship.mvvm.BaseViewModel
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.repository.AdResourceRepository

class AdViewModel : BaseViewModel<Any>() {
    private val adRepository by lazy { AdResourceRepository() }
    val adResult: LiveData<Resource<AdResourceGroup>>
        get() = _adResult
    private val _adResult = MutableLiveData<Resource<AdResourceGroup>>()
    fun loadAds(page: Int, pageSize: Int) {
        // LiveData holds a single value, so each later page posted here replaces the previous one
        // for observers.
        adRepository.loadAdGroupPage(page, pageSize, _adResult)
    }

    private val _adGroups = MutableLiveData<Resource<AdResourceGroup>>()
    val adGroups: LiveData<Resource<AdResourceGroup>>
        get() = _adGroups
    fun loadAdGroups() {
        adRepository.loadDefaultAdGroups(_adGroups)
    }

}
