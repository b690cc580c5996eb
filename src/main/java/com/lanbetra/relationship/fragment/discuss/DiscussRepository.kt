/*
 * Loads pages of discussed topic dialogues from getTalkList and publishes each outcome to a
 * LiveData that the caller supplies. ioToMain moves the request to io and delivers on the main
 * thread. Delivery on the main thread is why the observer can assign value directly instead of
 * posting it. Every request asks for PAGE_SIZE items.
 */
package com.lanbetra.relationship.fragment.discuss

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.bean.BasePageResult
import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.bean.TopicDialogueEntity
import com.lanbetra.relationship.mvvm.BaseRepository
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.mvvm.Status
import com.lanbetra.relationship.net.BaseObserver
import com.lanbetra.relationship.net.RelationshipApi
import com.lanbetra.relationship.net.RetrofitClient
import com.lanbetra.relationship.net.RxSchedulers

class DiscussRepository : BaseRepository() {

    /**
     * One page of the couple's discussed questions, posted to the given LiveData.
     */
    fun fetchDiscussList(page: Int, discussList: MutableLiveData<Resource<BasePageResult<TopicDialogueEntity>>>) {
        RetrofitClient.getInstance().create(RelationshipApi::class.java).getTalkList(page, PAGE_SIZE)
            .compose(RxSchedulers.ioToMain())
            .subscribe(DiscussListObserver(discussList))
    }

    /**
     * Turns BaseObserver callbacks into Resource values. Text from showMessage becomes a FAILED
     * Resource carrying that message. onSuccess gives a successful Resource holding the page, or
     * null data when the reply itself is null.
     */
    private class DiscussListObserver(
        private val discussList: MutableLiveData<Resource<BasePageResult<TopicDialogueEntity>>>
    ) : BaseObserver<BaseResult<BasePageResult<TopicDialogueEntity>>>() {
        override fun showMessage(s: String?) {
            discussList.value = Resource(false, null, s, Status.FAILED)
        }

        override fun onSuccess(result: BaseResult<BasePageResult<TopicDialogueEntity>>?) {
            discussList.value = Resource(true, result?.result)
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
