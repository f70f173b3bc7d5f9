package com.selnelin.fdsh.entity;

/**
 * One hot word of the find-page search (Appfind/discover_hot_words).
 */
public class SearchDiscoveryHotword {
    private String name;

    public String getName() {
        return name;
    }
}
