/*
 * Holds a shop summary that Gson fills from JSON. Each @SerializedName key, such as "shopname" or
 * "shop_creditlevel", maps a lowercase or snake-case wire name onto a camel-case field. The outer
 * class has plain string fields plus a list of ShopScoreBean rows, and each row is a flat set of
 * strings grouped under desc, serv and post prefixes. No method derives or checks a value: getters
 * and setters pass values straight through. Score-like values stay Strings, so any caller that
 * needs a number must parse it.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No field has an initializer, so a key missing from the JSON leaves its field null, and any
 * getter here, getShopScore included, can return null.
 */
public class SmallInfo {
    @SerializedName("shoptype")
    private String shopType;
    @SerializedName("shopname")
    private String shopName;
    @SerializedName("shopicon")
    private String shopIcon;
    @SerializedName("shop_creditlevel")
    private String shopCreditlevel;
    @SerializedName("shoptype_image")
    private String shopTypeImage;
    @SerializedName("shop_score")
    private List<ShopScoreBean> shopScore;
    @SerializedName("userid")
    private String userId;

    public String getShopCreditlevel() {
        return shopCreditlevel;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public String getShopName() {
        return shopName;
    }

    public List<ShopScoreBean> getShopScore() {
        return shopScore;
    }

    public String getShopType() {
        return shopType;
    }

    public String getShopTypeImage() {
        return shopTypeImage;
    }

    public String getUserId() {
        return userId;
    }

    public void setShopCreditlevel(String shopCreditlevel) {
        this.shopCreditlevel = shopCreditlevel;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopScore(List<ShopScoreBean> shopScore) {
        this.shopScore = shopScore;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setShopTypeImage(String shopTypeImage) {
        this.shopTypeImage = shopTypeImage;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Builds one-line debug text that wraps string fields in single quotes and prints nulls as
     * "null". For example, a shopName of A appears as shopName='A'. shopScore is rendered by the
     * list's own toString, which calls ShopScoreBean.toString on each row.
     */
    @Override
    public String toString() {
        return "ShopInfo{" +
                "shopType='" + shopType + '\'' +
                ", shopName='" + shopName + '\'' +
                ", shopIcon='" + shopIcon + '\'' +
                ", shopCreditlevel='" + shopCreditlevel + '\'' +
                ", shopTypeImage='" + shopTypeImage + '\'' +
                ", shopScore=" + shopScore +
                ", userid=" + userId +
                '}';
    }

    /**
     * Static nested, so Gson can create a row without an enclosing SmallInfo instance. The word
     * and color fields carry no annotation and so are read from the JSON keys "word" and "color".
     */
    public static class ShopScoreBean {
        private String word;
        private String color;
        @SerializedName("background_color")
        private String backgroundColor;
        /**
         * The desc group uses five keys: desc_score, desc_level, desc_img, desc_word and
         * desc_color. The serv and post groups below repeat the same five suffixes. A new group
         * therefore needs five annotated fields, their getters and setters, and five toString
         * entries.
         */
        @SerializedName("desc_score")
        private String descScore;
        @SerializedName("desc_level")
        private String descLevel;
        @SerializedName("desc_img")
        private String descImg;
        @SerializedName("desc_word")
        private String descWord;
        @SerializedName("desc_color")
        private String descColor;
        /**
         * Same five-suffix layout as the desc group, read from serv_-prefixed keys.
         */
        @SerializedName("serv_score")
        private String servScore;
        @SerializedName("serv_level")
        private String servLevel;
        @SerializedName("serv_img")
        private String servImg;
        @SerializedName("serv_word")
        private String servWord;
        @SerializedName("serv_color")
        private String servColor;
        /**
         * Same five-suffix layout again, read from post_-prefixed keys.
         */
        @SerializedName("post_score")
        private String postScore;
        @SerializedName("post_level")
        private String postLevel;
        @SerializedName("post_img")
        private String postImg;
        @SerializedName("post_word")
        private String postWord;
        @SerializedName("post_color")
        private String postColor;

        /**
         * Getters return the stored string unchanged, null when the key was absent.
         */
        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getColor() {
            return color;
        }

        public String getDescColor() {
            return descColor;
        }

        public String getDescImg() {
            return descImg;
        }

        public String getDescLevel() {
            return descLevel;
        }

        public String getDescScore() {
            return descScore;
        }

        public String getDescWord() {
            return descWord;
        }

        public String getPostColor() {
            return postColor;
        }

        public String getPostImg() {
            return postImg;
        }

        public String getPostLevel() {
            return postLevel;
        }

        public String getPostScore() {
            return postScore;
        }

        public String getPostWord() {
            return postWord;
        }

        public String getServColor() {
            return servColor;
        }

        public String getServImg() {
            return servImg;
        }

        public String getServLevel() {
            return servLevel;
        }

        public String getServScore() {
            return servScore;
        }

        public String getServWord() {
            return servWord;
        }

        public String getWord() {
            return word;
        }

        /**
         * Setters overwrite a single field without validation. An empty or null string is stored
         * as given.
         */
        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDescColor(String descColor) {
            this.descColor = descColor;
        }

        public void setDescImg(String descImg) {
            this.descImg = descImg;
        }

        public void setDescLevel(String descLevel) {
            this.descLevel = descLevel;
        }

        public void setDescScore(String descScore) {
            this.descScore = descScore;
        }

        public void setDescWord(String descWord) {
            this.descWord = descWord;
        }

        public void setPostColor(String postColor) {
            this.postColor = postColor;
        }

        public void setPostImg(String postImg) {
            this.postImg = postImg;
        }

        public void setPostLevel(String postLevel) {
            this.postLevel = postLevel;
        }

        public void setPostScore(String postScore) {
            this.postScore = postScore;
        }

        public void setPostWord(String postWord) {
            this.postWord = postWord;
        }

        public void setServColor(String servColor) {
            this.servColor = servColor;
        }

        public void setServImg(String servImg) {
            this.servImg = servImg;
        }

        public void setServLevel(String servLevel) {
            this.servLevel = servLevel;
        }

        public void setServScore(String servScore) {
            this.servScore = servScore;
        }

        public void setServWord(String servWord) {
            this.servWord = servWord;
        }

        public void setWord(String word) {
            this.word = word;
        }

        /**
         * Lists all 18 fields in declaration order: word, color, backgroundColor, then the desc,
         * serv and post groups. Keep this in step when adding fields.
         */
        @Override
        public String toString() {
            return "ShopScoreBean{" +
                    "word='" + word + '\'' +
                    ", color='" + color + '\'' +
                    ", backgroundColor='" + backgroundColor + '\'' +
                    ", descScore='" + descScore + '\'' +
                    ", descLevel='" + descLevel + '\'' +
                    ", descImg='" + descImg + '\'' +
                    ", descWord='" + descWord + '\'' +
                    ", descColor='" + descColor + '\'' +
                    ", servScore='" + servScore + '\'' +
                    ", servLevel='" + servLevel + '\'' +
                    ", servImg='" + servImg + '\'' +
                    ", servWord='" + servWord + '\'' +
                    ", servColor='" + servColor + '\'' +
                    ", postScore='" + postScore + '\'' +
                    ", postLevel='" + postLevel + '\'' +
                    ", postImg='" + postImg + '\'' +
                    ", postWord='" + postWord + '\'' +
                    ", postColor='" + postColor + '\'' +
                    '}';
        }
    }
}
