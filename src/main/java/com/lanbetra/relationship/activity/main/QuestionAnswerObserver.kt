/*
 * Maps the network result for a question status into a Resource and pushes it into the given
 * LiveData.
 */
package com.lanbetra.relationship.activity.main

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.bean.QuestionAnswerStatusEntity
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.net.BaseObserver

class QuestionAnswerObserver(private val liveData: MutableLiveData<Resource<QuestionAnswerStatusEntity>>) : BaseObserver<BaseResult<QuestionAnswerStatusEntity>>() {
    /**
     * Both branches forward response.result, so even on failure observers may still get a payload;
     * only the success flag differs.
     */
    override fun onSuccess(response: BaseResult<QuestionAnswerStatusEntity>) {
        if (response.isSuccess) {
            liveData.value = Resource(true, response.result)
        } else {
            liveData.value = Resource(false, response.result)
        }
    }

    /**
     * The message is dropped; observers see just a failed Resource with null data.
     */
    override fun showMessage(message: String?) {
        liveData.value = Resource(false, null)
    }
}
