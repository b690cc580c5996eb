/*
 * Sends plan requests through a RelationshipApi created from RetrofitClient, switched with
 * RxSchedulers.ioToMain. Results are reported by writing Resource values into LiveData supplied by
 * the caller. joinPlan reports through FinishObserver and loadPlan through LoadPlanObserver. Each
 * observer turns an error message into a FAILED Resource carrying that message. It wraps a
 * response as a success or non-success Resource according to BaseResult.isSuccess.
 */
package com.lanbetra.relationship.activity.plan

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.bean.VipPlan
import com.lanbetra.relationship.mvvm.BaseRepository
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.mvvm.Status
import com.lanbetra.relationship.net.BaseObserver
import com.lanbetra.relationship.net.RelationshipApi
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.RxSchedulers

class PlanRepository : BaseRepository(){

  fun joinPlan(planId: Int, mutableLiveData: MutableLiveData<Resource<Int>>) {
    RetrofitClient.getInstance().create(RelationshipApi::class.java)
      .getJoinPlan(planId)
      .compose(RxSchedulers.ioToMain())
      .subscribe(FinishObserver(mutableLiveData, planId))
  }

  fun loadPlan(id: Int, mutableLiveData: MutableLiveData<Resource<VipPlan>>) {
    RetrofitClient.getInstance().create(RelationshipApi::class.java)
      .getProgramInfo(id)
      .compose(RxSchedulers.ioToMain())
      .subscribe(LoadPlanObserver(mutableLiveData))
  }

  /**
   * planId is echoed back as the data of a successful Resource so observers know which plan was
   * joined.
   */
  class FinishObserver(
    private val liveData: MutableLiveData<Resource<Int>>,
    private val planId: Int,
  ) : BaseObserver<BaseResult<Boolean>>() {

    /**
     * Runs the base handling first, then publishes the failure so observers of the LiveData also
     * see the message.
     */
    override fun showMessage(msg: String?) {
      super.showMessage(msg)
      // LiveData.value may only be set on the main thread, so this callback must be delivered
      // there.
      liveData.value = Resource(false, null, msg, Status.FAILED)
    }

    override fun onSuccess(t: BaseResult<Boolean>) {
      if (t.isSuccess) {
        liveData.value = Resource(true, planId)
      } else {
        // A server-side rejection still carries data, 0 instead of the plan id, so observers must
        // check the success flag rather than the data.
        liveData.value = Resource(false, 0)
      }
    }
  }

  class LoadPlanObserver(
    private val liveData: MutableLiveData<Resource<VipPlan>>,
  ) : BaseObserver<BaseResult<VipPlan>>() {

    override fun showMessage(msg: String?) {
      super.showMessage(msg)
      liveData.value = Resource(false, null, msg, Status.FAILED)
    }

    override fun onSuccess(t: BaseResult<VipPlan>) {
      if (t.isSuccess) {
        liveData.value = Resource(true, t.result)
      } else {
        // A rejected load carries null data, unlike FinishObserver which uses 0.
        liveData.value = Resource(false, null)
      }
    }
  }

}
