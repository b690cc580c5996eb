/*
 * Reads the device model and brand strings from android.os.Build.
 */
package com.lanbetra.relationship.util;

public class DeviceInfoUtil {
    /** 获取手机型号 */
    public static String getModel() {
        return android.os.Build.MODEL;
    }

    /** 获取手机品牌 */
    public static String getBrand() {
        return android.os.Build.BRAND;
    }
}
