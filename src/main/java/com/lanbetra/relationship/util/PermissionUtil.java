/*
 * Checks runtime permission state through ContextCompat for one permission or for a group, such as
 * the two external-storage permissions in storagePermissions.
 */
package com.lanbetra.relationship.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtil {

    public static final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static boolean isPermissionDenied(Context context, String permission) {
        int permissionGranted = ContextCompat.checkSelfPermission(context, permission);
        // Only PERMISSION_DENIED counts as denied; the other result is PERMISSION_GRANTED.
        return PackageManager.PERMISSION_DENIED == permissionGranted;
    }

    /**
     * 判断权限集合中的权限是否有被拒绝的
     *
     * @param context 上下文
     * @param permissions 权限集合列表
     * @return 是否权限被拒绝
     */
    public static boolean isAnyPermissionDenied(Context context, String[] permissions) {
        // Stops at the first denied permission; an empty array returns false.
        for (String permission : permissions) {
            if (isPermissionDenied(context, permission)) {
                return true;
            }
        }
        return false;
    }
}
