/*
 * Treats null and zero-size values as empty: strings, arrays of any element type, Collections,
 * Maps and the Android Sparse*Array types. Any other object, and any of these with content, counts
 * as non-empty. isNotEmpty is the exact negation.
 */
package com.lanbetra.relationship.util;

import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 对象工具类
 */

public final class ObjectUtils {
    /**
     * 判断对象是否为空
     */
    public static boolean isEmpty2(final Object obj) {
        if (obj == null) {
            return true;
        }
        // 字符串
        if (obj instanceof String && obj.toString().length() == 0) {
            return true;
        }
        // 数组
        if (obj.getClass().isArray() && Array.getLength(obj) == 0) {
            // Array.getLength also reads primitive arrays, so new int[0] is empty, while new
            // Object[]{null} has length 1 and is not.
            return true;
        }
        // Collection
        if (obj instanceof Collection && ((Collection) obj).isEmpty()) {
            return true;
        }
        // Map
        if (obj instanceof Map && ((Map) obj).isEmpty()) {
            return true;
        }
        if (obj instanceof SparseArray && ((SparseArray) obj).size() == 0) {
            return true;
        }
        if (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size() == 0) {
            return true;
        }
        if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0) {
            return true;
        }
        // SparseLongArray exists only from API 18, so older devices stop here before touching it
        // and return false for whatever remains.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return false;
        }
        if (obj instanceof SparseLongArray && ((SparseLongArray) obj).size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * 判断对象是否不为空
     */
    public static boolean isNotEmpty(final Object obj) {
        return !isEmpty2(obj);
    }
}
