/*
 * Holds the LiveData that the mark screens observe and forwards each request to a lazily created
 * MarkRepository, exposing only read-only LiveData.
 */
package com.lanbetra.relationship.activity.mark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.MarkTypeBean
import com.lanbetra.relationship.mvvm.BaseViewModel
import com.lanbetra.relationship.mvvm.Resource

class MarkViewModel : BaseViewModel<Any>() {

    private val markRepository by lazy { MarkRepository() }

    private val markTypesData = MutableLiveData<Resource<List<MarkTypeBean>>>()
    val markTypes: LiveData<Resource<List<MarkTypeBean>>> = markTypesData

    /**
     * addDate, deleteDate and updateDate all report into this one LiveData, so an observer sees
     * only the latest outcome and not which call produced it.
     */
    private val mutableOperationResult = MutableLiveData<Resource<Boolean>>()
    val operationResult: LiveData<Resource<Boolean>> = mutableOperationResult

    //同步标记信息到服务器
    fun addDate(
        eventTypesId: Int,
        eventTitle: String? = null,
        date: String,
    ) {
        // eventTitle may be left out, in which case it reaches the repository as null.
        markRepository.addDate(eventTypesId, eventTitle, date, mutableOperationResult)
    }


    //删除标记信息到服务器
    fun deleteDate(id: Int) {
        markRepository.deleteDate(id, mutableOperationResult)
    }

    //更新标记信息到服务器
    fun updateDate(
        id: Int,
        eventTitle: String? = null,
        date: String,
    ) {
        markRepository.updateDate(id, eventTitle, date, mutableOperationResult)
    }

    fun loadMarkTypes() {
        markRepository.fetchMarkTypes(markTypesData)
    }
}
