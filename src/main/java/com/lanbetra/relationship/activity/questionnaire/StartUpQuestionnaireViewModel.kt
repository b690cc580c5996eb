/*
 * Holds the questionnaire list and a step counter for the start-up screens, and forwards answers
 * and loads to QuestionnaireRepository. The list arrives through questionnaireData once
 * loadQuestionnaire completes. progress is exposed read-only and is changed only by the three
 * methods below.
 */
package com.lanbetra.relationship.activity.questionnaire

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.EXPEntity
import com.lanbetra.relationship.mvvm.BaseViewModel
import com.lanbetra.relationship.mvvm.Resource

/**
 * 启动过程中，问卷的ViewModel
 */
class StartUpQuestionnaireViewModel : BaseViewModel<Any>() {

    /**
     * Created on first use without locking, which assumes it is accessed only from one thread.
     */
    private val repository: QuestionnaireRepository by lazy(LazyThreadSafetyMode.NONE) { QuestionnaireRepository() }

    private val mutableQuestionnaireData = MutableLiveData<Resource<List<EXPEntity>>>()
    val questionnaireData: LiveData<Resource<List<EXPEntity>>> = mutableQuestionnaireData

    private val mutableProgress = MutableLiveData<Int>()
    val progress: LiveData<Int> = mutableProgress

    /**
     * Omitted answer and value are sent as they are. The repository takes answer before
     * info_type, which is a different order from this signature.
     */
    fun submitAnswer(topicId: Int, info_type: Int, answer: String = "", value: Int = -1) {
        repository.submitAnswer(topicId, answer, info_type, value)
    }

    fun loadQuestionnaire() {
        repository.loadQuestionnaire(mutableQuestionnaireData)
    }

    fun resetProgress() {
        mutableProgress.value = 0
    }

    /**
     * The counter starts with no value, so next and previous leave it null until resetProgress
     * sets 0. After that, next gives 1, and previous from 0 gives -1, since there is no lower
     * bound.
     */
    fun nextProgress() {
        mutableProgress.value = mutableProgress.value?.plus(1)
    }

    fun previousProgress() {
        mutableProgress.value = mutableProgress.value?.minus(1)
    }
}
