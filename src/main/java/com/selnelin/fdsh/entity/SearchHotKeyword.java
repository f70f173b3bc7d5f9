/*
 * Gson model for the search page's hot-keyword response: a paging marker, a top image, a list of
 * keyword entries and a list of hot-search click targets. Each entry in data pairs a click target
 * with its display content, so callers read getData() and then each entry's getContent() and
 * getClick(). Any field missing from the JSON stays null.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchHotKeyword {

    /**
     * Kept as a String here, while SearchResult reads the same min_id key as an int.
     */
    @SerializedName("min_id")
    private String minId;
    @SerializedName("top_image")
    private String topImage;
    /**
     * This field has no annotation, so Gson matches the JSON key data by the field name.
     */
    private List<InnerData> data;
    @SerializedName("hot_search")
    private List<Function> hotSearch;

    public List<InnerData> getData() {
        return data;
    }

    public List<Function> getHotSearch() {
        return hotSearch;
    }

    public String getMinId() {
        return minId;
    }

    public String getTopImage() {
        return topImage;
    }

    public void setData(List<InnerData> data) {
        this.data = data;
    }

    public void setHotSearch(List<Function> hotSearch) {
        this.hotSearch = hotSearch;
    }

    public void setMinId(String minId) {
        this.minId = minId;
    }

    public void setTopImage(String topImage) {
        this.topImage = topImage;
    }

    public static class InnerData {

        private Function click;
        private Content content;
        /**
         * Its fields are public and also have getters and setters, so either route reads or writes
         * the same value.
         */
        public static class Content {
            public String image;
            public String keyword;
            public String sort;
            public String tag;

            public String getImage() {
                return image;
            }

            public String getKeyword() {
                return keyword;
            }

            public String getSort() {
                return sort;
            }

            public String getTag() {
                return tag;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }

        public Function getClick() {
            return click;
        }

        public Content getContent() {
            return content;
        }

        public void setClick(Function click) {
            this.click = click;
        }

        public void setContent(Content content) {
            this.content = content;
        }

    }
}
