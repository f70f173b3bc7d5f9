package com.selnelin.fdsh.utils;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceIdUtil {

    public static final String AUTHORITY = "com.selnelin.fdsh.utils.DeviceUtil";
    public static final String PATH_ANDROID_ID = "fdsh_android_id";
    public static final String KEY_ANDROID_ID = "value_hdk_android_id";

    public DeviceIdUtil() {
    }

    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        // A stored non-empty value wins over any fresh lookup.
        String androidId = readStoredId(context);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        // getImei returns "" from Android 10 on, so there the ANDROID_ID fallback is always taken.
        androidId = getImei(context);
        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // The result is inserted even when it is empty or null.
        storeId(context, androidId);
        return androidId;
    }

    private static void storeId(Context context, String androidId) {
        try {
            ContentValues values = new ContentValues();
            values.put(KEY_ANDROID_ID, androidId);
            Uri uri = Uri.parse("content://" + AUTHORITY + "/" + PATH_ANDROID_ID);
            context.getContentResolver().insert(uri, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String readStoredId(Context context) {
        String androidId = "";
        try {
            Uri uri = Uri.parse("content://" + AUTHORITY + "/" + PATH_ANDROID_ID);
            Cursor cursor = context.getContentResolver().query(uri, new String[]{KEY_ANDROID_ID}, null, null, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    // When the provider returns several rows, the first column of the last row is
                    // kept.
                    while (cursor.moveToNext()) {
                        androidId = cursor.getString(0);
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            androidId = "";
        }
        return androidId;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        // From Android 10 (API 29) on, returns "" without asking TelephonyManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        String imei = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getImei exists from API 26; older releases use getDeviceId. A missing permission or
            // service ends in the catch and leaves "".
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                imei = telephonyManager.getImei();
            } else {
                imei = telephonyManager.getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }
}
