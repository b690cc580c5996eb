/*
 * Holds list and detail LiveData for question packages. Their mutable backing fields are passed to
 * a lazily created ProblemPackageRepository, which sets them when responses arrive.
 */
package com.lanbetra.relationship.activity.problempackage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.PackQuestionDetailEntity
import com.lanbetra.relationship.bean.PackQuestionEntity
import com.lanbetra.relationship.mvvm.BaseViewModel
import com.lanbetra.relationship.mvvm.Resource
import kotlin.LazyThreadSafetyMode

class ProblemPackageViewModel : BaseViewModel<Any>() {

  /**
   * LazyThreadSafetyMode.NONE skips synchronization, so the first access must come from a single
   * thread.
   */
  private val repository by lazy(LazyThreadSafetyMode.NONE) {
    ProblemPackageRepository()
  }

  private val mutableList = MutableLiveData<Resource<List<PackQuestionEntity>>>()
  val list: LiveData<Resource<List<PackQuestionEntity>>> = mutableList

  private val mutableDetail = MutableLiveData<Resource<PackQuestionDetailEntity>>()
  val detail: LiveData<Resource<PackQuestionDetailEntity>> = mutableDetail


  fun loadDetail(id: Int) {
    repository.fetchDetail(mutableDetail, id)
  }

  /**
   * ProblemPackageActivity calls this on start, on pull-to-refresh and from the empty view's
   * retry.
   */
  fun loadList() {
    repository.fetchList(mutableList)
  }
}
