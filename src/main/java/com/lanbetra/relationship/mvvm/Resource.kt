/*
 * Wraps a result with a success flag, optional data, a message and a load status.
 */
package com.lanbetra.relationship.mvvm

data class Resource<T>(var isSuccess: Boolean, var data: T? = null, var message: String?, private var status: Status?) {
    constructor(success: Boolean, data: T?) : this(success, data, "",Status.REFRESHSUCCESS)

}
