/*
 * Holds buy-link data parsed by Gson. It includes a coupon click string, taoword text, a
 * commission rate, share template and domain, short-link settings, a display flag, two lists of
 * share texts, and three Function blocks. Every field is private and maps to a snake_case JSON
 * key. Getters return the stored references, and setters replace them with no checks.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyLink {

    /**
     * Raw string from coupon_click_url; nothing here validates it as a URL.
     */
    @SerializedName("coupon_click_url")
    private String couponClickUrl;
    @SerializedName("taoword")
    private String taoWord;
    //对外返佣比例
    @SerializedName("max_commission_rate")
    private String maxCommissionRate;
    /**
     * Kept as the raw template string; no placeholder substitution happens in this class.
     */
    @SerializedName("share_template")
    private String shareTemplate;
    @SerializedName("centre_domain")
    private String centreDomain;
    /**
     * turnSortLink and sortLinkType are separate keys, so either can be present without the other.
     */
    @SerializedName("turn_sort_link")
    private String turnSortLink;
    @SerializedName("sort_link_type")
    private String sortLinkType;
    /**
     * 用户分享方式
     */
    @SerializedName("user_share_type")
    private String userShareType;
    /**
     * Kept as text rather than converted to a boolean, so callers compare the string value itself.
     */
    @SerializedName("show_estimate")
    private String showEstimate;
    /**
     * friends_circle_text and friends_comment each parse into a list of strings; either is null
     * when its key is missing.
     */
    @SerializedName("friends_circle_text")
    private List<String> friendsCircleText;
    @SerializedName("friends_comment")
    private List<String> friendsComment;

    @SerializedName("compare_content")
    private Function compareContent;
    /**
     * Read from orientation_content even though the field is named otContent. The field can be
     * renamed freely, but changing the annotation value breaks parsing.
     */
    @SerializedName("orientation_content")
    private Function otContent;

    /**
     * 购买礼
     *  可能为null 需要判断
     */
    @SerializedName("prize_content")
    private Function prizeContent;

    public String getCentreDomain() {
        return centreDomain;
    }

    public Function getCompareContent() {
        return compareContent;
    }

    public String getCouponClickUrl() {
        return couponClickUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this object.
     */
    public List<String> getFriendsCircleText() {
        return friendsCircleText;
    }

    public List<String> getFriendsComment() {
        return friendsComment;
    }

    public String getMaxCommissionRate() {
        return maxCommissionRate;
    }

    public Function getOtContent() {
        return otContent;
    }

    public Function getPrizeContent() {
        return prizeContent;
    }

    public String getShareTemplate() {
        return shareTemplate;
    }

    public String getShowEstimate() {
        return showEstimate;
    }

    public String getSortLinkType() {
        return sortLinkType;
    }

    public String getTaoWord() {
        return taoWord;
    }

    public String getTurnSortLink() {
        return turnSortLink;
    }

    public String getUserShareType() {
        return userShareType;
    }

    /**
     * All setters only swap the stored value, with no null checks, so passing null clears a field.
     */
    public void setCentreDomain(String centreDomain) {
        this.centreDomain = centreDomain;
    }

    public void setCompareContent(Function compareContent) {
        this.compareContent = compareContent;
    }

    public void setCouponClickUrl(String couponClickUrl) {
        this.couponClickUrl = couponClickUrl;
    }

    public void setFriendsCircleText(List<String> friendsCircleText) {
        this.friendsCircleText = friendsCircleText;
    }

    public void setFriendsComment(List<String> friendsComment) {
        this.friendsComment = friendsComment;
    }

    public void setMaxCommissionRate(String maxCommissionRate) {
        this.maxCommissionRate = maxCommissionRate;
    }

    public void setOtContent(Function otContent) {
        this.otContent = otContent;
    }

    public void setPrizeContent(Function prizeContent) {
        this.prizeContent = prizeContent;
    }

    public void setShareTemplate(String shareTemplate) {
        this.shareTemplate = shareTemplate;
    }

    public void setShowEstimate(String showEstimate) {
        this.showEstimate = showEstimate;
    }

    public void setSortLinkType(String sortLinkType) {
        this.sortLinkType = sortLinkType;
    }

    public void setTaoWord(String taoWord) {
        this.taoWord = taoWord;
    }

    public void setTurnSortLink(String turnSortLink) {
        this.turnSortLink = turnSortLink;
    }

    public void setUserShareType(String userShareType) {
        this.userShareType = userShareType;
    }

    /**
     * Null fields print as the text null, and nested Function values print through their own
     * toString.
     */
    @Override
    public String toString() {
        return "BuyLink{" +
                "couponClickUrl='" + couponClickUrl + '\'' +
                ", taoWord='" + taoWord + '\'' +
                ", maxCommissionRate='" + maxCommissionRate + '\'' +
                ", shareTemplate='" + shareTemplate + '\'' +
                ", centreDomain='" + centreDomain + '\'' +
                ", turnSortLink='" + turnSortLink + '\'' +
                ", sortLinkType='" + sortLinkType + '\'' +
                ", userShareType='" + userShareType + '\'' +
                ", showEstimate='" + showEstimate + '\'' +
                ", friendsCircleText=" + friendsCircleText +
                ", friendsComment=" + friendsComment +
                ", compareContent=" + compareContent +
                ", otContent=" + otContent +
                '}';
    }
}
