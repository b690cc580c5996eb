/*
 * Holds the welcome screen's config result: loadConfig passes the mutable LiveData to
 * ConfigRepository, and getConfig exposes it read-only for the activity to observe.
 */
package com.lanbetra.relationship.activity.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanbetra.relationship.bean.Config
import com.lanbetra.relationship.mvvm.BaseViewModel
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.repository.ConfigRepository

class WelcomeViewModel : BaseViewModel<Any>() {

    private val configRepository by lazy {
        ConfigRepository()
    }

    private val configLiveData = MutableLiveData<Resource<Config>>()
    /**
     * Same object typed as LiveData, so observers cannot post values.
     */
    private val configResult: LiveData<Resource<Config>> = configLiveData

    fun getConfig(): LiveData<Resource<Config>> = configResult

    fun loadConfig() {
        configRepository.loadConfig(configLiveData)
    }
}
