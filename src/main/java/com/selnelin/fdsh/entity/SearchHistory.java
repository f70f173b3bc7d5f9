package com.selnelin.fdsh.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One goods search keyword, kept by LitePal as the search history; newest rows have the highest id.
 */
public class SearchHistory extends LitePalSupport {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
