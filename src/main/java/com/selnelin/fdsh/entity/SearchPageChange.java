/*
 * Event object for a page turn in the search item list, holding the page number, the keyboard text
 * and an attribute string; the constructor sets all three, and the fields stay publicly writable.
 */
package com.selnelin.fdsh.entity;

/**
 * 搜索页面商品列表翻页事件
 */
public class SearchPageChange {
    public int page;
    public String keyboard;
    public String attrs;

    public SearchPageChange(int page, String keyboard, String attrs) {
        this.page = page;
        this.keyboard = keyboard;
        this.attrs = attrs;
    }

    @Override
    public String toString() {
        return "SearchPageChange{" +
                "page=" + page +
                ", keyboard='" + keyboard + '\'' +
                ", attrs='" + attrs + '\'' +
                '}';
    }
}
