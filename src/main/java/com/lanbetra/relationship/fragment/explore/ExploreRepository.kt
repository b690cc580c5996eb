/*
 * Loads the explore list from the network and publishes it to a LiveData supplied by the caller.
 * fetchExploreList builds the request, moves it onto the IO and main schedulers, and subscribes a
 * private observer. That observer writes every outcome into the same MutableLiveData as a
 * Resource: a success Resource with the list or null, or a FAILED Resource with the message.
 */
package com.lanbetra.relationship.fragment.explore

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.bean.ExploreEntity
import com.lanbetra.relationship.mvvm.BaseRepository
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.mvvm.Status
import com.lanbetra.relationship.net.BaseObserver
import com.lanbetra.relationship.net.RelationshipApi
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.RxSchedulers

class ExploreRepository : BaseRepository() {

    /**
     * Starts a new request on each call. Results overwrite the LiveData's current value and are
     * not merged with earlier ones. The observer assigns LiveData.value, which LiveData only
     * allows on the main thread, so ioToMain must stay ahead of subscribe.
     */
    fun fetchExploreList(_exploreList: MutableLiveData<Resource<List<ExploreEntity>>>) {
        RetrofitClient.getInstance().create(RelationshipApi::class.java).explore
            .compose(RxSchedulers.ioToMain())
            .subscribe(ExploreListObserver(_exploreList))
    }

    private class ExploreListObserver(
        private val exploreList: MutableLiveData<Resource<List<ExploreEntity>>>
    ) : BaseObserver<BaseResult<List<ExploreEntity>>>() {
        override fun showMessage(s: String?) {
            exploreList.value = Resource(false, null, s, Status.FAILED)
        }

        override fun onSuccess(result: BaseResult<List<ExploreEntity>>?) {
            handleResult(result)
        }

        /**
         * A null response or a null result field still counts as success, with null data, so
         * observers must handle a success Resource whose data is missing.
         */
        private fun handleResult(result: BaseResult<List<ExploreEntity>>?) {
            if (result != null && result.result != null) {
                exploreList.value = Resource(true, result.result)
            } else {
                exploreList.value = Resource(true, null)
            }
        }
    }

}
