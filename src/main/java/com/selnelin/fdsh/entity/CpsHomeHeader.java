/*
 * Groups the home header lists that Gson reads from index_banners, nav_banners and activity_zone,
 * each made of Function items. activity_zone is a list of lists, so each inner list is one group
 * of Function entries; a missing key leaves its field null.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CpsHomeHeader {

    @SerializedName("index_banners")
    private List<Function> banners;
    @SerializedName("nav_banners")
    private List<Function> navBanners;
    @SerializedName("activity_zone")
    private List<List<Function>> actZone;

    public List<List<Function>> getActZone() {
        return actZone;
    }

    public List<Function> getBanners() {
        return banners;
    }

    public List<Function> getNavBanners() {
        return navBanners;
    }

    public void setActZone(List<List<Function>> actZone) {
        this.actZone = actZone;
    }

    public void setBanners(List<Function> banners) {
        this.banners = banners;
    }

    public void setNavBanners(List<Function> navBanners) {
        this.navBanners = navBanners;
    }
}
