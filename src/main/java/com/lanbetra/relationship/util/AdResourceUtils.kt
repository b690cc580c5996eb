/*
 * Routes a tapped ad resource to its content and reports ad show, click and close events to
 * BusinessEventTracker. showAd picks the destination from the bean's tag, then remembers the id
 * for some tags and tracks the click, while trackShow and trackClose only report. The last
 * remembered id is kept in the shared adId field.
 */
package com.lanbetra.relationship.util

import android.app.Activity
import android.content.Context
import com.lanbetra.relationship.NowException
import com.lanbetra.relationship.analytics.BusinessEventTracker
import com.lanbetra.relationship.bean.AdResourceBean
import com.lanbetra.relationship.bean.CommonRouteEntity
import com.lanbetra.relationship.ext.openVipSkuGFromAd

/**
 * 处理不同类型的广告通知信息
 */
object AdResourceUtils {
    /**
     * Starts at 0 and holds the id of the latest bean opened through showAd whose tag is sign,
     * advertisment, vip or lessions; other tags leave it unchanged.
     */
    var adId = 0

    /**
     * 按广告的 tag 打开对应内容
     */
    @JvmStatic
    fun showAd(
        context: Context,
        bean: AdResourceBean?
    ) {
        if (bean != null) {
            try {
                // A click_pop_ad tag needs an Activity context for the VIP purchase screen, and
                // every other tag goes to the route handler with the bean's route fields.
                if ("click_pop_ad" == bean.tag) {
                    (context as Activity).openVipSkuGFromAd(bean)
                } else {
                    RouteHandler.navigateByRoute(
                        context, CommonRouteEntity(
                            bean.tag,
                            bean.lessionsID,
                            bean.title,
                            bean.page_id,
                            bean.category_id
                        )
                    )
                }

                // Reached only when opening the content did not throw, so a NowException skips
                // both the id update and the click event.
                rememberAdId(bean)
                trackClick(bean)
            } catch (e: NowException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 记录特定类型广告的 id
     */
    private fun rememberAdId(bean: AdResourceBean?) {
        if (bean != null && ("sign" == bean.tag || "advertisment" == bean.tag || "vip" == bean.tag || "lessions" == bean.tag)) {
            adId = bean.id
        }
    }

    @JvmStatic
    fun trackClick(adResourceBean: AdResourceBean) {
        BusinessEventTracker.trackAdClick(adResourceBean)
    }

    @JvmStatic
    fun logAdEvent(adResourceBean: AdResourceBean) {
    }

    @JvmStatic
    fun trackClose(bean: AdResourceBean?) {
        if (bean != null) {
            try {
                BusinessEventTracker.trackAdClose(bean)
            } catch (e: NowException) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun trackShow(bean: AdResourceBean?) {
        if (bean != null) {
            try {
                BusinessEventTracker.trackAdShow(bean)
                logAdEvent(bean)
            } catch (e: NowException) {
            }
        }
    }


    enum class AdAction(val value: Int) {
        SHOW(1),
        CLICK(2),
        CLOSE(3);

        fun value(): Int {
            return value
        }
    }
}
