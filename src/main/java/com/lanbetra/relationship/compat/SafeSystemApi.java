/*
 * Replacement entry points for privacy-sensitive platform queries: installed apps, phone
 * identifiers, MAC and hardware addresses, storage state, running tasks, secure settings and the
 * sensor service. Each wrapper first logs a trace line with the caller's tag and a reflectively
 * resolved Method. It then either returns a fixed neutral value, or forwards to the real API only
 * after isPrivacyAgreed passes and, for phone data, READ_PHONE_STATE is not reported denied. The
 * Method fields are filled once in a static block and are used only as log labels; LocationCompat
 * extends this class to reuse the consent check and logging.
 */
package com.lanbetra.relationship.compat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.lanbetra.relationship.MyApplication;
import com.lanbetra.relationship.util.MmkvHelper;
import com.lanbetra.relationship.util.PermissionUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

/**
 * 状态：本地做了隐私隔离，可以屏蔽
 */
public class SafeSystemApi {
    /**
     * Consent is read fresh from MMKV on each call with false as the default, so an unset key or
     * any exception, for example from storage not yet initialised, counts as no consent and every
     * gated wrapper falls back.
     */
    public static boolean isPrivacyAgreed() {
        try {
            return MmkvHelper.getInstance().getBoolean("agree_privacy_policy", false);
        } catch (Throwable tr) {
            return false;
        }
    }

    /**
     * Written at ERROR priority with this class's name as the tag, so trace lines stay visible in
     * logcat even when lower levels are filtered out.
     */
    protected static void logTrace(String string) {
        Logger.println(Log.ERROR, SafeSystemApi.class.getName(), string);
    }

    /**
     * Produces methodName, an underscore, then method.toString(); tag "Home" with the getImei
     * handle gives "Home_public java.lang.String android.telephony.TelephonyManager.getImei()",
     * and a null handle leaves just "Home_".
     */
    protected static void logMethod(String methodName, Method method) {
        logTrace(new StringBuilder()
                .append(methodName).append("_")
                .append(method == null ? "" : method.toString())
                .toString());
    }

    /**
     * Like logMethod with a further underscore and the key appended, so secure-setting reads show
     * which key was requested.
     */
    protected static void logMethodWithKey(String methodName, Method method, String key) {
        logTrace(new StringBuilder()
                .append(methodName).append("_")
                .append(method == null ? "" : method.toString()).append("_")
                .append(key)
                .toString());
    }

    public static Method getInstalledPackagesMethod;
    public static Method getExternalStorageStateMethod;
    public static Method getExternalStorageDirectoryMethod;
    public static Method getInstalledApplicationsMethod;
    public static Method getRunningTasksMethod;
    public static Method getRunningAppProcessesMethod;
    public static Method getSecureStringMethod;
    public static Method getDeviceIdMethod;
    public static Method getDeviceIdSlotMethod;
    public static Method getImeiMethod;
    public static Method getImeiSlotMethod;
    public static Method getSubscriberIdMethod;
    public static Method getNetworkOperatorForPhoneMethod;
    public static Method getNetworkOperatorMethod;
    public static Method getMacAddressMethod;
    public static Method getHardwareAddressMethod;
    public static Method getContextSystemServiceMethod;
    public static Method getActivitySystemServiceMethod;



