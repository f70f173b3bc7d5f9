/*
 * Response holding code, msg, a string data value, and a tips string. It also holds one goods item
 * from item_details and a goods list from batch_details. Either goods field stays null when its
 * key is absent, and toString prints all six fields.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChangeLinkData {
    public int code;
    public String msg;
    public String data;
    public String tips;
    @SerializedName("item_details")
    public GoodsItem itemDetails;
    @SerializedName("batch_details")
    public List<GoodsItem> goodsItemList;

    @Override
    public String toString() {
        return "ChangeLinkData{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                ", tips='" + tips + '\'' +
                ", itemDetails=" + itemDetails +
                ", goodsItemList=" + goodsItemList +
                '}';
    }
}
