/*
 * Holds the home list state and the refresh-completion flag. loadHomeEntities passes both private
 * MutableLiveData instances to the repository, which fills them. The UI observes read-only views
 * of the same instances.
 */
package com.lanbetra.relationship.fragment.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.HomeEntity
import com.lanbetra.relationship.mvvm.BaseViewModel
import com.lanbetra.relationship.mvvm.Resource

class HomeViewModel : BaseViewModel<Any>() {
    private val mRepository by lazy(LazyThreadSafetyMode.NONE) { HomeRepository() }
    private val mutableHomeEntityList = MutableLiveData<Resource<List<HomeEntity>>>()
    private val mutableRefreshState = MutableLiveData<Boolean>()
    val homeEntityList: LiveData<Resource<List<HomeEntity>>> get() = mutableHomeEntityList
    val refreshState: LiveData<Boolean> get() = mutableRefreshState

    /**
     * refresh defaults to true. The same flag controls the cache loader and is posted to
     * refreshState when the request completes.
     */
    fun loadHomeEntities(refresh: Boolean = true) {
        mRepository.fetchHomeEntities(mutableHomeEntityList, refresh, mutableRefreshState)
    }
}
