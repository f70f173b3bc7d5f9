/*
 * Holds one page of list data of element type T together with a list of Function items and a
 * min_id string. Gson fills it in using the field names as JSON keys, except for minId.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiscoveryListContainer<T> {
    @SerializedName("min_id")
    private String minId = "";
    private List<Function> banner;//幻灯片
    private List<T> data;//列表数据

    public List<Function> getBanner() {
        return banner;
    }

    public List<T> getData() {
        return data;
    }

    public String getMinId() {
        return minId;
    }

    public void setBanner(List<Function> banner) {
        this.banner = banner;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setMinId(String minId) {
        this.minId = minId;
    }

    @Override
    public String toString() {
        return "DiscoveryContainer{" +
                "minId='" + minId + '\'' +
                ", banner=" + banner +
                ", data=" + data +
                '}';
    }
}
