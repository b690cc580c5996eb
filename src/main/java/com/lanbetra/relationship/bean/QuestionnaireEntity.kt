package com.lanbetra.relationship.bean

data class QuestionnaireEntity(
    var questionId: Int = 0,
    var answerId: String = "",
)
