/*
 * Provides a process-wide logging gate. init reads the app's debuggable flag and stores an
 * ILogger, and every log call goes through logWithError. Messages go to the stored logger when
 * there is one, otherwise to Logcat only in debug builds, and are dropped otherwise.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.apm.applog.ILogger;

public class AppLogger {
    static {
        // The first digit of "10063" is '1', which is below '4', so this branch is skipped and
        // appId becomes 10063.
        if (String.valueOf(10063).charAt(0) >= '4') {
            appId = 10009662;
        } else {
            appId = 10063;
        }
    }

    public static int appId;
    public static ILogger logger;
    public static boolean debugEnabled;

    /**
     * If reading the application flags throws, the app is treated as debuggable so fallback
     * logging stays on.
     */
    public static void init(Context context, @NonNull ILogger logger) {
        int flags = 0;
        try {
            flags = context.getApplicationInfo().flags;
            debugEnabled = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Throwable e) {
            debugEnabled = true;
        }
        AppLogger.logger = logger;
    }

    public static void log(String msg) {
        logWithError(msg, null);
    }

    /**
     * The injected logger takes precedence over debugEnabled; debugEnabled matters only while no
     * logger is set.
     */
    public static void logWithError(String msg, Throwable throwable) {
        ILogger logger = AppLogger.logger;
        if (logger != null) {
            logger.log(msg, throwable);
        } else if (debugEnabled) {
            Log.d("AppLog", msg, throwable);
        }
    }

    /**
     * Logs every throwable under one fixed message, so callers pass only the exception.
     */
    public static void logError(Throwable e) {
        logWithError("U SHALL NOT PASS!", e);
    }
}
