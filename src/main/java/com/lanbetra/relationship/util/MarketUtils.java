/*
 * Opens the app's store page. Each of the two channels checked first gets its own store package,
 * any other channel gets the default market, and a null context does nothing.
 */
package com.lanbetra.relationship.util;

import android.content.Context;

public class MarketUtils {
    public static void gotoMarket(Context context, String type) {
        if (context == null) {
            return;
        }

        if (ChannelUtil.isXiaomi()) {
            AppStartHelper.openMarket(context, DeviceInfoProvider.getAppPackageName(), "com.xiaomi.market");
            return;
        }
        if (ChannelUtil.isHuawei()) {
            AppStartHelper.openMarket(context, DeviceInfoProvider.getAppPackageName(), "com.huawei.appmarket");
            return;
        }
        AppStartHelper.openDefaultMarket(context);

    }
}
