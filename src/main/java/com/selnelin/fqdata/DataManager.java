/*
 * Wraps a ContentResolver with one URI per flag, all built from the package name. Each setter
 * inserts a single-key ContentValues at its URI; each getter goes through queryLong, which reads
 * the first column of the first row and falls back to the default passed by the getter when no
 * cursor or no row comes back. Booleans are written with put and read back as longs compared with
 * 1.
 */
package com.selnelin.fqdata;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads and writes the app-state flags kept by FQDataContentProvider under
 * "content://<package name>.FQDataContentProvider/<FQDataTable name>". Writing app_started
 * notifies observers of the session URI.
 */
public class DataManager {

    public ContentResolver contentResolver;
    public Uri appStartedUri;
    public Uri appEndStateUri;
    public Uri appPausedTimeUri;
    public Uri appCircleWidgetUri;

    public DataManager(Context context, String packageName) {
        contentResolver = context.getContentResolver();
        // The authority is the package name plus ".FQDataContentProvider"; resolver calls only
        // reach the provider when it is declared under that same authority.
        String base = "content://" + packageName + ".FQDataContentProvider/";
        appStartedUri = Uri.parse(base + FQDataTable.APP_STARTED.getName());
        appEndStateUri = Uri.parse(base + FQDataTable.APP_END_STATE.getName());
        appPausedTimeUri = Uri.parse(base + FQDataTable.APP_PAUSED_TIME.getName());
        appCircleWidgetUri = Uri.parse(base + FQDataTable.APP_CIRCLE_WIDGET.getName());
    }

    /**
     * The same URI as app_started, so an observer registered on the session hears each
     * setAppStarted write.
     */
    public Uri getSessionUri() {
        return appStartedUri;
    }

    public void setAppStarted(boolean appStarted) {
        ContentValues values = new ContentValues();
        values.put("$app_started", appStarted);
        contentResolver.insert(appStartedUri, values);
    }

    public void setAppEnded(boolean appEnded) {
        ContentValues values = new ContentValues();
        values.put("$app_end_state", appEnded);
        contentResolver.insert(appEndStateUri, values);
    }

    public boolean isAppEnded() {
        // Reports ended when nothing is stored, because the fallback here is 1.
        return queryLong(appEndStateUri, 1L) == 1L;
    }

    public void setPausedTime(long pausedTime) {
        ContentValues values = new ContentValues();
        values.put("$app_paused_time", pausedTime);
        contentResolver.insert(appPausedTimeUri, values);
    }

    public long getPausedTime() {
        return queryLong(appPausedTimeUri, 0L);
    }

    public void setCircleWidget(boolean circleWidget) {
        ContentValues values = new ContentValues();
        values.put("$app_circle_widget", circleWidget);
        contentResolver.insert(appCircleWidgetUri, values);
    }

    public boolean isCircleWidget() {
        // Circle mode counts as off when nothing is stored.
        return queryLong(appCircleWidgetUri, 0L) == 1L;
    }

    /**
     * The provider answers with one row and one column; without an answer the provider's own
     * default is returned.
     */
    private long queryLong(Uri uri, long defaultValue) {
        // No projection, selection or sort: the provider alone decides which row and column come
        // back.
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        if (cursor == null) {
            return defaultValue;
        }
        try {
            // moveToFirst is false on an empty cursor; column 0 is read whatever its name.
            return cursor.moveToFirst() ? cursor.getLong(0) : defaultValue;
        } finally {
            cursor.close();
        }
    }
}
