package com.selnelin.fdsh.utils;

import android.content.Context;
import android.os.Environment;
import android.text.format.Formatter;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;

import java.io.File;

/**
 * The app's cache files, and the local data of the logged-in user.
 */
public class CacheCleaner {

    private CacheCleaner() {
    }

    private static Context context() {
        return BasicApp.getContext();
    }

    /** The size of the cache directories, as text such as "1.2 MB". */
    public static String getAppCacheSize() {
        Context context = context();
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return Formatter.formatFileSize(context, size);
    }

    public static void clearAppCache() {
        Context context = context();
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /** The automatic clearing: the cache directories, and the time it ran. */
    public static void clean() {
        clearAppCache();
        AppSettings.setLastCleanCacheTime(System.currentTimeMillis());
    }

    /** Pictures kept for sharing and compressed pictures. */
    public static void clearDataFiles() {
        Context context = context();
        deleteContents(context.getExternalFilesDir("share"));
        deleteContents(new File(FileUtils2.getCompressDir()));
    }

    /** The share caches under the public Pictures, Movies and Alarms folders. */
    public static void clearSharedCache() {
        String[] dirs = {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_ALARMS};
        for (String dir : dirs) {
            deleteContents(new File(Environment.getExternalStorageDirectory(), dir + File.separator + "FDSH" + File.separator + "share_cache"));
        }
    }

    /** Forgets the logged-in user on this device (logout, cancelled account). */
    public static void clean(Context context) {
        HttpClientManager.getInstance().setLoggedIn(false);
        HttpClientManager.getInstance().setUserInfo(null);
        AppSettings.saveObject(null, UserInfo.class);
        AppSettings.setLoginState(false);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
