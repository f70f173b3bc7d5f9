/*
 * Gson-mapped holder for three lists of Function banners, read from the JSON keys
 * activity_banners, index_banners and nav_banners. A list whose key is absent from the JSON stays
 * null.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JDOrPDDHomeHeader
{
    @SerializedName("activity_banners")
    private List<Function> actBanners;

    /**
     * Filled from the key index_banners, not from a key named banners.
     */
    @SerializedName("index_banners")
    private List<Function> banners;

    @SerializedName("nav_banners")
    private List<Function> navBanners;

    public List<Function> getActBanners() { return this.actBanners; }

    public List<Function> getBanners() { return this.banners; }

    public List<Function> getNavBanners() { return this.navBanners; }

    public void setActBanners(List<Function> actBanners) { this.actBanners = actBanners; }

    public void setBanners(List<Function> banners) { this.banners = banners; }

    public void setNavBanners(List<Function> navBanners) { this.navBanners = navBanners; }
}
