/*
 * Maps the scan_imageArr list to images and scan_imageCurrentIndex to index.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuickBuyImages {
    @SerializedName("scan_imageArr")
    private List<String> images;

    /**
     * Kept as a String; it is not parsed or range-checked against images here.
     */
    @SerializedName("scan_imageCurrentIndex")
    private String index;

    public List<String> getImages() {
        return images;
    }

    public String getIndex() {
        return index;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
