// Stand-in for SoulPermission (com.qw.soul.permission): the permissions one request asks for.
package com.qw.soul.permission.bean;

public class Permissions {
    private final String[] mPermissions;

    private Permissions(String[] permissions) {
        mPermissions = permissions;
    }

    public static Permissions build(String... permissions) {
        return new Permissions(permissions);
    }

    public String[] getPermissionsString() {
        return mPermissions;
    }
}
