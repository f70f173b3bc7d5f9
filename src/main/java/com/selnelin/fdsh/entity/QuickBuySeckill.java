package com.selnelin.fdsh.entity;

/**
 * Reply of taking a seckill coupon (no Base wrapper): code, message and the buy link.
 */
public class QuickBuySeckill {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String buyUrl;

        public String getBuyUrl() {
            return buyUrl;
        }
    }
}
