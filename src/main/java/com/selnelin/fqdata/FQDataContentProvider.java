/*
 * Stores four app-state flags in shared preferences and serves them through ContentResolver insert
 * and query calls. onCreate must run first: it registers each FQDataTable path with the static
 * UriMatcher, opens the preferences, creates one shared editor and keeps the ContentResolver.
 * insert writes the matching value from ContentValues under the path name prefixed with "$" and
 * commits it. query reads the same key back as a one-row, one-column MatrixCursor. The matcher,
 * preferences and editor are static, so every instance in the process shares them.
 */
package com.selnelin.fqdata;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Exposes a few app-state flags kept in the "com.selnelin.fqdata.FQDataAPI" shared preferences
 * through the ContentResolver. Each URI path is a name from FQDataTable under the authority
 * "<package name>.FQDataContentProvider".
 */
public class FQDataContentProvider extends ContentProvider {

    /**
     * Set in onCreate; insert uses it to notify observers of the app_started URI.
     */
    public ContentResolver contentResolver;
    /**
     * Assigned only in onCreate, so query fails with a null reference if it runs before onCreate
     * has succeeded.
     */
    public static SharedPreferences sharedPreferences;
    /**
     * A single editor is created once in onCreate and reused by every insert, with each insert
     * ending in a commit.
     */
    public static SharedPreferences.Editor preferencesEditor;

    /**
     * Match codes returned by uriMatcher, one per FQDataTable path registered in onCreate.
     */
    public static final int APP_STARTED_CODE = 1;
    public static final int APP_END_STATE_CODE = 2;
    public static final int APP_PAUSED_TIME_CODE = 3;
    public static final int APP_CIRCLE_WIDGET_CODE = 4;

    /**
     * Starts with no routes; onCreate adds the four paths, so an unknown path matches NO_MATCH and
     * falls to the default branches.
     */
    public static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Writes one flag and returns the same URI. The ContentValues key must equal the stored key,
     * for example "$app_paused_time" for the app_paused_time path.
     */
    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // With no values nothing is written or committed.
        if (values == null) {
            return uri;
        }
        // Only the entry for the matched path is read; other keys in values are ignored.
        switch (uriMatcher.match(uri)) {
            case APP_STARTED_CODE:
                boolean appStarted = values.getAsBoolean("$app_started");
                preferencesEditor.putBoolean("$app_started", appStarted);
                // Only app_started changes are broadcast, so observers registered on the other
                // three URIs receive no notification.
                contentResolver.notifyChange(uri, null);
                break;
            case APP_END_STATE_CODE:
                boolean appEndState = values.getAsBoolean("$app_end_state");
                preferencesEditor.putBoolean("$app_end_state", appEndState);
                break;
            case APP_PAUSED_TIME_CODE:
                long appPausedTime = values.getAsLong("$app_paused_time");
                preferencesEditor.putLong("$app_paused_time", appPausedTime);
                break;
            case APP_CIRCLE_WIDGET_CODE:
                boolean appCircleWidget = values.getAsBoolean("$app_circle_widget");
                preferencesEditor.putBoolean("$app_circle_widget", appCircleWidget);
                break;
            default:
                break;
        }
        // commit writes synchronously and also runs for an unmatched URI, in which case it writes
        // nothing new.
        preferencesEditor.commit();
        return uri;
    }

    /**
     * Builds the authority from the package name, for example
     * "com.example.app.FQDataContentProvider", which must match the provider's declared authority
     * for any URI to match.
     */
    @Override
    public boolean onCreate() {
        if (getContext() != null) {
            String authority = getContext().getPackageName() + ".FQDataContentProvider";
            uriMatcher.addURI(authority, FQDataTable.APP_STARTED.getName(), APP_STARTED_CODE);
            uriMatcher.addURI(authority, FQDataTable.APP_END_STATE.getName(), APP_END_STATE_CODE);
            uriMatcher.addURI(authority, FQDataTable.APP_PAUSED_TIME.getName(), APP_PAUSED_TIME_CODE);
            uriMatcher.addURI(authority, FQDataTable.APP_CIRCLE_WIDGET.getName(), APP_CIRCLE_WIDGET_CODE);
            sharedPreferences = getContext().getSharedPreferences("com.selnelin.fqdata.FQDataAPI", Context.MODE_PRIVATE);
            preferencesEditor = sharedPreferences.edit();
            preferencesEditor.apply();
            contentResolver = getContext().getContentResolver();
        }
        // Reports failure when no Context is available, leaving the static fields unset.
        return getContext() != null;
    }

    /**
     * Returns a single row holding the stored value, or null for an unmatched URI; projection,
     * selection and sort order are ignored.
     */
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        int columnId = -1;
        MatrixCursor matrixCursor = null;
        switch (uriMatcher.match(uri)) {
            case APP_STARTED_CODE:
                // Booleans are returned as integers, 1 for true and 0 for false; app_started and
                // app_end_state default to true (1) when never stored.
                columnId = sharedPreferences.getBoolean("$app_started", true) ? 1 : 0;
                matrixCursor = new MatrixCursor(new String[]{"$app_started"});
                matrixCursor.addRow(new Object[]{columnId});
                break;
            case APP_END_STATE_CODE:
                columnId = sharedPreferences.getBoolean("$app_end_state", true) ? 1 : 0;
                matrixCursor = new MatrixCursor(new String[]{"$app_end_state"});
                matrixCursor.addRow(new Object[]{columnId});
                break;
            // The paused time is returned as a long and defaults to 0 when never written.
            case APP_PAUSED_TIME_CODE:
                long longColumnId = sharedPreferences.getLong("$app_paused_time", 0L);
                matrixCursor = new MatrixCursor(new String[]{"$app_paused_time"});
                matrixCursor.addRow(new Object[]{longColumnId});
                break;
            case APP_CIRCLE_WIDGET_CODE:
                // Unlike the other two boolean flags, app_circle_widget defaults to false (0).
                columnId = sharedPreferences.getBoolean("$app_circle_widget", false) ? 1 : 0;
                matrixCursor = new MatrixCursor(new String[]{"$app_circle_widget"});
                matrixCursor.addRow(new Object[]{columnId});
                break;
            default:
                break;
        }
        return matrixCursor;
    }

    /**
     * Removing values is not supported; nothing changes and 0 rows are reported.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    /**
     * No MIME type is declared for any of the paths.
     */
    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    /**
     * Changes go through insert instead; update changes nothing and reports 0 rows.
     */
    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

}
