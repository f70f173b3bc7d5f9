// Stand-in for SoulPermission (com.qw.soul.permission): the short name under which some of the app
// reaches SoulPermission; n() is getInstance().
package com.qw.soul.permission;

public final class c_2 {
    private c_2() {
    }

    public static SoulPermission n() {
        return SoulPermission.getInstance();
    }
}
