/*
 * Holds the explore list state for a screen. loadExploreList passes the private MutableLiveData to
 * the repository, which fills it. The UI observes it only through the read-only exploreList view
 * of the same instance.
 */
package com.lanbetra.relationship.fragment.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.ExploreEntity
import com.lanbetra.relationship.mvvm.BaseViewModel
import com.lanbetra.relationship.mvvm.Resource

class ExploreViewModel : BaseViewModel<Any>() {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the repository should first be touched
     * from a single thread.
     */
    private val mRepository: ExploreRepository by lazy(LazyThreadSafetyMode.NONE) { ExploreRepository() }
    private val mutableExploreList = MutableLiveData<Resource<List<ExploreEntity>>>()
    val exploreList: LiveData<Resource<List<ExploreEntity>>> get() = mutableExploreList

    fun loadExploreList() {
        mRepository.fetchExploreList(mutableExploreList)
    }
}
