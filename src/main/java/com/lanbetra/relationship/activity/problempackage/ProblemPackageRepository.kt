/*
 * Fetches the question package list and a single package's detail from RelationshipApi, switched
 * with RxSchedulers.ioToMain. Outcomes are written into LiveData passed in by the caller. In both
 * observers, an error message becomes a FAILED Resource holding the message. On success, a
 * non-null result is wrapped as a successful Resource, and a null response or null result becomes
 * a successful Resource with null data. Here showMessage does not call super.showMessage, so the
 * message reaches callers only through the LiveData.
 */
package com.lanbetra.relationship.activity.problempackage

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.bean.PackQuestionDetailEntity
import com.lanbetra.relationship.bean.PackQuestionEntity
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.mvvm.BaseRepository
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.mvvm.Status
import com.lanbetra.relationship.net.BaseObserver
import com.lanbetra.relationship.net.RelationshipApi
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.RxSchedulers

class ProblemPackageRepository : BaseRepository() {

  /**
   * The detail is requested with QuestionType.PACKAGE.value() as the type alongside the package
   * id.
   */
  fun fetchDetail(_packQuestionDetail: MutableLiveData<Resource<PackQuestionDetailEntity>>, id: Int) {
    RetrofitClient.getInstance().create(RelationshipApi::class.java)
      .getPackQuestionDetail(QuestionType.PACKAGE.value(), id)
      .compose(RxSchedulers.ioToMain())
      .subscribe(DetailObserver(_packQuestionDetail))
  }

  fun fetchList(_packQuestionList: MutableLiveData<Resource<List<PackQuestionEntity>>>) {
    RetrofitClient.getInstance().create(RelationshipApi::class.java)
      .getPackList()
      .compose(RxSchedulers.ioToMain())
      .subscribe(ListObserver(_packQuestionList))
  }

  class DetailObserver(
    private val liveData: MutableLiveData<Resource<PackQuestionDetailEntity>>,
  ) :
    BaseObserver<BaseResult<PackQuestionDetailEntity>>() {
    override fun showMessage(msg: String?) {
      liveData.value = Resource(false, null, msg, Status.FAILED)
    }

    override fun onSuccess(t: BaseResult<PackQuestionDetailEntity>?) {
      // A missing result is still reported as a successful load without data
      t?.result?.let {
        liveData.value = Resource(true, it)
      } ?: kotlin.run {
        liveData.value = Resource(true, null)
      }
    }
  }

  class ListObserver(
    private val liveData: MutableLiveData<Resource<List<PackQuestionEntity>>>,
  ) :
    BaseObserver<BaseResult<List<PackQuestionEntity>>>() {
    override fun showMessage(msg: String?) {
      liveData.value = Resource(false, null, msg, Status.FAILED)
    }

    /**
     * BaseResult.isSuccess is not consulted here; only whether result is null decides the data, so
     * an empty response shows as a successful empty list.
     */
    override fun onSuccess(t: BaseResult<List<PackQuestionEntity>>?) {
      t?.result?.let {
        liveData.value = Resource(true, it)
      } ?: kotlin.run {
        liveData.value = Resource(true, null)
      }
    }
  }
}
