// Stand-in for SoulPermission (com.qw.soul.permission): checks permissions, asks the user for missing ones
// through the top Activity (a headless fragment receives the answer), opens the app's settings page, and
// knows the top Activity by following the activities' lifecycle.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class SoulPermission {
    private static final SoulPermission instance = new SoulPermission();

    private Application application;
    /** Live activities, the most recently resumed last. */
    private final List<Activity> activities = new ArrayList<>();

    public static SoulPermission getInstance() {
        return instance;
    }

    void init(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** The most recently resumed activity that is not finishing; null when there is none. */
    public Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    public void checkAndRequestPermission(String permission, CheckRequestPermissionListener listener) {
        checkAndRequestPermissions(Permissions.build(permission), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                listener.onPermissionOk(allPermissions[0]);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                listener.onPermissionDenied(refusedPermissions[0]);
            }
        });
    }

    /**
     * Reports at once when every permission is granted; otherwise asks for the missing ones through the top
     * activity (they count as refused when there is no activity to ask through).
     */
    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        Activity top = getTopActivity();
        Context context = top != null ? top : application;
        List<String> missing = new ArrayList<>();
        for (String name : permissions.getNames()) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            listener.onAllPermissionOk(toPermissions(permissions.getNames(), PackageManager.PERMISSION_GRANTED));
        } else if (top instanceof FragmentActivity) {
            PermissionRequestFragment.request((FragmentActivity) top, permissions.getNames(), listener);
        } else {
            listener.onPermissionDenied(toPermissions(missing.toArray(new String[0]), PackageManager.PERMISSION_DENIED));
        }
    }

    /** Opens this app's page in the system settings. */
    public void goApplicationSettings() {
        Activity top = getTopActivity();
        Context context = top != null ? top : application;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static Permission[] toPermissions(String[] names, int grantResult) {
        Permission[] result = new Permission[names.length];
        for (int i = 0; i < names.length; i++) {
            result[i] = new Permission(names[i], grantResult);
        }
        return result;
    }
}
