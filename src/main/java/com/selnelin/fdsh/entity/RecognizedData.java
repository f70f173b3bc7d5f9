/*
 * Gson data holder for two URLs read from JSON. It is Serializable, so a whole instance can be
 * written out and read back as one object.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 图片搜货返回的数据
 */
public class RecognizedData implements Serializable {
    /**
     * A fixed version id keeps instances serialized earlier readable; changing it makes that
     * stored data fail to deserialize.
     */
    private static final long serialVersionUID = -8969295210395602421L;

    /**
     * 淘宝搜索页面的Url
     */
    public String url;
    /**
     * 拍照按钮的Url
     */
    @SerializedName("official_url")
    public String takePhotoUrl;


    @Override
    public String toString() {
        return "RecognizedData{" +
                "url='" + url + '\'' +
                ", takePhotoUrl='" + takePhotoUrl + '\'' +
                '}';
    }
}
