/*
 * Routes a reflective call either to a replacement method or to the real target. dispatchInvoke
 * compares the given Method with Method fields held by LocationCompat, WebViewHooks and
 * SafeSystemApi. On a match it casts the receiver and arguments and calls the static replacement
 * with a tag built from the package name. Replacements for location and WebView calls return
 * nothing, so the result is null. The others return the replacement's result, and an unmatched
 * method goes to Method.invoke. A Method field left null by a failed lookup never matches, so that
 * call goes to the real method.
 */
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
     * object is the receiver and args are the original arguments in declaration order. Each branch
     * indexes args by position, so a shorter array throws ArrayIndexOutOfBoundsException and a
     * wrong type throws ClassCastException, and neither is caught here. Primitive arguments arrive
     * boxed, which is why they are cast to Long, Float, Integer or Boolean before being unboxed.
     */
    public static Object dispatchInvoke(final String packageName, final Method method, final Object object, final Object... args) {
        try {
            // Every replacement gets the same tag: package "com.example" gives
            // "com.example_invoke".
            String tag = packageName + "_invoke";

            // Method.equals compares declaring class, name, parameter types and return type, so
            // each overload needs its own field and branch, and comparing with a null field gives
            // false.
            if (method.equals(LocationCompat.getLastKnownLocationMethod)) {
                return LocationCompat.getLastKnownLocation(tag, (LocationManager) object, (String) args[0]);
            } else if (method.equals(LocationCompat.requestLocationUpdatesMethod)) {
                // The void branches do not return here: control leaves the if-chain and reaches
                // the final return null.
                LocationCompat.requestLocationUpdates(tag, (LocationManager) object, (String) args[0], (Long) args[1], (Float) args[2], (LocationListener) args[3]);
            } else if (method.equals(LocationCompat.requestLocationUpdatesLooperMethod)) {
                LocationCompat.requestLocationUpdatesWithLooper(tag, (LocationManager) object, (String) args[0], (Long) args[1], (Float) args[2], (LocationListener) args[3], (Looper) args[4]);
            } else if (method.equals(LocationCompat.requestLocationUpdatesCriteriaLooperMethod)) {
                LocationCompat.requestLocationUpdatesCriteriaListener(tag, (LocationManager) object, (Long) args[0], (Float) args[1], (Criteria) args[2], (LocationListener) args[3], (Looper) args[4]);
            } else if (method.equals(LocationCompat.requestLocationUpdatesIntentMethod)) {
                LocationCompat.requestLocationUpdatesIntent(tag, (LocationManager) object, (String) args[0], (Long) args[1], (Float) args[2], (PendingIntent) args[3]);
            } else if (method.equals(LocationCompat.requestLocationUpdatesCriteriaIntentMethod)) {
                LocationCompat.requestLocationUpdatesCriteriaIntent(tag, (LocationManager) object, (Long) args[0], (Float) args[1], (Criteria) args[2], (PendingIntent) args[3]);
            } else if (method.equals(LocationCompat.requestSingleUpdateLooperMethod)) {
                LocationCompat.requestSingleUpdateProviderListener(tag, (LocationManager) object, (String) args[0], (LocationListener) args[1], (Looper) args[2]);
            } else if (method.equals(LocationCompat.requestSingleUpdateCriteriaLooperMethod)) {
                LocationCompat.requestSingleUpdateCriteriaListener(tag, (LocationManager) object, (Criteria) args[0], (LocationListener) args[1], (Looper) args[2]);
            } else if (method.equals(LocationCompat.requestSingleUpdateCriteriaIntentMethod)) {
                LocationCompat.requestSingleUpdateCriteriaIntent(tag, (LocationManager) object, (Criteria) args[0], (PendingIntent) args[1]);
            } else if (method.equals(LocationCompat.requestSingleUpdateIntentMethod)) {
                LocationCompat.requestSingleUpdateProviderIntent(tag, (LocationManager) object, (String) args[0], (PendingIntent) args[1]);
            } else if (method.equals(WebViewHooks.loadUrlMethod)) {
                WebViewHooks.loadUrl(tag, (WebView) object, (String) args[0]);
            } else if (method.equals(WebViewHooks.loadDataMethod)) {
                WebViewHooks.loadData(tag, (WebView) object, (String) args[0], (String) args[1], (String) args[2]);
            } else if (method.equals(WebViewHooks.loadDataWithBaseUrlMethod)) {
                WebViewHooks.loadDataWithBaseUrl(tag, (WebView) object, (String) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[4]);
            } else if (method.equals(WebViewHooks.setAllowFileAccessMethod)) {
                WebViewHooks.hookSetAllowFileAccess(tag, (WebSettings) object, (Boolean) args[0]);
            } else if (method.equals(WebViewHooks.setSavePasswordMethod)) {
                WebViewHooks.hookSetSavePassword(tag, (WebSettings) object, (Boolean) args[0]);
            } else if (method.equals(SafeSystemApi.getInstalledPackagesMethod)) {
                return SafeSystemApi.getInstalledPackages(tag, (PackageManager) object, (Integer) args[0]);
            } else if (method.equals(SafeSystemApi.getInstalledApplicationsMethod)) {
                return SafeSystemApi.getInstalledApplications(tag, (PackageManager) object, (Integer) args[0]);
            } else if (method.equals(SafeSystemApi.getRunningTasksMethod)) {
                return SafeSystemApi.getRunningTasks(tag, (ActivityManager) object, (Integer) args[0]);
            } else if (method.equals(SafeSystemApi.getRunningAppProcessesMethod)) {
                return SafeSystemApi.getRunningAppProcesses(tag, (ActivityManager) object);
            } else if (method.equals(SafeSystemApi.getSecureStringMethod)) {
                // The receiver is not used in this branch; the ContentResolver and the key come
                // from args[0] and args[1], as for a static target.
                return SafeSystemApi.getSecureString(tag, (ContentResolver) args[0], (String) args[1]);
            } else if (method.equals(SafeSystemApi.getDeviceIdMethod)) {
                return SafeSystemApi.getDeviceId(tag, (TelephonyManager) object);
            } else if (method.equals(SafeSystemApi.getDeviceIdSlotMethod)) {
                return SafeSystemApi.getDeviceIdForSlot(tag, (TelephonyManager) object, (Integer) args[0]);
            } else if (method.equals(SafeSystemApi.getImeiMethod)) {
                return SafeSystemApi.getImei(tag, (TelephonyManager) object);
            } else if (method.equals(SafeSystemApi.getImeiSlotMethod)) {
                return SafeSystemApi.getImeiForSlot(tag, (TelephonyManager) object, (Integer) args[0]);
            } else if (method.equals(SafeSystemApi.getSubscriberIdMethod)) {
                return SafeSystemApi.getSubscriberId(tag, (TelephonyManager) object);
            } else if (method.equals(SafeSystemApi.getNetworkOperatorForPhoneMethod)) {
                return SafeSystemApi.getNetworkOperator(tag, (TelephonyManager) object);
            } else if (method.equals(SafeSystemApi.getNetworkOperatorMethod)) {
                return SafeSystemApi.getNetworkOperator(tag, (TelephonyManager) object);
            } else if (method.equals(SafeSystemApi.getMacAddressMethod)) {
                return SafeSystemApi.getMacAddress(tag, (WifiInfo) object);
            } else if (method.equals(SafeSystemApi.getHardwareAddressMethod)) {
                return SafeSystemApi.getHardwareAddress(tag, (NetworkInterface) object);
            } else if (method.equals(SafeSystemApi.getContextSystemServiceMethod)) {
                return SafeSystemApi.getContextSystemService(tag, (Context) object, (String) args[0]);
            } else if (method.equals(SafeSystemApi.getActivitySystemServiceMethod)) {
                return SafeSystemApi.getActivitySystemService(tag, (Activity) object, (String) args[0]);
            } else if (method.equals(SafeSystemApi.getExternalStorageDirectoryMethod)) {
                return SafeSystemApi.getCacheDirectory(tag, (Environment) object);
            } else {
                // Unregistered methods run with the same receiver and arguments, and an exception
                // thrown inside the target arrives wrapped in InvocationTargetException.
                return method.invoke(object, args);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are printed, not rethrown, so the caller gets null just as for a
            // void branch.
            e.printStackTrace();
        }
        // Reached by every void branch and by every caught reflection failure.
        return null;
    }
}
