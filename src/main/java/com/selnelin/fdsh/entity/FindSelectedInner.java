/*
 * Holds one product entry read from JSON with Gson, together with a nested block of summary
 * fields, and prints both for logging. Gson fills the outer class field by field, using each
 * @SerializedName key where one is given. Unannotated fields, and every field of the nested class,
 * are matched by their own field name under Gson's default naming. No field has a default or is
 * checked, so any value can be null. Getters and setters only read and write the stored
 * references.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds instances through the implicit no-argument constructor. A key that is missing from
 * the JSON leaves its field null, so callers must null-check any getter they use.
 */
public class FindSelectedInner {

    /**
     * Kept as text. Gson's String adapter also accepts a JSON number or boolean here, so true
     * arrives as "true" and 1 as "1". Compare it as a string.
     */
    @SerializedName("is_top")
    private String isTop;

    @SerializedName("itemtitle")
    private String itemTitle;
    /**
     * No annotation, so Gson binds the key "content" by the field name. The same applies to title,
     * comment, video and word. Renaming any of these fields changes which key it reads.
     */
    private String content;

    /**
     * Filled from a nested JSON object. It stays null when "bottom_data" is absent or null, and
     * toString then prints bottomData=null.
     */
    @SerializedName("bottom_data")
    private BottomData bottomData;

    private String title;
    @SerializedName("activityid")
    private String activityId;
    @SerializedName("add_time")
    private String addTime;
    @SerializedName("advanced_colonel_estimate")
    private String advancedColonelEstimate;
    @SerializedName("advise_time")
    private String adviseTime;
    @SerializedName("agent_estimate")
    private String agentEstimate;
    @SerializedName("buy_url")
    private String buyUrl;
    @SerializedName("cloud_switch")
    private String cloudSwitch;
    @SerializedName("colonel_estimate")
    private String colonelEstimate;
    /**
     * Expects a JSON array. Number or boolean elements become their text form, while an object
     * element makes deserialization fail.
     */
    private List<String> comment;
    @SerializedName("couponmoney")
    private String couponMoney;
    @SerializedName("couponurl")
    private String couponUrl;
    @SerializedName("dummy_click_statistics")
    private String dummyClickStatistics;
    @SerializedName("edit_id")
    private String editId;
    /**
     * All prices and amounts in the outer class are strings, so they must be parsed before any
     * arithmetic. The nested class holds its item price as a double instead.
     */
    @SerializedName("itemendprice")
    private String itemEndPrice;
    @SerializedName("itemid")
    private String itemId;
    /**
     * Bound to the JSON key "itempics". Each element is kept as the raw string from the array.
     */
    @SerializedName("itempics")
    private List<String> itemPic;
    @SerializedName("itemprice")
    private String itemPrice;
    @SerializedName("itemshorttitle")
    private String itemShortTitle;
    private String video;
    @SerializedName("video_image")
    private String videoImage;
    @SerializedName("seller_id")
    private String sellerId;
    /**
     * Declared as Object, so Gson builds a generic tree: maps for objects, lists for arrays, and
     * Double, String or Boolean for scalars. A JSON 3 therefore comes back as the Double 3.0.
     */
    @SerializedName("share_set")
    private Object shareSet;
    /**
     * Filled from "item_from". toString prints it under the field's own name, shopFrom.
     */
    @SerializedName("item_from")
    private String shopFrom;
    @SerializedName("shoptype")
    private String shopType;
    @SerializedName("show_time")
    private String showTime;
    @SerializedName("sola_image")
    private String solaImage;
    @SerializedName("tkrates")
    private String tkRates;

    private String word;
    @SerializedName("wxscan_url")
    private String wxScanUrl;

