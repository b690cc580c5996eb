/*
 * Holds the LiveData streams of the question details screen and turns each load or upload call
 * into a repository call with a fixed QuestionType value. Each stream is a private MutableLiveData
 * that is returned only as LiveData through a getter, so only this class writes to it. The page
 * stream is shared by the LEVEL and GAME loads, both by id and by position. The detail stream is
 * shared by the QA and PRACTICE loads and by uploadDetailAnswer. A screen observing either stream
 * therefore sees the latest write, whichever call made it.
 */
package com.lanbetra.relationship.activity.gamequestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.QuestionDetailEntity
import com.lanbetra.relationship.bean.QuestionDetailPageEntity
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.mvvm.BaseViewModel
import com.lanbetra.relationship.mvvm.Resource
import kotlin.LazyThreadSafetyMode

class QuestionDetailsViewModel : BaseViewModel<Any>() {

    /**
     * Created lazily on the first load or upload, with no locking.
     */
    private val repository by lazy(LazyThreadSafetyMode.NONE) { QuestionDetailsRepository() }

    /**
     * Holds null until resetPosition sets it to 0.
     */
    private val position = MutableLiveData<Int>()
    private val positionData: LiveData<Int> = position

    private val page = MutableLiveData<Resource<QuestionDetailPageEntity>>()
    private val pageData: LiveData<Resource<QuestionDetailPageEntity>> = page

    private val detail = MutableLiveData<Resource<QuestionDetailEntity>>()
    private val detailData: LiveData<Resource<QuestionDetailEntity>> = detail

    private val pageUploadAnswer = MutableLiveData<Resource<QuestionDetailPageEntity>>()
    private val uploadData: LiveData<Resource<QuestionDetailPageEntity>> = pageUploadAnswer

    /**
     * Must run before incrementPosition or decrementPosition. On null, value?.plus(1) stays null,
     * so position never starts counting.
     */
    fun resetPosition() {
        position.value = 0
    }

    fun incrementPosition() {
        position.value = position.value?.plus(1)
    }

    /**
     * There is no lower bound: from 0 it gives -1.
     */
    fun decrementPosition() {
        position.value = position.value?.minus(1)
    }

    fun getPositionData(): LiveData<Int> {
        return positionData
    }

    fun loadLevelPage(questionId: Int) {
        repository.fetchPage(page, questionId, QuestionType.LEVEL.value)
    }

    /**
     * Goes through getAnswerResult instead of getQuestionDetailPage, but still fills the same page
     * stream.
     */
    fun loadLevelPageByPosition(questionId: Int) {
        repository.fetchPageByPosition(page, questionId, QuestionType.LEVEL.value)
    }

    fun getDetailData(): LiveData<Resource<QuestionDetailEntity>> {
        return detailData
    }

    fun getPageData(): LiveData<Resource<QuestionDetailPageEntity>> {
        return pageData
    }

    fun loadGamePage(questionId: Int) {
        repository.fetchPage(page, questionId, QuestionType.GAME.value)
    }

    fun loadGamePageByPosition(questionId: Int) {
        repository.fetchPageByPosition(page, questionId, QuestionType.GAME.value)
    }

    /**
     * QA and PRACTICE differ only in the type constant passed to the repository.
     */
    fun loadQaDetail(questionId: Int) {
        repository.fetchDetail(detail, questionId, QuestionType.QA.value)
    }

    fun loadPracticeDetail(questionId: Int) {
        repository.fetchDetail(detail, questionId, QuestionType.PRACTICE.value)
    }

    fun getUploadData(): LiveData<Resource<QuestionDetailPageEntity>> {
        return uploadData
    }

    /**
     * Writes into detail, so getDetailData observers receive the upload result as well.
     */
    fun uploadDetailAnswer(data: String, questionType: Int, questionId: Int) {
        repository.uploadDetailAnswer(detail, data, questionType, questionId)
    }

    /**
     * Writes into pageUploadAnswer, which is separate from the page stream. It is read through
     * getUploadData.
     */
    fun uploadPageAnswer(data: String, questionType: Int, questionId: Int) {
        repository.uploadPageAnswer(pageUploadAnswer, data, questionType, questionId)
    }
}
