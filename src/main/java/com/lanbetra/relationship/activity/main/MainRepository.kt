/*
 * Fetches the answer status of one question and delivers the outcome into LiveData supplied by the
 * caller. The Retrofit call result goes to QuestionAnswerObserver, which turns it into a Resource.
 */
package com.lanbetra.relationship.activity.main

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.QuestionAnswerStatusEntity
import com.lanbetra.relationship.mvvm.BaseRepository
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.net.RelationshipApi
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.RxSchedulers

class MainRepository : BaseRepository() {

    fun requestStatus(
        questionType: Int,
        questionId: Int,
        liveData: MutableLiveData<Resource<QuestionAnswerStatusEntity>>
    ) {
        // No disposable is kept, so each call runs until it completes. The observer writes
        // LiveData.value, which Android allows only on the main thread.
        RetrofitClient.getInstance()
            .create(RelationshipApi::class.java)
            .getQuestionAnswerStatus(questionType, questionId)
            .compose(RxSchedulers.ioToMain())
            .subscribe(QuestionAnswerObserver(liveData))
    }
}
