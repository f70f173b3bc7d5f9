/*
 * Holds min_id, kept here as a string unlike the int minId in Base, plus a goods_list of GoodsItem
 * entries. Field names match the JSON keys directly.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class CommissionGoodsBean {

    private String min_id;
    private List<GoodsItem> goods_list;

    public List<GoodsItem> getGoods_list() {
        return goods_list;
    }

    public String getMin_id() {
        return min_id;
    }

    public void setGoods_list(List<GoodsItem> goods_list) {
        this.goods_list = goods_list;
    }

    public void setMin_id(String min_id) {
        this.min_id = min_id;
    }

}
