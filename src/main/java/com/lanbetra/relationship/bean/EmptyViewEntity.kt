package com.lanbetra.relationship.bean

data class EmptyViewEntity(
    val content:String = "",
)
