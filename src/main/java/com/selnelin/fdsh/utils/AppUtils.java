/*
 * Maps shopping and social apps to fixed indices in SHOPS, and turns an index or a url's scheme
 * into a package name, a display name or a store intent. getPackageNameByIndex and
 * getShopIndexByScheme are the lookups that the name and store methods build on. The class also
 * passes version, refresh-rate and user-agent work to helpers, and checks for HarmonyOS by
 * reflection.
 */
package com.selnelin.fdsh.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.selnelin.base.util.HighRateUtils;
import com.selnelin.base.util.ScreenUtils;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.entity.UserInfo;

/**
 * The shopping apps the app hands over to (by index), their stores, and the app's own version.
 */
public class AppUtils {

    /** index: {package, name, url scheme}; indices without an entry are not used. */
    private static final String[][] SHOPS = {
            {"com.xunmeng.pinduoduo", "拼多多", "pinduoduo"},
            {"com.jingdong.app.mall", "京东", "openapp.jdmobile"},
            null,
            {"com.taobao.taobao", "手机淘宝", "taobao"},
            null,
            null,
            null,
            {"com.xiaomi.youpin", "小米有品", "youpin"},
            null,
            {"com.jd.jdlite", "京东特价版", "openjdlite"},
            {"com.ss.android.ugc.aweme", "抖音", "snssdk1128"},
            {"com.tencent.mm", "微信", "weixin"},
            {"com.smile.gifmaker", "快手", "kwai"},
    };

    /**
     * The private constructor leaves only the static methods in use.
     */
    private AppUtils() {
    }

    public static String getPackageNameByIndex(int index) {
        // An out-of-range index and a null slot both give "": 2 or 13 give "", while 3 gives
        // "com.taobao.taobao".
        return index >= 0 && index < SHOPS.length && SHOPS[index] != null ? SHOPS[index][0] : "";
    }

    /** The index of the app whose scheme the url uses, or -1. */
    public static int getShopIndexByScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        // getScheme is null for a url without a scheme, and equalsIgnoreCase(null) is false, so
        // such a url ends at -1.
        String scheme = Uri.parse(url).getScheme();
        // The first matching slot wins, and null slots are skipped.
        for (int i = 0; i < SHOPS.length; i++) {
            if (SHOPS[i] != null && SHOPS[i][2].equalsIgnoreCase(scheme)) {
                return i;
            }
        }
        // "tbopen" is a second scheme for the Taobao entry at index 3, checked only when no table
        // scheme matched.
        if ("tbopen".equalsIgnoreCase(scheme)) {
            return 3;
        }
        return -1;
    }

    public static String getShopNameByScheme(String url) {
        int index = getShopIndexByScheme(url);
        // Any index other than -1 comes from a non-null slot, so SHOPS[index][1] is filled.
        return index == -1 ? "" : SHOPS[index][1];
    }

    /** Installed and not disabled. */
    public static boolean isAppEnabled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // A missing package throws NameNotFoundException and reads as false; an installed but
            // disabled app gives info.enabled false.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Unlike isAppEnabled, this uses the application context and counts a disabled app as
            // installed.
            BasicApp.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The store page of the app, to install it. */
    public static void openMarketByPackage(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // NEW_TASK lets a context that is not an activity start the store; when no store app
            // handles the intent, the exception is only printed.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void openMarketByIndex(Context context, int index) {
        // An unused index gives "", so the store intent carries an empty id.
        openMarketByPackage(context, getPackageNameByIndex(index));
    }

    /**
     * Same result as openMarketByIndex.
     */
    public static void openAppMarket(Context context, int index) {
        openMarketByIndex(context, index);
    }

    /** The store page of the app, or the app itself where no store can show it. */
    public static void openMarketOrMainByIndex(Context context, int index) {
        String packageName = getPackageNameByIndex(index);
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(market);
        } catch (ActivityNotFoundException e) {
            // The launch intent is null when the package is not installed, and then nothing opens.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launch);
            }
        }
    }

    public static int getVersionCode(Context context) {
        return ScreenUtils.getVersionCode(context);
    }

    public static String getVersionName(Context context) {
        return ScreenUtils.getVersionName(context);
    }

    /** The version code of another installed app, -1 if it is not installed. */
    public static int getVersionCodeOf(Context context, String packageName) {
        return ScreenUtils.getVersionCode(context, packageName);
    }

    public static void enableHighRefreshRate(Activity activity) {
        HighRateUtils.highRateSupport(activity);
    }

    /** Runs before super.onCreate of the main screen. */
    public static void beforeActivityCreate(Activity activity) {
        // At present this only turns on the high refresh rate.
        enableHighRefreshRate(activity);
    }

    /** Appended to the web view's user agent on the pages the rules name. */
    public static String buildUserAgentSuffix(UserInfo userInfo, Object width, Object height) {
        // Version name 2.0 with width 1080 and height 2340 gives " FDSH/2.0 Screen/1080x2340".
        // width and height are appended as objects, so a null prints "null".
        StringBuilder sb = new StringBuilder(" FDSH/").append(getVersionName(BasicApp.getContext()))
                .append(" Screen/").append(width).append('x').append(height);
        // The Sid part is added only for a user whose sid is not empty.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getSid())) {
            sb.append(" Sid/").append(userInfo.getSid());
        }
        return sb.toString();
    }

    public static boolean isHarmonyOs() {
        try {
            // The class is looked up by name, so no build dependency on it is needed; any
            // throwable, such as a missing class or method, gives false.
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(null);
            // String.valueOf turns a null brand into "null", which does not match.
            return "harmony".equalsIgnoreCase(String.valueOf(brand));
        } catch (Throwable e) {
            return false;
        }
    }
}
