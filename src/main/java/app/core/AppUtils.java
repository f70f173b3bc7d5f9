/*
 * Gathers small static helpers used by other parts of the code: OS version formatting, JSON
 * copying and oaid normalisation, quiet closing of databases and streams, and string checks for
 * ids. The JSON helpers log failures through AppLogger instead of throwing, and the checks treat
 * null, empty and placeholder values as invalid.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.identity.DeviceIdentity;

public class AppUtils {
    public static String osVersion;

    /**
     * A release string with no dot gets ".0" appended, so "10" becomes "10.0" while "8.1" is
     * returned unchanged; a null release stays null.
     */
    public static String getOsVersion() {
        String release = Build.VERSION.RELEASE;
        return release != null && !release.contains(".") ? release + ".0" : release;
    }

    /**
     * Builds a new top-level object from the header, so keys added here do not touch the caller's
     * object, though nested values are shared. If DeviceIdentity yields a non-empty string, it
     * replaces the nested "oaid" object with that plain string; a null header returns null.
     */
    public static JSONObject addOaid(JSONObject headerObject) {
        if (headerObject != null) {
            JSONObject tempHeader = new JSONObject();
            AppUtils.mergeJson(tempHeader, headerObject);
            try {
                String oaid = DeviceIdentity.getOaid(tempHeader.optJSONObject("oaid"));
                if (!TextUtils.isEmpty(oaid)) {
                    tempHeader.put("oaid", oaid);
                }
            } catch (Exception e) {
                AppLogger.logError(e);
            }
            return tempHeader;
        }
        return null;
    }

    /**
     * Keys from j2 overwrite equal keys in j1, and j1 itself is returned. j2 must be non-null,
     * because only JSONException is caught.
     */
    public static JSONObject mergeJson(JSONObject j1, JSONObject j2) {
        try {
            Iterator<String> iterator = j2.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                j1.put(key, j2.opt(key));
            }
        } catch (JSONException e) {
            AppLogger.logError(e);
        }
        return j1;
    }

    /**
     * Any failure in endTransaction is logged and swallowed, so this is usable in finally blocks
     * without masking the first exception.
     */
    public static void endTransactionSafely(SQLiteDatabase db) {
        if (db != null) {
            try {
                db.endTransaction();
            } catch (Throwable throwable) {
                AppLogger.logError(throwable);
            }
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }

    /**
     * Returns false for empty, "unknown" or "null" in any case, and for strings made only of '0'.
     * For example, "000" gives false and "0a0" gives true.
     */
    public static boolean isNotAllZeros(String value) {
        if (TextUtils.isEmpty(value) || "unknown".equalsIgnoreCase(value) || "Null".equalsIgnoreCase(value)) {
            return false;
        }
        boolean allZero = true;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) != '0') {
                allZero = false;
                break;
            }
        }
        return !allZero;
    }

    /**
     * Null and empty count as equal, so ("", null) gives true; otherwise the comparison is an
     * exact equals.
     */
    public static boolean isSameString(String string1, String string2) {
        return (TextUtils.isEmpty(string1) && TextUtils.isEmpty(string2)) || (string1 != null && string1.equals(string2));
    }

    /**
     * Accepts lengths from 13 to 128 made only of hex digits in either case and '-'. A
     * 36-character UUID passes, while a 12-character string or one containing 'g' fails.
     */
    public static boolean isValidHexId(String in) {
        int inLen = in == null ? 0 : in.length();
        if (inLen < 13 || inLen > 128) {
            return false;
        }
        boolean isValid = true;
        for (int i = 0; i < inLen; ++i) {
            char e = in.charAt(i);
            boolean valid = e >= '0' && e <= '9' || e >= 'a' && e <= 'f' || e >= 'A' && e <= 'F' || e == '-';

            if (!valid) {
                isValid = false;
                break;
            }
        }
        return isValid;
    }
}
