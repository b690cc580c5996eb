/*
 * Reports connectivity from the active network only, as a flag or as a type string. Both methods
 * share activeNetwork, so a missing ConnectivityManager reads as no network.
 */
package com.lanbetra.relationship.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanbetra.relationship.KtxKtKt;

public class NetworkUtil {

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /**
     * 当前网络类型，如 wifi、mobile；无网络时为 none
     */
    public static String getNetworkType() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Every connected type other than wifi, such as ethernet, is reported as mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) KtxKtKt.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
