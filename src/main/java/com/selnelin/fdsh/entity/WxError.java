/*
 * Gson maps WeChat's errcode and errmsg keys onto camelCase fields, and errCode reads 0 when its
 * key is absent.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat's error reply (errcode, errmsg).
 */
public class WxError {
    @SerializedName("errcode")
    private int errCode;
    @SerializedName("errmsg")
    private String errMsg;

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
