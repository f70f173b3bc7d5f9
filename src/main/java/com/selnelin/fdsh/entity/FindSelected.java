/*
 * Holds the payload nested under data in FindSelectedAll: a banner list, a list of
 * FindSelectedInner entries, and four text values read from snake_case keys. It has only plain
 * accessors, and any value is null when its key is absent.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FindSelected {

    /**
     * Elements are Function objects read from the key banner.
     */
    private List<Function> banner;
    @SerializedName("create_qrcode")
    private String createQrCode;
    /**
     * Entries read from the key data.
     */
    private List<FindSelectedInner> data;
    /**
     * Text from min_id. toString prints it without quotes, unlike the other text fields.
     */
    @SerializedName("min_id")
    private String minId;
    @SerializedName("share_set")
    private String shareSet;
    @SerializedName("wxscan_url")
    private String wxScanUrl;

    public List<Function> getBanner() {
        return banner;
    }

    public String getCreateQrCode() {
        return createQrCode;
    }

    public List<FindSelectedInner> getData() {
        return data;
    }

    public String getMinId() {
        return minId;
    }

    public String getShareSet() {
        return shareSet;
    }

    public String getWxScanUrl() {
        return wxScanUrl;
    }

    public void setBanner(List<Function> banner) {
        this.banner = banner;
    }

    public void setCreateQrCode(String createQrCode) {
        this.createQrCode = createQrCode;
    }

    public void setData(List<FindSelectedInner> data) {
        this.data = data;
    }

    public void setMinId(String minId) {
        this.minId = minId;
    }

    public void setShareSet(String shareSet) {
        this.shareSet = shareSet;
    }

    public void setWxScanUrl(String wxScanUrl) {
        this.wxScanUrl = wxScanUrl;
    }

    @Override
    public String toString() {
        // Prints the text values first, then the banner and data lists through their elements' own
        // toString.
        return "FindSelected{" +
                "minId=" + minId +
                ", shareSet='" + shareSet + '\'' +
                ", createQrCode='" + createQrCode + '\'' +
                ", wxScanUrl='" + wxScanUrl + '\'' +
                ", banner=" + banner +
                ", data=" + data +
                '}';
    }
}
