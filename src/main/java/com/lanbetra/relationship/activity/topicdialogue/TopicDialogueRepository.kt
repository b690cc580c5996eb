/*
 * Starts RelationshipApi requests and turns their responses into Resource values posted to a
 * LiveData that the caller owns. Each public method creates the API service, composes the request
 * with RxSchedulers.ioToMain and subscribes a private observer. The observers' onSuccess and
 * showMessage are the only code here that writes the LiveData.
 */
package com.lanbetra.relationship.activity.topicdialogue

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.bean.SearchKeyWord
import com.lanbetra.relationship.bean.TopicDialogueEntity
import com.lanbetra.relationship.mvvm.BaseRepository
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.mvvm.Status
import com.lanbetra.relationship.net.BaseObserver
import com.lanbetra.relationship.net.RelationshipApi
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.RxSchedulers

class TopicDialogueRepository : BaseRepository() {

    /**
     * Writes into the LiveData passed in rather than returning a value, so the ViewModel decides
     * which stream receives the result.
     */
    fun loadTopicDialogues(
        _topicDialogueData: MutableLiveData<Resource<List<TopicDialogueEntity>>>,
        questionType: Int,
        questionId: Int,
        answerType: Int
    ) {
        RetrofitClient.getInstance().create(RelationshipApi::class.java)
            .getQuestionList(questionType, questionId, answerType)
            .compose(RxSchedulers.ioToMain())
            .subscribe(TopicDialogueQueryObserver(_topicDialogueData))
    }

    /**
     * @param searchWord 搜索的关键词
     * @param _topicDialogueData 最终查询到的话题对话数据
     */
    fun searchTopicDialogue(
        searchWord: String,
        _topicDialogueData: MutableLiveData<Resource<List<TopicDialogueEntity>>>
    ) {
        // Its observer maps responses the same way TopicDialogueQueryObserver does, so searched
        // and loaded results look alike on a shared LiveData.
        RetrofitClient.getInstance().create(RelationshipApi::class.java)
            .searchQuestion(searchWord)
            .compose(RxSchedulers.ioToMain())
            .subscribe(TopicDialogueListObserver(_topicDialogueData))
    }

    private class TopicDialogueListObserver(
        private val liveData: MutableLiveData<Resource<List<TopicDialogueEntity>>>
    ) : BaseObserver<BaseResult<List<TopicDialogueEntity>>?>() {
        override fun onSuccess(response: BaseResult<List<TopicDialogueEntity>>?) {
            // A null response or null result still posts success with null data. Only showMessage
            // posts a failure.
            response?.result?.let {
                liveData.value = Resource(true, it)
            } ?: let {
                liveData.value = Resource(true, null)
            }
        }

        /**
         * A failure carries the message and Status.FAILED but no data.
         */
        override fun showMessage(message: String?) {
            liveData.value = Resource(false, null, message, Status.FAILED)
        }
    }

    /**
     * 加载搜索合集
     */
    fun loadSearchKeyWords(liveData: MutableLiveData<Resource<List<SearchKeyWord>>>) {
        RetrofitClient.getInstance().create(RelationshipApi::class.java)
            .getHotQuestions()
            .compose(RxSchedulers.ioToMain())
            .subscribe(SearchKeyWordObserver(liveData))
    }

    private class SearchKeyWordObserver(
        private val liveData: MutableLiveData<Resource<List<SearchKeyWord>>>
    ) : BaseObserver<BaseResult<List<SearchKeyWord>>>() {
        override fun onSuccess(response: BaseResult<List<SearchKeyWord>>) {
            // This observer writes only when isSuccess is true, so on any other outcome the
            // LiveData keeps its last value.
            if (response.isSuccess) {
                liveData.value = Resource(true, response.result)
            }
        }
    }

    private class TopicDialogueQueryObserver(
        private val liveData: MutableLiveData<Resource<List<TopicDialogueEntity>>>
    ) : BaseObserver<BaseResult<List<TopicDialogueEntity>>?>() {
        /**
         * Same mapping as TopicDialogueListObserver: a null response or null result becomes
         * success with null data.
         */
        override fun onSuccess(response: BaseResult<List<TopicDialogueEntity>>?) {
            response?.result?.let {
                liveData.value = Resource(true, it)
            } ?: let {
                liveData.value = Resource(true, null)
            }
        }

        override fun showMessage(message: String?) {
            liveData.value = Resource(false, null, message, Status.FAILED)
        }
    }
}
