/*
 * Mutable holder for one product's share data: platform type, title, picture, discount, coupon
 * amount, the two price strings itemendprice and itemprice, and a buy link. It can be filled field
 * by field after the no-arg constructor, or all at once through the eight-argument constructor.
 */
package com.selnelin.fdsh.entity;

public class SharePlatformGoodsBean{
    private String platformType;
    private String itemtitle;
    private String itempic;
    /**
     * All prices and amounts are Strings, kept as text without parsing or formatting.
     */
    private String discount;
    private String couponmoney;
    private String itemendprice;
    private String itemprice;
    private String buyLink;


    /**
     * The no-arg constructor leaves every field null until the setters run.
     */
    public SharePlatformGoodsBean() {
    }

    public String getBuyLink() {
        return buyLink;
    }

    public String getCouponmoney() {
        return couponmoney;
    }

    public String getDiscount() {
        return discount;
    }

    public String getItemendprice() {
        return itemendprice;
    }

    public String getItempic() {
        return itempic;
    }

    public String getItemprice() {
        return itemprice;
    }

    public String getItemtitle() {
        return itemtitle;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setBuyLink(String buyLink) {
        this.buyLink = buyLink;
    }

    public void setCouponmoney(String couponmoney) {
        this.couponmoney = couponmoney;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setItemendprice(String itemendprice) {
        this.itemendprice = itemendprice;
    }

    public void setItempic(String itempic) {
        this.itempic = itempic;
    }

    public void setItemprice(String itemprice) {
        this.itemprice = itemprice;
    }

    public void setItemtitle(String itemtitle) {
        this.itemtitle = itemtitle;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    /**
     * The arguments are positional and all Strings, so swapping two still compiles; the order is
     * platformType, itemtitle, itempic, discount, couponmoney, itemendprice, itemprice, buyLink.
     */
    public SharePlatformGoodsBean(String platformType, String itemtitle, String itempic, String discount, String couponmoney, String itemendprice, String itemprice, String buyLink) {
        this.platformType = platformType;
        this.itemtitle = itemtitle;
        this.itempic = itempic;
        this.discount = discount;
        this.couponmoney = couponmoney;
        this.itemendprice = itemendprice;
        this.itemprice = itemprice;
        this.buyLink = buyLink;
    }
}
