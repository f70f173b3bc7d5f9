/*
 * Holds one alert payload parsed from JSON by Gson. Each field with @SerializedName takes the
 * snake_case key named in its annotation, and the unannotated fields take the key equal to their
 * own name. Goods can arrive in four places: a single item, a list, a platform item, and the goods
 * list inside the nested Recommend block. There are also three Function values, a transfer result,
 * and two optional string fields. Callers read parsed values through the getters, and toString
 * prints all fifteen fields.
 */
package com.selnelin.fdsh.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlertData {
    @SerializedName("alert_type")
    private String alertType;
    @SerializedName("item_source")
    private String itemSource;
    @Nullable
    private String keyword;
    @SerializedName("jump_type")
    private String jumpType;
    /**
     * item, itemList and platformItem come from three separate keys and are parsed independently,
     * so any mix of them can be null in one payload.
     */
    @SerializedName("item_details")
    private GoodsItem item;
    @SerializedName("item_list")
    private List<GoodsItem> itemList;
    @SerializedName("other_details")
    private GoodsItem platformItem;
    @SerializedName("other_btn")
    private String otherBtn;
    @SerializedName("jump_keyword")
    private Function jumpKeyword;
    @SerializedName("one_key_change")
    private Function oneKeyChange;
    @SerializedName("transfer_res")
    private TransferRes transferRes;
    /**
     * Unannotated, so the JSON key must be exactly operate; renaming this field changes the key
     * Gson looks for.
     */
    private Function operate;
    /**
     * status 用户拼多多授权状态
     * url授权地址
     */
    @SerializedName("pdd_auth_status")
    @Nullable
    private  String pddAuthStatus;
    @Nullable
    @SerializedName("pdd_auth_url")
    private  String pddAuthUrl;
    /**
     * Nested object whose fields Gson fills from recommend_type, platform_type, recommend_goods,
     * recommend_goods_params and route; null when the key is absent.
     */
    @SerializedName("recommend")
    private Recommend recommend;

    public String getAlertType() {
        return alertType;
    }

    public GoodsItem getItem() {
        return item;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object;
     * null when item_list was missing.
     */
    @Nullable
    public List<GoodsItem> getItemList() {
        return itemList;
    }

    public String getItemSource() {
        return itemSource;
    }

    public Function getJumpKeyword() {
        return jumpKeyword;
    }

    @Nullable
    public String getJumpType() {
        return jumpType;
    }

    @Nullable
    public String getKeyword() {
        return keyword;
    }

    @Nullable
    public Function getOneKeyChange() {
        return oneKeyChange;
    }

    public Function getOperate() {
        return operate;
    }

    public String getOtherBtn() {
        return otherBtn;
    }

    public String getPddAuthStatus() {
        return pddAuthStatus;
    }

    public String getPddAuthUrl() {
        return pddAuthUrl;
    }

    @Nullable
    public GoodsItem getPlatformItem() {
        return platformItem;
    }

    public Recommend getRecommend() {
        return recommend;
    }

    @Nullable
    public TransferRes getTransferRes() {
        return transferRes;
    }

    /**
     * Every setter only replaces the stored reference, with no checks or copying; passing null
     * clears the field.
     */
    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public void setItem(GoodsItem item) {
        this.item = item;
    }

    public void setItemList(@Nullable List<GoodsItem> itemList) {
        this.itemList = itemList;
    }

    public void setItemSource(String itemSource) {
        this.itemSource = itemSource;
    }

    public void setJumpKeyword(Function jumpKeyword) {
        this.jumpKeyword = jumpKeyword;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
    }

    public void setOneKeyChange(Function oneKeyChange) {
        this.oneKeyChange = oneKeyChange;
    }

    public void setOperate(Function operate) {
        this.operate = operate;
    }

    public void setOtherBtn(String otherBtn) {
        this.otherBtn = otherBtn;
    }

    public void setPddAuthStatus(String pddAuthStatus) {
        this.pddAuthStatus = pddAuthStatus;
    }

    public void setPddAuthUrl(String pddAuthUrl) {
        this.pddAuthUrl = pddAuthUrl;
    }

    public void setPlatformItem(@Nullable GoodsItem platformItem) {
        this.platformItem = platformItem;
    }

    public void setRecommend(Recommend recommend) {
        this.recommend = recommend;
    }

    public void setTransferRes(TransferRes transferRes) {
        this.transferRes = transferRes;
    }

    /**
     * Nested objects print through their own toString, and null fields appear as the text null.
     */
    @Override
    public String toString() {
        return "AlertData{" +
                "alertType='" + alertType + '\'' +
                ", itemSource='" + itemSource + '\'' +
                ", keyword='" + keyword + '\'' +
                ", jumpType='" + jumpType + '\'' +
                ", item=" + item +
                ", itemList=" + itemList +
                ", platformItem=" + platformItem +
                ", otherBtn='" + otherBtn + '\'' +
                ", jumpKeyword=" + jumpKeyword +
                ", oneKeyChange=" + oneKeyChange +
                ", transferRes=" + transferRes +
                ", operate=" + operate +
                ", pddAuthStatus='" + pddAuthStatus + '\'' +
                ", pddAuthUrl='" + pddAuthUrl + '\'' +
                ", recommend=" + recommend +
                '}';
    }

    /**
     * Inner static class
     */
    public static class Recommend {
        /**
         * Recommend has public fields and no accessors; route is unannotated, so it maps only from
         * the key route.
         */
        @SerializedName("recommend_type")
        public String recommendType;
        @SerializedName("platform_type")
        public String platformType;
        @SerializedName("recommend_goods")
        public List<GoodsItem> recommendGoods;
        @SerializedName("recommend_goods_params")
        public String recommendGoodsParams;
        public Function route;
    }
}
