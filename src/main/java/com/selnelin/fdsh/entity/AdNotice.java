/*
 * Carries one GoodsItem through a plain getter and setter; it stays null until set.
 */
package com.selnelin.fdsh.entity;

/**
 * 广告通知实体
 */
public class AdNotice {

    private GoodsItem goodsItem;

    public GoodsItem getGoodsItem() {
        return goodsItem;
    }

    public void setGoodsItem(GoodsItem goodsItem) {
        this.goodsItem = goodsItem;
    }
}
