package com.selnelin.fdsh.entity;

/**
 * Reply of the one-key send to the seller backend: the page to open when the seller is not
 * logged in there.
 */
public class SelectedOneKeySend {
    private String url;

    public String getUrl() {
        return url;
    }
}
