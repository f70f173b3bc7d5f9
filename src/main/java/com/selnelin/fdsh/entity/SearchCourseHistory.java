package com.selnelin.fdsh.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One course search keyword, kept by LitePal as the search history.
 */
public class SearchCourseHistory extends LitePalSupport {
    private String keyword;

    public SearchCourseHistory(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
