/*
 * Gson reads access_token and openid into camelCase fields and ignores every other key; a missing
 * key leaves its field null.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat's reply to sns/oauth2/access_token.
 */
public class WxToken {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("openid")
    private String openId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }
}
