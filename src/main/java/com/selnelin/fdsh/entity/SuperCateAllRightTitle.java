package com.selnelin.fdsh.entity;

/**
 * A section title in the right-hand list of the super category page.
 */
public class SuperCateAllRightTitle {
    private final String title;

    public SuperCateAllRightTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
