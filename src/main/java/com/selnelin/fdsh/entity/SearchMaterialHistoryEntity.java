package com.selnelin.fdsh.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One keyword searched on the material (find page 1) search, kept by LitePal.
 */
public class SearchMaterialHistoryEntity extends LitePalSupport {
    private String keyword;

    public SearchMaterialHistoryEntity(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
