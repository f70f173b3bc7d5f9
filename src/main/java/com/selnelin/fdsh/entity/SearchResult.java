/*
 * Gson model for one page of search results: the goods list, the paging values min_id and tb_p,
 * and a specified_search string stored as autoJump.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResult{

    /**
     * Parsed as an int, so a missing key leaves 0 rather than null.
     */
    @SerializedName("min_id")
    private int minId;
    @SerializedName("tb_p")
    private int tbPage;
    /**
     * The JSON key specified_search is stored under the name autoJump, so its accessors use that
     * name.
     */
    @SerializedName("specified_search")
    private String autoJump;
    private List<GoodsItem> data;

    public String getAutoJump() {
        return autoJump;
    }

    public List<GoodsItem> getData() {
        return data;
    }

    public int getMinId() {
        return minId;
    }

    public int getTbPage() {
        return tbPage;
    }

    public void setAutoJump(String autoJump) {
        this.autoJump = autoJump;
    }

    public void setData(List<GoodsItem> data) {
        this.data = data;
    }

    public void setMinId(int minId) {
        this.minId = minId;
    }

    public void setTbPage(int tbPage) {
        this.tbPage = tbPage;
    }

}