    public String getActivityId() {
        return activityId;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getAdvancedColonelEstimate() {
        return advancedColonelEstimate;
    }

    public String getAdviseTime() {
        return adviseTime;
    }

    public String getAgentEstimate() {
        return agentEstimate;
    }

    public BottomData getBottomData() {
        return bottomData;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public String getCloudSwitch() {
        return cloudSwitch;
    }

    public String getColonelEstimate() {
        return colonelEstimate;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<String> getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public String getDummyClickStatistics() {
        return dummyClickStatistics;
    }

    public String getEditId() {
        return editId;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * Like getComment, this hands out the stored list directly rather than a copy.
     */
    public List<String> getItemPic() {
        return itemPic;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemShortTitle() {
        return itemShortTitle;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getSellerId() {
        return sellerId;
    }

    /**
     * The caller must test the runtime type before casting. A JSON object arrives as a Map, an
     * array as a List, and a number as a Double.
     */
    public Object getShareSet() {
        return shareSet;
    }

    public String getShopFrom() {
        return shopFrom;
    }

    public String getShopType() {
        return shopType;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getSolaImage() {
        return solaImage;
    }

    public String getTitle() {
        return title;
    }

    public String getTkRates() {
        return tkRates;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public String getWord() {
        return word;
    }

    public String getWxScanUrl() {
        return wxScanUrl;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAdvancedColonelEstimate(String advancedColonelEstimate) {
        this.advancedColonelEstimate = advancedColonelEstimate;
    }

    public void setAdviseTime(String adviseTime) {
        this.adviseTime = adviseTime;
    }

    public void setAgentEstimate(String agentEstimate) {
        this.agentEstimate = agentEstimate;
    }

    public void setBottomData(BottomData bottomData) {
        this.bottomData = bottomData;
    }

    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }

    public void setCloudSwitch(String cloudSwitch) {
        this.cloudSwitch = cloudSwitch;
    }

    public void setColonelEstimate(String colonelEstimate) {
        this.colonelEstimate = colonelEstimate;
    }

    public void setComment(List<String> comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public void setDummyClickStatistics(String dummyClickStatistics) {
        this.dummyClickStatistics = dummyClickStatistics;
    }

    public void setEditId(String editId) {
        this.editId = editId;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setItemEndPrice(String itemEndPrice) {
        this.itemEndPrice = itemEndPrice;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemPic(List<String> itemPic) {
        this.itemPic = itemPic;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemShortTitle(String itemShortTitle) {
        this.itemShortTitle = itemShortTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    /**
     * Any object is accepted. When this entity is written back out, Gson serializes the value by
     * its runtime type.
     */
    public void setShareSet(Object shareSet) {
        this.shareSet = shareSet;
    }

    public void setShopFrom(String shopFrom) {
        this.shopFrom = shopFrom;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setSolaImage(String solaImage) {
        this.solaImage = solaImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTkRates(String tkRates) {
        this.tkRates = tkRates;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWxScanUrl(String wxScanUrl) {
        this.wxScanUrl = wxScanUrl;
    }

    @Override
    public String toString() {
        // Fields are printed in a different order from their declarations. A null string prints
        // inside quotes, as title='null'. Lists, shareSet and bottomData are printed without
        // quotes through their own toString, so the nested block appears inline.
        return "FindSelectedInner{" +
                "shopFrom='" + shopFrom + '\'' +
                ", editId='" + editId + '\'' +
                ", sellerId='" + sellerId + '\'' +
                ", itemId='" + itemId + '\'' +
                ", title='" + title + '\'' +
                ", couponUrl='" + couponUrl + '\'' +
                ", content='" + content + '\'' +
                ", addTime='" + addTime + '\'' +
                ", showTime='" + showTime + '\'' +
                ", adviseTime='" + adviseTime + '\'' +
                ", itemEndPrice='" + itemEndPrice + '\'' +
                ", couponMoney='" + couponMoney + '\'' +
                ", solaImage='" + solaImage + '\'' +
                ", dummyClickStatistics='" + dummyClickStatistics + '\'' +
                ", tkRates='" + tkRates + '\'' +
                ", itemPrice='" + itemPrice + '\'' +
                ", itemTitle='" + itemTitle + '\'' +
                ", itemShortTitle='" + itemShortTitle + '\'' +
                ", activityId='" + activityId + '\'' +
                ", cloudSwitch='" + cloudSwitch + '\'' +
                ", wxScanUrl='" + wxScanUrl + '\'' +
                ", shareSet=" + shareSet +
                ", word='" + word + '\'' +
                ", buyUrl='" + buyUrl + '\'' +
                ", comment=" + comment +
                ", itemPic=" + itemPic +
                ", agentEstimate='" + agentEstimate + '\'' +
                ", colonelEstimate='" + colonelEstimate + '\'' +
                ", advancedColonelEstimate='" + advancedColonelEstimate + '\'' +
                ", video='" + video + '\'' +
                ", videoImage='" + videoImage + '\'' +
                ", shopType='" + shopType + '\'' +
                ", isTop='" + isTop + '\'' +
                ", bottomData=" + bottomData +
                '}';
    }

    /**
     * Static, so Gson can create it without an enclosing instance. It has no annotations, so its
     * snake_case and lowercase field names are the JSON keys themselves, which is why the
     * accessors carry underscores. Renaming a field breaks its binding.
     */
    public static class BottomData {

        private String itemtitle;
        private String itemshorttitle;
        /**
         * The only primitive field. Gson reads a JSON number or a numeric string into it. A
         * missing or null key leaves 0.0, so an absent price looks the same as a zero price. A
         * non-numeric string makes deserialization fail with an exception.
         */
        private double itemprice;
        private String itemendprice;
        private String sola_image;
        private String couponmoney;
        /**
         * Has no counterpart field in the outer class.
         */
        private String itemsale;
        private String shoptype;
        private String activityid;
        private String agent_estimate;
        private String colonel_estimate;
        private String advanced_colonel_estimate;

        /**
         * Like the outer accessors, each getter here returns the stored value unchanged, so a
         * missing key gives null, or 0.0 for itemprice.
         */
        public String getActivityid() {
            return activityid;
        }

        public String getAdvanced_colonel_estimate() {
            return advanced_colonel_estimate;
        }

        public String getAgent_estimate() {
            return agent_estimate;
        }

        public String getColonel_estimate() {
            return colonel_estimate;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public String getItemendprice() {
            return itemendprice;
        }

        public double getItemprice() {
            return itemprice;
        }

        public String getItemsale() {
            return itemsale;
        }

        public String getItemshorttitle() {
            return itemshorttitle;
        }

        public String getItemtitle() {
            return itemtitle;
        }

        public String getShoptype() {
            return shoptype;
        }

        public String getSola_image() {
            return sola_image;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
        }

        public void setAdvanced_colonel_estimate(String advanced_colonel_estimate) {
            this.advanced_colonel_estimate = advanced_colonel_estimate;
        }

        public void setAgent_estimate(String agent_estimate) {
            this.agent_estimate = agent_estimate;
        }

        public void setColonel_estimate(String colonel_estimate) {
            this.colonel_estimate = colonel_estimate;
        }

        public void setCouponmoney(String couponmoney) {
            this.couponmoney = couponmoney;
        }

        public void setItemendprice(String itemendprice) {
            this.itemendprice = itemendprice;
        }

        /**
         * Any double is stored as given, including negatives and NaN, with no rounding applied.
         */
        public void setItemprice(double itemprice) {
            this.itemprice = itemprice;
        }

        public void setItemsale(String itemsale) {
            this.itemsale = itemsale;
        }

        public void setItemshorttitle(String itemshorttitle) {
            this.itemshorttitle = itemshorttitle;
        }

        public void setItemtitle(String itemtitle) {
            this.itemtitle = itemtitle;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public void setSola_image(String sola_image) {
            this.sola_image = sola_image;
        }

        @Override
        public String toString() {
            // itemprice is printed unquoted in Double.toString form, so a stored 20 prints as
            // itemprice=20.0 and 19.9 as itemprice=19.9. Every other field is quoted, and a null
            // prints as 'null'.
            return "BottomData{" +
                    "itemtitle='" + itemtitle + '\'' +
                    ", itemshorttitle='" + itemshorttitle + '\'' +
                    ", itemprice=" + itemprice +
                    ", itemendprice='" + itemendprice + '\'' +
                    ", sola_image='" + sola_image + '\'' +
                    ", couponmoney='" + couponmoney + '\'' +
                    ", itemsale='" + itemsale + '\'' +
                    ", shoptype='" + shoptype + '\'' +
                    ", activityid='" + activityid + '\'' +
                    ", agent_estimate='" + agent_estimate + '\'' +
                    ", colonel_estimate='" + colonel_estimate + '\'' +
                    ", advanced_colonel_estimate='" + advanced_colonel_estimate + '\'' +
                    '}';
        }
    }
}
