package com.selnelin.fdsh.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One keyword searched on the featured (find page 0) search, kept by LitePal.
 */
public class SearchFeaturedHistoryEntity extends LitePalSupport {
    private String keyword;

    public SearchFeaturedHistoryEntity(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
