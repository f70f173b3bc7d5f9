/*
 * Holds a sort entry with a name, a url string, int medalNum and sortNum, an int id and an int
 * sortUrl, each behind a getter and setter. The class has no annotations.
 */
package com.selnelin.fdsh.entity;

public class MedalSortBean {
    private String name;
    private String url;
    private int medalNum;
    private int sortNum;
    /**
     * An int, unlike the String url field; the two are never converted into each other here.
     */
    private int sortUrl;
    private int id;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getMedalNum() {
        return medalNum;
    }

    public int getSortNum() {
        return sortNum;
    }

    public int getSortUrl() {
        return sortUrl;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMedalNum(int medalNum) {
        this.medalNum = medalNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setSortUrl(int sortUrl) {
        this.sortUrl = sortUrl;
    }

    public void setId(int id) {
        this.id = id;
    }
}
