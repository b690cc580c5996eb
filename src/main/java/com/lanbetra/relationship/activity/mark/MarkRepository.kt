/*
 * Sends add, delete and edit requests for marked dates to the server, and fetches the list of mark
 * types, reporting each outcome through a MutableLiveData that the caller passes in. Each method
 * builds the API from RetrofitClient, applies RxSchedulers.ioToMain and subscribes with a
 * BaseObserver that turns the reply into a Resource. The three write methods handle replies the
 * same way. A successful BaseResult yields a Resource holding true. A BaseResult without success,
 * or a message routed to showMessage, yields a Resource with Status.FAILED.
 */
package com.lanbetra.relationship.activity.mark

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.bean.MarkTypeBean
import com.lanbetra.relationship.mvvm.BaseRepository
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.mvvm.Status
import com.lanbetra.relationship.net.BaseObserver
import com.lanbetra.relationship.net.RelationshipApi
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.RxSchedulers

class MarkRepository: BaseRepository() {

    //同步标记信息到服务器
    fun addDate(
        eventTypesId: Int,
        eventTitle: String?,
        date: String,
        liveData: MutableLiveData<Resource<Boolean>>,
    ) {
        // Results are set with liveData.value, which LiveData allows only on the main thread, so
        // the ioToMain composition has to stay ahead of subscribe.
        RetrofitClient.getInstance().create(RelationshipApi::class.java)
            .addEvent(eventTypesId, eventTitle, date)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<Int>>() {
                override fun showMessage(message: String?) {
                    super.showMessage(message)
                    // Calls super first so the base reporting still happens, then records the
                    // failure with the message, which may be null.
                    liveData.value = Resource(false, null, message, Status.FAILED)
                }
                override fun onSuccess(response: BaseResult<Int>) {
                    if (response.isSuccess) {
                        liveData.value = Resource(true, true)
                    }else{
                        // A reply that arrives but is not successful carries the server's own
                        // message into the failed Resource.
                        liveData.value = Resource(false, null, response.message, Status.FAILED)
                    }
                }
            })
    }

    //删除标记信息到服务器
    fun deleteDate(id: Int, liveData: MutableLiveData<Resource<Boolean>>) {
        // Same contract as addDate; when callers pass one shared LiveData, a delete result looks
        // exactly like an add or edit result.
        RetrofitClient.getInstance().create(RelationshipApi::class.java)
            .deleteEvent(id)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<Int>>() {
                override fun showMessage(message: String?) {
                    super.showMessage(message)
                    liveData.value = Resource(false, null, message, Status.FAILED)
                }
                override fun onSuccess(response: BaseResult<Int>) {
                    if (response.isSuccess) {
                        liveData.value = Resource(true, true)
                    }else{
                        liveData.value = Resource(false, null, response.message, Status.FAILED)
                    }
                }
            })
    }

    //更新标记信息到服务器
    fun updateDate(
        id: Int,
        eventTitle: String?,
        date: String,
        liveData: MutableLiveData<Resource<Boolean>>
    ) {
        RetrofitClient.getInstance().create(RelationshipApi::class.java)
            .editEvent(id, eventTitle, date)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<Int>>() {
                override fun showMessage(message: String?) {
                    super.showMessage(message)
                    liveData.value = Resource(false, null, message, Status.FAILED)
                }
                override fun onSuccess(response: BaseResult<Int>) {
                    if (response.isSuccess) {
                        liveData.value = Resource(true, true)
                    }else{
                        liveData.value = Resource(false, null, response.message, Status.FAILED)
                    }
                }
            })
    }

    /**
     * 获取纪念日类型列表
     */
    fun fetchMarkTypes(liveData: MutableLiveData<Resource<List<MarkTypeBean>>>) {
        RetrofitClient.getInstance().create(RelationshipApi::class.java)
            .getEventTypes()
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<List<MarkTypeBean>>>() {
                // Only a successful reply posts a value; with no showMessage override here, any
                // other outcome leaves the LiveData holding whatever it held before.
                override fun onSuccess(response: BaseResult<List<MarkTypeBean>>) {
                    if (response.isSuccess) {
                        liveData.value = Resource(true, response.result)
                    }
                }

            })
    }

}
