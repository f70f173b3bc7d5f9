/*
 * Holds check-in calendar data: a today string and a list of Calendar entries, each a day string
 * with an int status, all as public fields with no checks.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

/**
 * 每日签到数据
 */
public class DailyCheckInCalendar {
    public String today;
    public List<Calendar> calendar;

    @Override
    public String toString() {
        return "DailyCheckInCalendar{" +
                "today='" + today + '\'' +
                ", calendar=" + calendar +
                '}';
    }

    public static class Calendar {
        public String day;
        public int status;

        @Override
        public String toString() {
            // status is printed inside single quotes, for example status='1', though it is an int.
            return "Calendar{" +
                    "day='" + day + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }
}
