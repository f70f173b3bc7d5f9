/*
 * Holds one goods listing result: an int min_id, a goods_list, and optional extras, namely an
 * operate value, a keyword, an alert_type string and a transfer_res object. Four getters are
 * marked Nullable, telling callers these parts may be missing, while the goods list and min_id
 * carry no such mark.
 */
package com.selnelin.fdsh.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlatformGoodsBean {
    /**
     * Primitive int, so a missing min_id reads as 0.
     */
    private int min_id;
    private List<GoodsItem> goods_list;
    private Function operate;
    private String keyword;
    @SerializedName("alert_type")
    private String alertType;
    @SerializedName("transfer_res")
    private TransferRes transferRes;

    /**
     * Null whenever alert_type is absent; the Nullable mark lets lint flag callers that
     * dereference it unchecked.
     */
    @Nullable
    public String getAlertType() {
        return alertType;
    }

    public List<GoodsItem> getGoods_list() {
        return goods_list;
    }

    @Nullable
    public String getKeyword() {
        return keyword;
    }

    public int getMin_id() {
        return min_id;
    }

    @Nullable
    public Function getOperate() {
        return operate;
    }

    @Nullable
    public TransferRes getTransferRes() {
        return transferRes;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public void setGoods_list(List<GoodsItem> goods_list) {
        this.goods_list = goods_list;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMin_id(int min_id) {
        this.min_id = min_id;
    }

    public void setOperate(@Nullable Function operate) {
        this.operate = operate;
    }

    public void setTransferRes(TransferRes transferRes) {
        this.transferRes = transferRes;
    }
}
