/*
 * Helpers for an ad and payment screen that work on an AdBaseSource: they set or read its fields
 * and pass them to PaymentViewModel, open activities, post an event bus message or fill a dialog.
 * handleClosePageAlert and handleRetainOrExit write close_retain_page before calling
 * reportRetainPage, because that call sends the field's current value through subscribe.
 */
@file:JvmName("AdPaymentKt")
package com.lanbetra.relationship.activity.member

import android.app.Activity
import android.text.TextUtils
import com.lanbetra.relationship.ActivityTracker
import com.lanbetra.relationship.activity.main.MainActivity
import com.lanbetra.relationship.activity.webview.WebViewActivity
import com.lanbetra.relationship.bean.AdBaseSource
import com.lanbetra.relationship.mvvm.Resource
import com.lanbetra.relationship.bean.SubSkuInfo
import com.lanbetra.relationship.view.dialog.PopupHalfAlterImgDialog
import com.lanbetra.relationship.viewmodel.PaymentViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * With the close alert off, nothing is set or reported; with it on, the retain flag 1 is reported.
 */
fun handleClosePageAlert(paymentViewModel: PaymentViewModel, adResourceBean: AdBaseSource) {
    if (adResourceBean.isClose_page_alert) {
        adResourceBean.close_retain_page = 1
        reportRetainPage(paymentViewModel, adResourceBean)
    }
}

/**
 * Only an enabled alert together with a non-positive button reports flag 0 and stays on the page;
 * every other case goes to MainActivity and finishes this activity.
 */
fun handleRetainOrExit(activity: Activity, paymentViewModel: PaymentViewModel, adResourceBean: AdBaseSource, positiveBtn: Boolean) {
    if (adResourceBean.isClose_page_alert && !positiveBtn) {
        adResourceBean.close_retain_page = 0
        reportRetainPage(paymentViewModel, adResourceBean)
    } else {
        MainActivity.start(activity)
        activity.finish()
        // 判断下：如果跳转链接有值才跳转
        if (!TextUtils.isEmpty(adResourceBean.vip_program_url)) {
            // The web view is started from the tracker's current activity, not from the activity
            // that was just finished.
            WebViewActivity.start(ActivityTracker.getInstance().currentActivity, adResourceBean.vip_program_url)
        }
    }
}

fun reportRetainPage(paymentViewModel: PaymentViewModel, source: AdBaseSource?) {
    if (source != null) {
        // A null source sends nothing.
        paymentViewModel.subscribe(source.source_type, source.source_id, source.close_retain_page)
    }
}

fun startCountdown(paymentViewModel: PaymentViewModel, adResourceBean: AdBaseSource) {
    // Passes the source fields and countdown to createOrder; no timer runs in this function.
    paymentViewModel.createOrder(adResourceBean.source_type, adResourceBean.source_id, adResourceBean.template_id_429, adResourceBean.countdown)
}

fun postCloseBottomAd(sourceType: Int, sourceId: Int) {
    val ids = Pair(sourceType, sourceId)
    // Receivers of "close_bottom_ad_event" get a Pair whose first value is sourceType and second
    // is sourceId.
    LiveEventBus.get<Any>("close_bottom_ad_event").post(ids)
}

fun showSkuInfo(uiStatus: Resource<SubSkuInfo?>, halfAlterDialog: PopupHalfAlterImgDialog) {
    // The dialog is filled only on success with non-null data; failures and empty data leave it
    // untouched.
    if (uiStatus.isSuccess) {
        val llStatus = uiStatus.data
        if (llStatus != null) {
            halfAlterDialog.show4(llStatus)
        }
    }
}
