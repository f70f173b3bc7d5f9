/*
 * Gson maps WeChat's lower-case keys unionid, headimgurl and nickname onto camelCase fields. sex
 * needs no mapping and reads 0 when its key is absent.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat's reply to sns/userinfo.
 */
public class WxInfo {
    @SerializedName("unionid")
    private String unionId;
    private int sex;
    @SerializedName("headimgurl")
    private String headImgUrl;
    @SerializedName("nickname")
    private String nickName;

    public String getUnionId() {
        return unionId;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }
}
