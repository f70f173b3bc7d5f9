package com.selnelin.fdsh.entity;

import com.selnelin.fdsh.entity.tool.CheckVideoReward;

/**
 * Reply of taking a seckill coupon (no Base wrapper): code, message and the buy link.
 */
public class QuickBuySeckill {
    private int code;
    private String message;
    private DataBean data;
    /** Set by the caller after the reply: the goods the coupon was asked for and the check mode sent. */
    private transient GoodsItem goodsItem;
    private transient String check;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public GoodsItem getGoodsItem() {
        return goodsItem;
    }

    public void setGoodsItem(GoodsItem goodsItem) {
        this.goodsItem = goodsItem;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public static class DataBean {
        private String buyUrl;
        private CheckVideoReward video;
        private String perface;
        private String needAmount;
        private String needLuckyCoin;
        private Function luckyDraw;

        public String getBuyUrl() {
            return buyUrl;
        }

        public CheckVideoReward getVideo() {
            return video;
        }

        public String getPerface() {
            return perface;
        }

        public String getNeedAmount() {
            return needAmount;
        }

        public String getNeedLuckyCoin() {
            return needLuckyCoin;
        }

        public Function getLuckyDraw() {
            return luckyDraw;
        }
    }
}
