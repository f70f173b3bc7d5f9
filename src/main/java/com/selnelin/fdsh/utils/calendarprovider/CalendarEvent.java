/*
 * A value holder for one calendar event. Every field but id is fixed at construction. The id is
 * set only by code in this package, by CalendarHelper.queryEvents after reading a row. An event
 * built by a caller keeps id 0.
 */
package com.selnelin.fdsh.utils.calendarprovider;

/**
 * One event of the phone's calendar: times in epoch milliseconds, a reminder advanceTime minutes
 * before the start, and an optional recurrence rule (RRULE) in period.
 */
public class CalendarEvent {
    /**
     * The provider's row id of the event; 0 for an event that has not been read back from the
     * calendar.
     */
    private long id;
    private final String title;
    private final String description;
    private final String eventLocation;
    private final long start;
    private final long end;
    private final int advanceTime;
    private final String period;

    public CalendarEvent(String title, String description, String eventLocation, long start, long end,
                         int advanceTime, String period) {
        this.title = title;
        this.description = description;
        this.eventLocation = eventLocation;
        this.start = start;
        this.end = end;
        this.advanceTime = advanceTime;
        this.period = period;
    }

    public long getId() {
        return id;
    }

    /**
     * Package-private, so only the calendar code in this package can assign the row id.
     */
    void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public int getAdvanceTime() {
        return advanceTime;
    }

    public String getPeriod() {
        return period;
    }
}
