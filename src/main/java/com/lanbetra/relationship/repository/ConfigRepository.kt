/*
 * Loads the app config from the server, stores it through ConfigManager and reports it through an
 * optional LiveData. The request both runs and is observed off the main thread (ioToIo), so the
 * observer uses postValue. When the request fails or returns no result, the config ConfigManager
 * already holds is posted with the flag false, so callers still get a usable value.
 */
package com.lanbetra.relationship.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.bean.Config
import com.lanbetra.relationship.mvvm.BaseRepository
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.net.BaseObserver
import com.lanbetra.relationship.net.RelationshipApi
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.RxSchedulers
import com.lanbetra.relationship.session.ConfigManager

class ConfigRepository : BaseRepository() {

    // region ==================== 公共方法 ====================

    fun loadConfig(data: MutableLiveData<Resource<Config>>?) {
        RetrofitClient.getInstance().create(RelationshipApi::class.java).appConfig
            .compose(RxSchedulers.ioToIo())
            .subscribe(ConfigObserver(data))
    }
    // endregion

    class ConfigObserver(private val liveData: MutableLiveData<Resource<Config>>?) :
        BaseObserver<BaseResult<Config?>>() {
        override fun showMessage(message: String?) {
            liveData?.postValue(Resource(false, ConfigManager.getInstance().config))
        }

        override fun onSuccess(response: BaseResult<Config?>?) {
            if (response?.result != null) {
                // Saving before posting means anyone who reads ConfigManager after observing the
                // update sees the new config.
                ConfigManager.getInstance().saveConfig(response.result!!)
                liveData?.postValue(Resource(true, response.result!!))
            } else {
                liveData?.postValue(Resource(false, ConfigManager.getInstance().config))
            }
        }
    }
}
