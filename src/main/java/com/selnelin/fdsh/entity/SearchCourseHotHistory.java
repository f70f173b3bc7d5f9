package com.selnelin.fdsh.entity;

/**
 * One hot course search word (College/college_hot_words).
 */
public class SearchCourseHotHistory {
    private String name;

    public String getName() {
        return name;
    }
}
