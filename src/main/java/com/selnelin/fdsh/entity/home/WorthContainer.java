/*
 * Gson-mapped response holding min_id, the cat groups and the data_list goods; unlike its element
 * types, it is not Parcelable.
 */
package com.selnelin.fdsh.entity.home;

import com.selnelin.fdsh.entity.GoodsItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorthContainer {


    @SerializedName("min_id")
    public String minId;

    @SerializedName("cat")
    public List<ValroRiaTitleBean> beans;

    @SerializedName("data_list")
    public List<GoodsItem> goods;

}
