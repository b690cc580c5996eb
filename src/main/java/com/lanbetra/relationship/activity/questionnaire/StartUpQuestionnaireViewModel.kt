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
     * Created on first use without locking, so it must only be reached from one thread.
     */
    private val repository: QuestionnaireRepository by lazy(LazyThreadSafetyMode.NONE) { QuestionnaireRepository() }

    private val mutableQuestionnaireData = MutableLiveData<Resource<List<EXPEntity>>>()
    val questionnaireData: LiveData<Resource<List<EXPEntity>>> = mutableQuestionnaireData

    private val mutableProgress = MutableLiveData<Int>()
    val progress: LiveData<Int> = mutableProgress

    /**
     * Omitted answer_id and value are sent as they are. The repository takes answerId before
     * questionId, which is a different order from this signature.
     */
    fun submitAnswer(topicId: Int, questionId: Int, answer_id: String = "", value: Int = -1) {
        repository.submitAnswer(topicId, answer_id, questionId, value)
    }

    fun loadQuestionnaire() {
        repository.loadQuestionnaire(mutableQuestionnaireData)
    }

    fun resetProgress() {
        mutableProgress.value = 0
    }

    fun nextProgress() {
        // Until resetProgress runs the value is null, so this and previousProgress keep it null.
        // There is no upper or lower bound.
        mutableProgress.value = mutableProgress.value?.plus(1)
    }

    fun previousProgress() {
        mutableProgress.value = mutableProgress.value?.minus(1)
    }
}
