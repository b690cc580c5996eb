/*
 * Dispatches a route entity to an action chosen by its tag, such as opening a URL or another app,
 * the market, customer service, a mini program, payment, saving an image, a web view or the VIP
 * screen. doNext carries the argument for the action. Any Throwable raised while dispatching is
 * caught and logged, and an empty or unknown tag does nothing.
 */
package com.lanbetra.relationship.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.activity.member.AppVipSkuActivity;
import com.lanbetra.relationship.activity.webview.WebViewActivity;
import com.lanbetra.relationship.bean.CommonRouteEntity;
import com.lanbetra.relationship.bean.Subscribe;
import com.lanbetra.relationship.payment.PayCenter;
import com.lanbetra.relationship.player.StoragePermissionHelper;

public class RouteHandler {

    public static void navigateByRoute(Context context, CommonRouteEntity data) {
        try {
            LogUtils.logVerbose("==goNextBannerOrWebView===tag=" + data.getTag());
            // An empty tag ends here; null data throws inside the try and is only logged.
            if (TextUtils.isEmpty(data.getTag())) {
                return;
            }
            switch (data.getTag()) {
                // Both tags open doNext as a URL.
                case "station":
                case "url_browser":
                    IntentUtil.openUrl(context, data.getDoNext());
                    break;
                case "open_other_app":
                    IntentUtil.openOtherApp(context, data.getDoNext());
                    break;
                case "version":
                    MarketUtils.gotoMarket(context, data.getDoNext());
                    break;
                // Unlike "version", no value is passed to the market call.
                case "go_market_star":
                    MarketUtils.gotoMarket(context, null);
                    break;
                case "support":
                case "wx_customer_service":
                    // Both tags open the same consult service with a string resource.
                    UnicornManager.INSTANCE.openConsultService(context, context.getString(R.string.string_mine_page_suspension));
                    break;
                case "wx_small_program":
                    MiniProgramLauncher.openMiniProgram(context, data.getDoNext());
                    break;
                case "inapp_pay":
                    // doNext must be JSON for a Subscribe and the context an AppCompatActivity; a
                    // parse or cast failure is caught and printed here without reaching the outer
                    // handler.
                    try {
                        String doNext = data.getDoNext();
                        Subscribe subscribe = GsonUtils.fromJson(doNext, Subscribe.class);
                        PayCenter.getInstance().pay((AppCompatActivity) context, subscribe);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    break;
                case "save_image":
                    // Storage permission is requested first; only when it is granted is doNext
                    // loaded as a bitmap and saved, with the context cast to Activity. loadBitmap
                    // does nothing for an inactive context or an empty URL.
                    StoragePermissionHelper.requestStoragePermission((isPermissionGranted) -> {
                        if (isPermissionGranted) {
                            GlideImageUtil.loadBitmap(context, data.getDoNext(), new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    CacheUtils.saveBitmap((Activity) context, resource);
                                }
                            });
                        }
                    });
                    break;
                case "sign":
                    WebViewActivity.start(context, data.getDoNext());
                    break;
                case "vip":
                    // The VIP screen ignores doNext.
                    AppVipSkuActivity.Launcher.start(context);
                    break;
            }
        } catch (Throwable e) {
            // Catching Throwable keeps a bad route from reaching the caller; the failure is only
            // logged.
            LogUtils.logVerbose("==goNextBannerOrWebView===Exception=" + e);
        }
    }

}