    static {
        // The lookups run in sequence in one try; a method absent on the running platform, such as
        // getImei below API 26, throws and leaves that field and every later one null, which
        // logMethod tolerates. Only Exception is caught here, whereas LocationCompat catches
        // Throwable.
        try {
            getInstalledPackagesMethod =
                    PackageManager.class.getDeclaredMethod("getInstalledPackages", int.class);
            getExternalStorageStateMethod =
                    Environment.class.getDeclaredMethod("getExternalStorageState");
            getExternalStorageDirectoryMethod =
                    Environment.class.getDeclaredMethod("getExternalStorageDirectory");
            getInstalledApplicationsMethod =
                    PackageManager.class.getDeclaredMethod("getInstalledApplications", int.class);
            getRunningTasksMethod =
                    ActivityManager.class.getDeclaredMethod("getRunningTasks", int.class);
            getRunningAppProcessesMethod =
                    ActivityManager.class.getDeclaredMethod("getRunningAppProcesses");
            getSecureStringMethod =
                    Settings.Secure.class.getDeclaredMethod("getString", ContentResolver.class, String.class);
            getDeviceIdMethod = TelephonyManager.class.getDeclaredMethod("getDeviceId");
            getDeviceIdSlotMethod = TelephonyManager.class.getDeclaredMethod("getDeviceId", int.class);
            getImeiMethod = TelephonyManager.class.getDeclaredMethod("getImei");
            getImeiSlotMethod = TelephonyManager.class.getDeclaredMethod("getImei", int.class);
            getSubscriberIdMethod = TelephonyManager.class.getDeclaredMethod("getSubscriberId");
            getNetworkOperatorForPhoneMethod =
                    TelephonyManager.class.getDeclaredMethod("getNetworkOperatorForPhone", int.class);
            getNetworkOperatorMethod = TelephonyManager.class.getDeclaredMethod("getNetworkOperator");
            getMacAddressMethod = WifiInfo.class.getDeclaredMethod("getMacAddress");
            getHardwareAddressMethod = NetworkInterface.class.getDeclaredMethod("getHardwareAddress");
            getContextSystemServiceMethod = Context.class.getDeclaredMethod("getSystemService", String.class);
            getActivitySystemServiceMethod = Activity.class.getDeclaredMethod("getSystemService", String.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /* ------------------------ PackageManager ----------------------------- */

    /**
     * 描述：不返回null.
     */
    public static List<PackageInfo> getInstalledPackages(String methodName,
                                                         PackageManager pm, int flags) {
        // Returns a new empty, mutable list on every call, whatever the consent state; pm and
        // flags are never read.
        logMethod(methodName, getInstalledPackagesMethod);
        return new ArrayList<PackageInfo>();
    }

    /**
     * 描述：不返回null.
     */
    public static List<ApplicationInfo> getInstalledApplications(String methodName,
                                                                 PackageManager pm, int flags) {
        // Same as getInstalledPackages: a new empty list each time, with pm and flags never read.
        logMethod(methodName, getInstalledApplicationsMethod);
        return new ArrayList<ApplicationInfo>();
    }

    /* ------------------------------TelephoneManager -------------------------- */

    public static String getImei(String methodName, TelephonyManager tm) {
        // Always empty, before and after consent; tm is never read.
        logMethod(methodName, getImeiMethod);
        return "";
    }

    public static String getImeiForSlot(String methodName, TelephonyManager tm, int slotIndex) {
        // Always empty for every slot; neither tm nor slotIndex is read.
        logMethod(methodName, getImeiSlotMethod);
        return "";
    }

    public static String getSubscriberId(String methodName, TelephonyManager tm) {
        logMethod(methodName, getSubscriberIdMethod);
        String subscriberId = "";
        // An empty string is returned for a null manager, missing consent or a denied
        // READ_PHONE_STATE; only when all three checks pass does the platform value come back.
        if (tm != null && isPrivacyAgreed()) {
            if (PermissionUtil.isPermissionDenied(MyApplication.getInstance(), Manifest.permission.READ_PHONE_STATE))
                return subscriberId;
            subscriberId = tm.getSubscriberId();
        }
        return subscriberId;
    }

    /**
     * 描述：需要READ_PHONE_STATE 权限才能够读取.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId(String methodName, TelephonyManager tm) {
        logMethod(methodName, getDeviceIdMethod);
        String deviceId = "";
        if (tm != null && isPrivacyAgreed()) {
            if (PermissionUtil.isPermissionDenied(MyApplication.getInstance(), Manifest.permission.READ_PHONE_STATE))
                return deviceId;
            deviceId = tm.getDeviceId();
        }
        return deviceId;
    }

    /**
     * 描述:Android 6.0 ,需要权限.
     */
    public static String getDeviceIdForSlot(String methodName, TelephonyManager tm, int slotIndex) {
        logMethod(methodName, getDeviceIdSlotMethod);
        String deviceId = "";
        if (tm != null && isPrivacyAgreed()) {
            if (PermissionUtil.isPermissionDenied(MyApplication.getInstance(), Manifest.permission.READ_PHONE_STATE))
                return deviceId;
            // On API 23 and later the slot overload is used; on older releases slotIndex is
            // ignored and the default device id is returned, so slot 1 there yields the same value
            // as slot 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                deviceId = tm.getDeviceId(slotIndex);
            } else {
                deviceId = tm.getDeviceId();
            }
        }
        return deviceId;
    }

    /**
     * 描述：空实现，统一处理.
     */
    public static String getMacAddress(String methodName,
                                       WifiInfo wifiInfo) {
        logMethod(methodName, getMacAddressMethod);
        // Always this fixed placeholder; wifiInfo is never read, even after consent.
        String macAddress = "02:00:00:00:00:00";
        return macAddress;
    }

    public static String getNetworkOperator(String methodName,
                                            TelephonyManager telephonyManager) {
        logMethod(methodName, getNetworkOperatorMethod);
        String networkOperator = "";
        if (telephonyManager != null && isPrivacyAgreed()) {
            if (PermissionUtil.isPermissionDenied(MyApplication.getInstance(), Manifest.permission.READ_PHONE_STATE))
                return networkOperator;
            networkOperator = telephonyManager.getNetworkOperator();
        }
        return networkOperator;
    }

    public static String getNetworkOperatorName(String methodName, TelephonyManager telephonyManager) {
        // The log label is the getNetworkOperatorForPhone handle, while the returned value is
        // getNetworkOperatorName; it is empty unless the manager, consent and READ_PHONE_STATE
        // checks all pass.
        logMethod(methodName, getNetworkOperatorForPhoneMethod);
        String networkOperatorName = "";
        if (telephonyManager != null && isPrivacyAgreed()) {
            if (PermissionUtil.isPermissionDenied(MyApplication.getInstance(), Manifest.permission.READ_PHONE_STATE))
                return networkOperatorName;
            networkOperatorName = telephonyManager.getNetworkOperatorName();
        }
        return networkOperatorName;
    }

    /* ------------------------ NetworkInterface ----------------------------- */

    public static byte[] getHardwareAddress(String methodName, NetworkInterface networkInterface) {
        // Returns an empty array instead of the platform value when the interface is null, consent
        // is missing or the lookup throws SocketException; no permission check applies here.
        logMethod(methodName, getHardwareAddressMethod);
        try {
            if (networkInterface != null && isPrivacyAgreed()) {
                return networkInterface.getHardwareAddress();
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    /* ------------------------ Environment ----------------------------- */

    public static String getExternalStorageState(String methodName, Environment environment) {
        // Never queries the platform: before consent it reports MEDIA_UNKNOWN, and after consent
        // always MEDIA_MOUNTED, whatever the real storage state; the environment argument is not
        // read.
        try {
            logMethod(methodName, getExternalStorageStateMethod);
            if (!isPrivacyAgreed()) {
                return Environment.MEDIA_UNKNOWN;
            }
            return Environment.MEDIA_MOUNTED;
        } catch (Throwable tr) {
            tr.printStackTrace();
        }

        return Environment.MEDIA_UNKNOWN;
    }


    /**
     * Returns the app's internal cache directory under either consent state, logged under the
     * external-storage-directory handle; if obtaining it throws, for example with a null
     * application instance, the result is a File with an empty path.
     */
    public static File getCacheDirectory(String methodName, Environment environment) {
        try {
            logMethod(methodName, getExternalStorageDirectoryMethod);
            Context context = MyApplication.getInstance();
            if (!isPrivacyAgreed()) {
                return context.getCacheDir();
            }
            return context.getCacheDir();
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return new File("");
    }


    /* ------------------------ ActivityManager ----------------------------- */

    public static List<ActivityManager.RunningTaskInfo> getRunningTasks(String methodName, ActivityManager activityManager,
                                                                        int maxNum) {
        logMethod(methodName, getRunningTasksMethod);
        // Once consent is given the platform list is returned as is; otherwise a new empty list.
        if (activityManager != null && isPrivacyAgreed()) {
            return activityManager.getRunningTasks(maxNum);
        }
        return new ArrayList<ActivityManager.RunningTaskInfo>();
    }

    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(String methodName,
                                                                                     ActivityManager activityManager) {
        logMethod(methodName, getRunningAppProcessesMethod);
        if (activityManager != null && isPrivacyAgreed()) {
            return activityManager.getRunningAppProcesses();
        }
        return new ArrayList<ActivityManager.RunningAppProcessInfo>();
    }

    /* ----------------------------- SettingsSecure ------------------------ */

    public static String getSecureString(String methodName, ContentResolver contentResolver,
                                         String key) {
        // The key is logged even without consent, so the trace records every requested setting;
        // before consent the result is an empty string.
        logMethodWithKey(methodName, getSecureStringMethod, key);
        if (!isPrivacyAgreed()) {
            return "";
        }
        return Settings.Secure.getString(contentResolver, key);
    }

    /**
     * Only SENSOR_SERVICE is gated and logged: for "sensor" it returns null when consent is
     * missing or the context is null, while any other name goes straight to getSystemService. A
     * null context with another name throws inside the try, and the catch turns that into null.
     */
    public static Object getContextSystemService(String methodName, Context context, String name) {
        try {
            // 陀螺仪特殊处理
            if (Context.SENSOR_SERVICE.equals(name)) {
                logMethod(methodName, getContextSystemServiceMethod);
                if (context == null || !isPrivacyAgreed()) return null;
            }
            return context.getSystemService(name);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Mirrors getContextSystemService for an Activity, with the same sensor-only gate and null on
     * any exception.
     */
    public static Object getActivitySystemService(String methodName, Activity activity, String name) {
        try {
            // 陀螺仪特殊处理
            if (Context.SENSOR_SERVICE.equals(name)) {
                logMethod(methodName, getActivitySystemServiceMethod);
                if (activity == null || !isPrivacyAgreed()) return null;
            }
            return activity.getSystemService(name);
        } catch (Exception e) {
            return null;
        }
    }


}
