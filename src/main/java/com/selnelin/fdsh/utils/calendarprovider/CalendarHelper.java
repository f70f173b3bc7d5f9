/*
 * Wraps the Android calendar ContentProvider. The entry points that take a calendar id resolve one
 * through getCalendarAccountId, which creates a local calendar when the query finds none. values
 * maps a CalendarEvent to Events columns for insert and update, and addEvent then adds one alert
 * reminder to the new row. Reads match events by calendar id and title; update and delete match
 * them by row id.
 */
package com.selnelin.fdsh.utils.calendarprovider;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * Reads and writes events of the phone's calendar. Results: 0 done, -1 failed, -2 no calendar
 * permission.
 */
public class CalendarHelper {

    /**
     * Used as the account name, calendar name, display name and owner when this code creates a
     * local calendar.
     */
    private static final String ACCOUNT = "fdsh";

    private CalendarHelper() {
    }

    private static boolean granted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The first calendar of the phone; a local one is made when there is none. -1 without
     * permission or on failure.
     */
    public static long getCalendarAccountId(Context context) {
        if (!granted(context)) {
            return -1;
        }
        // No selection or sort order is given, so this is whichever calendar row the provider
        // returns first, not necessarily one this app made.
        try (Cursor c = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                return c.getLong(0);
            }
        }
        // Reached when the query found no row; the insert below needs the sync-adapter query
        // parameters with account name and type, which the provider requires for writing to
        // Calendars.
        ContentValues v = new ContentValues();
        v.put(CalendarContract.Calendars.NAME, ACCOUNT);
        v.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT);
        // ACCOUNT_TYPE_LOCAL: a calendar kept on the device and not synced to any account server.
        v.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        v.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT);
        v.put(CalendarContract.Calendars.VISIBLE, 1);
        v.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        v.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT);
        v.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        v.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri created = context.getContentResolver().insert(uri, v);
        // parseId reads the new row's id from the end of the returned Uri.
        return created == null ? -1 : ContentUris.parseId(created);
    }

    /** The events of the calendar with this title. */
    public static List<CalendarEvent> queryEvents(Context context, long calendarId, String title) {
        List<CalendarEvent> list = new ArrayList<>();
        String[] projection = {CalendarContract.Events._ID, CalendarContract.Events.TITLE,
                CalendarContract.Events.DESCRIPTION, CalendarContract.Events.EVENT_LOCATION,
                CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.RRULE};
        // The title is a bound argument, so quotes in it need no escaping; a null title is matched
        // as the empty string.
        try (Cursor c = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, projection,
                CalendarContract.Events.CALENDAR_ID + "=? AND " + CalendarContract.Events.TITLE + "=?",
                new String[]{String.valueOf(calendarId), title == null ? "" : title}, null)) {
            while (c != null && c.moveToNext()) {
                CalendarEvent e = new CalendarEvent(c.getString(1), c.getString(2), c.getString(3),
                        c.getLong(4), c.getLong(5), 0, c.getString(6));
                e.setId(c.getLong(0));
                list.add(e);
            }
        }
        return list;
    }

    /** state (0, -1, -2) and, when added, the id of the new event. */
    public static HashMap<String, Integer> addEvent(Context context, CalendarEvent event) {
        HashMap<String, Integer> result = new HashMap<>();
        if (!granted(context)) {
            result.put("state", -2);
            return result;
        }
        long calendarId = getCalendarAccountId(context);
        // A negative calendar id, from a failed lookup or creation, skips the insert and reports
        // -1.
        Uri uri = calendarId < 0 ? null
                : context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values(calendarId, event));
        if (uri == null) {
            result.put("state", -1);
            return result;
        }
        long id = ContentUris.parseId(uri);
        // The reminder insert's result is not checked, so state is 0 once the event row exists.
        addReminder(context, id, event.getAdvanceTime());
        result.put("state", 0);
        // The map holds Integer values, so the long row id is cast to int.
        result.put("id", (int) id);
        return result;
    }

    public static int insertCalendarEvent(Context context, CalendarEvent event) {
        // Only the state is returned; the new event's id is dropped.
        return addEvent(context, event).get("state");
    }

    /** The number of events changed, or -2 without permission. */
    public static int updateEvent(Context context, long eventId, CalendarEvent event) {
        if (!granted(context)) {
            return -2;
        }
        // values writes every column, calendar id included, so the event is placed in the calendar
        // resolved now.
        long calendarId = getCalendarAccountId(context);
        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        // The count of rows changed, which is 0 when no event has this id.
        return context.getContentResolver().update(uri, values(calendarId, event), null, null);
    }

    /** The number of events deleted, or -2 without permission. */
    public static int deleteEvent(Context context, long eventId) {
        if (!granted(context)) {
            return -2;
        }
        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        return context.getContentResolver().delete(uri, null, null);
    }

    /**
     * Times are epoch milliseconds as given by the event, stored with the device's default time
     * zone.
     */
    private static ContentValues values(long calendarId, CalendarEvent event) {
        ContentValues v = new ContentValues();
        v.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        v.put(CalendarContract.Events.TITLE, event.getTitle());
        v.put(CalendarContract.Events.DESCRIPTION, event.getDescription());
        v.put(CalendarContract.Events.EVENT_LOCATION, event.getEventLocation());
        v.put(CalendarContract.Events.DTSTART, event.getStart());
        v.put(CalendarContract.Events.DTEND, event.getEnd());
        v.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // Marks the event as having reminders; addEvent adds one for new events.
        v.put(CalendarContract.Events.HAS_ALARM, 1);
        // With no period the RRULE column is not written, so an update leaves an existing rule as
        // it was.
        if (!TextUtils.isEmpty(event.getPeriod())) {
            v.put(CalendarContract.Events.RRULE, event.getPeriod());
        }
        return v;
    }

    private static void addReminder(Context context, long eventId, int minutes) {
        ContentValues v = new ContentValues();
        v.put(CalendarContract.Reminders.EVENT_ID, eventId);
        v.put(CalendarContract.Reminders.MINUTES, minutes);
        // An on-device alert, MINUTES before the event's start.
        v.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, v);
    }
}
