/*
 * Opens an app's store page, either in a chosen store or in whichever store handles market links,
 * and opens this app's own system settings page. Every launch goes through IntentUtil.start, so a
 * missing handler is logged rather than thrown.
 */
package com.lanbetra.relationship.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppStartHelper {
    /**
     * 在指定应用商店打开本应用的详情页；该商店不在时改用默认商店
     */
    public static void openMarket(Context context, String appPackageName, String marketPackageName) {
        Intent intent = marketIntent(appPackageName);
        intent.setPackage(marketPackageName);
        // setPackage limits the intent to that one store; null here means that store cannot take
        // the link, and the fallback opens this app's own page, not appPackageName.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            openDefaultMarket(context);
            return;
        }
        IntentUtil.start(context, intent);
    }

    public static void openDefaultMarket(Context context) {
        IntentUtil.start(context, marketIntent(context.getPackageName()));
    }

    /**
     * 自启动管理因厂商而异，这里打开本应用的系统设置页
     */
    public static void openAppStart(Activity activity) {
        IntentUtil.start(activity, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    private static Intent marketIntent(String appPackageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
    }
}
