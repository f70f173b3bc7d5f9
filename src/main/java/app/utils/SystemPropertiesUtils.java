/*
 * Reads a system property by key, preferring the reflection-based reader and falling back to
 * AppUtils.get.
 */
package app.utils;

import com.bytedance.common.utility.Logger;

@Deprecated
public final class SystemPropertiesUtils {
    private static final String TAG = "SystemPropertiesUtils";
    private static SystemPropertiesReflector reflector = new SystemPropertiesReflector();
    /**
     * Volatile, so switching it off from any thread sends later calls straight to AppUtils.get.
     */
    public static volatile boolean reflectionEnabled = true;

    private SystemPropertiesUtils() {
    }

    public static String get(String key) {
        String value;
        if (reflectionEnabled) {
            try {
                value = reflector.get(key);
            } catch (Throwable t) {
                Logger.e(TAG, "android.os.SystemProperties reflect fail.", t);
                value = AppUtils.get(key);
            }
        } else {
            value = AppUtils.get(key);
        }
        return value;
    }
}
