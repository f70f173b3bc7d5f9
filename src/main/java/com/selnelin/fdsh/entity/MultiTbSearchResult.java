package com.selnelin.fdsh.entity;

import java.util.List;

/**
 * A page of Taobao search results and the cursor of the next page.
 */
public class MultiTbSearchResult {
    private int minId;
    private List<GoodsItem> data;

    public int getMinId() {
        return minId;
    }

    public List<GoodsItem> getData() {
        return data;
    }
}
