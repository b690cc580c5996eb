/*
 * Wraps the questionnaire's two topic API calls. Loading delivers its result into a LiveData owned
 * by the caller, wrapped in a Resource with a success flag. Submitting an answer is
 * fire-and-forget: its observer does nothing on success or on a message.
 */
package com.lanbetra.relationship.activity.questionnaire

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.bean.EXPEntity
import com.lanbetra.relationship.mvvm.BaseRepository
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.mvvm.Status
import com.lanbetra.relationship.net.BaseObserver
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.RxSchedulers
import com.lanbetra.relationship.net.TopicApi
import com.lanbetra.relationship.session.ConfigManager

/**
 * 问卷的数据存取与解析
 */
class QuestionnaireRepository : BaseRepository() {

    /**
     * The question type is read from the global config at call time, not taken from the caller.
     * The arguments go to the API in the order topicId, answerId, action, type, value.
     */
    fun submitAnswer(topicId: Int, answerId: String, action: Int, value: Int) {
        RetrofitClient.getInstance().create(TopicApi::class.java)
            .recordTopicQuestion(
                topicId,
                answerId,
                action,
                ConfigManager.getInstance().config.question_type,
                value
            )
            .compose(RxSchedulers.ioToIo())
            .subscribe(SubmitAnswerObserver())
    }

    class SubmitAnswerObserver : BaseObserver<BaseResult<Boolean>>() {
        override fun onSuccess(result: BaseResult<Boolean>?) {
        }

        override fun showMessage(s: String?) {
        }
    }

    fun loadQuestionnaire(_questionnaireData: MutableLiveData<Resource<List<EXPEntity>>>) {
        RetrofitClient.getInstance().create(TopicApi::class.java)
            .topicQuestion
            .compose(RxSchedulers.ioToMain())
            .subscribe(QuestionnaireObserver(_questionnaireData))
    }

    /**
     * Writes through value, which LiveData allows only on the main thread, so the call must
     * deliver its callbacks there. A missing result body still counts as success, with null data.
     * A message yields a failed Resource that carries the text.
     */
    class QuestionnaireObserver(private val liveData: MutableLiveData<Resource<List<EXPEntity>>>) :
        BaseObserver<BaseResult<List<EXPEntity>>>() {
        override fun onSuccess(result: BaseResult<List<EXPEntity>>?) {
            result?.result?.let {
                liveData.value = Resource(true, it)
            } ?: let {
                liveData.value = Resource(true, null)
            }
        }

        override fun showMessage(s: String?) {
            liveData.value = Resource(false, null, s, Status.FAILED)
        }
    }
}
