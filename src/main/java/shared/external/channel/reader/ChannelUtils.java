/*
 * Looks up one string entry in the application's manifest meta-data and returns the caller's
 * default when the bundle is absent, the entry is missing or empty, or the package cannot be
 * found.
 */
package shared.external.channel.reader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The install channel, read from the manifest's UMENG_CHANNEL meta-data.
 */
public class ChannelUtils {
    public static String getChannel(Context context, String defaultChannel) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // metaData is null when the manifest declares no meta-data entries.
            String channel = meta == null ? null : meta.getString("UMENG_CHANNEL");
            return TextUtils.isEmpty(channel) ? defaultChannel : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return defaultChannel;
        }
    }
}
