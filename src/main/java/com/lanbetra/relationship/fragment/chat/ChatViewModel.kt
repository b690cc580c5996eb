/*
 * Holds chat screen state: a LiveData for the total unread message count and a lazily created,
 * unsynchronised ChatRepository.
 */
package com.lanbetra.relationship.fragment.chat

import androidx.lifecycle.MutableLiveData
import com.lanbetra.relationship.mvvm.BaseViewModel

class ChatViewModel : BaseViewModel<Any>() {
    internal val totalUnreadMessage: MutableLiveData<Long> = MutableLiveData<Long>()
    private val mRepository by lazy(LazyThreadSafetyMode.NONE) { ChatRepository() }


}
