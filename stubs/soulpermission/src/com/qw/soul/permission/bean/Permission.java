// Stand-in for SoulPermission (com.qw.soul.permission): one permission and whether it is granted.
package com.qw.soul.permission.bean;

import android.content.pm.PackageManager;

public class Permission {
    public final String permissionName;
    public final int grantResult;

    public Permission(String permissionName, int grantResult) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
    }

    public boolean isGranted() {
        return grantResult == PackageManager.PERMISSION_GRANTED;
    }

    /** No system dialog is shown by the stand-in, so there is never a rationale to give. */
    public boolean shouldRationale() {
        return false;
    }

    @Override
    public String toString() {
        return permissionName + " " + (isGranted() ? "granted" : "denied");
    }
}
