/*
 * Base ViewModel exposing one LiveData of type T for view state.
 */
package com.lanbetra.relationship.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel<T : Any> : ViewModel() {
    val ldStateView: MutableLiveData<T> = MutableLiveData()

}
