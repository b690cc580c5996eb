/*
 * Loads the home sections from the network together with a local cache under one key, and delivers
 * them to caller-supplied LiveData. Network errors are swallowed into an empty stream. Each
 * network result passes through PaperCache under the key that CacheLoader reads, and publish lets
 * cacheThenNetwork combine the cached and live streams. The observer filters share entries for
 * active groups and signals completion through refreshState.
 */
package com.lanbetra.relationship.fragment.home

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.bean.HomeEntity
import com.lanbetra.relationship.mvvm.BaseRepository
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.mvvm.Status
import com.lanbetra.relationship.net.BaseObserver
import com.lanbetra.relationship.net.CacheLoader
import com.lanbetra.relationship.net.PaperCache
import com.lanbetra.relationship.net.RelationshipApi
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.RxSchedulers
import com.lanbetra.relationship.net.RxTransformers
import com.lanbetra.relationship.session.UserManager
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class HomeRepository : BaseRepository() {

    /**
     * Ignores the error and completes without items, so a failed request delivers nothing from the
     * network and does not fail the stream.
     */
    private fun emptyOnError(e: Throwable): ObservableSource<BaseResult<List<HomeEntity>>> {
        // Handle errors silently
        return Observable.empty()
    }

    fun fetchHomeEntities(
        _homeEntity: MutableLiveData<Resource<List<HomeEntity>>>,
        refresh: Boolean,
        _refreshState: MutableLiveData<Boolean>
    ) {
        // The cache key literal must match in cacheAndPass and loadFromCache, or cached data will
        // never be found. The refresh flag is passed to the cache loader and is also echoed on
        // completion.
        RetrofitClient.getInstance().create(RelationshipApi::class.java).index
            .onErrorResumeNext(Function { e: Throwable -> emptyOnError(e) })
            .map(PaperCache.cacheAndPass("cache_api_home_entity_list"))
            .publish(
                RxTransformers.cacheThenNetwork<BaseResult<List<HomeEntity>>>(
                    CacheLoader.loadFromCache<BaseResult<List<HomeEntity>>>(
                        "cache_api_home_entity_list",
                        refresh
                    )
                )
            )
            .compose(RxSchedulers.ioToMain())
            .subscribe(HomeListObserver(_homeEntity, _refreshState, refresh))
    }

    private class HomeListObserver(
        private val homeEntity: MutableLiveData<Resource<List<HomeEntity>>>,
        private val refreshState: MutableLiveData<Boolean>,
        private val refresh: Boolean
    ) : BaseObserver<BaseResult<List<HomeEntity>>>() {
        override fun showMessage(s: String?) {
            homeEntity.value = Resource(false, null, s, Status.FAILED)
        }

        override fun onSuccess(result: BaseResult<List<HomeEntity>>?) {
            handleResult(result)
        }

        /**
         * Posts the refresh flag when the stream completes. This arrives after all results, so the
         * UI can end its refresh or loading indicator then.
         */
        override fun onComplete() {
            refreshState.value = refresh
        }

        private fun handleResult(result: BaseResult<List<HomeEntity>>?) {
            if (result != null && result.result != null) {
                // When the group is active, entries tagged "share_resource" are removed in place.
                // For example, tags [banner, share_resource, course] become [banner, course]. The
                // removal relies on the list behind result.result supporting iterator removal. An
                // empty list or an inactive group is posted unchanged.
                if (result.result.isNotEmpty() && UserManager.getInstance().isGroupActive) {
                    val iterator = result.result.iterator() as MutableIterator<HomeEntity>
                    while (iterator.hasNext()) {
                        if (iterator.next().layout_tag == "share_resource") {
                            iterator.remove()
                        }
                    }
                    homeEntity.value = Resource(true, result.result)

                } else {
                    homeEntity.value = Resource(true, result.result)
                }
            } else {
                homeEntity.value = Resource(true, null)
            }
        }
    }

}
