package com.selnelin.fdsh.entity;

/**
 * One line of what the account still holds before it is cancelled: a title and its value.
 */
public class UnRegisterData {
    private String title;
    private String data;

    public String getTitle() {
        return title;
    }

    public String getData() {
        return data;
    }
}
