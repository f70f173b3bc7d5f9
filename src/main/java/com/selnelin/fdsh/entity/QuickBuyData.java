/*
 * Holds a full response: an int code and msg text beside the payload, a data list of GoodsItem, an
 * int min_id and a top_banner string.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuickBuyData {
    /**
     * Primitive int, so a response lacking code reads as 0, which callers cannot tell apart from
     * an explicit 0.
     */
    private int code;
    private String msg;
    @SerializedName("min_id")
    private int minId;
    private List<GoodsItem> data;
    @SerializedName("top_banner")
    private String topBanner;

    public int getCode() {
        return code;
    }

    public List<GoodsItem> getData() {
        return data;
    }

    public int getMinId() {
        return minId;
    }

    public String getMsg() {
        return msg;
    }

    public String getTopBanner() {
        return topBanner;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<GoodsItem> data) {
        this.data = data;
    }

    public void setMinId(int minId) {
        this.minId = minId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTopBanner(String topBanner) {
        this.topBanner = topBanner;
    }
}
