/*
 * Mutable name-and-URL holder with the same fields as VideoModel. Unlike VideoModel, it does not
 * override toString, so its string form is Object's default.
 */
package com.selnelin.fdsh.plate.common.videoplayer;

public class VideoSource {
    private String name;
    private String url;

    public VideoSource() {
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public VideoSource(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
