/*
 * Load outcomes covering loading, refresh, paging, empty and failed states.
 */
package com.lanbetra.relationship.mvvm

enum class Status {
    LOADING,
    FAILED,
    REFRESHSUCCESS,
    MORESUCCESS,
    MOREFAIL,
    NOMOREDATA,
    EMPTYDATA,
}
