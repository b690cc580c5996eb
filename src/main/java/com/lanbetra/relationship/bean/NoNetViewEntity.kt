package com.lanbetra.relationship.bean

data class NoNetViewEntity(
    val content:String = "",
)
