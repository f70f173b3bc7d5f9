/*
 * Gson model for a shop's header data: icon, name, type, credit level, a type image and a list of
 * ShopScoreBean entries. Each ShopScoreBean groups three rating rows, serv, post and desc, and
 * each row has the same four parts: an image, a score, a word and a color. Code that draws one row
 * can therefore handle the others by switching the prefix. All values are Strings taken straight
 * from the JSON.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopInfo {

    /**
     * The annotations map lower-case JSON keys such as shopicon onto camel-case fields; dropping
     * one leaves that field null.
     */
    @SerializedName("shopicon")
    private String shopIcon;
    @SerializedName("shopname")
    private String shopName;
    @SerializedName("shoptype")
    private String shopType;
    @SerializedName("shop_creditlevel")
    private String shopCreditLevel;
    /**
     * The JSON shop_score key is an array, so this is a List; nothing here checks its length, and
     * it is null when absent.
     */
    @SerializedName("shop_score")
    private List<ShopScoreBean> shopScore;
    /**
     * The key shoptype_image maps to shoptypeImage, which keeps shoptype in lower case, unlike
     * shopType above.
     */
    @SerializedName("shoptype_image")
    private String shoptypeImage;

    

    public String getShopCreditLevel() {
        return shopCreditLevel;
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

    public String getShoptypeImage() {
        return shoptypeImage;
    }

    public void setShopCreditLevel(String shopCreditLevel) {
        this.shopCreditLevel = shopCreditLevel;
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

    public void setShoptypeImage(String shoptypeImage) {
        this.shoptypeImage = shoptypeImage;
    }

    /**
     * A static nested class, so Gson can build it on its own. Its fields have no annotations, so
     * the JSON keys must be exactly serv_img, post_score and so on.
     */
    public static class ShopScoreBean {

        private String serv_img;
        /**
         * Scores stay Strings, so any numeric comparison or formatting must parse them first.
         */
        private String serv_score;
        private String serv_word;
        /**
         * Color values pass through as text, in whatever format the JSON sends.
         */
        private String serv_color;
        private String post_img;
        private String post_score;
        private String post_word;
        private String post_color;
        private String desc_img;
        private String desc_score;
        private String desc_word;
        private String desc_color;

        public String getDesc_color() {
            return desc_color;
        }

        public String getDesc_img() {
            return desc_img;
        }

        public String getDesc_score() {
            return desc_score;
        }

        public String getDesc_word() {
            return desc_word;
        }

        public String getPost_color() {
            return post_color;
        }

        public String getPost_img() {
            return post_img;
        }

        public String getPost_score() {
            return post_score;
        }

        public String getPost_word() {
            return post_word;
        }

        public String getServ_color() {
            return serv_color;
        }

        public String getServ_img() {
            return serv_img;
        }

        public String getServ_score() {
            return serv_score;
        }

        public String getServ_word() {
            return serv_word;
        }

        public void setDesc_color(String desc_color) {
            this.desc_color = desc_color;
        }

        public void setDesc_img(String desc_img) {
            this.desc_img = desc_img;
        }

        public void setDesc_score(String desc_score) {
            this.desc_score = desc_score;
        }

        public void setDesc_word(String desc_word) {
            this.desc_word = desc_word;
        }

        public void setPost_color(String post_color) {
            this.post_color = post_color;
        }

        public void setPost_img(String post_img) {
            this.post_img = post_img;
        }

        public void setPost_score(String post_score) {
            this.post_score = post_score;
        }

        public void setPost_word(String post_word) {
            this.post_word = post_word;
        }

        public void setServ_color(String serv_color) {
            this.serv_color = serv_color;
        }

        public void setServ_img(String serv_img) {
            this.serv_img = serv_img;
        }

        public void setServ_score(String serv_score) {
            this.serv_score = serv_score;
        }

        public void setServ_word(String serv_word) {
            this.serv_word = serv_word;
        }
        
    }
}
