/*
 * Event object for a click in the search item list, holding the current tab index, a keyword and
 * an attribute string; the constructor sets all three, and the fields stay publicly writable
 * afterwards.
 */
package com.selnelin.fdsh.entity;

/**
 * 搜索页面商品列表点击事件
 */
public class SearchClickAction {
    public int currentTab;
    public String keyword;
    public String attrs;

    public SearchClickAction(int currentTab, String keyword, String attrs) {
        this.currentTab = currentTab;
        this.keyword = keyword;
        this.attrs = attrs;
    }

    @Override
    public String toString() {
        return "SearchClickAction{" +
                "currentTab=" + currentTab +
                ", keyword='" + keyword + '\'' +
                ", attrs='" + attrs + '\'' +
                '}';
    }
}
