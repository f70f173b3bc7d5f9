/*
 * Name-and-URL pair for one playable source. toString returns only the name, which may be null,
 * and that is the text list adapters such as the switch dialog's display.
 */
package com.selnelin.fdsh.plate.common.videoplayer;

public class VideoModel {
    private String name;
    private String url;

    public VideoModel() {
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return name;
    }

    public VideoModel(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
