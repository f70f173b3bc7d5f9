/*
 * Holds two string lists: seckill_img read into detailImage, and video read from a key of the same
 * name.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuickBuyMaterialData {
    @SerializedName("seckill_img")
    private List<String> detailImage;

    /**
     * Null when the video key is absent, not an empty list.
     */
    private List<String> video;

    public List<String> getDetailImage() {
        return detailImage;
    }

    public List<String> getVideo() {
        return video;
    }

    public void setDetailImage(List<String> detailImage) {
        this.detailImage = detailImage;
    }

    public void setVideo(List<String> video) {
        this.video = video;
    }
}
