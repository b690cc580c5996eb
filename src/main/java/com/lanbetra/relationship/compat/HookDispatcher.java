package com.lanbetra.relationship.compat;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;

/**
 * 反射调用的调度入口：命中已登记的敏感方法时转交对应的 Hook 处理，其余方法直接反射调用。
 */
public class HookDispatcher {

    /**
     * Routes a reflective call. If method equals one of the registered sensitive Methods, the
     * matching hook runs instead; any other method is invoked as is. The first match wins. A
     * registered field that stayed null never equals anything, so that call falls through to plain
     * invocation. A null method throws before any branch runs.
     */
    public static Object dispatchInvoke(final String packageName, final Method method, final Object object, final Object... args) {
        try {
            // Every hook receives this tag, the caller's package plus a suffix. For example,
            // "com.example.app" becomes "com.example.app_invoke".
            String p = packageName + "_invoke";

            // Arguments are cast by position to the hooked signature. A mismatched array throws
            // ClassCastException or ArrayIndexOutOfBoundsException, and the catch below does not
            // handle either.
            if (method.equals(LocationCompat.getLastKnownLocationMethod)) {
                return LocationCompat.getLastKnownLocation(p, (LocationManager) object, (String) args[0]);
            } else if (method.equals(LocationCompat.requestLocationUpdatesMethod)) {
                // Void hooks fall through to the final return, so the caller gets null, as a void
                // Method.invoke would give.
                LocationCompat.requestLocationUpdates(p, (LocationManager) object, (String) args[0], (Long) args[1], (Float) args[2], (LocationListener) args[3]);
            } else if (method.equals(LocationCompat.requestLocationUpdatesLooperMethod)) {
                LocationCompat.requestLocationUpdatesWithLooper(p, (LocationManager) object, (String) args[0], (Long) args[1], (Float) args[2], (LocationListener) args[3], (Looper) args[4]);
            } else if (method.equals(LocationCompat.requestLocationUpdatesCriteriaLooperMethod)) {
                LocationCompat.requestLocationUpdatesCriteriaListener(p, (LocationManager) object, (Long) args[0], (Float) args[1], (Criteria) args[2], (LocationListener) args[3], (Looper) args[4]);
            } else if (method.equals(LocationCompat.requestLocationUpdatesIntentMethod)) {
                LocationCompat.requestLocationUpdatesIntent(p, (LocationManager) object, (String) args[0], (Long) args[1], (Float) args[2], (PendingIntent) args[3]);
            } else if (method.equals(LocationCompat.requestLocationUpdatesCriteriaIntentMethod)) {
                LocationCompat.requestLocationUpdatesCriteriaIntent(p, (LocationManager) object, (Long) args[0], (Float) args[1], (Criteria) args[2], (PendingIntent) args[3]);
            } else if (method.equals(LocationCompat.requestSingleUpdateLooperMethod)) {
                LocationCompat.requestSingleUpdateProviderListener(p, (LocationManager) object, (String) args[0], (LocationListener) args[1], (Looper) args[2]);
            } else if (method.equals(LocationCompat.requestSingleUpdateCriteriaLooperMethod)) {
                LocationCompat.requestSingleUpdateCriteriaListener(p, (LocationManager) object, (Criteria) args[0], (LocationListener) args[1], (Looper) args[2]);
            } else if (method.equals(LocationCompat.requestSingleUpdateCriteriaIntentMethod)) {
                LocationCompat.requestSingleUpdateCriteriaIntent(p, (LocationManager) object, (Criteria) args[0], (PendingIntent) args[1]);
            } else if (method.equals(LocationCompat.requestSingleUpdateIntentMethod)) {
                LocationCompat.requestSingleUpdateProviderIntent(p, (LocationManager) object, (String) args[0], (PendingIntent) args[1]);
            } else if (method.equals(WebViewHooks.loadUrlMethod)) {
                WebViewHooks.loadUrl(p, (WebView) object, (String) args[0]);
            } else if (method.equals(WebViewHooks.loadDataMethod)) {
                WebViewHooks.loadData(p, (WebView) object, (String) args[0], (String) args[1], (String) args[2]);
            } else if (method.equals(WebViewHooks.loadDataWithBaseUrlMethod)) {
                WebViewHooks.loadDataWithBaseUrl(p, (WebView) object, (String) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[4]);
            } else if (method.equals(WebViewHooks.setAllowFileAccessMethod)) {
                WebViewHooks.hookSetAllowFileAccess(p, (WebSettings) object, (Boolean) args[0]);
            } else if (method.equals(WebViewHooks.setSavePasswordMethod)) {
                WebViewHooks.hookSetSavePassword(p, (WebSettings) object, (Boolean) args[0]);
            } else if (method.equals(SafeSystemApi.getInstalledPackagesMethod)) {
                return SafeSystemApi.getInstalledPackages(p, (PackageManager) object, (Integer) args[0]);
            } else if (method.equals(SafeSystemApi.getInstalledApplicationsMethod)) {
                return SafeSystemApi.getInstalledApplications(p, (PackageManager) object, (Integer) args[0]);
            } else if (method.equals(SafeSystemApi.getRunningTasksMethod)) {
                return SafeSystemApi.getRunningTasks(p, (ActivityManager) object, (Integer) args[0]);
            } else if (method.equals(SafeSystemApi.getRunningAppProcessesMethod)) {
                return SafeSystemApi.getRunningAppProcesses(p, (ActivityManager) object);
            } else if (method.equals(SafeSystemApi.getSecureStringMethod)) {
                // The receiver is ignored here. The ContentResolver and key come from args,
                // matching a static call where object is null.
                return SafeSystemApi.getSecureString(p, (ContentResolver) args[0], (String) args[1]);
            } else if (method.equals(SafeSystemApi.getDeviceIdMethod)) {
                return SafeSystemApi.getDeviceId(p, (TelephonyManager) object);
            } else if (method.equals(SafeSystemApi.getDeviceIdSlotMethod)) {
                return SafeSystemApi.getDeviceIdForSlot(p, (TelephonyManager) object, (Integer) args[0]);
            } else if (method.equals(SafeSystemApi.getImeiMethod)) {
                return SafeSystemApi.getImei(p, (TelephonyManager) object);
            } else if (method.equals(SafeSystemApi.getImeiSlotMethod)) {
                return SafeSystemApi.getImeiForSlot(p, (TelephonyManager) object, (Integer) args[0]);
            } else if (method.equals(SafeSystemApi.getSubscriberIdMethod)) {
                return SafeSystemApi.getSubscriberId(p, (TelephonyManager) object);
            } else if (method.equals(SafeSystemApi.getNetworkOperatorForPhoneMethod)) {
                return SafeSystemApi.getNetworkOperator(p, (TelephonyManager) object);
            } else if (method.equals(SafeSystemApi.getNetworkOperatorMethod)) {
                return SafeSystemApi.getNetworkOperator(p, (TelephonyManager) object);
            } else if (method.equals(SafeSystemApi.getMacAddressMethod)) {
                return SafeSystemApi.getMacAddress(p, (WifiInfo) object);
            } else if (method.equals(SafeSystemApi.getHardwareAddressMethod)) {
                return SafeSystemApi.getHardwareAddress(p, (NetworkInterface) object);
            } else if (method.equals(SafeSystemApi.getContextSystemServiceMethod)) {
                return SafeSystemApi.getContextSystemService(p, (Context) object, (String) args[0]);
            } else if (method.equals(SafeSystemApi.getActivitySystemServiceMethod)) {
                return SafeSystemApi.getActivitySystemService(p, (Activity) object, (String) args[0]);
            } else if (method.equals(SafeSystemApi.getExternalStorageDirectoryMethod)) {
                // External storage directory lookups are answered by getCacheDirectory.
                return SafeSystemApi.getCacheDirectory(p, (Environment) object);
            } else {
                // Only this path can raise the checked reflection exceptions caught below.
                return method.invoke(object, args);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            // A failed reflective call is logged and swallowed, and the caller receives null
            // instead of an exception.
            e.printStackTrace();
        }
        return null;
    }
}
