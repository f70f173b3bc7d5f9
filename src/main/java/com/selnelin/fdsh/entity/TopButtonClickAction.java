/*
 * Wraps one int, given at construction and kept in a public mutable field.
 */
package com.selnelin.fdsh.entity;

public class TopButtonClickAction {
    public int currentTab;

    public TopButtonClickAction(int currentTab) {
        this.currentTab = currentTab;
    }
}
