/*
 * Sends the user from a question entry to the screen that fits it, launched from the activity the
 * tracker reports as current. Login is checked first, and the question type then picks the branch.
 * Game and level questions also look at the answer status, and game questions further check the
 * partner's answer and group state.
 */
package com.lanbetra.relationship.util

import com.lanbetra.relationship.ActivityTracker
import com.lanbetra.relationship.activity.gamequestion.AnswerCompleteActivity
import com.lanbetra.relationship.activity.gamequestion.GameAnswerTransitionActivity
import com.lanbetra.relationship.activity.gamequestion.QuestionDetailsActivity
import com.lanbetra.relationship.activity.groupquestion.GroupQuestionActivity
import com.lanbetra.relationship.activity.user.LoginManager
import com.lanbetra.relationship.enums.AnswerStatusType
import com.lanbetra.relationship.enums.QuestionType
import com.lanbetra.relationship.session.UserManager

object QuestionNavigator {
    /**
     * 按题目类型和作答状态跳转到对应页面；未登录时先去登录。
     */
    fun navigateToQuestion(
        questionType: Int = -1,
        questionId: Int = -1,
        answerStatus: Int = 0,
        partnerAnswered: Boolean = false,
        questionImGroupId: String = ""
    ) {
        // Read before the login check so the login screen also starts from the current activity.
        val activity = ActivityTracker.getInstance().currentActivity

        if (!UserManager.getInstance().isLoggedIn) {
            LoginManager.getInstance().startLogin(activity)
            return
        }

        // A type outside these four, including the default -1, opens nothing.
        when (questionType) {
            QuestionType.PACKAGE.value -> {
                // Package questions use only questionId; answer status, partner flag and group id
                // are ignored.
                GroupQuestionActivity.start(activity, questionId)
            }
            QuestionType.PRACTICE.value, QuestionType.QA.value -> {
                AnswerCompleteActivity.start(activity, questionType, questionId, questionImGroupId = questionImGroupId)
            }
            QuestionType.GAME.value -> {
                // Example: answered, partner not yet answered, group active gives transition mode
                // 2. The same without an active group gives 3, and an answered partner opens the
                // completion screen.
                if (answerStatus == AnswerStatusType.ANSWERED.value) {
                    if (partnerAnswered) {
                        AnswerCompleteActivity.start(activity, questionType, questionId, questionImGroupId = questionImGroupId)
                    } else if (UserManager.getInstance().isGroupActive) {
                        GameAnswerTransitionActivity.start(activity, 2, questionId)
                    } else {
                        GameAnswerTransitionActivity.start(activity, 3, questionId)
                    }
                } else {
                    QuestionDetailsActivity.start(activity, questionType, questionId)
                }
            }
            QuestionType.LEVEL.value -> {
                // Level questions ignore partnerAnswered and group state.
                if (answerStatus == AnswerStatusType.ANSWERED.value) {
                    AnswerCompleteActivity.start(activity, questionType, questionId, questionImGroupId = questionImGroupId)
                } else {
                    QuestionDetailsActivity.start(activity, questionType, questionId)
                }
            }
        }
    }
}
