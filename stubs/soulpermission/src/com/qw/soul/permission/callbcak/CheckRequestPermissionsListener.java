// Stand-in for SoulPermission (com.qw.soul.permission): told whether all requested permissions are
// granted. Implementations override the real names or the short ones (a = onAllPermissionOk,
// b = onPermissionDenied), one of each pair.
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

public interface CheckRequestPermissionsListener {
    default void onAllPermissionOk(Permission[] allPermissions) {
        a(allPermissions);
    }

    default void onPermissionDenied(Permission[] refusedPermissions) {
        b(refusedPermissions);
    }

    default void a(Permission[] allPermissions) {
        onAllPermissionOk(allPermissions);
    }

    default void b(Permission[] refusedPermissions) {
        onPermissionDenied(refusedPermissions);
    }
}
