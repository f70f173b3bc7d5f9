/*
 * Wraps one page of goods: a banner string, the goods_list entries, and list_id and min_id values
 * kept as Strings.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PDDGoodsContainer {
    private String banner;

    /**
     * Null when goods_list is absent from the JSON; the getter returns this list itself, not a
     * copy.
     */
    @SerializedName("goods_list")
    private List<GoodsItem> goodsList;

    @SerializedName("list_id")
    private String listId;

    /**
     * Kept as text, not a number, so no numeric checks happen here.
     */
    @SerializedName("min_id")
    private String minId;

    public String getBanner() {
        return banner;
    }

    public List<GoodsItem> getGoodsList() {
        return goodsList;
    }

    public String getListId() {
        return listId;
    }

    public String getMinId() {
        return minId;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setGoodsList(List<GoodsItem> goodsList) {
        this.goodsList = goodsList;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setMinId(String minId) {
        this.minId = minId;
    }
}
