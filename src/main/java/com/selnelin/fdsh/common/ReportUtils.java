/*
 * Static logging and event-reporting hooks whose bodies are all empty, so calls have no effect.
 */
package com.selnelin.fdsh.common;

public class ReportUtils {

    /**
     * Private constructor blocks instantiation.
     */
    private ReportUtils() {
    }

    public static void log(String tag, String message) {
    }

    public static void logError(String tag, String message) {
    }

    public static void logEvent(String eventCode, String eventLabel) {
    }
}
