/*
 * Ensures the storage permissions are granted before the caller continues, and reports the result
 * through one callback. When a permission is missing, an explanation dialog appears on the top
 * activity, and confirming it requests the permissions. If any permission is refused, a second
 * dialog offers to open the app's settings. When nothing is missing, the result is true at once.
 */
package com.lanbetra.relationship.player;

import android.app.Activity;

import com.lanbetra.relationship.MyApplication;
import com.lanbetra.relationship.R;
import com.lanbetra.relationship.util.DialogUtil;
import com.lanbetra.relationship.util.PermissionUtil;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

/**
 * 存储权限助手
 */
public class StoragePermissionHelper {

    /**
     * Receives the outcome. False covers cancelling either dialog, refusing the permissions and
     * going to settings.
     */
    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /**
     * 缺少存储权限时先弹窗请求，否则直接回调 true
     */
    public static void requestStoragePermission(PermissionCallback callback) {
        // isStoragePermissionMissing returns true when a storage permission is denied, so this branch is
        // the missing-permission path.
        if(isStoragePermissionMissing()) {
            Activity activity = SoulPermission.getInstance().getTopActivity();
            // With no top activity the method returns without calling the callback, so callers
            // cannot count on a result always arriving.
            if (activity == null) return;
            DialogUtil.showMessage(activity,
                    activity.getString(R.string.string_alter_tip_title),
                    activity.getString(R.string.string_alter_storage_message_tip),
                    activity.getString(R.string.string_do_sure), (dialog, v) -> {
                        // The system request happens only after the user confirms the explanation
                        // dialog.
                        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(PermissionUtil.storagePermissions), new CheckRequestPermissionsListener() {
                            @Override
                            public void onAllPermissionOk(Permission[] allPermissions) {
                                callback.onResult(true);
                            }
                            @Override
                            public void onPermissionDenied(Permission[] refusedPermissions) {
                                DialogUtil.showMessage(activity, activity.getString(R.string.string_alter_tip_title),
                                        activity.getString(R.string.string_alter_storage_setting_message_tip),
                                        activity.getString(R.string.string_go_setting_txt),
                                        (dialog1, v1) -> {
                                            // Opening settings reports false at once, so a grant
                                            // made later in settings is not seen by this call.
                                            SoulPermission.getInstance().goApplicationSettings();
                                            callback.onResult(false);
                                            return false;
                                        }, activity.getString(R.string.string_cancel_text), (dialog12, v12) -> {
                                            callback.onResult(false);
                                            return false;
                                        });
                            }
                        });
                        return false;
                    }, activity.getString(R.string.string_txt_cancel),
                    (dialog, v) -> {
                        // Cancelling the explanation dialog reports false without asking the
                        // system.
                        callback.onResult(false);
                        return false;
                    });
        } else {
            callback.onResult(true);
        }
    }

    // 是否缺少存储权限
    public static boolean isStoragePermissionMissing() {
        // Checks against the application instance, so no activity is needed.
        return PermissionUtil.isAnyPermissionDenied(MyApplication.getInstance(), PermissionUtil.storagePermissions);
    }

}
