/*
 * Lists six view states as plain constants, with no fields or methods.
 */
package com.lanbetra.relationship.util

enum class ViewType{
    TITLE,
    LOADING,
    CONTENT,
    ERROR,
    EMPTY,
    LOADING_NIGHT
}
