package com.selnelin.fdsh.entity;

/**
 * A composed share poster: the reply code and message, and the picture as base64.
 */
public class ShareAppBannerImage {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String base64;

        public String getBase64() {
            return base64;
        }
    }
}
