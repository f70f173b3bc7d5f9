/*
 * Holds a featured page response: a list of FeaturedGoodsBean, a list of Function items, a min_id
 * string, and three more strings named share_set, wxscan_url and create_qrcode. Gson maps min_id
 * to minId through the annotation, and the other keys match the field names.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeaturedContainer {
    @SerializedName("min_id")
    private String minId;
    private List<Function> banner;//幻灯片
    private List<FeaturedGoodsBean> data;//列表数据
    private String share_set;
    private String wxscan_url;

    public List<Function> getBanner() {
        return banner;
    }

    public String getCreate_qrcode() {
        return create_qrcode;
    }

    /**
     * This field sits among the methods, but that placement does not change its JSON key, which is
     * its own name.
     */
    private String create_qrcode;

    public List<FeaturedGoodsBean> getData() {
        return data;
    }

    public String getMinId() {
        return minId;
    }

    public String getShare_set() {
        return share_set;
    }

    public String getWxscan_url() {
        return wxscan_url;
    }

    public void setBanner(List<Function> banner) {
        this.banner = banner;
    }

    public void setCreate_qrcode(String create_qrcode) {
        this.create_qrcode = create_qrcode;
    }

    public void setData(List<FeaturedGoodsBean> data) {
        this.data = data;
    }

    public void setMinId(String minId) {
        this.minId = minId;
    }

    public void setShare_set(String share_set) {
        this.share_set = share_set;
    }

    public void setWxscan_url(String wxscan_url) {
        this.wxscan_url = wxscan_url;
    }
}
