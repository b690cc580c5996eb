/*
 * Extension functions on Activity that open either the questionnaire flow or a VIP page, logging a
 * tracking event before opening each VIP page. The questionnaire screen is chosen from the
 * config's question_type and, for type 1, from a stored guide flag.
 */
package com.lanbetra.relationship.ext

import android.app.Activity
import com.lanbetra.relationship.activity.member.VipSkuAActivity
import com.lanbetra.relationship.activity.member.VipSkuGActivity
import com.lanbetra.relationship.activity.questionnaire.EXPGuideDialogueActivity
import com.lanbetra.relationship.activity.questionnaire.exp.EXPTransformationActivity
import com.lanbetra.relationship.activity.questionnaire.exp.ObQuestionnaireActivity
import com.lanbetra.relationship.analytics.BusinessEventTracker
import com.lanbetra.relationship.bean.AdResourceBean
import com.lanbetra.relationship.session.ConfigManager
import com.lanbetra.relationship.util.MmkvHelper

fun Activity.startQuestionnaire(onEnding: (() -> Unit)?) {
    when (ConfigManager.getInstance().config.question_type) {
        // Type 0 opens no screen and only runs onEnding if it is given. Every other branch ignores
        // onEnding.
        0 -> onEnding?.invoke()
        1 -> {
            // The flag defaults to true when it is unset, so the guide screen opens until
            // something stores false.
            val showGuide = MmkvHelper.getInstance().getBoolean("exp_questionnaire_show_guide", true)
            if (showGuide) {
                EXPGuideDialogueActivity.start(this)
            } else {
                EXPTransformationActivity.start(this)
            }
        }
        2 -> {
            ObQuestionnaireActivity.start(this)
        }
        else -> {
            ObQuestionnaireActivity.start(this)
        }
    }
}

/**
 * 从广告资源打开VipSkuG页面
 */
fun Activity.openVipSkuGFromAd(resourceBean: AdResourceBean?) {
    // A null resource does nothing: no event is tracked and no page opens.
    resourceBean?.let {
        BusinessEventTracker.trackBusinessLineVipPage(resourceBean.template_id_429, resourceBean.id)
        VipSkuGActivity.start(this, resourceBean)
    }
}

fun Activity.openVipSkuA(index: Int = 0) {
    BusinessEventTracker.trackQuestionOverVipPage(index)
    VipSkuAActivity.start(this, index)
}
