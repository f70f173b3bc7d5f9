/*
 * Gson holder for a single link read from the JSON key buy_url.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 选品库分享红包返回的商品联盟链接
 */
public class SelectedBuyUrl{
    @SerializedName("buy_url")
    public String buyUrl;
}
