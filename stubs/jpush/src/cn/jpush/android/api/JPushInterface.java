// Stand-in for JPush's JPushInterface: push registers with an empty registration id, tags go nowhere.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static boolean pushStopped;

    /** Nothing to connect to: push stays on and the registration id stays empty. */
    public static void init(Context context) {
        pushStopped = false;
    }

    /**
     * Always empty in this stub, unlike JPush, which returns the id the device got when it
     * registered with the JPush servers.
     */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /**
     * These three tag calls are ignored here, so no onTagOperatorResult ever follows, unlike
     * JPush, which sends the tags to its server and reports the outcome to the receiver.
     */
    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
    }

    /** Keeps the tags JPush accepts: 1 to 40 letters, digits or _!@#$&*+=.| characters. */
    public static Set<String> filterValidTags(Set<String> tags) {
        Set<String> valid = new LinkedHashSet<>();
        if (tags != null) {
            for (String tag : tags) {
                if (tag != null && tag.matches("[\\p{L}\\d_!@#$&*+=.|]{1,40}")) valid.add(tag);
            }
        }
        return valid;
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static void setBadgeNumber(Context context, int number) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte platform) {
    }

    public static void reportMessageOpened(Context context, String msgId, byte platform) {
    }

    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
