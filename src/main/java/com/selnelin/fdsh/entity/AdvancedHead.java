/*
 * Holds an article entry that Gson fills from JSON. SerializedName maps snake_case keys such as
 * article_title onto the Java fields, and unannotated fields are matched by their own names. Every
 * value, counts and flags included, is kept as a String, so callers parse what they need. A nested
 * FunctionModel carries a keyword and an int share flag, and toString prints every field for
 * logging.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

public class AdvancedHead {
    private String id;
    /**
     * The JSON keys, not the field names, decide matching: renaming a field is harmless, but
     * changing a SerializedName value stops that key from being parsed.
     */
    @SerializedName("article_title")
    private String title;
    @SerializedName("article_cover")
    private String image;
    @SerializedName("abstract")
    private String subTitle;
    @SerializedName("add_time")
    private String addTime;
    /**
     * Counts arrive as strings, so a value like "12" must be parsed before any arithmetic, and a
     * missing key leaves null.
     */
    @SerializedName("watch_number")
    private String watchNumber;
    @SerializedName("like_number")
    private String likeNumber;
    /**
     * Liked and top state are kept as the strings sent, not as booleans, so comparisons must use
     * that text.
     */
    @SerializedName("is_toLike")
    private String liked;
    @SerializedName("is_top")
    private String isTop;
    /**
     * Without SerializedName, these three fields match JSON keys spelled exactly functionCode,
     * functionName and functionModel.
     */
    private String functionCode;
    private String functionName;
    private FunctionModel functionModel;

    public String getAddTime() {
        return addTime;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public FunctionModel getFunctionModel() {
        return functionModel;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getLikeNumber() {
        return likeNumber;
    }

    public String getLiked() {
        return liked;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getWatchNumber() {
        return watchNumber;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setFunctionModel(FunctionModel functionModel) {
        this.functionModel = functionModel;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setLikeNumber(String likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWatchNumber(String watchNumber) {
        this.watchNumber = watchNumber;
    }

    @Override
    public String toString() {
        // functionModel is appended through FunctionModel's own toString, which that class does
        // not override, so it shows the default class-and-hash form.
        return "AdvancedHead{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", addTime='" + addTime + '\'' +
                ", watchNumber='" + watchNumber + '\'' +
                ", likeNumber='" + likeNumber + '\'' +
                ", liked='" + liked + '\'' +
                ", isTop='" + isTop + '\'' +
                ", functionCode='" + functionCode + '\'' +
                ", functionName='" + functionName + '\'' +
                ", functionModel=" + functionModel +
                '}';
    }

    public static class FunctionModel {
        private String keyword;
        /**
         * Gson reads this int from webViewNavBar_share; when the key is absent the field keeps its
         * default 0.
         */
        @SerializedName("webViewNavBar_share")
        private int webViewNavBarShare;

        public String getKeyword() {
            return keyword;
        }

        public int getWebViewNavBarShare() {
            return webViewNavBarShare;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setWebViewNavBarShare(int webViewNavBarShare) {
            this.webViewNavBarShare = webViewNavBarShare;
        }
    }
}
