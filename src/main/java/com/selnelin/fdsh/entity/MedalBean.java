package com.selnelin.fdsh.entity;

/**
 * One medal of the school: status 1 means earned (image shows, sort is the earning rank),
 * otherwise image_not shows.
 */
public class MedalBean {
    private String name;
    private String image;
    private String image_not;
    private int status;
    private String tips;
    private String sort;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getImage_not() {
        return image_not;
    }

    public int getStatus() {
        return status;
    }

    public String getTips() {
        return tips;
    }

    public String getSort() {
        return sort;
    }
}
