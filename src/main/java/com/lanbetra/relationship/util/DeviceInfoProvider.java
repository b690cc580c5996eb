/*
 * Supplies identifiers for the app and device: package name, version name and code, ANDROID_ID and
 * a signing hash, all read through the application context. The version getters share packageInfo,
 * which turns any lookup failure into null, so they fall back to "" and 0 instead of throwing.
 */
package com.lanbetra.relationship.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import androidx.core.content.pm.PackageInfoCompat;

import com.lanbetra.relationship.KtxKtKt;

/**
 * 本应用与本机的标识，供公共请求参数使用
 */
public class DeviceInfoProvider {

    public static String getAppPackageName() {
        return KtxKtKt.getAppContext().getPackageName();
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    public static long getVersionCode() {
        PackageInfo info = packageInfo();
        // PackageInfoCompat returns the full long version code on every platform level.
        return info == null ? 0 : PackageInfoCompat.getLongVersionCode(info);
    }

    /**
     * 设备 id：ANDROID_ID
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        return Settings.Secure.getString(KtxKtKt.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 本应用签名的 MD5；取不到时为空串
     */
    public static String getSignId() {
        try {
            // A null result and any thrown exception both end as an empty string, so callers never
            // get null.
            String md5 = SignatureUtil.getSignatureHash(KtxKtKt.getAppContext(), getAppPackageName(), "MD5");
            return md5 == null ? "" : md5;
        } catch (Exception e) {
            return "";
        }
    }

    private static PackageInfo packageInfo() {
        Context context = KtxKtKt.getAppContext();
        try {
            // Flags 0 ask only for the basic fields, which already hold the version name and code.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
