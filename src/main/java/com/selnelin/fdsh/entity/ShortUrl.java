/*
 * Gson model for a URL-shortening response: a list of Result entries, each pairing a long URL with
 * its short form, plus an object id, an object type, a boolean result and an int type.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShortUrl {

    /**
     * Stays null when the JSON lacks a urls key.
     */
    private List<Result> urls;

    public List<Result> getUrls() {
        return urls;
    }

    public void setUrls(List<Result> urls) {
        this.urls = urls;
    }

    public static class Result {

        private String object_id;
        private String object_type;
        /**
         * Primitive types, so an entry without a result or type key reads as false or 0.
         */
        private boolean result;
        private int type;
        /**
         * Only these two fields are renamed; object_id and object_type keep the JSON names as
         * their field names.
         */
        @SerializedName("url_long")
        private String urlLong;
        @SerializedName("url_short")
        private String urlShort;

        public String getObject_id() {
            return object_id;
        }

        public String getObject_type() {
            return object_type;
        }

        public int getType() {
            return type;
        }

        public String getUrlLong() {
            return urlLong;
        }

        public String getUrlShort() {
            return urlShort;
        }

        public boolean isResult() {
            return result;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
        }

        public void setObject_type(String object_type) {
            this.object_type = object_type;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrlLong(String urlLong) {
            this.urlLong = urlLong;
        }

        public void setUrlShort(String urlShort) {
            this.urlShort = urlShort;
        }
    }
}
