/*
 * Builds property maps for ad-resource and business-page events and passes each to
 * SensorsHelper.track under a fixed event name. The three ad methods send the same four fields
 * from an AdResourceBean and differ only in event name. The page methods send one or two template
 * or ad ids. No state is kept between calls, and any error raised while tracking is caught inside
 * SensorsHelper.track.
 */
package com.lanbetra.relationship.analytics

import com.lanbetra.relationship.bean.AdResourceBean

object BusinessEventTracker {

    /**
     * Reads four fields of the bean into the map, so a bean whose fields are null still yields an
     * event with those keys present.
     */
    fun trackAdClick(adResourceBean: AdResourceBean) {
        val map = HashMap<String, Any?>()
        map["ad_id"] = adResourceBean.id
        map["ad_title"] = adResourceBean.title
        map["ad_type_title"] = adResourceBean.ad_type_title
        map["ad_display_title"] = adResourceBean.ad_display_title
        SensorsHelper.track("ad_resource_click", map)
    }

    fun trackAdClose(adResourceBean: AdResourceBean) {
        val map = HashMap<String, Any?>()
        map["ad_id"] = adResourceBean.id
        map["ad_title"] = adResourceBean.title
        map["ad_type_title"] = adResourceBean.ad_type_title
        map["ad_display_title"] = adResourceBean.ad_display_title
        SensorsHelper.track("ad_resource_close", map)
    }

    fun trackAdShow(adResourceBean: AdResourceBean) {
        val map = HashMap<String, Any?>()
        map["ad_id"] = adResourceBean.id
        map["ad_title"] = adResourceBean.title
        map["ad_type_title"] = adResourceBean.ad_type_title
        map["ad_display_title"] = adResourceBean.ad_display_title
        SensorsHelper.track("ad_resource_show", map)
    }

    fun trackBusinessLiveDialog(templateId: Int) {
        val map = HashMap<String, Any?>()
        map["business_dialog_template_id"] = templateId
        SensorsHelper.track("business_live_dialog_page", map)
    }

    /**
     * Example: trackBusinessLineVipPage(5, 12) sends business_line_vip_page with
     * business_page_template_id=5 and business_page_ad_id=12.
     */
    fun trackBusinessLineVipPage(templateId: Int, adId: Int) {
        val map = HashMap<String, Any?>()
        map["business_page_template_id"] = templateId
        map["business_page_ad_id"] = adId
        SensorsHelper.track("business_line_vip_page", map)
    }

    fun trackQuestionOverVipPage(templateId: Int) {
        val map = HashMap<String, Any?>()
        map["question_page_template_id"] = templateId
        SensorsHelper.track("question_over_vip_page", map)
    }
}
