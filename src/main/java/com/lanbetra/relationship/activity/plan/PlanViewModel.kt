/*
 * Exposes read-only plan and finish LiveData. Their mutable backing fields are handed to a lazily
 * created PlanRepository, which sets them when each request completes.
 */
package com.lanbetra.relationship.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.VipPlan
import com.lanbetra.relationship.mvvm.BaseViewModel
import com.lanbetra.relationship.mvvm.Resource

class PlanViewModel : BaseViewModel<Any>() {

  private val planRepository by lazy {
    PlanRepository()
  }

  private val mutablePlan = MutableLiveData<Resource<VipPlan>>()
  val plan: LiveData<Resource<VipPlan>> = mutablePlan

  private val mutableFinish = MutableLiveData<Resource<Int>>()
  val finish: LiveData<Resource<Int>> = mutableFinish


  /**
   * On success, finish carries this same plan id. A server-side rejection carries 0.
   */
  fun joinPlan(planId: Int) {
    planRepository.joinPlan(planId, mutableFinish)
  }

  /**
   * Each completed load replaces the previous value of plan.
   */
  fun loadPlan(id: Int) {
    planRepository.loadPlan(id, mutablePlan)
  }
}
