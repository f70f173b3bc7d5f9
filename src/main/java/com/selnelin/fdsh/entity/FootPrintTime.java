package com.selnelin.fdsh.entity;

/**
 * A date header in the footprint list.
 */
public class FootPrintTime {
    private final String time;

    public FootPrintTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
