/*
 * Sends the question detail requests and the answer uploads through RelationshipApi, which is
 * built from RetrofitClient for each call. Each method composes RxSchedulers.ioToMain and
 * subscribes an observer that writes a Resource into the MutableLiveData the caller passes in.
 * That LiveData is owned by the caller, not by this repository. A failure reaches showMessage and
 * becomes Resource(false, null, message, FAILED). A success with a null result still becomes
 * Resource(true, null), so readers must check the data for null even when the call succeeded.
 */
package com.lanbetra.relationship.activity.gamequestion

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.bean.QuestionDetailEntity
import com.lanbetra.relationship.bean.QuestionDetailPageEntity
import com.lanbetra.relationship.event.BaseEvent
import com.lanbetra.relationship.mvvm.BaseRepository
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.mvvm.Status
import com.lanbetra.relationship.net.BaseObserver
import com.lanbetra.relationship.net.RelationshipApi
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.RxSchedulers
import com.lanbetra.relationship.util.LogUtils
import org.greenrobot.eventbus.EventBus

class QuestionDetailsRepository : BaseRepository() {

    /**
     * Results go into the caller's detail stream through QuestionDetailObserver; nothing is
     * returned.
     */
    fun fetchDetail(
        _questionDetailsEntity: MutableLiveData<Resource<QuestionDetailEntity>>,
        questionId: Int,
        questionType: Int
    ) {
        // questionType is passed before questionId, following getQuestionDetail's parameter order.
        RetrofitClient.getInstance().create(RelationshipApi::class.java)
            .getQuestionDetail(questionType, questionId)
            .compose(RxSchedulers.ioToMain())
            .subscribe(QuestionDetailObserver(_questionDetailsEntity))
    }

    /**
     * Like fetchDetail, but getQuestionDetailPage fills a page stream through
     * QuestionPageObserver.
     */
    fun fetchPage(
        _questionDetailsPageEntity: MutableLiveData<Resource<QuestionDetailPageEntity>>,
        questionId: Int,
        questionType: Int
    ) {
        RetrofitClient.getInstance().create(RelationshipApi::class.java)
            .getQuestionDetailPage(questionType, questionId)
            .compose(RxSchedulers.ioToMain())
            .subscribe(QuestionPageObserver(_questionDetailsPageEntity))
    }

    /**
     * Fills the same page stream as fetchPage but calls getAnswerResult, also with a question
     * id.
     */
    fun fetchPageByPosition(
        _questionDetailsPageEntity: MutableLiveData<Resource<QuestionDetailPageEntity>>,
        questionId: Int,
        type: Int
    ) {
        RetrofitClient.getInstance().create(RelationshipApi::class.java)
            .getAnswerResult(type, questionId)
            .compose(RxSchedulers.ioToMain())
            .subscribe(QuestionPageByPositionObserver(_questionDetailsPageEntity))
    }

    /**
     * data is sent to addAnswer as it is. Its result goes to the detail stream, which fetchDetail
     * also fills.
     */
    fun uploadDetailAnswer(
        _questionDetailsEntity: MutableLiveData<Resource<QuestionDetailEntity>>,
        data: String,
        type: Int,
        questionId: Int
    ) {
        // The payload is logged at error level with tag "tag" before the request is made.
        LogUtils.logErrorWithTag("tag", "======uploadAnswerData=======$data")
        RetrofitClient.getInstance().create(RelationshipApi::class.java)
            .addAnswer(data, type, questionId)
            .compose(RxSchedulers.ioToMain())
            .subscribe(UploadDetailAnswerObserver(_questionDetailsEntity))
    }

    /**
     * Sends through addGuessAnswer instead of addAnswer. The result goes to a page-typed upload
     * stream.
     */
    fun uploadPageAnswer(
        _uploadState: MutableLiveData<Resource<QuestionDetailPageEntity>>,
        data: String,
        type: Int,
        questionId: Int
    ) {
        LogUtils.logErrorWithTag("tag", "======uploadAnswerData=======$data")
        RetrofitClient.getInstance().create(RelationshipApi::class.java)
            .addGuessAnswer(data, type, questionId)
            .compose(RxSchedulers.ioToMain())
            .subscribe(UploadPageAnswerObserver(_uploadState))
    }

    /**
     * Setting LiveData.value must happen on the main thread, so these observers depend on the
     * ioToMain transform to deliver their callbacks there.
     */
    class QuestionPageObserver(private val data: MutableLiveData<Resource<QuestionDetailPageEntity>>) :
        BaseObserver<BaseResult<QuestionDetailPageEntity>>() {

        override fun showMessage(message: String?) {
            data.value = Resource(false, null, message, Status.FAILED)
        }

        override fun onSuccess(result: BaseResult<QuestionDetailPageEntity>?) {
            // For example, a response whose result is null gives Resource(true, null), not a
            // failure.
            data.value = result?.result?.let { Resource(true, it) } ?: Resource(true, null)
        }
    }

    /**
     * Its body matches QuestionPageObserver. It exists as a separate type for fetchPageByPosition.
     */
    class QuestionPageByPositionObserver(private val data: MutableLiveData<Resource<QuestionDetailPageEntity>>) :
        BaseObserver<BaseResult<QuestionDetailPageEntity>>() {

        override fun showMessage(message: String?) {
            data.value = Resource(false, null, message, Status.FAILED)
        }

        override fun onSuccess(result: BaseResult<QuestionDetailPageEntity>?) {
            data.value = result?.result?.let { Resource(true, it) } ?: Resource(true, null)
        }
    }

    /**
     * Holds a QuestionDetailEntity stream and maps results the same way as the page observers.
     */
    class QuestionDetailObserver(private val data: MutableLiveData<Resource<QuestionDetailEntity>>) :
        BaseObserver<BaseResult<QuestionDetailEntity>>() {

        override fun showMessage(message: String?) {
            data.value = Resource(false, null, message, Status.FAILED)
        }

        override fun onSuccess(result: BaseResult<QuestionDetailEntity>?) {
            data.value = result?.result?.let { Resource(true, it) } ?: Resource(true, null)
        }
    }

    /**
     * The only difference from the fetch observers is the event posted after a non-null result.
     */
    class UploadPageAnswerObserver(private val data: MutableLiveData<Resource<QuestionDetailPageEntity>>) :
        BaseObserver<BaseResult<QuestionDetailPageEntity>>() {

        override fun showMessage(message: String?) {
            data.value = Resource(false, null, message, Status.FAILED)
        }

        override fun onSuccess(result: BaseResult<QuestionDetailPageEntity>?) {
            result?.result?.let {
                data.value = Resource(true, it)
                // BaseEvent(9) is posted only after the value is set, and only when result is
                // non-null. A null result sets Resource(true, null) and posts no event.
                EventBus.getDefault().post(BaseEvent(9))
            } ?: run { data.value = Resource(true, null) }
        }
    }

    class UploadDetailAnswerObserver(private val data: MutableLiveData<Resource<QuestionDetailEntity>>) :
        BaseObserver<BaseResult<QuestionDetailEntity>>() {

        override fun showMessage(message: String?) {
            data.value = Resource(false, null, message, Status.FAILED)
        }

        /**
         * response is declared non-null here, so result is read without a safe call on response
         * itself.
         */
        override fun onSuccess(response: BaseResult<QuestionDetailEntity>) {
            response.result?.let {
                data.value = Resource(true, it)
                EventBus.getDefault().post(BaseEvent(9))
            } ?: run { data.value = Resource(true, null) }
        }
    }
}
