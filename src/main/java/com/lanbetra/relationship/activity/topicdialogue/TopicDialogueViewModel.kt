/*
 * Holds the LiveData streams for the topic dialogue screens and forwards each request to
 * TopicDialogueRepository, which writes the results into them.
 */
package com.lanbetra.relationship.activity.topicdialogue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.SearchKeyWord
import com.lanbetra.relationship.bean.TopicDialogueDetailEntity
import com.lanbetra.relationship.bean.TopicDialogueEntity
import com.lanbetra.relationship.mvvm.BaseViewModel
import com.lanbetra.relationship.mvvm.Resource

class TopicDialogueViewModel : BaseViewModel<Any>() {

    /**
     * Created on first use without locking, so it should be reached from one thread only.
     */
    private val mRepository by lazy(LazyThreadSafetyMode.NONE) {
        TopicDialogueRepository()
    }

    private val detailData: MutableLiveData<Resource<TopicDialogueDetailEntity>> = MutableLiveData()

    private val topicDialogueListData: MutableLiveData<Resource<List<TopicDialogueEntity>>> = MutableLiveData()
    /**
     * This is a read-only view of the list stream. searchTopicDialogue and loadTopicDialogues both
     * write into it, so whichever response arrives last replaces the list.
     */
    val topicDialogueList: LiveData<Resource<List<TopicDialogueEntity>>> = topicDialogueListData

    private val searchKeyWordsData: MutableLiveData<Resource<List<SearchKeyWord>>> = MutableLiveData()
    val searchKeyWords: LiveData<Resource<List<SearchKeyWord>>> = searchKeyWordsData

    /**
     * Nothing is posted unless the response reports success.
     */
    fun loadSearchKeyWords() = mRepository.loadSearchKeyWords(searchKeyWordsData)

    fun searchTopicDialogue(keyWord: String) = mRepository.searchTopicDialogue(keyWord, topicDialogueListData)

    fun loadTopicDialogues(questionType: Int, questionId: Int, answerType: Int) =
        mRepository.loadTopicDialogues(topicDialogueListData, questionType, questionId, answerType)
}
