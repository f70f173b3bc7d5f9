/*
 * Static helpers that query Android's package manager, activity and accessibility services, and
 * the window's display. Most methods return a fallback (null, false, -1 or a fixed text) when a
 * context or system service is missing. appExist, isServiceRunning, isStartAccessibilityService
 * and the two-argument getVersionName expect a non-null context. The refresh-rate helper sorts the
 * display modes, picks the fastest one and applies it only at 90 Hz or more.
 */
package com.selnelin.base.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ScreenUtils {
    private static final String TAG = "ScreenUtils";

    /**
     * Copies every installed package name into a list and checks membership. If the
     * installed-package list is null, the result is false.
     */
    public static boolean appExist(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        List arrayList = new ArrayList();
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                arrayList.add(installedPackages.get(i).packageName);
            }
        }
        if (arrayList.contains(packageName)) {
            return true;
        }
        return false;
    }

    /**
     * Returns null when context or the activity service is missing; otherwise it returns memory
     * info filled by the system at call time.
     */
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    /**
     * Shared by the one-argument getVersionCode and getVersionName. Any lookup failure, including
     * NameNotFoundException, becomes null.
     */
    private static PackageInfo getPackageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            return packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception unused) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            return -1;
        }
        return packageInfo.versionCode;
    }

    /**
     * On failure this returns a fixed non-version text rather than null, so callers get a string
     * either way.
     */
    public static String getVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            return "获取版本名失败";
        }
        return packageInfo.versionName;
    }

    /**
     * Does nothing below API 26, or when the window, window manager, display or mode list is
     * unavailable or empty.
     */
    public static void highRateSupport(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowManager windowManager = window.getWindowManager();
        if (windowManager == null) {
            return;
        }
        Display defaultDisplay = windowManager.getDefaultDisplay();
        if (defaultDisplay == null) {
            return;
        }
        Display.Mode[] supportedModes = defaultDisplay.getSupportedModes();
        if (supportedModes == null) {
            return;
        }
        if (supportedModes.length <= 0) {
            return;
        }
        // Sorts ascending by refresh rate so the last element is the fastest. The float difference
        // is truncated to int, so modes less than 1 Hz apart compare as equal: 60.0 vs 60.5 gives
        // (int)(-0.5) = 0.
        Arrays.sort(supportedModes, (mode1, mode2) -> (int) (mode1.getRefreshRate() - mode2.getRefreshRate()));
        Display.Mode mode = supportedModes[supportedModes.length - 1];
        float refreshRate = mode.getRefreshRate();
        // A highest mode of 120 Hz sets preferredDisplayModeId on the window. A 60 Hz maximum only
        // logs.
        if (refreshRate >= 90.0f) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.preferredDisplayModeId = mode.getModeId();
            window.setAttributes(attributes);
            LogUtils.debugInfo(TAG, "已启用高刷新率：" + refreshRate + "Hz");
            return;
        }
        LogUtils.debugInfo(TAG, "当前设备不支持高刷新率。");
    }

    public static boolean isMeizu() {
        String brand = Build.BRAND;
        // Build.BRAND is lower-cased with the default locale before the exact comparison.
        if (brand != null && brand.toLowerCase().equals("meizu")) {
            return true;
        }
        return false;
    }

    /**
     * Asks for up to Integer.MAX_VALUE entries and compares each service's class name exactly.
     */
    public static boolean isServiceRunning(Context context, String className) {
        List<ActivityManager.RunningServiceInfo> list;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Since API 26 this reports only the caller's own services. className must be a fully qualified
        // class name.
        list = manager.getRunningServices(Integer.MAX_VALUE);
        Iterator<ActivityManager.RunningServiceInfo> it = list.iterator();
        while (it.hasNext()) {
            if (it.next().service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches only enabled services whose feedback types include FEEDBACK_GENERIC. A service
     * enabled with other feedback types is not found.
     */
    public static boolean isStartAccessibilityService(Context context, String serviceId) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager == null) {
            return false;
        }
        Iterator<AccessibilityServiceInfo> it = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC).iterator();
        while (it.hasNext()) {
            // Compared exactly against getId(), so serviceId must use the same package/class form that
            // getId() returns.
            if (serviceId.equals(it.next().getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans all installed packages instead of asking for one by name. It returns -1 when context
     * or the package manager is missing, or when no package matches.
     */
    public static int getVersionCode(Context context, String packageName) {
        if (context == null) {
            return -1;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return -1;
        }
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        for (PackageInfo packageInfo : installedPackages) {
            // System apps never match and give -1.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && packageName.equals(packageInfo.packageName)) {
                return packageInfo.versionCode;
            }
        }
        return -1;
    }

    /**
     * Same scan as the two-argument getVersionCode, but it returns null when nothing matches and
     * does no null checks on context or the package manager.
     */
    public static String getVersionName(Context context, String packageName) {
        for (PackageInfo packageInfo : context.getPackageManager().getInstalledPackages(0)) {
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && packageName.equals(packageInfo.packageName)) {
                return packageInfo.versionName;
            }
        }
        return null;
    }
}
