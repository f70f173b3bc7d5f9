/*
 * Holds one ranking category as read from JSON, with fqcat, shopname and itempic mapped to
 * camel-case fields, plus a selected flag that no SerializedName binds.
 */
package com.selnelin.fdsh.entity;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class RankCategory {
    @SerializedName("fqcat")
    private String fqCat;

    @SerializedName("shopname")
    private String shopName;

    @SerializedName("itempic")
    private String itemPic;

    /**
     * Starts false; the JSON keys above never set it unless a key named selected appears.
     */
    private boolean selected;

    public String getFqCat() {
        return fqCat;
    }

    public String getItemPic() {
        return itemPic;
    }

    public String getShopName() {
        return shopName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setFqCat(String fqCat) {
        this.fqCat = fqCat;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * fqCat prints unquoted while shopName and itemPic are quoted.
     */
    @NonNull
    @Override
    public String toString() {
        return "RankCategory{" +
                "fqCat=" + fqCat +
                ", shopName='" + shopName + '\'' +
                ", itemPic='" + itemPic + '\'' +
                ", selected=" + selected +
                '}';
    }
}
