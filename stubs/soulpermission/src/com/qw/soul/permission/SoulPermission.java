// Stand-in for SoulPermission (com.qw.soul.permission): checks permissions with
// ContextCompat.checkSelfPermission and reports the result; it shows no system dialog, so what is
// not granted yet is reported as denied.
package com.qw.soul.permission;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class SoulPermission {
    private static final SoulPermission INSTANCE = new SoulPermission();
    private static Context sContext;

    public static SoulPermission getInstance() {
        return INSTANCE;
    }

    public static void init(Application application) {
        sContext = application;
    }

    private static Context context() {
        return sContext != null ? sContext : ActivityThread.currentApplication();
    }

    public Permission[] checkPermissions(String... permissions) {
        Permission[] result = new Permission[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            result[i] = new Permission(permissions[i], ContextCompat.checkSelfPermission(context(), permissions[i]));
        }
        return result;
    }

    /**
     * The listener is answered before this returns, with nothing requested; the library first asks
     * for the missing permissions through the system dialog and answers after the person chooses.
     */
    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        Permission[] checked = checkPermissions(permissions.getPermissionsString());
        List<Permission> refused = new ArrayList<>();
        for (Permission permission : checked) {
            if (!permission.isGranted()) {
                refused.add(permission);
            }
        }
        if (refused.isEmpty()) {
            listener.onAllPermissionOk(checked);
        } else {
            listener.onPermissionDenied(refused.toArray(new Permission[0]));
        }
    }

    public void goApplicationSettings() {
        Context context = context();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
