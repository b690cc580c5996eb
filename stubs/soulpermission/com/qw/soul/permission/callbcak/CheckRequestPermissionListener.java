// Stand-in for SoulPermission's CheckRequestPermissionListener (com.qw.soul.permission.callbcak): the outcome
// for one permission.
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

public interface CheckRequestPermissionListener {
    void onPermissionOk(Permission permission);

    void onPermissionDenied(Permission permission);
}
