package com.lanbetra.relationship.bean

data class Space(
    var span:Float
)
