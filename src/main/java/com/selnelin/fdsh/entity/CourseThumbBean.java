package com.selnelin.fdsh.entity;

/**
 * Answer of College/handle_like: flag 1 means the course is now liked, anything else not liked.
 */
public class CourseThumbBean {
    private int flag;

    public int getFlag() {
        return flag;
    }
}
