/*
 * Owns the LiveData that the discuss screen observes and forwards page loads to DiscussRepository.
 * The repository writes each result into that same LiveData, so the view sees successes and
 * failures through one stream.
 */
package com.lanbetra.relationship.fragment.discuss

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.BasePageResult
import com.lanbetra.relationship.bean.TopicDialogueEntity
import com.lanbetra.relationship.mvvm.BaseViewModel
import com.lanbetra.relationship.mvvm.Resource

class DiscussViewModel : BaseViewModel<Any>() {

    /**
     * NONE skips locking. The repository is created on the first load call.
     */
    private val mRepository by lazy(LazyThreadSafetyMode.NONE) { DiscussRepository() }
    val discussLiveData = MutableLiveData<Resource<BasePageResult<TopicDialogueEntity>>>()

    fun loadDiscussList(page: Int) {
        mRepository.fetchDiscussList(page, discussLiveData)
    }
}
