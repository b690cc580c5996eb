/*
 * Exposes the question status to the UI as read-only LiveData, while only the repository writes to
 * the mutable copy.
 */
package com.lanbetra.relationship.activity.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.QuestionAnswerStatusEntity
import com.lanbetra.relationship.mvvm.BaseViewModel
import com.lanbetra.relationship.mvvm.Resource

class MainViewModel : BaseViewModel<Any>() {

    /**
     * The repository is built on first use, without synchronization.
     */
    private val repository by lazy(LazyThreadSafetyMode.NONE) { MainRepository() }
    private val mutableResult = MutableLiveData<Resource<QuestionAnswerStatusEntity>>()
    val result: LiveData<Resource<QuestionAnswerStatusEntity>> = mutableResult

    /**
     * Each call starts a separate request. Every response overwrites result, so the last response
     * to arrive wins.
     */
    fun loadStatus(questionType: Int, questionId: Int) {
        repository.requestStatus(questionType, questionId, mutableResult)
    }
}
