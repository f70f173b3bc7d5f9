package com.selnelin.fdsh.entity;

/**
 * A brand category tab: its id and name.
 */
public class CategoryBean {
    private int itemId;
    private String name;

    public int getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }
}
