/*
 * Starts other apps and system screens from links, package names, schemes and phone numbers. Every
 * method ends in start, which adds NEW_TASK for non-activity contexts and logs instead of throwing
 * when nothing can handle the intent.
 */
package com.lanbetra.relationship.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class IntentUtil {
    /**
     * 用系统浏览器打开链接
     */
    public static void openUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * target 为包名时启动该应用，否则当作链接 / scheme 打开
     */
    public static void openOtherApp(Context context, String target) {
        if (TextUtils.isEmpty(target)) {
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(target);
        // A package name resolves to its launcher intent; anything else, or a package with no
        // launcher, falls back to a VIEW intent on the parsed string.
        start(context, launch != null ? launch : new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
    }

    /**
     * 未安装微信时什么也不做
     */
    public static void openWeChat(Activity activity) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (launch != null) {
            start(activity, launch);
        }
    }

    /**
     * url 形如 tel:10086，打开拨号盘
     */
    public static void dial(Activity activity, String url) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed; a null url makes
        // Uri.parse throw before start is reached.
        start(activity, new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
    }

    /**
     * Only apps that accept links from web pages may open the scheme.
     */
    public static void openScheme(Activity activity, String url) {
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE));
    }

    /**
     * 没有能处理的应用时什么也不做
     */
    static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context without NEW_TASK throws, because
            // there is no task to put it in.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
