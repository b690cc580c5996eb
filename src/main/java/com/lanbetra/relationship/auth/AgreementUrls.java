package com.lanbetra.relationship.auth;

import android.net.Uri;

import com.lanbetra.relationship.util.ChannelUtil;
import com.lanbetra.relationship.util.DeviceInfoProvider;

/**
 * The server's base URL and the pages the app opens in WebViewActivity. The base URL is the setting
 * relationship.server, which points at this machine.
 */
public class AgreementUrls {
    public static final String USER_AGREEMENT = getBaseUrl() + "h5/user_agreement.html";
    public static final String PRIVACY_POLICY = getBaseUrl() + "h5/privacy_policy.html";
    public static final String PRIVACY_AGREEMENT = getBaseUrl() + "h5/privacy_agreement.html";
    public static final String MEMBER_SERVICE = getBaseUrl() + "h5/member_service.html";
    public static final String AUTO_RENEW_SERVICE = getBaseUrl() + "h5/auto_renew_service.html";

    /**
     * Ends with '/', as Retrofit requires.
     */
    public static String getBaseUrl() {
        return System.getProperty("relationship.server", "http://127.0.0.1:8370/");
    }

    /**
     * Local pages, so they show without a network.
     */
    public static String getNoNetworkUrl() {
        return "file:///android_asset/no_network.html";
    }

    public static String getErrorPageUrl() {
        return "file:///android_asset/error_page.html";
    }

    /**
     * Adds the app's version, platform, device and channel to a page URL, as requests carry them.
     */
    public static String appendCommonParams(String url) {
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("pub_version_name", DeviceInfoProvider.getVersionName())
                .appendQueryParameter("pub_version_code", "" + DeviceInfoProvider.getVersionCode())
                .appendQueryParameter("pub_platform", "android")
                .appendQueryParameter("pub_device_id", DeviceInfoProvider.getDeviceId())
                .appendQueryParameter("channel", ChannelUtil.getChannel())
                .build().toString();
    }
}
