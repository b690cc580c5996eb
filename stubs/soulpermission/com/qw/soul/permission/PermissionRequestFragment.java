// Part of the SoulPermission stand-in (com.qw.soul.permission): a view-less fragment added to the top
// activity that asks the system for permissions and hands the answer to the listener.
package com.qw.soul.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The request adds this fragment with commitNow, so onCreate launches the dialog at once; when the
 * answer comes, the fragment removes itself and then calls one listener method.
 */
public class PermissionRequestFragment extends Fragment {
    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    private String[] names;
    private CheckRequestPermissionsListener listener;

    static void request(FragmentActivity activity, String[] names, CheckRequestPermissionsListener listener) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        fragment.names = names;
        fragment.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            // Re-created by the system after the request's owner is gone: nothing to answer.
            getParentFragmentManager().beginTransaction().remove(this).commit();
        } else {
            launcher.launch(names);
        }
    }

    private void onResult(Map<String, Boolean> result) {
        List<Permission> granted = new ArrayList<>();
        List<Permission> refused = new ArrayList<>();
        for (String name : names) {
            // A name missing from the result, as when the dialog is dismissed, counts as refused.
            if (Boolean.TRUE.equals(result.get(name))) {
                granted.add(new Permission(name, PackageManager.PERMISSION_GRANTED));
            } else {
                refused.add(new Permission(name, PackageManager.PERMISSION_DENIED));
            }
        }
        getParentFragmentManager().beginTransaction().remove(this).commit();
        if (refused.isEmpty()) {
            listener.onAllPermissionOk(granted.toArray(new Permission[0]));
        } else {
            listener.onPermissionDenied(refused.toArray(new Permission[0]));
        }
    }
}
