/*
 * Looks up a drawable in this app's own package by its resource name rather than its R constant.
 */
package com.lanbetra.relationship.util;

import android.content.Context;

public class ResourceNameUtils {
    /**
     * 按名字查找 drawable 资源 id；找不到时为 0
     */
    public static int getDrawableResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
